/*
 * Models the reply to a bet slip. For each bet key it lists the eligible bet types with line count
 * and minimum and maximum stake, plus an optional error code.
 */
package watch.horseraces.logic.model.model.ladbrokes;

import java.util.List;

public class BetSlipResponse {

    public class ApiError{
        public String errorCode;
    }

    public class EligibleBetType {
        public String betType;
        public int noOfLines;
        public double betMinStake;
        public double betMaxStake;
    }

    public class Bet {
        public int betKey;
        public List<EligibleBetType> eligibleBetType;}

    public class Bets {
        public List<Bet> bet;
    }

    public class BetSlipResponseBody {
        public Bets bets;
    }

    public BetSlipResponseBody betslip;
    public ApiError apiError;
}
