/*
 * Carries a result code and a list of runner odds, and renders the first runner's fractional odds
 * as "numerator/denominator" text in the same way as BetfairOrPaddyPlaceBetResponse.
 */
package watch.horseraces.logic.model.model.pp_betfair.response;

import java.util.ArrayList;
import java.util.List;

import watch.horseraces.logic.model.model.pp_betfair.FractionalOdds;
import watch.horseraces.logic.model.model.pp_betfair.Odds;
import watch.horseraces.logic.model.model.pp_betfair.TrueOdds;
import watch.horseraces.logic.model.model.pp_betfair.WinRunnerOdd;

public class ImplyBetsResponse {

    private String resultCode;
    /**
     * Empty by default so the isEmpty check works before any odds are set.
     */
    private List<WinRunnerOdd> winRunnerOdds = new ArrayList<WinRunnerOdd>();


    public String getResultCode() {
        return resultCode;
    }

    /**
     * Walks the runner, odds, true odds and fractional odds of the first entry only. A null at any
     * step, or a missing numerator or denominator, yields "0/0", while 11 over 4 yields "11/4".
     */
    public String getOddsAsText(){
        int num = 0, den = 0;

        if (!winRunnerOdds.isEmpty()) {
            WinRunnerOdd winRunnerOdd = winRunnerOdds.get(0);
            if (winRunnerOdd!=null) {
                Odds odds = winRunnerOdd.getOdds();
                if (odds!=null) {
                    TrueOdds trueOdds = odds.getTrueOdds();
                    if (trueOdds!=null) {
                        FractionalOdds fractionalOdds = trueOdds.getFractionalOdds();
                        if (fractionalOdds!=null && fractionalOdds.getDenominator()!=null
                                && fractionalOdds.getNumerator()!=null) {
                            den = fractionalOdds.getDenominator();
                            num = fractionalOdds.getNumerator();
                        }
                    }
                }
            }
        }

        return String.valueOf(num + "/" + den);
    }


}
