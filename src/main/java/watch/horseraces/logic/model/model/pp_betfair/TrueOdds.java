/*
 * Holds one price as fractional odds and as decimal odds; either part may be null.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class TrueOdds {
    private FractionalOdds fractionalOdds;
    private DecimalOdds decimalOdds;

    public DecimalOdds getDecimalOdds() {
        return decimalOdds;
    }
    public FractionalOdds getFractionalOdds() {
        return fractionalOdds;
    }
}
