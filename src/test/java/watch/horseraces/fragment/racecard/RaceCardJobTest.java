/*
 * Tests RacecardTabsActivity for tomorrow's first race at the first meeting whose country_group is
 * "Britain". openTheRace fetches the fixtures and the racecard from the test server, asks
 * RacecardTabsActivity.newInstance to start the screen from a plain caller activity, builds the
 * screen from the intent captured there, and waits until it shows as many runners as the card
 * lists. Each test works out its expected names, prices and texts from the same server JSON (odds,
 * predictor, verdicts, market tabs, video streams) and compares them with views built from the
 * adapters. shown() reaches the inner fragment in the current tab, and selectTab changes tabs and
 * then drains pending work. Price taps are checked through the BookmakerSelectorActivity intent
 * they start.
 */
package watch.horseraces.fragment.racecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static watch.horseraces.JobTests.get;
import static watch.horseraces.JobTests.ukDay;
import static watch.horseraces.JobTests.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import watch.horseraces.CountryGeocoder;
import watch.horseraces.JobTests;
import watch.horseraces.R;
import watch.horseraces.activities.BookmakerSelectorActivity;
import watch.horseraces.activities.RacecardTabsActivity;
import watch.horseraces.fragment.BookmakerSelectorFragment;
import watch.horseraces.fragment.RaceMarketMoversFragment;
import watch.horseraces.fragment.WatchFragment;
import watch.horseraces.logic.model.model.RacecardHorse;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

/** A race's racecard screen (RacecardTabsActivity) and its tabs, for tomorrow's first British race. */
@RunWith(RobolectricTestRunner.class)
public class RaceCardJobTest {

    private JsonObject meeting;
    private JsonObject card;
    private RacecardTabsActivity screen;

    @BeforeClass
    public static void servers() {
        // Starts the test servers once, before any test of the class.
        JobTests.server();
    }

    @Before
    public void openTheRace() {
        // The "meeting == null" check keeps the first British meeting. If there is none, reading
        // its races below throws.
        meeting = null;
        for (JsonElement e : get("/racecards/fixtures/" + ukDay(1)).getAsJsonArray("meetings")) {
            if (meeting == null && e.getAsJsonObject().get("country_group").getAsString().equals("Britain")) meeting = e.getAsJsonObject();
        }
        // Takes the first race of that meeting.
        String raceId = meeting.getAsJsonArray("races").get(0).getAsJsonObject().get("race_id").getAsString();
        card = get("/racecards/" + raceId);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // newInstance only starts an intent from the caller. The next line turns that captured
        // intent into the screen under test.
        RacecardTabsActivity.newInstance(caller, raceId, meeting.get("meeting_date").getAsString(), RacecardBehaviorExtraMode.None.INSTANCE);
        screen = Robolectric.buildActivity(RacecardTabsActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The expected runner count is the size of the card's "horses" array.
        assertTrue(JobTests.waitForRunners(screen, horses().size()));
    }

    /**
     * Rebuilt from the card on each call, so callers may change the list.
     */
    private List<JsonObject> horses() {
        List<JsonObject> horses = new ArrayList<>();
        for (JsonElement e : card.getAsJsonArray("horses")) horses.add(e.getAsJsonObject());
        return horses;
    }

    private Fragment shown() {
        // The racecard screen holds a fragment in its container that in turn holds the current
        // tab's fragment. The lookup throws if the outer fragment is missing.
        return screen.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().findFragmentById(R.id.container_fragment);
    }

    private void selectTab(int tabLayout, int position) {
        ((TabLayout) screen.findViewById(tabLayout)).getTabAt(position).select();
        // Draining pending work lets the new tab's fragment replace the old one before the test
        // reads it.
        JobTests.idle();
    }

    /** The text of view {@code id} in each data row of a list (its header rows left out). */
    private static List<String> column(ListView list, int id) {
        ListAdapter adapter = list.getAdapter();
        List<String> column = new ArrayList<>();
        // Skips the header and footer rows. With 1 header, 8 runners and no footer, the count is 9
        // and i runs from 1 to 8. getView with no recycled view builds a fresh row, whatever is on
        // screen.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            column.add(((TextView) adapter.getView(i, null, list).findViewById(id)).getText().toString());
        }
        return column;
    }

