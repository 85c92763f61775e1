/*
 * Read-only holder of a boxed decimal odds value, which may be null.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class DecimalDisplayOdds {
    private Double decimalOdds;

    public Double getDecimalOdds() {
        return decimalOdds;
    }

}
