/*
 * Drives the racecards screen of the main activity under Robolectric and compares what it shows
 * with the JSON the local test server returns through JobTests.get. The servers start once per
 * class, and the section is opened again before each test. Each test picks a ViewPager page with
 * page(). It then reads group and child rows straight from the ExpandableListAdapter, or binds
 * RecyclerView rows with row(), instead of relying on laid-out views. Expected lists are rebuilt
 * from server data with meetings, courses and firstBritish, so the assertions follow whatever
 * fixtures the server holds. Clicks then lead into a racecard, a meeting's smart stats or its
 * market movers.
 */
package watch.horseraces.fragment.racecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static watch.horseraces.JobTests.get;
import static watch.horseraces.JobTests.texts;
import static watch.horseraces.JobTests.ukDay;
import static watch.horseraces.JobTests.waitForRunners;
import static watch.horseraces.JobTests.waitForText;
import static watch.horseraces.JobTests.waitUntil;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import watch.horseraces.JobTests;
import watch.horseraces.R;
import watch.horseraces.activities.ATRMainActivity;
import watch.horseraces.activities.RacecardTabsActivity;
import watch.horseraces.fragment.smartstats.SmartStatsFragment;
import watch.horseraces.logic.model.marketmovers.MarketMoversHeaderMeeting;
import watch.horseraces.logic.model.ui_models.RacecardTabsActivityModel;
import watch.horseraces.marketmovers.meeting.MeetingMarketMoversFragment;
import watch.horseraces.marketmovers.meeting.MeetingMarketMoversViewModel;
import watch.horseraces.marketmovers.meeting.adapter.MeetingMarketMoversHeaderAdapter;

/** Racecards section (drawer row 1): the day pages with their meetings, and the ante-post page. */
@RunWith(RobolectricTestRunner.class)
public class RacecardsJobTest {

    /**
     * Set by openRacecards before each test; every helper that finds views or reads started
     * activities goes through it.
     */
    private ATRMainActivity main;

    @BeforeClass
    public static void servers() {
        JobTests.server();
    }

    @Before
    public void openRacecards() {
        main = JobTests.openSection(1);
    }

    /** The list of a pager page once it has loaded. */
    private ExpandableListView page(int position) {
        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(position);
        // Lets the pager create and attach the page fragment before it is looked up by tag.
        JobTests.idle();
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // page is found by that tag among the children of the fragment in R.id.container.
        Fragment page = main.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        ExpandableListView list = page.requireView().findViewById(R.id.expandableListView1);
        // An attached adapter is taken as the sign that the page has loaded. If the wait runs out,
        // assertTrue fails the test.
        assertTrue(waitUntil(() -> list.getExpandableListAdapter() != null));
        return list;
    }