    /** The selection with the longest price: the price the row shows. */
    private static JsonObject best(JsonObject oddsHorse) {
        JsonObject best = null;
        for (JsonElement s : oddsHorse.getAsJsonArray("selections")) {
            // Keeps the selection with the largest "pd" value. On a tie, the first one stays.
            if (best == null || s.getAsJsonObject().get("pd").getAsDouble() > best.get("pd").getAsDouble()) best = s.getAsJsonObject();
        }
        return best;
    }

    @Test
    public void racecardListsTheRunnersShortestPriceFirstOrByClothWhenSwitchedOffAndAPriceOpensTheBookmakers() {
        List<JsonObject> odds = new ArrayList<>();
        for (JsonElement e : get("/racecards/" + card.get("race_id").getAsString() + "/odds").getAsJsonArray("horses")) odds.add(e.getAsJsonObject());
        // Sorting by each horse's best "pd", lowest first, gives the shortest price first, the
        // order the list uses while sorting by odds.
        odds.sort(Comparator.comparingDouble(h -> best(h).get("pd").getAsDouble()));
        List<String> byOdds = new ArrayList<>(), prices = new ArrayList<>(), byCloth = new ArrayList<>();
        for (JsonObject h : odds) {
            byOdds.add(h.get("name").getAsString());
            // The price column shows the best selection's "pf" text.
            prices.add(best(h).get("pf").getAsString());
        }
        for (JsonObject h : horses()) byCloth.add(h.get("horse_name").getAsString());

        // the header reads the race's off time as every race time reads: "13:50"
        assertTrue(JobTests.texts(screen.findViewById(R.id.header)).contains(card.get("time").getAsString().substring(11, 16)));
        ListView list = ((ListFragment) shown()).getListView();
        assertEquals(byOdds, column(list, R.id.title));
        assertEquals(prices, column(list, R.id.price));
        // The sort switch lives in adapter row 0, the header.
        CompoundButton sortByOdds = list.getAdapter().getView(0, null, list).findViewById(R.id.switch_sort_by_odds);
        // Turning the switch off reorders the list to the card's cloth order.
        sortByOdds.setChecked(false);
        assertEquals(byCloth, column(list, R.id.title));
        assertEquals(List.of(horses().get(0).get("sire_name").getAsString(), horses().get(0).get("dam_name").getAsString()),
                List.of(column(list, R.id.sire).get(0), column(list, R.id.dam).get(0)));

        // Adapter row 1 is the first runner after the single header, so the selector below must
        // name the first horse in cloth order.
        list.getAdapter().getView(1, null, list).findViewById(R.id.price).performClick();
        Intent selector = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookmakerSelectorActivity.class.getName(), selector.getComponent().getClassName());
        assertEquals(byCloth.get(0), ((RacecardHorse) selector.getExtras().get(BookmakerSelectorFragment.HORSE)).getHorseName());
        // when the prices were updated, readable
        assertTrue(selector.getStringExtra(BookmakerSelectorFragment.UPDATED).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d ?"));
    }

