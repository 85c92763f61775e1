/*
 * Reads the deep-link URL from a push notification's JSON payload and sorts it by app section.
 * Each leadsTo method parses the message again through getUrlFromMessage and tests whether the URL
 * contains that section's full link, built from DOMAIN, APP_PREFIX and the section name. Malformed
 * JSON yields an empty URL, and of the section checks only leadsToHome accepts that, so such
 * messages route home. getIdFromUrl extracts a numeric trailing path segment from a link.
 */
package watch.horseraces.util;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class PushNotificationParser {
    private static final String APP_PREFIX = "app/";
    private static final String DOMAIN = "attheraces://";
    private static final String TAG = PushNotificationParser.class.getCanonicalName();
    private static final String URL_JSON_NAME = "url";

    public enum AppSectionEnum {
        /**
         * toString returns the full link, e.g. home gives DOMAIN + "app/home", and the leadsTo
         * checks compare against that string rather than the constant name.
         */
        home(PushNotificationParser.DOMAIN + PushNotificationParser.APP_PREFIX + "home"),
        racecards(PushNotificationParser.DOMAIN + PushNotificationParser.APP_PREFIX + "racecards"),
        results(PushNotificationParser.DOMAIN + PushNotificationParser.APP_PREFIX + "results"),
        tips(PushNotificationParser.DOMAIN + PushNotificationParser.APP_PREFIX + "tips"),
        watch(PushNotificationParser.DOMAIN + PushNotificationParser.APP_PREFIX + "watch"),
        news(PushNotificationParser.DOMAIN + PushNotificationParser.APP_PREFIX + "news");
        
        private final String url;

        AppSectionEnum(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return this.url;
        }
    }

    /**
     * Returns the "url" member as a string. optString gives "" when the key is missing, and text
     * that is not a JSON object also gives "".
     */
    public static String getUrlFromMessage(String message) {
        String str;
        String result = "";
        try {
            JSONObject messageJson = new JSONObject(message);
            if (messageJson.optString("url") != null) {
                str = messageJson.optString("url");
            } else {
                str = result;
            }
            return str;
        } catch (JSONException e) {
            // Logs the parse failure under the class's canonical name and falls back to the empty
            // result.
            Log.e(TAG, e.getMessage());
            return result;
        }
    }

    public static boolean leadsToHome(String message) {
        String deepLinkUrl = getUrlFromMessage(message);
        // An empty URL also counts as home, so a payload without a url, or one that is not valid
        // JSON, opens home. Matching is by substring, so a link that continues past the home link
        // still matches.
        return deepLinkUrl.contains(AppSectionEnum.home.toString()) || TextUtils.isEmpty(deepLinkUrl);
    }

    public static boolean leadsToRacecards(String message) {
        // contains rather than equals, so a link with a path after the section, such as the
        // racecards link followed by "/" and an id, still matches.
        return getUrlFromMessage(message).contains(AppSectionEnum.racecards.toString());
    }

    public static boolean leadsToResults(String message) {
        return getUrlFromMessage(message).contains(AppSectionEnum.results.toString());
    }

    public static boolean leadsToTips(String message) {
        return getUrlFromMessage(message).contains(AppSectionEnum.tips.toString());
    }

    public static boolean leadsToWatch(String message) {
        return getUrlFromMessage(message).contains(AppSectionEnum.watch.toString());
    }

    public static boolean leadsToNews(String message) {
        return getUrlFromMessage(message).contains(AppSectionEnum.news.toString());
    }

    public static boolean leadsToUpgradeAppNewsArticle(String message) {
        String deepLinkUrl = getUrlFromMessage(message);
        getIdFromUrl(deepLinkUrl);
        return false;
    }

    /**
     * Returns the last path segment only when it parses as an int, otherwise "". Example: a link
     * ending in "/news/1234" gives "1234"; one ending in "/news/abc", or in "99999999999", which
     * is beyond int range, gives "".
     */
    public static String getIdFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return "";
        }
        String idFromUri = uri.getLastPathSegment();
        if (idFromUri == null || TextUtils.isEmpty(idFromUri)) {
            return "";
        }
        try {
            // parseInt only validates, and the segment's own text is returned, so "007" comes back
            // as "007" and a signed value such as "-5" is accepted.
            Integer.parseInt(idFromUri);
            return idFromUri;
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
