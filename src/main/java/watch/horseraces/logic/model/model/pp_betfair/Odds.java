/*
 * Groups three views of one price: true odds in fractional and decimal form, a decimal display
 * value and a FractionalDisplayOdds. Each getter may return null.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class Odds {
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
