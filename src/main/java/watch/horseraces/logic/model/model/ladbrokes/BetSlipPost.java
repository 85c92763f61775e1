/*
 * Wraps a freshly built one-bet BetSlip under the betslip field.
 */
package watch.horseraces.logic.model.model.ladbrokes;

public class BetSlipPost {
    public BetSlip betslip;

    public BetSlipPost () {
        betslip = new BetSlip();
    }

}
