/*
 * Read-only fraction as a boxed numerator and denominator; either getter may return null.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class PlaceFraction {
    private Integer numerator;
    private Integer denominator;

    public Integer getNumerator() {
        return numerator;
    }


    public Integer getDenominator() {
        return denominator;
    }

}
