/*
 * Checks that matching a racecard to the video events compares times across time zones rather than
 * as written text. The racecard's time is written with an unpadded month and no zone, while the
 * events carry padded start times.
 */
package watch.horseraces.fragment.racecard;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import watch.horseraces.logic.model.model.Racecard;
import watch.horseraces.logic.model.model.livevideo.networking.VideoListResponse;

/** A racecard's replay is the video event that starts at the race time, read in London time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RacecardConnectorWithEventHelperTest {

    @Test
    public void summerRaceMatchesTheVideoAnHourEarlierInUtc() throws Exception {
        Racecard racecard = new Racecard();
        racecard.courseName = "Ascot";
        racecard.time = "2024-6-14T14:00:00";
        VideoListResponse videos = new Gson().fromJson("{\"events\":["
                + "{\"id\":1,\"location\":\"Ascot\",\"start_date_time\":\"2024-06-14T14:00:00\"},"
                + "{\"id\":2,\"location\":\"Ascot\",\"start_date_time\":\"2024-06-14T13:00:00\"}]}",
                VideoListResponse.class);

        // Event 1 repeats the racecard's 14:00 exactly and acts as a decoy. Expecting id 2 shows
        // that 14:00 London summer time, which is UTC+1, is shifted one hour to 13:00 before the
        // comparison.
        assertEquals(2, RacecardConnectorWithEventHelper.INSTANCE.getEventByRaceCard(videos, racecard).getId());
    }
}