    @Test
    @Config(shadows = CountryGeocoder.class)
    public void predictorRanksTheRunnersAndItsPricesOpenTheBookmakersOnlyInTheUkAndIreland() {
        // The predictor's own order is the expected ranking.
        List<String> ranked = new ArrayList<>();
        for (JsonElement e : get("/racecards/" + card.get("race_id").getAsString() + "/predictor").getAsJsonArray("horses")) {
            ranked.add(e.getAsJsonObject().get("horse_name").getAsString());
        }
        // Tab 1 of the racecard tabs is the predictor.
        selectTab(R.id.tab_racecard, 1);
        ListView list = ((ListFragment) shown()).getListView();
        assertTrue(waitUntil(() -> list.getAdapter().getCount() == ranked.size()));
        assertEquals(ranked, column(list, R.id.text_name));

        TextView price = list.getAdapter().getView(0, null, list).findViewById(R.id.text_form);
        price.performClick();
        // The first tap, without location permission, asks for fine location.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // Drops anything the first tap started, so that the later asserts see only what comes
        // after.
        shadowOf(screen).getNextStartedActivity();
        // Grants the permission and sets a last known passive location, so a country can be looked
        // up.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.PASSIVE_PROVIDER);
        shadowOf((LocationManager) screen.getApplicationContext().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, here);
        // The shadowed geocoder answers with this country. France is outside the UK and Ireland,
        // so betting is refused.
        CountryGeocoder.country = "France";
        price.performClick();
        assertTrue(waitUntil(() -> "Betting is only available within the UK and Ireland".equals(ShadowToast.getTextOfLatestToast())));
        // Refused betting starts no activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
        CountryGeocoder.country = "United Kingdom";
        price.performClick();
        // The United Kingdom passes, and the selector starts once the lookup has finished.
        assertTrue(waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(BookmakerSelectorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Maps a press association id to the card's horse name. It returns null when no horse matches.
     */
    private String horseByPressId(String id) {
        for (JsonObject h : horses()) if (h.get("press_association_id").getAsString().equals(id)) return h.get("horse_name").getAsString();
        return null;
    }

    @Test
    public void tipsShowTheVerdictAndTheDangerWithTheirHorses() {
        // The first verdict names its horse in "pick_selection".
        JsonObject verdict = card.getAsJsonArray("verdicts").get(0).getAsJsonObject();
        // The second entry is the danger, whose horse is in "selection1".
        JsonObject danger = card.getAsJsonArray("verdicts").get(1).getAsJsonObject();
        // Tab 2 of the racecard tabs is the tips.
        selectTab(R.id.tab_racecard, 2);
        View tips = shown().requireView();
        assertTrue(waitUntil(() -> JobTests.texts(tips).contains(verdict.get("text").getAsString())));
        // The four texts are compared as one list, so a failure shows all of them.
        assertEquals(List.of(verdict.get("text").getAsString(), horseByPressId(verdict.get("pick_selection").getAsString()),
                        danger.get("text").getAsString(), horseByPressId(danger.get("selection1").getAsString())),
                List.of(text(tips, R.id.text_verdict_first), text(tips, R.id.text_name_first),
                        text(tips, R.id.text_verdict_second), text(tips, R.id.text_name_second)));
        // Tapping the first tip opens the bookmaker selector for the verdict's horse.
        tips.findViewById(R.id.container_first).performClick();
        assertTrue(waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(horseByPressId(verdict.get("pick_selection").getAsString()),
                ((RacecardHorse) shadowOf(screen).getNextStartedActivity().getExtras().get(BookmakerSelectorFragment.HORSE)).getHorseName());
    }

    @Test
    public void tipsStaySelectedWhenTheHeaderMovesToTheNextRace() {
        // The verdict expected after the move comes from the meeting's second race.
        String nextRace = meeting.getAsJsonArray("races").get(1).getAsJsonObject().get("race_id").getAsString();
        String verdict = get("/racecards/" + nextRace).getAsJsonArray("verdicts").get(0).getAsJsonObject().get("text").getAsString();
        selectTab(R.id.tab_racecard, 2);
        // This header arrow moves the screen to the next race.
        screen.findViewById(R.id.text_right).performClick();
        assertTrue(waitUntil(() -> shown() instanceof RacecardTipsFragment && shown().getView() != null
                && JobTests.texts(shown().getView()).contains(verdict)));
        // The tips tab stays selected after the move to the next race.
        assertEquals(2, ((TabLayout) screen.findViewById(R.id.tab_racecard)).getSelectedTabPosition());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void otherMarketsLoadAMarketsPricesWhenOpenedAndAPriceOpensTheBookmakers() {
        String race = "/racecards/" + card.get("race_id").getAsString();
        // Takes the second market tab. Its file name selects that market's odds.
        JsonObject market = get(race + "/market_tabs").getAsJsonArray("market_tabs").get(1).getAsJsonObject();
        List<String> names = new ArrayList<>();
        for (JsonElement e : get(race + "/odds?market_tab=" + market.get("file_name").getAsString()).getAsJsonArray("horses")) {
            names.add(e.getAsJsonObject().get("name").getAsString());
        }
        // Tab 1 of the markets tabs holds the other markets.
        selectTab(R.id.tab_markets, 1);
        ExpandableListView list = shown().requireView().findViewById(R.id.expandableListView);
        assertTrue(waitUntil(() -> list.getExpandableListAdapter() != null));
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Group 1 is that market's row, built fresh from the adapter.
        View group = adapter.getGroupView(1, false, null, list);
        assertEquals(market.get("market_tab_label").getAsString(), text(group, R.id.othermarketstext));

        // With group 0 collapsed, flat position 1 is group 1, so this click opens the market and
        // loads its prices.
        list.performItemClick(group, 1, 0);
        assertTrue(waitUntil(() -> adapter.getChildrenCount(1) == names.size()));
        List<String> shown = new ArrayList<>();
        for (int c = 0; c < names.size(); c++) shown.add(text(adapter.getChildView(1, c, false, null, list), R.id.horsenametext));
        assertEquals(names, shown);
        list.setSelectedChild(1, 0, false); // the first runner's row scrolled into view
        assertTrue(waitUntil(() -> list.findViewById(R.id.silk) != null));
        ImageView silk = list.findViewById(R.id.silk);
        // The silk has loaded once its drawable is no longer the blank placeholder.
        assertTrue(waitUntil(() -> silk.getDrawable() != null && shadowOf(silk.getDrawable()).getCreatedFromResId() != R.drawable.blank_silk));
        // With group 0 collapsed and group 1 open, flat position 2 is group 1's first runner.
        list.performItemClick(adapter.getChildView(1, 0, false, null, list), 2, 0);
        assertTrue(waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent selector = shadowOf(screen).getNextStartedActivity();
        assertEquals(BookmakerSelectorActivity.class.getName(), selector.getComponent().getClassName());
        // The selector receives the market's file name.
        assertEquals(market.get("file_name").getAsString(), selector.getStringExtra(BookmakerSelectorFragment.MARKET_FILE));
    }

    @Test
    public void marketMoversTabShowsTheRunnersMovesByClothAndAPriceOpensTheBookmakers() {
        List<String> names = new ArrayList<>();
        for (JsonObject h : horses()) names.add(h.get("horse_name").getAsString());
        ListView list = ((ListFragment) shown()).getListView();
        // a horse once tracked, since untracked: the user tracks none now
        ((RacecardHorse) list.getAdapter().getItem(list.getHeaderViewsCount())).setTracked(true);
        // Tab 2 of the markets tabs holds the market movers.
        selectTab(R.id.tab_markets, 2);
        assertTrue(shown() instanceof RaceMarketMoversFragment);
        RecyclerView recycler = shown().requireView().findViewById(R.id.marketMoversRecycler);
        assertTrue(waitUntil(() -> recycler.getAdapter().getItemCount() == names.size()));
        List<String> rows = new ArrayList<>();
        RecyclerView.ViewHolder first = null;
        for (int i = 0; i < names.size(); i++) {
            // Creates and binds each row directly, so all runners are checked whatever the screen
            // height.
            RecyclerView.ViewHolder row = recycler.getAdapter().createViewHolder(recycler, recycler.getAdapter().getItemViewType(i));
            recycler.getAdapter().bindViewHolder(row, i);
            rows.add(text(row.itemView, R.id.horseNameTextView));
            // No tracker icon is marked, not even for the horse flagged above.
            assertFalse(row.itemView.findViewById(R.id.trackerImageView).isSelected());
            if (first == null) first = row;
        }
        assertEquals(names, rows);
        // The first row's price opens the bookmaker selector.
        first.itemView.findViewById(R.id.price).performClick();
        assertEquals(BookmakerSelectorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void liveVideoBeforeItsStreamOpensShowsTheServersReasonAndTheWatchScreen() {
        // The message the server gives for the race's live stream before it opens.
        String reason = get("/proxy/video/streams/" + card.get("race_id").getAsString() + "?type=live").get("message").getAsString();
        ListView list = ((ListFragment) shown()).getListView();
        // textView14 sits in adapter row 0, the header.
        list.getAdapter().getView(0, null, list).findViewById(R.id.textView14).performClick();
        assertTrue(waitUntil(() -> reason.equals(ShadowToast.getTextOfLatestToast())));
        // After the message, the main container shows the watch screen.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof WatchFragment);
    }
}
