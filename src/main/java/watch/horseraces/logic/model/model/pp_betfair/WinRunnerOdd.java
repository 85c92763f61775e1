/*
 * Links a runner to its odds and its each-way terms, given as an each-way place count and a place
 * fraction. All four fields are read-only, and any of them may be null.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class WinRunnerOdd {
    private Runner runner;
    private Odds odds;
    private Integer eachwayPlaces;
    private PlaceFraction placeFraction;

    public Runner getRunner() {
        return runner;
    }

    public Odds getOdds() {
        return odds;
    }


    public Integer getEachwayPlaces() {
        return eachwayPlaces;
    }

    public PlaceFraction getPlaceFraction() {
        return placeFraction;
    }

}
