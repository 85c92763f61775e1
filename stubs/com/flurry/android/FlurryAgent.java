/*
 * Stand-in for the analytics SDK class com.flurry.android.FlurryAgent. The served artifact lacks
 * onStartSession(Context, String), which the app calls, so it is not used; analytics is not
 * rebuilt: these calls record nothing and send nothing.
 */
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    private FlurryAgent() {
    }

    public static void onStartSession(Context context, String apiKey) {
    }

    public static void onEndSession(Context context) {
    }
}
