/*
 * Runs the main activity against the JobTests server. It reads the summary JSON straight from the
 * server for the expected values, opens drawer row 5 and taps the first country. It then checks
 * the summary fragment's title, the steamer rows on its first tab, and the race screen that a row
 * opens. Expected horse names follow the order of the topsteamers array, and the first row's first
 * price is checked against the racecard's forecast_price for the same horse. Loading is
 * asynchronous, so each waitUntil result is wrapped in assertTrue, and a condition that never
 * holds fails the test.
 */
package watch.horseraces.marketmovers.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static watch.horseraces.JobTests.get;
import static watch.horseraces.JobTests.waitUntil;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import watch.horseraces.JobTests;
import watch.horseraces.R;
import watch.horseraces.activities.ATRMainActivity;
import watch.horseraces.logic.model.ui_models.RacecardTabsActivityModel;
import watch.horseraces.marketmovers.summary.summary.MarketMoversSummaryFragment;

/** Market movers section (drawer row 5): a country's summary, its top steamers and their races. */
@RunWith(RobolectricTestRunner.class)
public class MarketMoversSummaryJobTest {

    /**
     * Starts the shared test server once for the class, before any activity loads data from it.
     */
    @BeforeClass
    public static void servers() {
        JobTests.server();
    }

    @Test
    public void chosenCountrysSummaryListsTheTopSteamersAndOpensTheirRace() {
        // Fetched from the same endpoint the app uses, so the expected names and count match what
        // the screen loads.
        JsonArray steamers = get("/api/v3/marketmovers/summary").getAsJsonArray("topsteamers");
        ATRMainActivity main = JobTests.openSection(5);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);
        // The country list lives in the nav host's primary navigation fragment, so it is reached
        // through the host's child fragment manager.
        RecyclerView countries = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.countryRecycler);
        assertTrue(waitUntil(() -> countries.getChildCount() > 0));
        countries.getChildAt(0).performClick();
        JobTests.idle();

        // The click replaces the primary navigation fragment, so it is looked up again here rather
        // than reused from before.
        Fragment summary = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(summary instanceof MarketMoversSummaryFragment);
        // The title is the country name followed by today's date in the UK locale: a comma, the
        // full weekday name, a two-digit day and the short month name.
        assertEquals("UK & Ireland" + new SimpleDateFormat(", EEEE, dd MMM", Locale.UK).format(new Date()),
                ((TextView) summary.requireView().findViewById(R.id.titleTextView)).getText().toString());
        // The first tab's page fragment is looked up by the tag "f0", and the test waits until it
        // exists before reading its recycler.
        assertTrue(waitUntil(() -> summary.getChildFragmentManager().findFragmentByTag("f0") != null));
        RecyclerView top = summary.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.marketMoversRecycler);
        assertTrue(waitUntil(() -> top.getAdapter().getItemCount() == steamers.size()));
        List<String> expected = new ArrayList<>(), shown = new ArrayList<>();
        RecyclerView.ViewHolder first = null;
        for (int i = 0; i < steamers.size(); i++) {
            expected.add(steamers.get(i).getAsJsonObject().get("horsename").getAsString());
            // Rows are created and bound by hand through the adapter, so every position is checked
            // even when the recycler has not laid it out on screen.
            RecyclerView.ViewHolder row = top.getAdapter().createViewHolder(top, 0);
            top.getAdapter().bindViewHolder(row, i);
            shown.add(((TextView) row.itemView.findViewById(R.id.horseNameTextView)).getText().toString());
            // Keeps the holder for position 0 for the price and click checks below.
            if (first == null) first = row;
        }
        assertEquals(expected, shown);
        // the first price reads as odds to one, the racecard's forecast for that horse ("25/1")
        JsonObject steamer = steamers.get(0).getAsJsonObject();
        String forecast = null;
        // Scans the race's racecard for the horse whose horse_id equals the steamer's horseid and
        // takes its forecast_price. The test relies on exactly such a match existing.
        for (JsonElement h : get("/racecards/" + steamer.get("raceid").getAsString()).getAsJsonArray("horses")) {
            if (h.getAsJsonObject().get("horse_id").getAsString().equals(steamer.get("horseid").getAsString())) forecast = h.getAsJsonObject().get("forecast_price").getAsString();
        }
        String firstText = ((TextView) first.itemView.findViewById(R.id.firstValueTextView)).getText().toString();
        // Worked example: forecast "25/1" gives 25/1 = 25.0, so the first price must read "25/1".
        // A forecast of "11/4" would need a shown value within 0.01 of 2.75, followed by "/1".
        String[] odds = forecast.split("/"), firstPrice = firstText.split("/");
        assertEquals("1", firstPrice[1]);
        // Whole numbers must not be printed with a trailing ".0", so "25.0/1" is rejected even
        // though its value matches.
        assertFalse(firstText, firstText.endsWith(".0/1"));
        assertEquals(Double.parseDouble(odds[0]) / Double.parseDouble(odds[1]), Double.parseDouble(firstPrice[0]), 0.01);

        // The click goes on the location-and-time view inside the row, and that view is what
        // starts the racecard screen.
        first.itemView.findViewById(R.id.locationAndTimeTextView).performClick();
        assertTrue(waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        // The started activity's extras carry a RacecardTabsActivityModel under "ATR_BUNDLE_KEY",
        // and its raceId must equal the steamer's raceid.
        RacecardTabsActivityModel model = shadowOf(main).getNextStartedActivity().getExtras().getParcelable("ATR_BUNDLE_KEY");
        assertEquals(steamers.get(0).getAsJsonObject().get("raceid").getAsString(), model.raceId());
    }
}
