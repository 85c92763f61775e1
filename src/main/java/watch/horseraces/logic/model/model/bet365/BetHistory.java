/*
 * Holds a bet count and a list of bets. Each bet carries its stake, returns, reference, settled
 * flag and selections. Bets sort newest event first, ordered by the parsed event date of their
 * first selection.
 */
package watch.horseraces.logic.model.model.bet365;

import java.util.Date;
import java.util.List;

import util.android.util.DateUtils;

public class BetHistory {
    public int BetCount;
    public List<Bet> Bets;

    public class BetSelection {
        public String Result;
        public String Odds;
        public String Market;
        public String Participant;
        public String EventDate;
        public boolean EachWay;
        public BetSelection () {
            EachWay = false;
        }
    }

    public class Bet implements Comparable<Bet> {
        public double TotalStake;
        public double Returns;
        public String BetReference;
        public String BetPlacedDateTime;
        public boolean Settled;
        public List<BetSelection> Selections;
        // Newest event first
        @Override
        public int compareTo(Bet o) {
                // Only the first selection's event date is compared, so a bet whose selection list
                // is null or empty throws here.
                Date thisBet = DateUtils.parseAtomDate(Selections.get(0).EventDate);
                Date thatBet = DateUtils.parseAtomDate(o.Selections.get(0).EventDate);
                // Comparing the other bet's date to this one reverses the natural order, so later
                // events come first.
                return thatBet.compareTo(thisBet);
        }
        public Bet () {
            Settled = false;
        }
    }

    public BetHistory () {
        BetCount = 0;
    }
}
