/*
 * Models an error reply as a detail object with a code, a description and a response status code.
 * That detail may nest a list of per-bet failures, each giving a reason, code, debug text, bet
 * number and stake limits. Wallet and CheckBetslipResponse extend this class to carry the same
 * apiError field.
 */
package watch.horseraces.logic.model.model.ladbrokes;

import java.util.List;

public class APIError {
    public class FailureResponseObject{
        public List<BetFailures> betFailures;
    }

    public class BetFailures {
        public String betFailureKey;
        public String betFailureReason;
        public String betFailureCode;
        public String betFailureDebug;
        public String betNo;
        public String betMinStake;
        public String betMaxStake;
    }
    public class APIErrorDetail {
        public String errorCode;
        public String errorDescription;
        public int responseStatusCode;
        public FailureResponseObject failureResponseObject;
    }
    public APIErrorDetail apiError;
}
