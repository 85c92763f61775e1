package watch.horseraces.logic.model.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is for parsing the response from the antepost API
 */

public class AntepostResponse {

    // Last modification date, e.g. "2016-11-03",
    @SerializedName("modification_date")
    private String modificationDate;

    /*
     * Antepost races.
     *
     * Initialized here so that a missing list does not end in a NullPointerException.
     */

    @SerializedName("races")
    private List<AntepostRacecard> antepostRacecards = new ArrayList<>();

    /**
     * Gives back a List of AntepostRaceGroup instances.
     * @return a List, one element for every race location and day in a single object.
     */
    public List<AntepostRaceGroup> getRacesGroupedByDayAndPlace() {
        List<AntepostRaceGroup> antepostRaceGroups = new ArrayList<>();
        List<AntepostRacecard> antepostRaces = new ArrayList<AntepostRacecard>();

        //Weed out races with no mobile odds or horse count = 0
        if(antepostRacecards != null && antepostRacecards.size() > 0) {
            // Races without mobile odds or with no horses are dropped here and never appear in any
            // group.
            for(AntepostRacecard race: antepostRacecards) {
                if(
                        race.isMobileOddsAvailable() &&
                        race.getHorseCount() > 0
                ) antepostRaces.add(race);
            }

            //Now let's put all such races in separate "buckets" depending on course and day
            for(AntepostRacecard race: antepostRaces) {
                // The first race of a course and day creates a group. Later matching races are
                // added inside thereIsNoGroupForThisRace, so groups keep the order in which they
                // were first seen.
                if(thereIsNoGroupForThisRace(race, antepostRaceGroups)) {
                    AntepostRaceGroup g = new AntepostRaceGroup();
                    g.addRace(race);
                    antepostRaceGroups.add(g);
                }
            }
        }

        // The list is empty when races are null, empty, or all filtered out.
        return antepostRaceGroups;
    }

    /**
     * Adds the race to the first matching group, if any.
     * @return false if there is group which holds the races parameter; true there is no such group
     */
    private boolean thereIsNoGroupForThisRace(AntepostRacecard race, List<AntepostRaceGroup> groups) {
        // This has a side effect: on a match the race is already added to that group, so the
        // caller must not add it again.
        boolean noGroupForThisOne = true;

        for(AntepostRaceGroup g: groups) {
            if(g.thisRaceMatchesMe(race)) {
                noGroupForThisOne = false;
                g.addRace(race);
                break;
            }
        }

        return noGroupForThisOne;
    }
}
