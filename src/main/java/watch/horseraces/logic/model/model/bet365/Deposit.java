/*
 * Plain holder for a deposit amount and the CV2 value, both kept as strings.
 */
package watch.horseraces.logic.model.model.bet365;

public class Deposit {
    public String CV2;
    public String Amount;
}
