/*
 * Opens the Results section before each test and walks it from a day's meetings to a race's full
 * result. It compares what the rows show with JSON fetched from the test server through
 * JobTests.get. The helpers take the page a ViewPager currently shows, build row views through the
 * adapter, and tap positions, calling JobTests.idle after each tap. openFirstResultOfYesterday
 * picks yesterday's alphabetically first British meeting, opens its first race and leaves the
 * result page and its list in resultPage and fullResult. The tests check the race header, the
 * finishing order, the grouped returns, the meetings of another day and the replay's stream and
 * title.
 */
package watch.horseraces.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static watch.horseraces.JobTests.get;
import static watch.horseraces.JobTests.texts;
import static watch.horseraces.JobTests.ukDay;
import static watch.horseraces.JobTests.waitUntil;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import watch.horseraces.JobTests;
import watch.horseraces.R;
import watch.horseraces.activities.ATRMainActivity;
import watch.horseraces.activities.PlayerActivity;

/** Results section (drawer row 2): yesterday's meetings, a meeting's races, a full result and its replay. */
@RunWith(RobolectricTestRunner.class)
public class ResultsJobTest {

    /**
     * Replaced before each test by openResults, so no screen state carries from one test to the
     * next.
     */
    private ATRMainActivity main;

    @BeforeClass
    public static void servers() {
        JobTests.server();
    }

    @Before
    public void openResults() {
        main = JobTests.openSection(2);
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The loaded list of the page now shown by {@code pager}. */
    private static ListView list(ViewPager pager) {
        // instantiateItem for the current position reaches that page's fragment; its view must
        // already exist, or requireView throws.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        ListView list = page.requireView().findViewById(R.id.listView1);
        // Waits until the adapter has more than one item, so an empty list or one still loading is
        // not read.
        assertTrue(waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 1));
        return list;
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row, so rows off screen can be read
        // as well.
        return list.getAdapter().getView(position, null, list);
    }

    private static void tap(ListView list, int position) {
        // The built row and its position go to the list's item listener; the id passed is always
        // 0.
        list.performItemClick(row(list, position), position, 0);
        JobTests.idle();
    }

    /** Yesterday's first British meeting (by course name) in the fixtures. */
    private static JsonObject firstBritishOfYesterday() {
        JsonObject meeting = null;
        // ukDay(-1) names yesterday's fixtures; ukDay(-2) later gives the day before.
        for (JsonElement e : get("/racecards/fixtures/" + ukDay(-1)).getAsJsonArray("meetings")) {
            JsonObject m = e.getAsJsonObject();
            // Keeps the British meeting with the smallest course name by String.compareTo, so
            // "Ayr" beats "Bath"; the method returns null when there is no British meeting.
            if (m.get("country_group").getAsString().equals("Britain")
                    && (meeting == null || m.get("course_name").getAsString().compareTo(meeting.get("course_name").getAsString()) < 0)) meeting = m;
        }
        return meeting;
    }

    /** Opens the meeting from yesterday's results page. */
    private void openMeetingOfYesterday(JsonObject meeting) {
        ViewPager days = main.findViewById(R.id.pager);
        // Page 4 of the day pager must be the one titled "Yesterday" before it is selected.
        assertEquals("Yesterday", days.getAdapter().getPageTitle(4));
        days.setCurrentItem(4);
        JobTests.idle();
        ListView meetings = list(days);
        // Row 0 is the region header and row 1 the first meeting, which has to be the chosen
        // British one.
        assertEquals(List.of("UK & Ireland"), texts(row(meetings, 0)));
        assertTrue(texts(row(meetings, 1)).contains(meeting.get("course_name").getAsString()));
        tap(meetings, 1);
        // The tap replaces the container with the meeting's fixture pager.
        assertTrue(shown() instanceof ResultsFixturePagerFragment);
    }

    /** Opens yesterday's first British meeting, then its first race's full result; returns the race's fixture. */
    private JsonObject openFirstResultOfYesterday() {
        JsonObject meeting = firstBritishOfYesterday();
        openMeetingOfYesterday(meeting);
        // This is the meeting fragment's own pager, not the day pager found earlier.
        ListView races = list(shown().requireView().findViewById(R.id.pager));
        JsonObject race = meeting.getAsJsonArray("races").get(0).getAsJsonObject();
        assertTrue(texts(row(races, 0)).contains(race.get("title").getAsString()));
        tap(races, 0);
        ViewPager results = shown().requireView().findViewById(R.id.vp_results);
        Fragment result = (Fragment) results.getAdapter().instantiateItem(results, 0);
        resultPage = result.requireView();
        fullResult = resultPage.findViewById(android.R.id.list);
        // Waits for at least one row beyond the header views, so that horse rows are present.
        assertTrue(waitUntil(() -> fullResult.getAdapter() != null && fullResult.getAdapter().getCount() > fullResult.getHeaderViewsCount()));
        return race;
    }

    /**
     * Set only by openFirstResultOfYesterday and null until then, so the tests call it before
     * using either field.
     */
    private View resultPage;
    private ListView fullResult;

