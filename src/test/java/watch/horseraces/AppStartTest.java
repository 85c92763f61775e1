/*
 * Robolectric tests that start the main activity with its full setup and check the screen. One
 * test idles the main looper until home-screen text and the bookmaker list arrive. The other
 * clicks each drawer row and checks which fragment shows or which activity starts. visibleTexts
 * reads only shown TextViews, so hidden views never match.
 */
package watch.horseraces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import watch.horseraces.activities.ATRMainActivity;
import watch.horseraces.activities.AccountsActivity;
import watch.horseraces.activities.ContactAndPoliciesActivity;
import watch.horseraces.auth.AuthenticatorActivity;
import watch.horseraces.fragment.HomeFragment;
import watch.horseraces.fragment.ResultsFragment;
import watch.horseraces.fragment.TipsAndBlogsFragment;
import watch.horseraces.fragment.WatchFragment;
import watch.horseraces.fragment.racecard.RacecardPagerFragment;
import watch.horseraces.logic.rx.ATRClient;

/**
 * Starts the app as its host does: the launcher activity and the application class that the manifest names, with
 * the local server replacements running (the run's shared {@link TestServers}). The README's start command runs
 * {@link #startsOnTheHomeScreen}, which prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServers() {
        // Runs once before the first test of the class, ahead of any activity start.
        TestServers.base();
    }

    /** Runs the main looper until the screen shows {@code text} or ten seconds pass. */
    static boolean waitForText(ATRMainActivity activity, String text) throws InterruptedException {
        // 200 rounds with a 50 ms sleep give the ten seconds. Each idle runs main-thread work that
        // background replies have posted, which the paused looper otherwise holds.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Texts are joined with newlines, so "See full" in one view and "racecard" in the next
            // do not match "See full racecard".
            if (String.join("\n", visibleTexts(activity.getWindow().getDecorView())).contains(text)) return true;
            Thread.sleep(50);
        }
        return false;
    }

    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when this view or any ancestor is not visible, so a whole hidden
        // subtree is skipped.
        if (!view.isShown()) return texts;
        // Buttons are TextViews too, so their labels count; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth first: a group's own text comes before its children's, in child order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(visibleTexts(group.getChildAt(i)));
        }
        return texts;
    }

    private static ATRMainActivity start() {
        // setup drives the activity through create, start and resume until it is visible.
        ActivityController<ATRMainActivity> controller = Robolectric.buildActivity(ATRMainActivity.class).setup();
        return controller.get();
    }

    @Test
    public void startsOnTheHomeScreen() throws InterruptedException {
        ATRMainActivity activity = start();
        // The wait's result is kept and asserted later, so the screen is printed even when the
        // text never shows.
        boolean filled = waitForText(activity, "See full racecard");
        System.out.println("---- the screen ----");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) System.out.println(text);
        System.out.println("--------------------");
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertTrue("the home screen is filled from the local servers", filled);
        assertTrue("the bookmaker list arrives from the bridge page", JobTests.waitUntil(() -> !ATRClient.INSTANCE.getBookmakers().isEmpty()));
    }

    @Test
    public void eachDrawerRowOpensItsSection() {
        ATRMainActivity activity = start();
        ListView drawer = (ListView) ((ViewGroup) activity.findViewById(R.id.navigation_drawer)).getChildAt(0);
        // getNextStartedActivity removes one recorded start per call, so this loop empties the
        // queue and the later checks see only the drawer's starts.
        while (shadowOf(activity).getNextStartedActivity() != null) { } // the first run's tutorial
        Class<?>[] sections = {HomeFragment.class, RacecardPagerFragment.class, ResultsFragment.class,
                TipsAndBlogsFragment.class, WatchFragment.class, NavHostFragment.class};
        for (int row = 0; row < sections.length; row++) {
            drawer.performItemClick(null, row, row);
            // Idling lets the fragment transaction commit before the container is read.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            assertEquals(sections[row], shown.getClass());
        }
        // Rows 6 to 8 start activities instead of swapping fragments.
        drawer.performItemClick(null, 6, 6);
        assertEquals(AccountsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        drawer.performItemClick(null, 7, 7); // logged out: the login form before the account screen
        assertEquals(AuthenticatorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        drawer.performItemClick(null, 8, 8);
        assertEquals(ContactAndPoliciesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back from the last section, row 5, is expected to return to row 4's WatchFragment.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WatchFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }
}
