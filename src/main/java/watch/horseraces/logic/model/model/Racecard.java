/*
 * Gson maps a race card's JSON keys onto the public fields through @SerializedName, including the
 * nested verdict, return and horse lists. The status string drives hasRun, and bettingAllowed
 * consults hasRun first before ruling out abandoned and void races. getDistanceString turns a yard
 * count into miles and furlongs, and getRaceGoing shortens the going description to a fixed
 * abbreviation.
 */
package watch.horseraces.logic.model.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import watch.horseraces.core.extensions.StringExtensionsKt;

public class Racecard implements Serializable {
	
	@SerializedName("race_id")
	public String raceId;

	@SerializedName("title")
	public String title;

	@SerializedName("distance")
    public String distance;

	@SerializedName("meeting_date")
    public String meetingDate;

	@SerializedName("time")
    public String time;

	@SerializedName("going")
    public String going;

	@SerializedName("weather")
    public String weather;

	@SerializedName("status")
    public String status;

	@SerializedName("race_type")
    public String raceType;

	@SerializedName("runners")
    public String runners;

	@SerializedName("eligibility")
    public String eligibility;

	@SerializedName("video_event_id")
    public String videoEventId;

	@SerializedName("tv_stream_available")
    public Boolean tvFlag;

	@SerializedName("course_name")
    public String courseName;

	@SerializedName("course_abbr")
    public String courseAbbr;


	@SerializedName("verdicts")
    public List<Verdict> verdicts;

	@SerializedName("returns")
    public List<Return> returns;

	/**
	 * Starts as an empty list, so a card whose JSON lacks the horses key can still be iterated
	 * without a null check.
	 */
	@SerializedName("horses")
	public List<RacecardHorse> horses = new ArrayList<RacecardHorse>();


	/**
	 * Matches status case-insensitively against six in-progress or finished states; status must be
	 * non-null, or equalsIgnoreCase throws NullPointerException.
	 */
	public boolean hasRun(){

		if(status.equalsIgnoreCase("Off") ||
				status.equalsIgnoreCase("Finished") ||
				status.equalsIgnoreCase("PhotoFinish") ||
				status.equalsIgnoreCase("Result") ||
				status.equalsIgnoreCase("StewardsInquiry") ||
				status.equalsIgnoreCase("WeighedIn")){
			// it has
			return true;
		}
		else{
			return false;
		}
	}

	/**
	 * Betting closes once hasRun is true, and also for Abandoned or RaceVoid; every other status,
	 * including unknown ones, allows it. It has the same non-null status precondition as hasRun.
	 */
	public boolean bettingAllowed(){

		if (hasRun()){
			//race has run, no betting allowed
			return false;
		}
		else{
			if(status.equalsIgnoreCase("Abandoned")) {
				// abandoned races no betting allowed
				return false;
			}else if(status.equalsIgnoreCase("RaceVoid")) {
				// race void no betting allowed
				return false;
			}
			else {
				return true;
			}
		}


}


