/*
 * Holds a bet-placement reply: a result code, a list of Result entries, a dry-run flag and a list
 * of runner odds, with getters and a method that renders the first runner's fractional odds as
 * text. Nothing in this class assigns the fields, so each getter returns whatever the instance was
 * filled with, and result and dryRun stay null until then.
 */
package watch.horseraces.logic.model.model.pp_betfair.response;

import java.util.ArrayList;
import java.util.List;

import watch.horseraces.logic.model.model.pp_betfair.FractionalOdds;
import watch.horseraces.logic.model.model.pp_betfair.Odds;
import watch.horseraces.logic.model.model.pp_betfair.Result;
import watch.horseraces.logic.model.model.pp_betfair.TrueOdds;
import watch.horseraces.logic.model.model.pp_betfair.WinRunnerOdd;

public class BetfairOrPaddyPlaceBetResponse {


    /**
     * Known result code strings kept public for callers; no method here reads them.
     */
    public static final String SUCCESS = "SUCCESS";
    public static final String BET_PLACEMENT_FAILURE = "BET_PLACEMENT_FAILURE";
    public static final String STAKE_ABOVE_MAXIMUM_ALLOWED = "STAKE_ABOVE_MAXIMUM_ALLOWED";
    public static final String STAKE_BELOW_MINIMUM_ALLOWED = "STAKE_BELOW_MINIMUM_ALLOWED";
    public static final String INSUFFICIENT_FUNDS = "INSUFFICIENT_FUNDS";


    private List<Result> result = null;
    /**
     * Starts as an empty list so getOddsAsText can test isEmpty before any odds arrive.
     */
    private List<WinRunnerOdd> winRunnerOdds = new ArrayList<WinRunnerOdd>();
    private Boolean dryRun;

    private String resultCode;

    public List<Result> getResult() {
        return result;
    }

    public Boolean getDryRun() {
        return dryRun;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * Only the first runner's odds count, and each link (runner, odds, true odds, fractional odds)
     * is null-checked. Any gap leaves num and den at 0, giving "0/0"; numerator 5 and denominator
     * 2 give "5/2".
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
                        // Both parts are checked before they are unboxed into the int locals,
                        // which would otherwise throw NullPointerException.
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