    @Test
    public void yesterdaysMeetingShowsItsRacesAndAFullResultInFinishingOrderWithItsReturns() {
        JsonObject race = openFirstResultOfYesterday();
        JsonObject card = get("/racecards/" + race.get("race_id").getAsString());
        List<JsonObject> horses = new ArrayList<>();
        for (JsonElement e : card.getAsJsonArray("horses")) horses.add(e.getAsJsonObject());
        // Sorting by finish_position puts horse i in line with the row at header count plus i.
        horses.sort(Comparator.comparingInt(h -> h.get("finish_position").getAsInt()));
        // The second line has the form runners " run | " distance " | Class " class " | "
        // eligibility " | " going: 8 runners over "1m 2f" in class "4" reads "8 run | 1m 2f |
        // Class 4 | ...".
        assertEquals(List.of(race.get("title").getAsString(), race.get("runners").getAsInt() + " run | " + race.get("distance_text").getAsString()
                        + " | Class " + race.get("class").getAsString() + " | " + race.get("eligibility").getAsString() + " | " + race.get("going").getAsString()),
                List.of(text(resultPage, R.id.raceName), text(resultPage, R.id.raceDetails)));

        int first = fullResult.getHeaderViewsCount();
        for (int i = 0; i < horses.size(); i++) {
            assertTrue(texts(row(fullResult, first + i)).toString().contains(horses.get(i).get("horse_name").getAsString()));
        }
        List<List<String>> returns = new ArrayList<>(), shown = new ArrayList<>();
        String type = null;
        for (JsonElement e : card.getAsJsonArray("returns")) {
            JsonObject r = e.getAsJsonObject();
            // The dividend is floored to two decimals and then formatted as currency in the
            // default locale: "3.456" becomes 3.45.
            String dividend = NumberFormat.getCurrencyInstance().format(new BigDecimal(r.get("divident").getAsString()).setScale(2, RoundingMode.FLOOR));
            // A return of the same type as the one before joins the last row, with ", " before its
            // dividend: two Place returns of 1.20 and 2.30 make one row. Only neighbouring returns
            // merge, and the label comes from the first of them.
            if (r.get("return_type").getAsString().equals(type)) {
                List<String> last = returns.get(returns.size() - 1);
                last.set(1, last.get(1) + ", " + dividend);
            } else {
                returns.add(new ArrayList<>(List.of(r.get("return_name").getAsString() + " " + r.get("return_type").getAsString(), dividend)));
            }
            type = r.get("return_type").getAsString();
        }
        // Every row after the horses is treated as a return row, so extra rows there make the
        // comparison fail.
        for (int i = first + horses.size(); i < fullResult.getAdapter().getCount(); i++) shown.add(texts(row(fullResult, i)));
        assertEquals(returns, shown);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void anotherDayKeepsToTheMeetingsOfTheChosenRegion() {
        List<String> britain = new ArrayList<>(), ireland = new ArrayList<>();
        // Expected titles are British courses in sorted order followed by Irish ones; meetings of
        // any other group are ignored.
        for (JsonElement e : get("/racecards/fixtures/" + ukDay(-2)).getAsJsonArray("meetings")) {
            String group = e.getAsJsonObject().get("country_group").getAsString(), course = e.getAsJsonObject().get("course_name").getAsString();
            if (group.equals("Britain")) britain.add(course);
            if (group.equals("Ireland")) ireland.add(course);
        }
        Collections.sort(britain);
        Collections.sort(ireland);
        List<String> expected = new ArrayList<>(britain);
        expected.addAll(ireland);
        openMeetingOfYesterday(firstBritishOfYesterday());
        View meeting = shown().requireView();
        ViewPager pages = meeting.findViewById(R.id.pager);
        // The old adapter is kept to detect the swap by identity, since the same pager object
        // stays on screen.
        Object yesterdays = pages.getAdapter();
        // The click on textView2 has to replace the pager's adapter with pages of the meetings two
        // days back.
        meeting.findViewById(R.id.textView2).performClick();
        assertTrue(waitUntil(() -> pages.getAdapter() != yesterdays));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < pages.getAdapter().getCount(); i++) shown.add(pages.getAdapter().getPageTitle(i).toString());
        assertEquals(expected, shown);
    }

    @Test
    public void fullResultPlaysTheRacesReplay() {
        JsonObject race = openFirstResultOfYesterday();
        JsonObject streams = get("/proxy/video/streams/" + race.get("race_id").getAsString() + "?type=vod");
        String adaptive = null;
        for (JsonElement e : streams.getAsJsonArray("streams")) {
            // The last stream whose level is "Adaptive" wins; with none, adaptive stays null.
            if (e.getAsJsonObject().get("bitrate_level").getAsString().equals("Adaptive")) adaptive = e.getAsJsonObject().get("url").getAsString();
        }
        // Position 1 is built fresh through the adapter, and the click on its textView14 starts
        // the player.
        row(fullResult, 1).findViewById(R.id.textView14).performClick();
        // Peeking waits without using up the intent, which the next line then takes.
        assertTrue(waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent player = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(adaptive, player.getStringExtra("STREAM"));
        // The player's title is the stream's location and description, joined by ": ".
        assertEquals(streams.get("location").getAsString() + ": " + streams.get("description").getAsString(), player.getStringExtra("TITLE"));
    }
}
