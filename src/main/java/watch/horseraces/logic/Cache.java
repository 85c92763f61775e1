/*
 * Holds process-wide in-memory caches for fixture lists keyed by int, and for racecards and race
 * odds keyed by race id; a later save with the same id replaces the earlier entry. Because the
 * maps are static, they live as long as the process and are empty again after it restarts. The
 * latest video JSON is kept instead in the app-private file video.json, where each put replaces
 * the file's whole content and getlatestVideo reads it back.
 */
package watch.horseraces.logic;

import android.content.Context;
import android.util.SparseArray;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import watch.horseraces.logic.model.fixture.FixtureMeeting;
import watch.horseraces.logic.model.model.RaceOdds;
import watch.horseraces.logic.model.model.Racecard;

public class Cache {
    /**
     * SparseArray maps int keys without boxing; get returns null for a key that was never set.
     */
    private static SparseArray<List<FixtureMeeting>> fixtures = new SparseArray<>();
    private static Map<String, Racecard> cachedRacecardMap = new HashMap<>();
    private static Map<String, RaceOdds> cachedRaceOddsMap = new HashMap<>();

    public static void setFixtures(List<FixtureMeeting> fixtureMeetings, int key) {
        fixtures.put(key, fixtureMeetings);
    }

    public static List<FixtureMeeting> getFixtures(int key) {
        return fixtures.get(key);
    }

    public static void saveRacecard(Racecard racecard) {
        // The racecard itself must be non-null because its raceId is read; a null raceId is
        // accepted as a HashMap key.
        cachedRacecardMap.put(racecard.raceId, racecard);
    }

    public static Racecard getCachedRacecardByRaceId(String raceId) {
        return cachedRacecardMap.get(raceId);
    }

    public static void saveRaceOdds(RaceOdds raceOdds) {
        cachedRaceOddsMap.put(raceOdds.raceId, raceOdds);
    }

    public static RaceOdds getCachedRaceOddsByRaceId(String raceId) {
        return cachedRaceOddsMap.get(raceId);
    }

    public static void putLatestVideo(final Context appContext, final String jsonStr) {
        try {
            // MODE_PRIVATE without append truncates any existing file, so only the latest JSON is
            // kept.
            FileOutputStream fileOutputStream = appContext.openFileOutput("video.json", Context.MODE_PRIVATE);
            // getBytes and the reader below both use the platform default charset, so writes and
            // reads stay consistent on the same device.
            fileOutputStream.write(jsonStr.getBytes());
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    public static String getlatestVideo(final Context appContext) {
        try {
            FileInputStream fileInputStream = appContext.openFileInput("video.json");
            InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            try {
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine strips line terminators, so lines are joined with nothing between them;
                // a file with lines "{" and "}" comes back as "{}".
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }

                return stringBuilder.toString();
            } finally {
                bufferedReader.close();
            }
        } catch (Exception ignored) {
        }
        // Reached when the file is missing or any read step throws, so callers must handle null.
        return null;
    }

}
