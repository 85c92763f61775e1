/*
 * Extends the shared error model with a betslip holding the placed bets' receipts. Each receipt
 * defaults to an empty string rather than null.
 */
package watch.horseraces.logic.model.model.ladbrokes;

import java.util.List;

public class CheckBetslipResponse extends APIError {
    public class CheckBet {

        public String betReceipt;

        public CheckBet () {
            betReceipt = "";
        }
    }

    public class Bets {
        public List<CheckBet> bet;
    }

    public class CheckResponse {

        public Bets bets;
    }

    public CheckResponse betslip;
}
