/*
 * Keeps app settings in one private SharedPreferences file and exposes them as typed get/set
 * pairs, each with a fixed default for when no value has been stored. initialize must run before
 * any other call, because every method reads the lateinit preferences field. Popup banner settings
 * also sit in an in-memory cache: they are saved as Gson JSON and parsed back on first read. All
 * writes use apply, which updates the in-memory preferences at once and writes to disk in the
 * background.
 */
package watch.horseraces.logic

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.Date
import watch.horseraces.core.utils.SimpleDateUtils.getDateDayStartDate
import watch.horseraces.logic.model.config.bannersInfo.BannersInfo
import watch.horseraces.logic.network.mapper.mapToDomain
import watch.horseraces.logic.network.model.response.config.BannersResponse

object SharedPrefDataSource {

    /**
     * These key strings are what is stored on the device, so changing one makes values saved under
     * the old key unreachable.
     */
    private const val CURRENT_APP_VERSION = "CURRENT_APP_VERSION"
    private const val CAN_SHOW_AD_VERSION = "CAN_SHOW_AD_VERSION"
    private const val CAN_SHOW_URL_OFFER_VERSION = "CAN_SHOW_URL_OFFER_VERSION"
    private const val LAST_RELEASE_VERSION_CODE = "fiuasdbnfouh98r23"
    private const val APP_LAUNCH_COUNT = "APP_LAUNCH_COUNT"
    private const val CAN_REMOVE_OLD_WORK_VERSION = "CAN_REMOVE_OLD_WORK_VERSION"
    private const val CAN_USE_BIOMETRIC = "CAN_USE_BIOMETRIC"
    private const val DAILY_RUNNERS_NOTIFICATION_DATE = "DAILY_RUNNERS_NOTIFICATION_DATE"
    private const val DAILY_RUNNERS_VISITED_DATE = "DAILY_RUNNERS_VISITED_DATE"
    private const val HAS_DEFAULT_SORT_BY_ODDS_WITH_SETTINGS = "HAS_DEFAULT_SORT_BY_ODDS_WITH_SETTINGS"
    private const val HORSE_FORM_JSON = "HORSE_FORM_JSON"
    private const val SETTINGS_API_RESPONSE = "SETTINGS_API_RESPONSE"
    /**
     * Each REMOTE_ constant has the same text as its private key above, so it names the same
     * stored entry.
     */
    const val REMOTE_CURRENT_APP_VERSION = "CURRENT_APP_VERSION"
    const val REMOTE_CAN_SHOW_AD_VERSION = "CAN_SHOW_AD_VERSION"
    const val REMOTE_CAN_SHOW_URL_OFFER_VERSION = "CAN_SHOW_URL_OFFER_VERSION"
    const val IS_OLD_CMS_POPUP_BANNER = "IS_OLD_CMS_POPUP_BANNER"

    /**
     * Any access before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedPreferences: SharedPreferences

    fun initialize(context: Context) {
        sharedPreferences = context.getSharedPreferences("atr", Context.MODE_PRIVATE)
    }

    /**
     * Null means the settings have not been loaded yet. It is filled by savePopupBannersSettings
     * or by the first getBannersSettings call.
     */
    private var bannersSettings : BannersInfo? = null

    fun savePopupBannersSettings(bannersResponse: BannersResponse) {
        // The cache is set before the disk write, so the popup getters see the new values
        // immediately.
        bannersSettings = bannersResponse.mapToDomain()
        val jsonModel = Gson().toJson(bannersSettings)
        sharedPreferences.edit().putString(SETTINGS_API_RESPONSE, jsonModel).apply()
    }

    // Restores the saved banner settings from preferences on first access
    private fun getBannersSettings(): BannersInfo? {
        if (bannersSettings == null) {
            // While the parse yields null, the cache stays null and every call reads preferences
            // again.
            bannersSettings = Gson().fromJson(
                sharedPreferences.getString(SETTINGS_API_RESPONSE, ""),
                BannersInfo::class.java)
        }
        return bannersSettings
    }

    fun isPopupBannerEnabled() : Boolean {
        // Comparing with true turns a missing settings object or a missing prop into false, never
        // null.
        return getBannersSettings()?.startupPopupBannerProp?.enabled == true
    }

    fun getPopupImage() : String {
        // Missing settings give an empty image string rather than null.
        return getBannersSettings()?.startupPopupBannerProp?.image ?: ""
    }

    fun getPopupRedirect() : String {
        return getBannersSettings()?.startupPopupBannerProp?.redirectUrl ?: ""
    }

