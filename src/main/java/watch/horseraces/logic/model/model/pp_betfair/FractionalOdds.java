/*
 * Read-only fractional odds as a boxed numerator and denominator, such as 5 and 2 for 5/2.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class FractionalOdds {
    private Integer numerator;
    private Integer denominator;

    public Integer getNumerator() {
        return numerator;
    }

    public Integer getDenominator() {
        return denominator;
    }


}
