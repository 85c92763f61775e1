/*
 * Hosts the app's main screens. The drawer, the toolbar menu and incoming push or notification
 * intents all end in openSection, which swaps a fragment into the container and records the swap
 * on the back stack. The view model feeds three streams: whether to show the start-up offer popup,
 * the daily runners list that triggers a notification, and the tracker badge flag. A one-shot
 * subscription to ATRClient waits for the bookmaker page to load, then requests the bookie list
 * and checks whether this version is deprecated.
 */
package watch.horseraces.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import watch.horseraces.R
import watch.horseraces.adapter.NavigationDrawerAdapter
import watch.horseraces.auth.AuthenticatorActivity
import watch.horseraces.core.utils.DAILY_RUNNERS_NOTIFICATION
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.databinding.FragmentNavigationDrawerBinding
import watch.horseraces.fragment.HomeFragment
import watch.horseraces.fragment.NewsListFragment
import watch.horseraces.fragment.ResultsFragment
import watch.horseraces.fragment.ScheduleFragment
import watch.horseraces.fragment.TipsAndBlogsFragment
import watch.horseraces.fragment.WatchFragment
import watch.horseraces.fragment.dialog.HomeStartOfferDialogFragment
import watch.horseraces.fragment.racecard.RacecardPagerFragment
import watch.horseraces.helper.AppTypeHelper
import watch.horseraces.helper.RateAppHelper
import watch.horseraces.logic.SharedPrefDataSource
import watch.horseraces.logic.repository.FixturesRepository
import watch.horseraces.logic.rx.ATRClient
import watch.horseraces.myatr.atr.MyAtrFragment
import watch.horseraces.myatr.dailyrunners.DailyRunnersFragment
import watch.horseraces.ui.utils.notification.NotificationUtils
import watch.horseraces.ui.views.databinding.LayoutTrackerMenuItemBinding
import watch.horseraces.util.PushNotificationParser
import watch.horseraces.viewmodel.ATRMainViewModel

/**
 * The launcher: one activity that puts each section into [R.id.container]. The drawer rows follow
 * the order [NavigationDrawerAdapter] gives their icons.
 */
@AndroidEntryPoint
class ATRMainActivity : Hilt_ATRMainActivity() {

    companion object {
        /** The push payload (a JSON object with a "url") that [PushNotificationParser] reads. */
        const val PUSH_MESSAGE = "message"
        /**
         * Request code for the accounts screen. A RESULT_OK from it is handled like a completed
         * login.
         */
        private const val ACCOUNTS_REQUEST_CODE = 1001
        /**
         * Fragment tag of the start-up popup. Looking the tag up prevents a second copy from being
         * shown.
         */
        private const val POPUP_TAG = "start_popup"
        /**
         * This key lives in this activity's own getPreferences file, not in SharedPrefDataSource.
         */
        private const val TUTORIAL_SHOWN = "TUTORIAL_SHOWN"
    }

    @Inject
    lateinit var fixturesRepository: FixturesRepository

    private val viewModel: ATRMainViewModel by viewModels()
    private lateinit var drawerLayout: DrawerLayout
    /**
     * Stays null until the options menu is created, and also when the tracker item has no action
     * view.
     */
    private var trackerMenuBinding: LayoutTrackerMenuItemBinding? = null
    /**
     * Keeps the last badge flag from the view model, so a menu created later can still apply it.
     */
    private var showTrackerBadge = false
    /**
     * Holds the bookmaker-bridge subscription. Clearing it in onDestroy disposes the subscription,
     * so a late event does nothing.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atr_main)
        drawerLayout = findViewById(R.id.drawer_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // The toggle draws the drawer icon on the toolbar and opens or closes the drawer.
        // syncState then sets the icon to match the drawer's current state.
        val toggle = ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_menu, R.string.close_menu)
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        setupDrawer()
        observeViewModel()
        watchBookmakerBridge()

        // Runs only on a fresh start. After recreation, the fragment manager restores the shown
        // section and back stack, and the launch intent must not be handled a second time.
        if (savedInstanceState == null) {
            // Home is added without addToBackStack, so it sits at the bottom and pressing back
            // from it leaves the activity.
            supportFragmentManager.beginTransaction().replace(R.id.container, HomeFragment()).commit()
            // Once per install: the launch count restarts at 0 after the start-up popup, so it cannot tell.
            val preferences = getPreferences(MODE_PRIVATE)
            if (!preferences.getBoolean(TUTORIAL_SHOWN, false)) {
                preferences.edit().putBoolean(TUTORIAL_SHOWN, true).apply()
                startActivity(Intent(this, TutorialActivity::class.java))
            }
            handleIntent(intent)
        }
    }

    /**
     * When the activity is already running, a new notification tap goes through the same routing
     * as a launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, not only at launch.
        if (RateAppHelper.shouldDisplayRateDialogs(this)) {
            RateAppHelper.displayEnjoyDialog(this)
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /** Called by [WatchFragment]'s "view full schedule". */
    fun showSchedule() = openSection(ScheduleFragment())