    private static List<String> groups(ExpandableListView list) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> groups = new ArrayList<>();
        // Each header is inflated fresh, with no convertView, and its texts are joined with
        // spaces. A header without text becomes the empty string, which the first test expects
        // between the regions.
        for (int g = 0; g < adapter.getGroupCount(); g++) groups.add(String.join(" ", texts(adapter.getGroupView(g, false, null, list))));
        return groups;
    }

    private static View child(ExpandableListView list, int group, int child) {
        // Builds the row from the adapter instead of finding it on screen, so it also works for
        // groups that were never expanded, as the second test does.
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    private static List<JsonObject> meetings(int daysFromToday) {
        List<JsonObject> meetings = new ArrayList<>();
        for (JsonElement e : get("/racecards/fixtures/" + ukDay(daysFromToday)).getAsJsonArray("meetings")) meetings.add(e.getAsJsonObject());
        // The page is expected to list courses alphabetically within each region, so the server's
        // order is replaced by name order.
        meetings.sort(Comparator.comparing(m -> m.get("course_name").getAsString()));
        return meetings;
    }

    private static List<String> courses(List<JsonObject> meetings, String group, String suffix) {
        List<String> courses = new ArrayList<>();
        for (JsonObject m : meetings) {
            // Keeps the sorted order and matches country_group exactly. The suffix is appended the
            // way the UI shows it, for example " (IRE)" after Irish courses.
            if (m.get("country_group").getAsString().equals(group)) courses.add(m.get("course_name").getAsString() + suffix);
        }
        return courses;
    }

    private static JsonObject firstBritish(List<JsonObject> meetings) {
        // The tests take this first British meeting by name to be group 1, just after the "UK &
        // Ireland" heading. With no British meeting it returns null, and callers then fail when
        // they dereference it.
        for (JsonObject m : meetings) if (m.get("country_group").getAsString().equals("Britain")) return m;
        return null;
    }

    @Test
    public void todaysPageListsTheMeetingsByRegionAndARaceOpensItsCard() {
        List<JsonObject> meetings = meetings(0);
        // Expected headers in order: the "UK & Ireland" heading, British courses, Irish courses
        // with their suffix, an empty spacer, the "France" heading, then French courses.
        List<String> expected = new ArrayList<>(List.of("UK & Ireland"));
        expected.addAll(courses(meetings, "Britain", ""));
        expected.addAll(courses(meetings, "Ireland", " (IRE)"));
        expected.addAll(List.of("", "France"));
        expected.addAll(courses(meetings, "France", ""));
        // Position 1 is today. The other tests use 0 for ante-post and 2 for tomorrow.
        ExpandableListView list = page(1);
        assertEquals(expected, groups(list));

        String raceId = firstBritish(meetings).getAsJsonArray("races").get(0).getAsJsonObject().get("race_id").getAsString();
        list.expandGroup(1);
        // Child 0 of a British meeting today is its meeting menu row, so the first race is child
        // 1.
        child(list, 1, 1).performClick();
        // The card counts as loaded once its runner count equals the number of horses the server
        // lists for that race.
        assertTrue(waitForRunners(main, get("/racecards/" + raceId).getAsJsonArray("horses").size()));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RacecardTabsFragment);
    }

    @Test
    public void onlyTodaysBritishAndIrishMeetingsHaveTheMeetingMenu() {
        List<JsonObject> today = meetings(0), tomorrow = meetings(1);
        ExpandableListView list = page(1);
        // Group 1 is the first British meeting, and the last group is the last French meeting in
        // name order.
        int british = 1, french = list.getExpandableListAdapter().getGroupCount() - 1;
        // Today a British meeting has one extra child, the menu row, ahead of its races; for
        // example, 6 races give 7 children.
        assertEquals(firstBritish(today).getAsJsonArray("races").size() + 1, list.getExpandableListAdapter().getChildrenCount(british));
        assertNotNull(child(list, british, 0).findViewById(R.id.smartStatsItemLayout));
        // French meetings get no menu row, so their child 0 is already a race.
        assertNull(child(list, french, 0).findViewById(R.id.smartStatsItemLayout));

        list = page(2);
        // Tomorrow the same first British meeting has exactly one child per race and no menu row.
        assertEquals(firstBritish(tomorrow).getAsJsonArray("races").size(), list.getExpandableListAdapter().getChildrenCount(british));
        assertNull(child(list, british, 0).findViewById(R.id.smartStatsItemLayout));
    }

    @Test
    public void meetingMenuOpensTheMeetingsSmartStatsWhoseSectionsExpand() {
        JsonObject meeting = firstBritish(meetings(0));
        // The expected top jockey is the first statistic in the server's top_x_hot_jockeys section
        // for this meeting.
        JsonObject best = get("/smart_stats/" + meeting.get("meeting_id").getAsString()).getAsJsonObject("data")
                .getAsJsonObject("top_x_hot_jockeys").getAsJsonArray("statistics").get(0).getAsJsonObject();
        ExpandableListView list = page(1);
        // Child 0 is the menu row; its smart stats item opens the meeting's stats in the main
        // container.
        child(list, 1, 0).findViewById(R.id.smartStatsItemLayout).performClick();
        JobTests.idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SmartStatsFragment);
        assertTrue(waitForText(main, meeting.get("course_name").getAsString() + " " + main.getString(R.string.title_smart_stats)));
        RecyclerView sections = main.findViewById(R.id.smartStatsRecycler);
        assertTrue(waitUntil(() -> sections.getAdapter().getItemCount() > 0));
        // Row count with every section collapsed. Expanding one section must add exactly one row,
        // which holds that section's data list.
        int collapsed = sections.getAdapter().getItemCount();
        View hotJockeys = row(sections, 0);
        assertTrue(JobTests.texts(hotJockeys).get(0).startsWith(main.getString(R.string.smart_stats_title_hot_jockeys)));

        hotJockeys.performClick();
        assertTrue(waitUntil(() -> sections.getAdapter().getItemCount() == collapsed + 1));
        // The row after the hot jockeys header is the inserted data row. Its nested RecyclerView
        // lists the jockeys, and the top one must show the name and the strike rate followed by
        // "%".
        RecyclerView jockeys = row(sections, 1).findViewById(R.id.dataRecycler);
        List<String> top = JobTests.texts(row(jockeys, 0));
        // The message prints the row's texts so a mismatch shows what was displayed.
        assertTrue(top.toString(), top.contains(best.get("name").getAsString()) && top.contains(best.get("strike_rate").getAsString() + "%"));
    }

    private static View row(RecyclerView recycler, int position) {
        // Creates and binds a fresh holder for the position outside the recycler's layout, so rows
        // that are off screen or not yet laid out can still be read. The holder is never attached
        // to the recycler.
        RecyclerView.ViewHolder row = recycler.getAdapter().createViewHolder(recycler, recycler.getAdapter().getItemViewType(position));
        recycler.getAdapter().bindViewHolder(row, position);
        return row.itemView;
    }

    /** The meeting's ten steamers with the highest ATR index, first the highest, as the web API's movers give them. */
    private static List<JsonObject> topSteamers(int meetingId) {
        List<JsonObject> steamers = new ArrayList<>();
        for (JsonElement m : get("/api/v3/marketmovers").getAsJsonArray("meeting")) {
            if (m.getAsJsonObject().get("meetingid").getAsInt() != meetingId) continue;
            for (JsonElement r : m.getAsJsonObject().getAsJsonArray("race")) {
                for (JsonElement h : r.getAsJsonObject().getAsJsonArray("horse")) {
                    // Steamers are the horses whose movementdirection is "+"; the rest are
                    // skipped.
                    if (h.getAsJsonObject().get("movementdirection").getAsString().equals("+")) steamers.add(h.getAsJsonObject());
                }
            }
        }
        // Negating the index sorts from highest to lowest. The cap of ten means fewer steamers are
        // returned as they are; for example, 4 steamers give a list of 4.
        steamers.sort(Comparator.comparingDouble(h -> -h.get("atrindex").getAsDouble()));
        return steamers.subList(0, Math.min(10, steamers.size()));
    }

    private static List<String> names(List<JsonObject> horses) {
        List<String> names = new ArrayList<>();
        for (JsonObject h : horses) names.add(h.get("horsename").getAsString());
        return names;
    }

    /** Today's first British meeting's market movers, opened from its meeting menu. */
    private Fragment openMovers() {
        ExpandableListView list = page(1);
        // Market movers is the second item of the same menu row that holds smart stats.
        child(list, 1, 0).findViewById(R.id.marketMoversItemLayout).performClick();
        JobTests.idle();
        Fragment movers = main.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(movers instanceof MeetingMarketMoversFragment);
        // ViewPager2's FragmentStateAdapter tags its page fragments "f" plus the item id. Waiting
        // for "f0" waits until the first page, the steamers list, has been created.
        assertTrue(waitUntil(() -> movers.getChildFragmentManager().findFragmentByTag("f0") != null));
        return movers;
    }

    private static RecyclerView steamersList(Fragment movers) {
        return movers.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.marketMoversRecycler);
    }

    private static List<String> shownNames(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        // Binds every adapter position, so the whole list is compared, not only the visible rows.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) shown.add(((TextView) row(list, i).findViewById(R.id.horseNameTextView)).getText().toString());
        return shown;
    }

    @Test
    public void meetingMenuOpensTheMeetingsTopMoversAndTheirRaces() {
        JsonObject meeting = firstBritish(meetings(0));
        List<JsonObject> steamers = topSteamers(meeting.get("meeting_id").getAsInt());
        Fragment movers = openMovers();
        // Polled, so the order-sensitive comparison with the server's top ten is retried until it
        // holds or the wait ends.
        assertTrue(waitUntil(() -> shownNames(steamersList(movers)).equals(names(steamers))));
        View first = row(steamersList(movers), 0);
        assertTrue(JobTests.texts(movers.requireView()).contains(meeting.get("course_name").getAsString()));
        List<JsonObject> today = meetings(0);
        // The header pager holds one page per British or Irish meeting today; French meetings are
        // not counted.
        assertEquals(courses(today, "Britain", "").size() + courses(today, "Ireland", "").size(),
                ((ViewPager2) movers.requireView().findViewById(R.id.headerViewPager)).getAdapter().getItemCount());

        // Tapping the top steamer's location and time starts the racecard activity, which carries
        // its race id in the RacecardTabsActivityModel extra.
        first.findViewById(R.id.locationAndTimeTextView).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line still returns it.
        assertTrue(waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        RacecardTabsActivityModel model = shadowOf(main).getNextStartedActivity().getExtras().getParcelable("ATR_BUNDLE_KEY");
        assertEquals(steamers.get(0).get("raceid").getAsString(), model.raceId());
    }

    @Test
    public void swipingTheMeetingHeaderShowsTheNextMeetingsMovers() {
        Fragment movers = openMovers();
        ViewPager2 header = movers.requireView().findViewById(R.id.headerViewPager);
        header.setCurrentItem(1);
        // The second meeting's id is read from the header adapter's own list, so the expected
        // steamers come from the same meeting the page shows.
        int meetingId = ((MeetingMarketMoversHeaderAdapter) header.getAdapter()).getCurrentList().get(1).getMeetingId();
        assertTrue(waitUntil(() -> shownNames(steamersList(movers)).equals(names(topSteamers(meetingId)))));

        // the meetings set again without the first: the page that is now first has no left arrow
        List<MarketMoversHeaderMeeting> meetings = ((MeetingMarketMoversHeaderAdapter) header.getAdapter()).getCurrentList();
        // Obtained with the activity as owner, so this is the instance scoped to main. The sublist
        // drops the first meeting.
        new ViewModelProvider(main).get(MeetingMarketMoversViewModel.class).setHeaderMeetings(meetings.subList(1, meetings.size()));
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, which lets holders be
        // looked up by adapter position.
        RecyclerView pages = (RecyclerView) header.getChildAt(0);
        // The arrow must be exactly INVISIBLE; GONE or VISIBLE would keep the wait going until it
        // fails.
        assertTrue(waitUntil(() -> pages.findViewHolderForAdapterPosition(0) != null
                && pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.leftArrowImageView).getVisibility() == View.INVISIBLE));
    }

    @Test
    public void antePostPageListsTheFutureRacesAndOpensTheirCard() {
        List<String> expected = new ArrayList<>();
        // Expected ante-post groups keep the server's order; they are not sorted.
        for (JsonElement e : get("/racecards/antepost").getAsJsonArray("races")) expected.add(e.getAsJsonObject().get("course_name").getAsString());
        JsonObject race = get("/racecards/antepost").getAsJsonArray("races").get(0).getAsJsonObject();
        assertEquals("Ante-Post", ((ViewPager) main.findViewById(R.id.pager)).getAdapter().getPageTitle(0));
        ExpandableListView list = page(0);
        List<String> groups = groups(list);
        // Only the "<course> | " prefix of each header is checked, and groups beyond the server's
        // races are not checked.
        for (int i = 0; i < expected.size(); i++) assertTrue(groups.get(i).startsWith(expected.get(i) + " | "));
        assertFalse(JobTests.texts(list.getRootView()).contains("Unable to load the racecards"));

        list.expandGroup(0);
        child(list, 0, 0).performClick();
        // Read without waiting, so the click must start the activity before performClick returns.
        Intent intent = shadowOf(main).getNextStartedActivity();
        RacecardTabsActivityModel model = intent.getExtras().getParcelable("ATR_BUNDLE_KEY");
        assertEquals(race.get("race_id").getAsString(), model.raceId());
        // Robolectric does not launch started activities, so the card is built from the captured
        // intent and set up to load its runners.
        RacecardTabsActivity card = Robolectric.buildActivity(RacecardTabsActivity.class, intent).setup().get();
        assertTrue(waitForRunners(card, get("/racecards/" + model.raceId()).getAsJsonArray("horses").size()));
    }
}
