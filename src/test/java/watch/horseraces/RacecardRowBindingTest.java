/*
 * Checks the racecard runner row in two ways: the inflated layout and its binding agree on every
 * view RacecardHorseAdapter reads by id, and the adapter puts the right runner and text in its
 * rows. Each adapter test parses a Racecard and a RaceOdds with Gson from inline JSON. It then
 * builds its own adapter with empty strings, a listener that does nothing and the None extra mode,
 * and calls setData before getView. The last check runs Racecard's distance text alone, with no
 * views.
 */
package watch.horseraces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import watch.horseraces.adapter.RacecardHorseAdapter;
import watch.horseraces.core.utils.BookieBrand;
import watch.horseraces.databinding.RacecardHorsieItemBinding;
import watch.horseraces.logic.model.model.RaceOdds;
import watch.horseraces.logic.model.model.Racecard;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;

/**
 * The racecard row that RacecardHorseAdapter inflates and reads by id, inflated through its
 * binding class: every view the adapter looks up is the one the binding holds, and the details it
 * shows for the tapped row sit inside the extras panel that it hides for the others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RacecardRowBindingTest {

    @Test
    public void racecardRowBindsTheViewsTheAdapterUses() {
        Application app = RuntimeEnvironment.getApplication();
        // Inflating against a FrameLayout without attaching gives the root its layout params but
        // leaves it detached, so the root has no parent and isInside's walk up the tree ends
        // there.
        RacecardHorsieItemBinding binding =
                RacecardHorsieItemBinding.inflate(LayoutInflater.from(app), new FrameLayout(app), false);
        View row = binding.getRoot();

        // assertSame, not assertEquals: the view found by id must be the very object the binding
        // field holds, or the adapter and the binding would write to different views.
        assertSame(binding.raceCardHorseLayout.title, row.findViewById(R.id.title));
        assertSame(binding.raceCardHorseLayout.number, row.findViewById(R.id.number));
        assertSame(binding.raceCardHorseLayout.price, row.findViewById(R.id.price));
        assertSame(binding.raceCardHorseLayout.ratingBar1, row.findViewById(R.id.ratingBar1));
        assertSame(binding.textView25, row.findViewById(R.id.textView25));
        assertSame(binding.pintext, row.findViewById(R.id.pintext));

        // Hiding the extras panel hides the details but keeps the horse's main row.
        for (View detail : new View[] {binding.age, binding.sire, binding.dam, binding.trainer,
                binding.weight, binding.or, binding.form, binding.pintext}) {
            // A detail counts only when extras is a strict ancestor of it; extras itself would not
            // pass.
            assertTrue(isInside(detail, binding.extras));
        }
        assertFalse(isInside(binding.raceCardHorseLayout.title, binding.extras));
    }

    @Test
    public void aRunnerWithoutAColourStillShowsItsAge() {
        Application app = RuntimeEnvironment.getApplication();
        // The only runner has an age and no colour field at all, so the age view must still be
        // filled when the colour is absent.
        Racecard card = new Gson().fromJson("{\"status\":\"Open\",\"horses\":[{\"horse_id\":\"1\",\"horse_name\":\"Silver Comet\","
                + "\"cloth\":\"1\",\"status\":\"Runner\",\"age\":\"4\"}]}", Racecard.class);
        RacecardHorseAdapter adapter = new RacecardHorseAdapter(app, "", (id, name) -> { }, RacecardBehaviorExtraMode.None.INSTANCE);
        adapter.setData(card, "", new RaceOdds());
        View row = adapter.getView(0, null, new FrameLayout(app));
        assertEquals("4", ((TextView) row.findViewById(R.id.age)).getText().toString().trim());
    }

    @Test
    public void aRunnerPricedOnlyAtStartingPriceIsListedAfterThePricedOnes() {
        Application app = RuntimeEnvironment.getApplication();
        Racecard card = new Gson().fromJson("{\"status\":\"Open\",\"horses\":[{\"horse_id\":\"1\",\"horse_name\":\"Silver Comet\","
                + "\"cloth\":\"1\",\"status\":\"Runner\"},{\"horse_id\":\"2\",\"horse_name\":\"Red Rum\",\"cloth\":\"2\",\"status\":\"Runner\"}]}", Racecard.class);
        String fid = BookieBrand.Bet365.getFid();
        // Runner 1 (cloth 1) has only "SP" and no decimal price, while runner 2 has 5/1 with pd
        // 6.0. Position 0 must show "Red Rum", so the priced runner comes first, against cloth
        // order.
        RaceOdds odds = new Gson().fromJson("{\"horses\":[{\"id\":\"1\",\"selections\":[{\"bookie_fid\":\"" + fid + "\",\"pf\":\"SP\"}]},"
                + "{\"id\":\"2\",\"selections\":[{\"bookie_fid\":\"" + fid + "\",\"pf\":\"5/1\",\"pd\":\"6.0\"}]}]}", RaceOdds.class);
        RacecardHorseAdapter adapter = new RacecardHorseAdapter(app, "", (id, name) -> { }, RacecardBehaviorExtraMode.None.INSTANCE);
        adapter.setData(card, "", odds);
        assertEquals("Red Rum", ((TextView) adapter.getView(0, null, new FrameLayout(app)).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void eightRoundedFurlongsMakeTheNextMile() {
        Racecard card = new Racecard();
        // 1760 + 7 × 220 + 150 = 3450 yards. The expected text has no furlong part, so the 150
        // yards round up to an eighth furlong, which carries into a second mile.
        card.distance = "3450"; // 1m 7f 150y
        assertEquals("2m ", card.getDistanceString());
    }

    private static boolean isInside(View view, View ancestor) {
        // The walk stops when a parent is not a View, such as the detached root's null parent, so
        // reaching the top without meeting the ancestor gives false.
        for (Object v = view.getParent(); v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }
}
