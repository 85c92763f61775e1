/*
 * Exposes a leg type and its runner list. It has no setters, so its fields are filled only by
 * reflection.
 */
package watch.horseraces.logic.model.model.pp_betfair;

import java.util.List;

public class BetLeg {
    private String legType;
    private List<BetRunner> betRunners = null;

    public List<BetRunner> getBetRunners() {
        return betRunners;
    }

    public String getLegType() {
        return legType;
    }

}
