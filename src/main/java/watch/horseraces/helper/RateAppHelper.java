/*
 * Counts videos the user has watched in the default SharedPreferences and decides whether a rating
 * prompt is due, then runs a chain of dialogs for it. trackUserWatchedAnotherVideo and
 * shouldDisplayRateDialogs share one stored integer; once the prompt is due, the count is
 * overwritten with a large value so the prompt is not offered again. displayEnjoyDialog starts the
 * chain: "love it" leads to the review dialog and then the store page, "not great" leads to the
 * feedback dialog and then an email composer, and the third button only closes the dialog.
 */
package watch.horseraces.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;

import watch.horseraces.R;

public final class RateAppHelper {

    /**
     * Preference key shared by the counter, the prompt check and the sentinel write.
     */
    private static final String VIDEO_WATCHED = "VIDEO_WATCHED";
    /**
     * Value written once the prompt has been offered; the check needs the count to equal exactly
     * 2, so a stored 1000 never matches again, and later increments only move it further away.
     */
    private static final int MANY_VIDEO_VIEWS = 1000;

    private RateAppHelper() {}

    /**
     * Returns 0 for a null context or when the key has never been written.
     */
    private static int getNumberOfVideosWatched(final Context currentContext) {
        int numberOfVideosViews = 0;

        if (currentContext == null) {
            return numberOfVideosViews;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(currentContext);

        if (prefs.contains(VIDEO_WATCHED)) {
            numberOfVideosViews = prefs.getInt(VIDEO_WATCHED,0);
        }

        return numberOfVideosViews;
    }

    public static void trackUserWatchedAnotherVideo(final Context currentContext) {
        if(currentContext == null){
            return;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(currentContext);

        int previousNumber = 0;
        if (prefs.contains(VIDEO_WATCHED)) {
            previousNumber = prefs.getInt(VIDEO_WATCHED,0);
        }

        // Pre-increment stores the old count plus one, e.g. a stored 1 becomes 2. apply writes to
        // disk asynchronously, but later reads through the same preferences already see the new
        // value.
        prefs.edit().putInt(VIDEO_WATCHED, ++previousNumber).apply();
    }

    /**
     * Returns true only when isLiteApp is true and the count is exactly 2, and in that case writes
     * the sentinel first, so the prompt fires at most once. Example: count 2 gives true and the
     * stored value becomes 1000, so the next call sees 1000 and gives false. Because isLiteApp
     * returns false, this method returns false as shown.
     */
    public static boolean shouldDisplayRateDialogs(final Context currentContext) {

        if(currentContext == null){
            return false;
        }

        boolean shouldDisplayDialog = false;

        if(AppTypeHelper.isLiteApp()) {
            if (AppTypeHelper.isLiteApp() && RateAppHelper.getNumberOfVideosWatched(currentContext) == 2) {
                shouldDisplayDialog = true;
            }
        }

        if (shouldDisplayDialog) {
            makeDialogNotDisplayAnymore(currentContext);
        }

        return shouldDisplayDialog;
    }

    private static void makeDialogNotDisplayAnymore(final Context currentContext) {
        if(currentContext == null){
            return;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(currentContext);
        prefs.edit().putInt(VIDEO_WATCHED, MANY_VIDEO_VIEWS).apply();
    }

    /**
     * Entry point of the dialog chain; a null activity shows nothing. Because the dialog is not
     * cancelable, back presses and outside touches do not close it, so the user must pick one of
     * the three buttons.
     */
    public static void displayEnjoyDialog(final Activity activity) {
        if (activity == null) {
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle("")
                .setMessage(R.string.message_enjoying_app)
                .setPositiveButton(R.string.message_love_it, new DialogInterface.OnClickListener() {
                    // Dismisses before opening the next dialog so only one of the chained dialogs
                    // is on screen at a time.
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        displayReviewDialog(activity);
                    }
                })
                .setNeutralButton(R.string.message_not_great, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        displayFeedbackDialog(activity);
                    }
                })
                .setNegativeButton(R.string.message_go_away, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();


    }

    /**
     * Second step after "not great": offers to open an email composer or closes without further
     * action.
     */
    private static void displayFeedbackDialog(final Activity activity) {
        if(activity == null){
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle("")
                .setMessage(R.string.message_ask_feedback)
                .setPositiveButton(R.string.message_send_feedback, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The email composer is launched before this dialog is dismissed; the
                        // activity passed in was already null-checked by the enclosing method.
                        startEmailAction(activity);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.message_no_thanks, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI restricts matching apps to email clients, with the
     * recipient, subject and device details supplied as extras. The resolveActivity check skips
     * startActivity when no app can handle the intent, which would otherwise throw
     * ActivityNotFoundException.
     */
    private static void startEmailAction(final Activity activity){
        String deviceModelAndOSInfo = getDeviceModelAndOSinfo();

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@horseracing.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, deviceModelAndOSInfo);

        if (emailIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(emailIntent);
        }
    }

    /**
     * Produces text of the form "O.S. <release> Model and device: <brand> <product>" from the
     * android.os.Build fields.
     */
    private static String getDeviceModelAndOSinfo(){
        String osInfo = "O.S. " + Build.VERSION.RELEASE;
        String modelAndDeviceInfo = " Model and device: " + Build.BRAND + " " + Build.PRODUCT;

        return osInfo + modelAndDeviceInfo;
    }

    /**
     * Second step after "love it": offers to open the store listing or closes without further
     * action.
     */
    private static void displayReviewDialog(final Activity activity) {
        if(activity == null){
            return;
        }

        new AlertDialog.Builder(activity)
                .setTitle("")
                .setMessage(R.string.message_ask_review)
                .setPositiveButton(R.string.message_sure, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openGooglePlayStore(activity);
                    }
                })
                .setNegativeButton(R.string.message_no_thanks, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private static void openGooglePlayStore(final Activity activity) {
        if(activity == null){
            return;
        }

        // Uses a plain ACTION_VIEW on a web address, so whichever app handles that address, store
        // or browser, opens the listing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=watch.attheraces")));
    }

}