	/**
	 * get total distance of race in miles and furlongs
	 * the distance is given in yards (1760 per mile, 220 per furlong)
	 */
	 public String getDistanceString() {
		
		try {
			
			// Whole miles come from floor division: 2200 yards gives 1 mile with 440 yards left,
			// which is 2 furlongs with 0 over, so the result is "1m 2f".
			double totalDistanceInMiles = Math.floor(Double.parseDouble(this.distance) / 1760);
			
			// to get number of furlongs
			double remainingYards = Double.parseDouble(this.distance) - (totalDistanceInMiles * 1760);
			
			double furlongsInRace = Math.floor(remainingYards / 220);
			
			// add 1 extra furlong if more than 110 yards remain
			if (Math.floor(Double.parseDouble(this.distance) - (1760 * totalDistanceInMiles) - (furlongsInRace * 220)) > 110) {
				
				// A leftover above 110 yards, half a furlong, rounds up; exactly 110 does not, so
				// 1870 yards stays at 1 mile and 0 furlongs.
				++furlongsInRace;
			}

			// Eight rounded furlongs make the next whole mile.
			if (furlongsInRace >= 8) {
				// For example, 1700 yards gives 0 miles, 7 furlongs and 160 yards over, which
				// rounds to 8 furlongs and becomes "1m ".
				++totalDistanceInMiles;
				furlongsInRace = 0;
			}
			
			String distanceStr = "";
			
			if (totalDistanceInMiles > 0) {
				
				// The trailing space stays when no furlongs follow, and a zero distance yields an
				// empty string.
				distanceStr += (int) totalDistanceInMiles + "m ";
			}
			
			if (furlongsInRace > 0) {
				
				distanceStr += (int) furlongsInRace + "f";
			}

			return distanceStr;

		} catch (Exception e) {

			// A null or non-numeric distance makes parseDouble throw, and the raw value passed
			// through emptyIfNull is returned instead.
			return StringExtensionsKt.emptyIfNull(this.distance);
		}
	}

	 /**
	  * Null going gives null; otherwise the first prefix that matches the lowercased text wins.
	  * Longer phrases such as "soft to heavy" are tested before the bare "soft", and reordering
	  * them would map those phrases to the shorter abbreviation.
	  */
	 public String getRaceGoing() {


		if (going == null )
			return null;

		String goingForUI = "";

		String lowerCaseGoing = going.toLowerCase();

		if (lowerCaseGoing.startsWith("soft to heavy")){
			goingForUI = "SH";
		}
		else if (lowerCaseGoing.startsWith("soft")){
			goingForUI = "SFT";
		}
		else if (lowerCaseGoing.startsWith("good to soft")){
			goingForUI = "G-S";
		}
		else if (lowerCaseGoing.startsWith("good to firm")){
			goingForUI = "G-F";
		}
		else if (lowerCaseGoing.startsWith("good to yielding")){
			goingForUI = "Gd/Y";
		}
		else if (lowerCaseGoing.startsWith("good")){
			goingForUI =  "Gd";
		}
		else if (lowerCaseGoing.startsWith("firm")){
			goingForUI =   "FM";
		}
		else if (lowerCaseGoing.startsWith("hard")){
			goingForUI =   "Hd";
		}
		else if (lowerCaseGoing.startsWith("standard to slow")){
			goingForUI =  "St/Slw";
		}
		else if (lowerCaseGoing.startsWith("standard / slow")){
			goingForUI = "St/Slw";
		}
		else if (lowerCaseGoing.startsWith("standard to fast")){
			goingForUI = "St/Fs";
		}
		else if (lowerCaseGoing.startsWith("standard / fast")){
			goingForUI = "St/Fs";
		}
		else if (lowerCaseGoing.startsWith("standard")){
			goingForUI = "STD";
		}
		else if (lowerCaseGoing.startsWith("slow")){
			goingForUI = "Sl";
		}
		else if (lowerCaseGoing.startsWith("fast")){
			goingForUI = "Fs";
		}
		else if (lowerCaseGoing.startsWith("fibresand")){
			goingForUI = "Fbr";
		}
		else if (lowerCaseGoing.startsWith("equitrack")){
			goingForUI = "Equ";
		}
		else if (lowerCaseGoing.startsWith("polytrack")){
			goingForUI = "Poly";
		}
		else if (lowerCaseGoing.startsWith("yielding to soft")){
			goingForUI = "Y/Sft";
		}
		else if (lowerCaseGoing.startsWith("yielding")){
			goingForUI = "YLD";
		}
		else if (lowerCaseGoing.startsWith("heavy")){
			goingForUI = "HVY";
		}
		else
			goingForUI = going;

		// Text that matches no prefix comes back unchanged in its original case, not lowercased.
		return goingForUI;
	}

}
