/*
 * Builds a single bet slip with one bet, one leg and one part from a stake, each-way flag,
 * selection key, price type and fractional price parts. The nested constructors first create the
 * default shape: bet key "1", type SGL, leg number 1, part number 1. The outer constructor then
 * fills that single bet and part and stamps the submission time.
 */
package watch.horseraces.logic.model.model.ladbrokes;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SingleBet {
    public static class Part{
        public int partNo;
        public String selectionKey;
        public String priceType;
        public String numPrice;
        public String denPrice;

        public Part () {
            partNo = 1;
        }
    }

    public static class Leg {
        public int legNo;
        public String legSortCode;
        public String legSort;
        public List<Part> part;


        public Leg(){
            legNo = 1;
            legSort = "--";
            // Singleton lists fix each level at one element, which is why the outer constructor
            // can reach the part through get(0) without checks.
            part = Collections.singletonList(new Part());
        }
    }



    public class SingleBetItem {
        public String betKey;
        public double stakePerLine;
        public String betType;
        public String legType;
        public List<Leg> leg;

        public SingleBetItem() {
            betKey = "1";
            stakePerLine = 1;
            betType = "SGL";
            legType = "";
            leg = Collections.singletonList(new Leg());
        }
    }


    public class Bets {
        public List<SingleBetItem> bet;
        public Bets() {
            bet = Collections.singletonList(new SingleBetItem());
        }
    }

    public class BetSlip {
        public Bets bets;
        public String submittedAt;
        public BetSlip(){
            bets = new Bets();
        }
    }

    public BetSlip betslip;

    public SingleBet(Double stake, boolean eachWay, String selection, String priceType, String num, String den) {
        betslip = new BetSlip();
        // The boxed stake unboxes into a double here, so a null stake throws.
        betslip.bets.bet.get(0).stakePerLine = stake;
        betslip.bets.bet.get(0).leg.get(0).part.get(0).selectionKey = selection;
        betslip.bets.bet.get(0).leg.get(0).part.get(0).priceType = priceType;
        // "E" = each way, "W" = win only
        betslip.bets.bet.get(0).legType = eachWay  ? "E" : "W";

        Date now = new Date();
        // The time is formatted in the JVM default time zone, with no offset or milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        betslip.submittedAt = simpleDateFormat.format(now);

        // Price parts are stored as the strings given; odds of 5/2 arrive as "5" and "2".
        betslip.bets.bet.get(0).leg.get(0).part.get(0).numPrice = num;
        betslip.bets.bet.get(0).leg.get(0).part.get(0).denPrice = den;

    }
}
