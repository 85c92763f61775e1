/*
 * Gson fills the private fields of one horse's race-card entry from JSON keys named by
 * @SerializedName, and the class exposes them mostly through plain getters with a few setters. The
 * derived values build on each other: getFinishPosition reports "F" for a horse with no recorded
 * position or one that fell, and isRunner reads that result together with the status string.
 * getEventId takes the event id from the first betting selection, and isTracked is local state
 * changed through setTracked.
 */
package watch.horseraces.logic.model.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import timber.log.Timber;

public class RacecardHorse implements Serializable {


	@SerializedName("id")
	private String id;

	@SerializedName("horse_id")
	private String horseId;

	@SerializedName("press_association_id")
	private String pressAssociationId;

	/**
	 * Defaults to "-1" when the JSON omits the key, and getFinishPosition reports that value as
	 * "F".
	 */
	@SerializedName("finish_position")
	private String finishPosition = "-1";

	@SerializedName("horse_name")
	private String horseName;

	@SerializedName("time_form_star_rating")
	private String timeFormStarRating;

	@SerializedName("medication")
	private String medication;

	@SerializedName("cloth")
	private String cloth;

	@SerializedName("stall")
	private String stall;

	@SerializedName("status")
	private String status;

	@SerializedName("age")
	private String age;

	@SerializedName("jockey_name")
	private String jockeyName;

	@SerializedName("allowance_value")
	private String allowanceValue;

	@SerializedName("colour")
	private String colour;

	@SerializedName("weight_text")
	private String weightText;

	@SerializedName("official_rating")
	private String officialRating;

	@SerializedName("silk_base64")
	private String silkBase64;

	@SerializedName("silk_url")
	private String silkUrl;

	@SerializedName("silk_text")
	private String silkText;

	@SerializedName("starting_price")
	private String startingPrice;

	@SerializedName("favourite_position")
	private String favouritePosition;

	@SerializedName("forecast_price")
	private String forecastPrice;

	@SerializedName("trainer_name")
	private String trainerName;

	@SerializedName("dam_name")
	private String damName;

	@SerializedName("sire_name")
	private String sireName;

	@SerializedName("form_figures")
	private String formFigures;

	@SerializedName("close_up")
	private String closeUp;

	@SerializedName("distance")
	private String distance;

	@SerializedName("did_not_finish_reason")
	private String didNotFinishReason;

	@SerializedName("time_form_comment")
	private String timeFormComment;

	/**
	 * The trainer_id key lands in this field, which is separate from trainerName.
	 */
	@SerializedName("trainer_id")
	private String trainer;

	/**
	 * The singular JSON key "selection" holds a list, and getEventId reads only its first element.
	 */
	@SerializedName("selection")
	private List<Selection> selections;

	@SerializedName("bred")
	private String bred;

	@SerializedName("sex")
	private String sex;

	@SerializedName("tongue_strap")
	private String tongueStrap;

	@SerializedName("hood")
	private String hood;

	@SerializedName("visor")
	private String visor;

	@SerializedName("cheek_pieces")
	private String cheekPieces;

	@SerializedName("blinkers")
	private String blinkers;

	@SerializedName("eye_shield")
	private String eyeShield;

	@SerializedName("eye_cover")
	private String eyeCover;


	private boolean isTracked = false;


	public String getHorseId() {
		return horseId;
	}

	public String getId() {
		return id;
	}

	public String getPressAssociationId() {
		return pressAssociationId;
	}

	public void setFinishPosition(String finishPosition) {
		this.finishPosition = finishPosition;
	}

	public String getHorseName() {
		return horseName;
	}

	public void setHorseName(String horseName) {
		this.horseName = horseName;
	}

	public String getTimeFormStarRating() {
		return timeFormStarRating;
	}

	public String getMedication() {
		return medication;
	}

	public String getCloth() {
		return cloth;
	}

	public String getStall() {
		return stall;
	}

	public String getStatus() {
		return status;
	}

	public String getAge() {
		return age;
	}

