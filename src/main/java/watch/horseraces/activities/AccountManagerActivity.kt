/*
 * Shows one bookmaker's account fragment and acts as the hub for that bookmaker's session: the
 * fragment calls back here to log in or out. The companion maps between brands, preference keys,
 * stored session keys and login screens. brandOf turns a key into a BookieBrand by matching
 * against accountKeyOf, so the two must stay in step. Logout removes every stored key of the
 * session from SecurePreferences and, for the BetVictor key, its cookies too.
 */
package watch.horseraces.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import util.android.crypt.SecurePreferences
import watch.horseraces.R
import watch.horseraces.core.utils.BookieBrand
import watch.horseraces.core.utils.Constants
import watch.horseraces.core.utils.CookieUtils
import watch.horseraces.fragment.account_manager_fragments.Bet365Fragment
import watch.horseraces.fragment.account_manager_fragments.BetVictorFragment
import watch.horseraces.fragment.account_manager_fragments.BetfairFragment
import watch.horseraces.fragment.account_manager_fragments.BoyleSportsFragment
import watch.horseraces.viewmodel.BookmakerServices

/**
 * One bookmaker account, chosen by the extra BOOKMAKER_KEY (the bookmaker's SecurePreferences
 * key). The account fragment asks this activity to log in or out. A key without an account
 * screen goes straight to that bookmaker's login.
 */
@AndroidEntryPoint
class AccountManagerActivity : Hilt_AccountManagerActivity() {

    /**
     * Read from the intent on every access rather than cached; it is null when the extra is
     * absent.
     */
    private val bookmakerKey: String? get() = intent.getStringExtra(BOOKMAKER_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val brand = brandOf(bookmakerKey)
        val fragment = accountFragmentFor(bookmakerKey)
        // For a key outside ACCOUNT_KEYS, or null, the activity starts that bookmaker's login and
        // closes at once, so it never shows an empty container.
        if (fragment == null) {
            loginWithBookie()
            finish()
            return
        }
        hostInContainer(brand?.rawValue, savedInstanceState) { fragment }
    }

    /** Opens the login of this screen's bookmaker. */
    fun loginWithBookie() {
        openLogin(this, bookmakerKey)
    }

    /**
     * Forgets the stored session of this screen's bookmaker and shows its account screen again,
     * which then offers the login.
     */
    fun logoutFromBookMaker() {
        // Clears the session keys first, then replaces the fragment with a new account fragment
        // that shows the logged-out state. The replace is not added to the back stack, so back
        // does not return to the logged-in view.
        removeAccount(SecurePreferences(this, Constants.SP_PREFERENCE_NAME, "android_id", true), bookmakerKey)
        accountFragmentFor(bookmakerKey)?.let {
            supportFragmentManager.beginTransaction().replace(R.id.container, it).commit()
        }
    }

