/*
 * Pairs a bet leg with its win odds, both exposed read-only.
 */
package watch.horseraces.logic.model.model.pp_betfair;

public class Leg {
    private BetLeg betLeg;
    private WinOdds winOdds;

    public BetLeg getBetLeg() {
        return betLeg;
    }

    public WinOdds getWinOdds() {
        return winOdds;
    }


}
