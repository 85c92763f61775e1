/*
 * Builds a bet slip request holding exactly one bet, with key 1 and selectionKey left null.
 */
package watch.horseraces.logic.model.model.ladbrokes;

import java.util.Collections;
import java.util.List;

public class BetSlip {

    public class Bet {
        public int betKey;
        public List<String> selectionKey;

        public Bet () {
            betKey = 1;
            selectionKey = null;
        }
    }

    public class Bets {
        public List<Bet> bet;

        public Bets () {
            // A singleton list has a fixed size, so bets cannot be added or removed, but the
            // single Bet can still be changed.
            bet = Collections.singletonList (new Bet());
        }
    }
    public Bets bets;

    public BetSlip () {
        bets = new Bets();
    }
}
