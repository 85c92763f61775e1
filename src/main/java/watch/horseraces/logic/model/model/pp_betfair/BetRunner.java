/*
 * Read-only wrapper around one Runner, with no setter.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class BetRunner {
    private Runner runner;

    public Runner getRunner() {
        return runner;
    }

}
