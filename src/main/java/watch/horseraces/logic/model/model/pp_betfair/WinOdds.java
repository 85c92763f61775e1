/*
 * Mirrors Odds with the same three read-only fields: true odds, decimal display odds and
 * FractionalDisplayOdds, each possibly null.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class WinOdds {
    private TrueOdds trueOdds;
    private DecimalDisplayOdds decimalDisplayOdds;
    private FractionalDisplayOdds fractionalDisplayOdds;

    public TrueOdds getTrueOdds() {
        return trueOdds;
    }

    public DecimalDisplayOdds getDecimalDisplayOdds() {
        return decimalDisplayOdds;
    }

    public FractionalDisplayOdds getFractionalDisplayOdds() {
        return fractionalDisplayOdds;
    }

}
