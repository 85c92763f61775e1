/*
 * Orders FixtureHorse results so that numbered finishers come first in ascending position, then
 * non-finishers ranked by resultsOrder, then unrecognised results. Each compare call first
 * normalises both horses through updateFinishPosition, which writes the normalised value back onto
 * the horse. After sorting, the horses therefore hold short codes such as "F" instead of names
 * like "Fell". Normalising is idempotent, because a code that is already a resultsOrder key passes
 * through unchanged, so a horse compared many times during one sort keeps the same value.
 */
package watch.horseraces.logic.model.model;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import util.android.commons.StringUtils;

import watch.horseraces.logic.model.fixture.FixtureHorse;

/**
 * This class contains the logic how to sort horses of a race. We have to do that either by the position
 * or by the horses did-not-finish status, then we display them at the end of the list, but in some order,
 * so this is the method that can sort them no matter in what above logic scenario.
 */
public class FixtureHorseComparator implements Comparator<FixtureHorse> {

    /**
     * A single space marks a missing or unrecognised result; it is also a resultsOrder key, so it
     * sorts behind every named status.
     */
    public static String HORSE_STATUS_UNKNOWN = " ";

    public static String HORSE_STATUS_DID_NOT_FINISH = "DNF";
    public static String HORSE_STATUS_FELL = "F";
    public static String HORSE_STATUS_REFUSED = "R";
    public static String HORSE_STATUS_SLIPPED_UP = "S";
    public static String HORSE_STATUS_UNSEATED_RIDER = "U";
    public static String HORSE_STATUS_PULLED_UP = "P";
    public static String HORSE_STATUS_REFUSED_RACE = "RR";
    public static String HORSE_STATUS_BROUGHT_DOWN = "B";
    public static String HORSE_STATUS_CARRIED_OUT = "C";
    public static String HORSE_STATUS_RAN_OUT = "RO";
    public static String HORSE_STATUS_NON_RUNNER = "NR";
    public static String HORSE_STATUS_HIT_RAILS = "HR";
    public static String HORSE_STATUS_LEFT_INSTALLS = "L";
    public static String HORSE_STATUS_DISQUALIFIED = "D";
    public static String HORSE_STATUS_WITHDRAWN = "WD";

    /**
     * Rank of each status among non-finishers, lowest first: for example "RR" (1) sorts before "F"
     * (2), which sorts before "B" (15). Keys are matched case-sensitively.
     */
    private static Map<String, Integer> resultsOrder = new HashMap<String, Integer>() {
        {
            put(HORSE_STATUS_REFUSED_RACE, 1);
            put(HORSE_STATUS_FELL, 2);
            put(HORSE_STATUS_REFUSED, 3);
            put(HORSE_STATUS_SLIPPED_UP, 4);
            put(HORSE_STATUS_UNSEATED_RIDER, 5);
            put(HORSE_STATUS_PULLED_UP, 6);
            put(HORSE_STATUS_DID_NOT_FINISH, 7);
            put(HORSE_STATUS_DISQUALIFIED, 8);
            put(HORSE_STATUS_LEFT_INSTALLS, 9);
            put(HORSE_STATUS_WITHDRAWN, 10);
            put(HORSE_STATUS_HIT_RAILS, 11);
            put(HORSE_STATUS_NON_RUNNER, 12);
            put(HORSE_STATUS_RAN_OUT, 13);
            put(HORSE_STATUS_CARRIED_OUT, 14);
            put(HORSE_STATUS_BROUGHT_DOWN, 15);

            // This must be the highest for unknown results.
            put(HORSE_STATUS_UNKNOWN, 1000);
        }
    };

