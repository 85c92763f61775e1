package watch.horseraces.logic.model.model;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * This class contains a single antepost race which contains details for only one horse race
 */

public class AntepostRacecard {

    private static final String TAG = AntepostRacecard.class.getCanonicalName();

    /**
     * Parses backend timestamps such as "2016-11-02T17:20:00". There is no zone field, so the
     * device's default time zone applies.
     */
    private static final String DATE_PARSER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String TIME_FORMAT = "HH:mm";

    // Race identifier, e.g. 04_2016-11-02_17_12300120
    @SerializedName("race_id")
    private String raceid;

    // Course name, e.g. "Cork", "Belmont Park"
    @SerializedName("course_name")
    private String coursename;

    // Meeting date, e.g. "2016-11-02T00:00:00" or "2016-12-17T00:00:00"
    @SerializedName("meeting_date")
    private String meetingdate;

    // Race title
    @SerializedName("title")
    private String title;

    // true=has odds, false=does not
    @SerializedName("has_odds")
    private boolean hasodds;

    // true=mobile odds available, false=no mobile odds
    @SerializedName("mobile_odds_available")
    private boolean mobileOddsAvailable;

    // Number of horses in the race
    @SerializedName("horse_count")
    private int horseCount;

    @SerializedName("ranking")
    private String ranking;

    // Race start time, e.g. "2016-11-02T17:20:00" or "2016-12-17T14:10:00"
    @SerializedName("scheduled_time")
    private String scheduledtime;

    public String getRaceid() {
        return raceid;
    }

    public String getCoursename() {
        return coursename;
    }

    public String getMeetingdate() {
        return meetingdate;
    }

    public String getTitle() {
        return title;
    }

    public boolean getHasOdds() {
        return hasodds;
    }

    public boolean isMobileOddsAvailable() {
        return mobileOddsAvailable;
    }

    /**
     * A new parser is built on each call because SimpleDateFormat instances are not safe to share
     * between threads.
     */
    public Date getParsedMeetingDate() {
        SimpleDateFormat parser = new SimpleDateFormat(DATE_PARSER_FORMAT, Locale.ENGLISH);
        Date d = null;

        try {
            d = parser.parse(meetingdate);
        } catch (ParseException e) {
            Log.d(TAG, e.getMessage());
            // An unparseable meeting date falls back to the current time, so the result is never
            // null and such a race is grouped under today.
            d = new Date();
        }

        return d;
    }

    public int getHorseCount() {
        return horseCount;
    }

    /**
     * Turns "2016-11-02T17:20:00" into "17:20". If scheduledtime can't be parsed, it returns an
     * empty string instead of throwing.
     */
    public String getFormattedTime() {
        SimpleDateFormat parser = new SimpleDateFormat(DATE_PARSER_FORMAT, Locale.ENGLISH);
        SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT, Locale.UK);

        String formattedDate = "";
        try {
            Date d = parser.parse(scheduledtime);
            formattedDate = formatter.format(d);
        } catch (ParseException e) {
            Log.d(TAG, e.getMessage());
        }

        return formattedDate;
    }
}
