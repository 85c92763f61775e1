/*
 * Describes one bet offered on a betslip: its type, line count, stake limits, multiplier, legs and
 * free bets. The legs list starts empty, and freeBets stays null until assigned.
 */
package watch.horseraces.logic.model.model.williamhill;

import java.util.ArrayList;

public class WilliamHillBet {
    public String number;
    public String numLines;
    public String typeName;
    public String typeCode;
    public String minStake;
    public String maxStake;
    public String betMultiplier;

    public ArrayList<Leg> legs;
    public ArrayList<Freebet> freeBets;

    public WilliamHillBet() {
        legs = new ArrayList<Leg>();
    }

    /**
     * As an inner, non-static class, a Freebet instance needs an enclosing WilliamHillBet.
     */
    public class Freebet {
        public String expiryDateTime;
        public String value;
        public String offerName;
        public String id;

    }
}