    private fun setupDrawer() {
        // Inflates the drawer list into the navigation_drawer frame and attaches it there (the
        // third argument is true). Its root is the list that takes the adapter and the click
        // listener.
        val drawer = FragmentNavigationDrawerBinding.inflate(layoutInflater, findViewById<FrameLayout>(R.id.navigation_drawer), true)
        drawer.root.adapter = NavigationDrawerAdapter(
            this, R.layout.drawer_list_item, R.id.drawerItemTextView,
            resources.getStringArray(R.array.navigation_drawer_items)
        )
        // The drawer closes before the section switch, so the new screen is not left behind an
        // open drawer.
        drawer.root.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            drawerLayout.closeDrawer(GravityCompat.START)
            onDrawerItemSelected(position)
        }
    }

    /**
     * Positions follow the navigation_drawer_items array. handleIntent reuses positions 1, 2 and 4
     * for push links, so reordering the array changes where those links go. A position outside 0
     * to 8 does nothing.
     */
    private fun onDrawerItemSelected(position: Int) {
        when (position) {
            0 -> openSection(HomeFragment())
            1 -> openSection(RacecardPagerFragment())
            2 -> openSection(ResultsFragment())
            3 -> openSection(TipsAndBlogsFragment.newInstance())
            4 -> openSection(WatchFragment.newInstance())
            5 -> openSection(NavHostFragment.create(R.navigation.market_movers_summary_graph))
            6 -> openAccounts()
            7 -> openMyAtr()
            8 -> startActivity(Intent(this, ContactAndPoliciesActivity::class.java))
        }
    }

    /**
     * Every section goes on the back stack, so back returns to the previous section until only the
     * first Home remains.
     */
    private fun openSection(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.container, fragment)
            .commit()
    }

    /** The account screen; logged out, the login form first (its result opens the screen). */
    private fun openMyAtr() = if (AccountUtils.isUserLoggedIn()) openSection(MyAtrFragment())
        else startActivityForResult(Intent(this, AuthenticatorActivity::class.java), AuthenticatorActivity.REQUEST_CODE)

    private fun openAccounts() {
        // When the bet accounts screen is hidden for this app type, both the drawer row and the
        // menu item do nothing.
        if (AppTypeHelper.shouldDisplayBetAccountsScreen()) {
            startActivityForResult(Intent(this, AccountsActivity::class.java), ACCOUNTS_REQUEST_CODE)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.atr_main, menu)
        val trackerItem = menu.findItem(R.id.action_tracker)
        // Clicks on a custom action view do not reach onOptionsItemSelected by themselves, so the
        // view's root forwards them. The accounts item below does the same.
        trackerMenuBinding = trackerItem.actionView?.let { LayoutTrackerMenuItemBinding.bind(it) }?.also {
            it.root.setOnClickListener { onOptionsItemSelected(trackerItem) }
        }
        val accountsItem = menu.findItem(R.id.action_accounts)
        accountsItem.isVisible = AppTypeHelper.shouldDisplayBetAccountsScreen()
        accountsItem.actionView?.setOnClickListener { onOptionsItemSelected(accountsItem) }
        // The badge flag may have arrived before the menu was built, so it is applied here as well
        // as in the observer.
        updateTrackerBadge()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_tracker -> {
            openMyAtr()
            true
        }
        R.id.action_accounts -> {
            openAccounts()
            true
        }
        R.id.action_search -> {
            startActivity(Intent(this, SearchResultsActivity::class.java))
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed login or accounts screen leaves everything as it is.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The login form opened for the account screen, or the accounts list's own-account
            // row: the daily runners follow that account.
            AuthenticatorActivity.REQUEST_CODE, ACCOUNTS_REQUEST_CODE -> {
                viewModel.refreshDailyRunners()
                openSection(MyAtrFragment())
            }
        }
    }

    private fun observeViewModel() {
        // All four conditions must hold before the popup shows: the view model says show, the
        // banner is enabled, the launch count has reached the popup frequency, and no popup with
        // POPUP_TAG exists yet. For example, with a frequency of 3, launch counts 0 to 2 show
        // nothing and 3 shows the popup.
        viewModel.showPopUpBunner.observe(this) { show ->
            if (show && SharedPrefDataSource.isPopupBannerEnabled()
                && SharedPrefDataSource.getAppLaunchCount() >= SharedPrefDataSource.getPopupFrequency()
                && supportFragmentManager.findFragmentByTag(POPUP_TAG) == null
            ) {
                HomeStartOfferDialogFragment().show(supportFragmentManager, POPUP_TAG)
            }
        }
        // Each emission sends one notification carrying the runner count, then records the shown
        // date through SharedPrefDataSource.
        viewModel.dailyRunners.observe(this) { runners ->
            NotificationUtils.sendDailyRunnersNotification(this, runners.size)
            SharedPrefDataSource.saveDailyRunnersNotificationShownDate()
        }
        viewModel.shouldShowDailyRunnersBadge.observe(this) { show ->
            showTrackerBadge = show
            updateTrackerBadge()
        }
    }

    private fun updateTrackerBadge() {
        trackerMenuBinding?.badgeMenuItem?.isVisible = showTrackerBadge
    }

    /** Once the hidden bookmaker page is ready: its bookmaker list, and whether this version is still served. */
    private fun watchBookmakerBridge() {
        // filter then take(1) means false values are ignored, and only the first true acts; the
        // subscription completes after it.
        disposables.add(ATRClient.isWasmLoaded.filter { it }.take(1).subscribe {
            // The event may arrive off the main thread, so the view model call and any activity
            // start are moved onto the UI thread.
            runOnUiThread {
                viewModel.requestBookieList()
                // The update screen starts only when the callback reports deprecated as true;
                // otherwise nothing happens.
                ATRClient.validateWasm { deprecated ->
                    if (deprecated) {
                        startActivity(UpdateAppActivity.createIntent(this, SharedPrefDataSource.getCurrentAppVersion()))
                    }
                }
            }
        })
    }

    private fun handleIntent(intent: Intent?) {
        intent ?: return
        // The daily runners flag takes precedence over any push message in the same intent.
        if (intent.getBooleanExtra(DAILY_RUNNERS_NOTIFICATION, false)) {
            openSection(DailyRunnersFragment())
            return
        }
        // With no push message there is nothing more to route.
        val message = intent.getStringExtra(PUSH_MESSAGE) ?: return
        // The first matching check wins, so this order decides what happens when a message matches
        // several sections.
        when {
            PushNotificationParser.leadsToRacecards(message) -> onDrawerItemSelected(1)
            PushNotificationParser.leadsToResults(message) -> onDrawerItemSelected(2)
            PushNotificationParser.leadsToTips(message) -> {
                // An empty article id opens the plain tips list instead of a single article.
                val articleId = PushNotificationParser.getIdFromUrl(PushNotificationParser.getUrlFromMessage(message))
                openSection(
                    if (articleId.isEmpty()) TipsAndBlogsFragment.newInstance()
                    else TipsAndBlogsFragment.newInstance(articleId)
                )
            }
            PushNotificationParser.leadsToWatch(message) -> onDrawerItemSelected(4)
            PushNotificationParser.leadsToNews(message) -> openSection(NewsListFragment())
            // Home is already shown at start.
        }
    }
}
