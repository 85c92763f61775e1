package watch.horseraces.logic.model.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import util.android.util.DateUtils;

/**
 * Antepost races returned from backend are not grouped by place or day, so somebody has to do that.
 * This is the one that does this job.
 */
public class AntepostRaceGroup {

    private static final String TAG = AntepostRaceGroup.class.getCanonicalName();

    /**
     * Gives text such as "Wed 2 November 2016" with the UK locale used below.
     */
    private static final String DAY_FORMAT = "EEE d MMMM yyyy";

    private List<AntepostRacecard> antepostRaces = new ArrayList<>();
    private String course;
    private Date day;

    public List<AntepostRacecard> getAntepostRaces() {
        return antepostRaces;
    }

    public String getCourse() {
        return course;
    }

    public Date getDay() {
        return day;
    }

    /**
     * Checks if the race parameter matches this group
     * @return true if yes, false if no
     */
    public boolean thisRaceMatchesMe(AntepostRacecard race) {
        // Course names match ignoring case, and dates match on calendar day only. Call this only
        // after addRace has set course and day.
        return
                race.getCoursename().toLowerCase().equals(course.toLowerCase()) &&
                DateUtils.isSameDay(race.getParsedMeetingDate(), day);
    }

    public void addRace(AntepostRacecard race) {
        // Each race overwrites day and course. Callers add only the first race or races that
        // already match, so the values stay the same.
        day = race.getParsedMeetingDate();
        course = race.getCoursename();
        if(antepostRaces != null) antepostRaces.add(race);
    }

    public String getFormattedDate() {
        SimpleDateFormat f = new SimpleDateFormat(DAY_FORMAT, Locale.UK);
        return f.format(day);
    }
}
