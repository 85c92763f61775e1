/*
 * Plain holder pairing a total amount with its currency code.
 */
package watch.horseraces.logic.model.model.bet365;

public class Balance {
    public double Total;
    public String CurrencyCode;
}