	public String getJockeyName() {
		return jockeyName;
	}

	public void setJockeyName(String jockeyName) {
		this.jockeyName = jockeyName;
	}

	public String getAllowanceValue() {
		return allowanceValue;
	}

	public String getColour() {
		return colour;
	}

	public String getWeightText() {
		return weightText;
	}

	public String getOfficialRating() {
		return officialRating;
	}

	public String getSilkBase64() {
		return silkBase64;
	}

	public void setSilkBase64(String silkBase64) {
		this.silkBase64 = silkBase64;
	}

	public String getSilkUrl() {
		return silkUrl;
	}

	public String getSilkText() {
		return silkText;
	}

	public String getStartingPrice() {
		return startingPrice;
	}

	public String getFavouritePosition() {
		return favouritePosition;
	}

	public String getForecastPrice() {
		return forecastPrice;
	}

	public String getTrainerName() {
		return trainerName;
	}

	public String getDamName() {
		return damName;
	}

	public String getSireName() {
		return sireName;
	}

	public String getFormFigures() {
		return formFigures;
	}

	public String getCloseUp() {
		return closeUp;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getDidNotFinishReason() {
		return didNotFinishReason;
	}

	public String getTimeFormComment() {
		return timeFormComment;
	}

	public List<Selection> getSelections() {
		return selections;
	}

	public void setSelections(List<Selection> selections) {
		this.selections = selections;
	}

	public String getTongueStrap() {
		return tongueStrap;
	}

	public String getHood() {
		return hood;
	}

	public String getVisor() {
		return visor;
	}

	public String getCheekPieces() {
		return cheekPieces;
	}

	public String getBlinkers() {
		return blinkers;
	}

	public String getEyeShield() {
		return eyeShield;
	}

	public String getEyeCover() {
		return eyeCover;
	}

	/**
	 * Returns null when the list is null or empty; otherwise it returns the first selection's
	 * eventId, which may itself be null.
	 */
	public String getEventId() {
	    if (getSelections() != null && !getSelections().isEmpty())
	        return getSelections().get(0).eventId;
	    return null;
    }

	public boolean isTracked() {
		return isTracked;
	}

	public void setTracked(boolean tracked) {
		isTracked = tracked;
	}

	/**
	 * The checks run in order: a finish position of NonRunner returns false, a status of Runner
	 * returns true, and a status of "Non Runner" or "NonRunner" returns false. In any other case
	 * the horse counts as a runner whenever getFinishPosition is non-null.
	 */
	public boolean isRunner() {
		try {
			if(getFinishPosition() != null && getFinishPosition().equalsIgnoreCase("NonRunner")) {
				return false;
			}else if(getStatus() != null && getStatus().equalsIgnoreCase("Runner")) {
				return true;
			}else if(getStatus() != null && getStatus().equalsIgnoreCase("Non Runner")) {
				return false;
			}else if(getStatus() != null && getStatus().equalsIgnoreCase("NonRunner")) {
				return false;
			}else {
				// A null finish position throws here, and the catch then answers from status,
				// which cannot be Runner at this point. A non-null status therefore gives false,
				// while a null status throws again and falls through to true.
				return !getFinishPosition().equalsIgnoreCase("NonRunner");
			}
		} catch (Exception e) {
			Timber.e(e);
			try {
				return getStatus().equalsIgnoreCase("Runner");
			} catch (Exception exception) {
				Timber.e(exception);
			}
		}
		// Reached only when both lookups threw, and the horse is then treated as running.
		return true;
	}

	public String getFinishPosition() {

		// && binds tighter than ||, so the result is "F" when the stored position is "-1", or when
		// the did-not-finish reason is Fell whatever the position. Otherwise the stored value is
		// returned, possibly null.
		if (finishPosition != null && finishPosition.equalsIgnoreCase("-1") || (getDidNotFinishReason() != null && getDidNotFinishReason().equalsIgnoreCase("Fell")))
			return "F";
		else
			return finishPosition;
	}
}