    fun getPopupFrequency() : Int {
        // With no stored settings the frequency falls back to the largest Int.
        return getBannersSettings()?.startupPopupBannerProp?.frequency ?: Int.MAX_VALUE
    }

    fun getAppLaunchCount(): Int {
        return sharedPreferences.getInt(APP_LAUNCH_COUNT, 0)
    }

    fun setAppLaunchCount(appLaunchCount: Int) {
        sharedPreferences.edit().putInt(APP_LAUNCH_COUNT, appLaunchCount).apply()
    }

    fun getAppUpdateAvailableVersion(): Int {
        return sharedPreferences.getInt(LAST_RELEASE_VERSION_CODE, 0)
    }

    fun setAppUpdateAvailableVersion(appVersion: Int) {
        sharedPreferences.edit().putInt(LAST_RELEASE_VERSION_CODE, appVersion).apply()
    }

    fun getDailyRunnersNotificationShownDate(): String? {
        // Returns null until the first saveDailyRunnersNotificationShownDate call.
        return sharedPreferences.getString(DAILY_RUNNERS_NOTIFICATION_DATE,null)
    }

    fun saveDailyRunnersNotificationShownDate() {
        // Stores today's day-start string for the current time, so a comparison with another value
        // from getDateDayStartDate only tells whether both fall on the same day.
        val currentDateString = Date().time.getDateDayStartDate()
        sharedPreferences.edit().putString(DAILY_RUNNERS_NOTIFICATION_DATE,currentDateString).apply()
    }

    fun getDailyRunnersVisitedDate(): String? {
        return sharedPreferences.getString(DAILY_RUNNERS_VISITED_DATE, null)
    }

    fun saveDailyRunnersVisitedDate() {
        // Uses the same day-start format as the notification date, so both stored dates can be
        // compared in the same way.
        val currentDateString = Date().time.getDateDayStartDate()
        sharedPreferences.edit().putString(DAILY_RUNNERS_VISITED_DATE,currentDateString).apply()
    }

    fun getCanUseBiometric(): Boolean {
        // Defaults to true, so biometrics count as allowed until set to false.
        return sharedPreferences.getBoolean(CAN_USE_BIOMETRIC, true)
    }

    fun setCanUseBiometric(canUseBiometric: Boolean) {
        sharedPreferences.edit().putBoolean(CAN_USE_BIOMETRIC, canUseBiometric).apply()
    }

    fun getHasSortOddsByDefault() : Boolean {
        return sharedPreferences.getBoolean(HAS_DEFAULT_SORT_BY_ODDS_WITH_SETTINGS, false)
    }

    fun setHasSortOddsByDefault(setHasSort: Boolean) {
        sharedPreferences.edit().putBoolean(HAS_DEFAULT_SORT_BY_ODDS_WITH_SETTINGS, setHasSort).apply()
    }

    fun getHorseFormJson() : String? {
        // Unlike the date getters, this one defaults to an empty string, so callers get "" instead
        // of null when nothing is saved.
        return sharedPreferences.getString(HORSE_FORM_JSON, "")
    }

    fun setHorseFormModel(json: String) {
        sharedPreferences.edit().putString(HORSE_FORM_JSON, json).apply()
    }

    fun setCanShowAdVersion(version: Long) {
        sharedPreferences.edit().putLong(CAN_SHOW_AD_VERSION, version).apply()
    }

    fun getCanShowAdVersion(): Long {
        // Defaults to 0L when no version has been stored.
        return sharedPreferences.getLong(CAN_SHOW_AD_VERSION, 0L)
    }

    fun setCanShowUrlOfferVersion(version: Long) {
        sharedPreferences.edit().putLong(CAN_SHOW_URL_OFFER_VERSION, version).apply()
    }

    fun getCanShowUrlOfferVersion(): Long {
        return sharedPreferences.getLong(CAN_SHOW_URL_OFFER_VERSION, 0L)
    }

    fun getCanRemoveOldWork(): Int {
        // Defaults to 0 until setCanRemoveOldWork stores a version.
        return sharedPreferences.getInt(CAN_REMOVE_OLD_WORK_VERSION, 0)
    }

    fun setCanRemoveOldWork(version: Int) {
        sharedPreferences.edit().putInt(CAN_REMOVE_OLD_WORK_VERSION, version).apply()
    }

    fun getCurrentAppVersion(): Long {
        // Defaults to 0L until setCurrentAppVersion runs.
        return sharedPreferences.getLong(CURRENT_APP_VERSION, 0L)
    }

    fun setCurrentAppVersion(appVersion: Long) {
        sharedPreferences.edit().putLong(CURRENT_APP_VERSION, appVersion).apply()
    }

}
