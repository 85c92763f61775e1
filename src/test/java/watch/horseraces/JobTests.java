package watch.horseraces;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;

import watch.horseraces.activities.ATRMainActivity;
import watch.horseraces.fragment.racecard.RacecardFragment;

/**
 * What the job tests share: the local servers and the data set read from them, the launcher, and waiting for the
 * screen.
 */
public final class JobTests {

    private JobTests() {}

    /**
     * Points the app at the run's one local server set (TestServers). Call it in a {@code @BeforeClass} method:
     * Robolectric creates the application, which reads the setting, before each {@code @Before}.
     */
    public static String server() {
        return TestServers.base();
    }

    /** A JSON reply of the local servers, e.g. {@code get("/racecards/fixtures/" + ukDay(0))}; an error status gives its body. */
    public static JsonObject get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server() + path).openConnection();
            try (InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                return JsonParser.parseReader(new InputStreamReader(body, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A day counted from today in UK time, as yyyy-MM-dd. */
    public static String ukDay(int daysFromToday) {
        return LocalDate.now(ZoneId.of("Europe/London")).plusDays(daysFromToday).toString();
    }

    /** The launcher as the app starts it, past the first run's tutorial, showing the drawer section {@code row}. */
    public static ATRMainActivity openSection(int row) {
        server();
        ATRMainActivity main = Robolectric.buildActivity(ATRMainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) { }
        ListView drawer = (ListView) ((ViewGroup) main.findViewById(R.id.navigation_drawer)).getChildAt(0);
        drawer.performItemClick(null, row, row);
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code condition} holds or ten seconds pass. */
    public static boolean waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    public static boolean waitForText(Activity activity, String text) {
        return waitUntil(() -> texts(activity.getWindow().getDecorView()).toString().contains(text));
    }

    /** Waits until the racecard on the screen lists all its {@code runners} below its header row. */
    public static boolean waitForRunners(FragmentActivity activity, int runners) {
        return waitUntil(() -> {
            Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            Fragment card = tabs != null && tabs.isAdded() ? tabs.getChildFragmentManager().findFragmentById(R.id.container_fragment) : null;
            return card instanceof RacecardFragment && card.getView() != null && ((RacecardFragment) card).getListView().getAdapter() != null
                    && ((RacecardFragment) card).getListView().getAdapter().getCount() == runners + 1;
        });
    }

    /** The texts of the visible TextViews in {@code view}, attached or not. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
