/*
 * Stand-in for the outside library class util.android.util.AndroidUtil, which no package registry
 * serves. Written from the app's calls: only the members the app uses.
 */
package util.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

public final class AndroidUtil {

    private AndroidUtil() {
    }

    public static void openActivity(Context context, Class<?> activityClass) {
        openActivity(context, activityClass, null);
    }

    /**
     * Starts the activity with the given extras. Without a context (a detached fragment) nothing
     * is started.
     */
    public static void openActivity(Context context, Class<?> activityClass, Bundle extras) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, activityClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The API level of the running system.
     */
    public static int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }
}