    companion object {
        const val BOOKMAKER_KEY = "BOOKMAKER_KEY"

        /** The bookmakers that have an account screen, in the order the accounts list shows them. */
        val ACCOUNT_KEYS = listOf(
            Constants.SP_BET365_KEY,
            Constants.SP_BETFAIR_KEY,
            Constants.SP_BETVICTOR_KEY,
            Constants.SP_BOYLE_SPORTS_KEY,
        )

        /**
         * The key is passed unchanged. An unknown key makes onCreate go straight to login. A null
         * key finds no brand in openLogin, so the activity closes without opening anything.
         */
        @JvmStatic
        fun launchActivity(context: Context?, bookmakerKey: String?) {
            context?.startActivity(
                Intent(context, AccountManagerActivity::class.java).putExtra(BOOKMAKER_KEY, bookmakerKey)
            )
        }

        /**
         * Each key in ACCOUNT_KEYS gets a new fragment on every call; any other key, null
         * included, gives null.
         */
        private fun accountFragmentFor(key: String?): Fragment? = when (key) {
            Constants.SP_BET365_KEY -> Bet365Fragment()
            Constants.SP_BETFAIR_KEY -> BetfairFragment()
            Constants.SP_BETVICTOR_KEY -> BetVictorFragment()
            Constants.SP_BOYLE_SPORTS_KEY -> BoyleSportsFragment()
            else -> null
        }

        /** The SecurePreferences key whose presence means "logged in" with [brand]. */
        @JvmStatic
        fun accountKeyOf(brand: BookieBrand): String = when (brand) {
            // The when is exhaustive over BookieBrand, so a new brand does not compile until it
            // has a key here. brandOf and openLogin both rely on this mapping.
            BookieBrand.WilliamHill -> Constants.SP_WILLIAM_HILL_KEY
            BookieBrand.Bet365 -> Constants.SP_BET365_KEY
            BookieBrand.Ladbrokes -> Constants.SP_LADBROKES_KEY
            BookieBrand.Coral -> Constants.SP_CORAL_KEY
            BookieBrand.PaddyPower -> Constants.SP_PADDY_POWER_KEY
            BookieBrand.Betfair -> Constants.SP_BETFAIR_KEY
            BookieBrand.BetVictor -> Constants.SP_BETVICTOR_KEY
            BookieBrand.BoyleSports -> Constants.SP_BOYLE_SPORTS_KEY
        }

        /**
         * Checks every brand in enum order and returns the first whose key equals key. A null key
         * never matches, because accountKeyOf always returns a non-null string.
         */
        @JvmStatic
        fun brandOf(key: String?): BookieBrand? = BookieBrand.values().firstOrNull { accountKeyOf(it) == key }

        /** Every key stored for a session with the bookmaker of [key]. */
        private fun storedKeysOf(key: String?): List<String> = when (key) {
            // Each list starts with key itself, whose presence marks the login, followed by the
            // other keys stored for that session.
            Constants.SP_BET365_KEY -> listOf(
                key, Constants.SP_BET365_ACCESS_KEY, Constants.SP_BET365_REFRESH_KEY,
                Constants.SP_BET365_EXPIRES_KEY, Constants.SP_BET365_USER_KEY
            )
            Constants.SP_WILLIAM_HILL_KEY -> listOf(
                key, Constants.SP_WH_TICKET_KEY, Constants.SP_WH_LOCATION_KEY, Constants.SP_WH_USER_KEY
            )
            Constants.SP_BETFAIR_KEY -> listOf(key, Constants.SP_BETFAIR_USER_KEY)
            Constants.SP_PADDY_POWER_KEY -> listOf(key, Constants.SP_PADDY_POWER_USER_KEY)
            Constants.SP_BETVICTOR_KEY -> listOf(key, Constants.SP_BETVICTOR_USER_KEY)
            Constants.SP_BOYLE_SPORTS_KEY -> listOf(key, Constants.SP_BOYLE_SPORTS_USER_KEY)
            Constants.SP_LADBROKES_KEY -> listOf(key, Constants.SP_LADBROKES_USER_KEY)
            Constants.SP_CORAL_KEY -> listOf(key, Constants.SP_CORAL_USER_KEY)
            else -> emptyList()
        }

        @JvmStatic
        fun removeAccount(preferences: SecurePreferences, key: String?) {
            // Only keys that are actually present are removed. An unknown key gives an empty list
            // and removes nothing.
            storedKeysOf(key).filter { preferences.containsKey(it) }.forEach { preferences.removeValue(it) }
            // The cookies are cleared even when no stored keys were present.
            if (key == Constants.SP_BETVICTOR_KEY) CookieUtils.removeBetVictorCookies()
        }

        /** Starts the login screen of the bookmaker stored under [key]. */
        @JvmStatic
        fun openLogin(context: Context, key: String?) {
            // Routes each brand to its own login screen. A key that matches no brand, null
            // included, gives null and opens nothing.
            when (val brand = brandOf(key)) {
                BookieBrand.Bet365 -> Bet365LoginActivity.launchActivity(context)
                BookieBrand.BetVictor -> ATRWebAuthActivity.launchActivity(
                    context, BookmakerServices.BETVICTOR_LOGIN, ATRWebAuthActivity.Action.LOGIN_BETVICTOR, brand
                )
                BookieBrand.Betfair, BookieBrand.PaddyPower -> ApiLoginActivity.launchActivity(context, brand)
                BookieBrand.WilliamHill -> WHLoginActivity.launchActivity(context)
                BookieBrand.Ladbrokes, BookieBrand.Coral -> LoginActivity.launchActivity(context, brand)
                BookieBrand.BoyleSports -> LoginActivityV2.startLoginActivity(context, brand)
                null -> Unit
            }
        }
    }
}
