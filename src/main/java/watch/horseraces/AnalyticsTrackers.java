package watch.horseraces;

import android.app.Activity;

/**
 * Stand-in for the analytics service: the screens report their page names and activity starts and
 * stops here, and nothing is sent anywhere.
 */
public final class AnalyticsTrackers {

    public enum Target {
        APP
    }

    /**
     * Receives the page the user is on.
     */
    public static final class Tracker {
        private Tracker() {
        }

        public void setPage(String page) {
        }
    }

    private static AnalyticsTrackers instance;

    private final Tracker appTracker = new Tracker();

    private AnalyticsTrackers() {
    }

    public static synchronized AnalyticsTrackers getInstance() {
        if (instance == null) {
            instance = new AnalyticsTrackers();
        }
        return instance;
    }

    public Tracker get(Target target) {
        return appTracker;
    }

    public void activityStart(Activity activity) {
    }

    public void activityStop(Activity activity) {
    }
}
