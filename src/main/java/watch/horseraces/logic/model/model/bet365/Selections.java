/*
 * Holds a bet's potential returns, total stake, reference and errors. Each selection in it carries
 * its own stake limits, each-way flag, odds and error code.
 */
package watch.horseraces.logic.model.model.bet365;

import java.util.List;

public class Selections {
    public class Selection {
        public Double MaximumStake;
        public Double MinimumStake;
        public boolean EachWay;
        public String Odds;
        public String ErrorCode;
    }

    public class Errors {
        public String ReasonCode;
        public String Description;

        /**
         * Description starts as an empty string, not null.
         */
        public Errors() {
            Description = "";
        }
    }
    public double PotentialReturns;
    public double TotalStake;
    public String BetReference;
    public List<Errors> Errors;
    public List<Selection> Selections;

    public Selections() {
        TotalStake = 0.0;
        PotentialReturns = 0.0;
    }
}
