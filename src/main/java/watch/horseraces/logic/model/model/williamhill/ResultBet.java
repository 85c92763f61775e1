/*
 * Holds one bet from a bet history, with stake and winnings as text, a settled flag and its legs.
 * Bets are ordered by the start time of each bet's first part, latest first.
 */
package watch.horseraces.logic.model.model.williamhill;

import java.util.TimeZone;

import java.util.Date;
import java.util.List;

import util.android.util.DateUtils;

public class ResultBet implements Comparable<ResultBet> {
	public String id;
	public String typeCode;
	public String typeName;
	
	public String receipt;
    /**
     * Stake and winnings start as "0.0" rather than null.
     */
    public String winnings = "0.0";
    public String stake = "0.0";

    public Boolean settled;

    public String freeBetValue;

	public List<ResultLeg> legs;

    @Override
    public int compareTo(ResultBet resultBet) {
        // Stays 0 unless both bets have a first leg with a first part carrying a start time, so a
        // bet missing any of these compares equal to every other bet.
        int resultResult = 0;

        if ((legs!=null)&&(!legs.isEmpty())) {
            if ((legs.get(0).parts!=null)&&(!legs.get(0).parts.isEmpty())) {
                if (legs.get(0).parts.get(0).startDateTime!=null) {
                    if (resultBet!=null) {
                        if ((resultBet.legs!=null)&&(!resultBet.legs.isEmpty())) {
                            if ((resultBet.legs.get(0).parts!=null)&&(!resultBet.legs.get(0).parts.isEmpty())) {
                                if (resultBet.legs.get(0).parts.get(0).startDateTime!=null) {
                                    // Both times are read in the Europe/London zone. If this bet
                                    // starts at 14:00 and the other at 15:30, date1 is later, the
                                    // result is positive, and this bet sorts after the other.
                                    Date date0 = DateUtils.parseAtomDate(legs.get(0).parts.get(0).startDateTime, TimeZone.getTimeZone("Europe/London"));
                                    Date date1 = DateUtils.parseAtomDate(resultBet.legs.get(0).parts.get(0).startDateTime, TimeZone.getTimeZone("Europe/London"));

                                    // Newest first
                                    resultResult = date1.compareTo(date0);
                                }
                            }
                        }
                    }
                }
            }
        }

        return resultResult;
    }
}