    /**
     * Returns the input unchanged when it is numeric or already a code; otherwise it maps a long
     * status name to its code case-insensitively, so "pulledup" gives "P". Null or any other text
     * gives HORSE_STATUS_UNKNOWN, and so does a lowercase code such as "f".
     */
    private String getFinishPosition(String finishPosition) {

        String result = HORSE_STATUS_UNKNOWN;

        if (finishPosition != null) {
            if (StringUtils.isNumeric(finishPosition) || resultsOrder.containsKey(finishPosition)) {
                result = finishPosition;
            } else if (finishPosition.equalsIgnoreCase("Fell")) {
                result = HORSE_STATUS_FELL;
            } else if (finishPosition.equalsIgnoreCase("UnseatedRider")) {
                result = HORSE_STATUS_UNSEATED_RIDER;
            } else if (finishPosition.equalsIgnoreCase("SlippedUp")) {
                result = HORSE_STATUS_SLIPPED_UP;
            } else if (finishPosition.equalsIgnoreCase("Refused")) {
                result = HORSE_STATUS_REFUSED;
            } else if (finishPosition.equalsIgnoreCase("PulledUp")) {
                result = HORSE_STATUS_PULLED_UP;
            } else if (finishPosition.equalsIgnoreCase("RefusedToRace")) {
                result = HORSE_STATUS_REFUSED_RACE;
            } else if (finishPosition.equalsIgnoreCase("BroughtDown")) {
                result = HORSE_STATUS_BROUGHT_DOWN;
            } else if (finishPosition.equalsIgnoreCase("CarriedOut")) {
                result = HORSE_STATUS_CARRIED_OUT;
            } else if (finishPosition.equalsIgnoreCase("RanOut")) {
                result = HORSE_STATUS_RAN_OUT;
            } else if (finishPosition.equalsIgnoreCase("Non-runner")
                    || finishPosition.equalsIgnoreCase("NonRunner")) {
                result = HORSE_STATUS_NON_RUNNER;
            } else if (finishPosition.equalsIgnoreCase("HitRails")) {
                result = HORSE_STATUS_HIT_RAILS;
            } else if (finishPosition.equalsIgnoreCase("LeftInstalls")) {
                result = HORSE_STATUS_LEFT_INSTALLS;
            } else if (finishPosition.equalsIgnoreCase("Disqualified")) {
                result = HORSE_STATUS_DISQUALIFIED;
            } else if (finishPosition.equalsIgnoreCase("DidNotFinish")) {
                result = HORSE_STATUS_DID_NOT_FINISH;
            } else if (finishPosition.equalsIgnoreCase("Withdrawn")) {
                result = HORSE_STATUS_WITHDRAWN;
            }
        }

        return result;
    }

    private void updateFinishPosition(FixtureHorse horse) {

        if (horse != null) {
            // The raw value is saved before it is overwritten, because the "-1" check below needs
            // the original text.
            String previousFinishPosition = horse.getFinishPosition();
            horse.setFinishPosition(getFinishPosition(horse.getFinishPosition()));

            // The horse is treated as fallen only when normalising gave unknown and the raw value
            // was exactly "-1".
            if(horse.getFinishPosition().equalsIgnoreCase(HORSE_STATUS_UNKNOWN) &&
                    "-1".equalsIgnoreCase(previousFinishPosition)) {
                horse.setFinishPosition(HORSE_STATUS_FELL);
            }
        }
    }

    @Override
    public int compare(FixtureHorse h1, FixtureHorse h2) {

        int result;

        // Both horses are normalised before either value is read, since the branches below expect
        // numbers or resultsOrder keys.
        updateFinishPosition(h1);
        updateFinishPosition(h2);

        try {
            if(StringUtils.isNumeric(h1.getFinishPosition()) && StringUtils.isNumeric(h2.getFinishPosition())) {
                // Positions are compared as numbers, so "2" sorts before "10", which a string
                // comparison would reverse.
                result = Double.compare(Integer.parseInt(h1.getFinishPosition()), Integer.parseInt(h2.getFinishPosition()));
            }
            else {
                result = compareResults(h1.getFinishPosition(), h2.getFinishPosition());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A value that passes the numeric check but fails Integer.parseInt lands here, and h1
            // is reported as the smaller one.
            result = -1;
        }

        return result;
    }

    private int compareResults(String r1, String r2) {
        if (resultsOrder.containsKey(r1) && resultsOrder.containsKey(r2)) {
            return resultsOrder.get(r1).compareTo(resultsOrder.get(r2));
        } else if (resultsOrder.containsKey(r1) && !resultsOrder.containsKey(r2)) {
            // A status against a non-status, for example ("U", "3"), returns 1, so the
            // non-finisher goes after the placed horse; the next branch is the mirror case.
            return 1;
        } else if (!resultsOrder.containsKey(r1) && resultsOrder.containsKey(r2)) {
            return -1;
        } else {
            // Reached only when neither value is a resultsOrder key. It returns 1 if r1 parses to
            // a positive number, otherwise 1 if r2 does, and otherwise falls back to
            // case-insensitive text order.
            try {
                if (Integer.parseInt(r1) > 0) {
                    return 1;
                }
            } catch (NumberFormatException e) {
            }

            try {
                if (Integer.parseInt(r2) > 0) {
                    return 1;
                }
            } catch (NumberFormatException e) {
                return r1.compareToIgnoreCase(r2);
            }
        }
        return r1.compareToIgnoreCase(r2);
    }
}
