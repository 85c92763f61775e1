/*
 * Turns a mixed list into the rows of an expandable fixtures list. The list holds String country
 * headers, the SmartAdType.AlwaysOn ad slot, and meetings stored as a Pair of FixtureMeeting and a
 * live-video flag. The init block checks each meeting once. Meetings dated today in Britain or
 * Ireland get an extra menu child at index 0, which moves their race rows down by one. Tapping a
 * race tells the listener, shows a cancellable progress dialog and loads the racecard; the
 * callback then dismisses the dialog and either shows an error toast or opens the racecard tabs
 * screen.
 */
package watch.horseraces.adapter

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.koushikdutta.ion.Ion
import com.smartadserver.android.library.ui.SASBannerView
import java.text.DateFormat
import java.util.TimeZone
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import util.android.util.DateUtils
import watch.horseraces.R
import watch.horseraces.core.utils.UKCountryGroup
import watch.horseraces.fragment.racecard.RacecardListFragment
import watch.horseraces.fragment.racecard.RacecardTabsFragment
import watch.horseraces.logic.enums.SmartAdsPlace
import watch.horseraces.logic.model.fixture.FixtureMeeting
import watch.horseraces.logic.model.fixture.FixtureRace
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.logic.rx.XmlUtils
import watch.horseraces.ui.utils.ModelUtils
import watch.horseraces.ui.utils.SmartAdType
import watch.horseraces.ui.utils.SmartAdsManager
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.utils.extensions.dpToPx
import watch.horseraces.util.MeetingMenu
import watch.horseraces.util.MeetingMenuClickListener

/**
 * Entries of dataList that are not a String or AlwaysOn are cast to Pair<FixtureMeeting, Boolean>,
 * so any other element causes a ClassCastException when its row is drawn. The position argument is
 * only passed on to RacecardTabsFragment.
 */
class FixtureExpandableListAdapter(private val context: Context,
                                   private val dataList: ArrayList<*>,
                                   private val position: Int,
                                   private val fixtureButtonClickListener: OnFixtureButtonClickListener?,
                                   private val fixtureDate: Date,
                                   private val meetingMenuClickListener: MeetingMenuClickListener,
                                   private val smartAdsManager: SmartAdsManager) : BaseExpandableListAdapter() {

    /**
     * typeValue must match the ints that getGroupType returns; getGroupTypeValue uses first, so an
     * unknown value throws NoSuchElementException.
     */
    private enum class GroupType private constructor(val typeValue: Int){
        COUNTRY_NAME_GROUP_TYPE(0),
        MEETING_GROUP_TYPE(1),
        AD_GROUP_TYPE(2);

        companion object {
            fun getGroupTypeValue(typeValue: Int): GroupType = GroupType.values().first { it.typeValue == typeValue }
        }
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Ids of meetings that show the menu row. It is filled only by the init block, so a meeting
     * that becomes today's after construction gets no menu until a new adapter is built.
     */
    private val hasMeetingForFixtures = ArrayList<Int>()
    /**
     * A single banner, returned for every ad group row, so the ad is not requested again each time
     * the list redraws.
     */
    private var cachedBannerView: SASBannerView? = null
    /**
     * Held per adapter instance. Each click overwrites it, and the load callback dismisses
     * whichever dialog is current at that time.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Parses FixtureMeeting.meetingDate in setShouldShowMeetingMenu.
     */
    private val meetingStringDateFormat = SimpleDateFormat(meetingDateFormat, Locale.UK)

    /**
     * Must equal the number of distinct values getGroupType can return; there are three here.
     */
    override fun getGroupTypeCount(): Int = 3

    override fun getGroupCount(): Int = dataList.size

    /**
     * The checks run in order: String first, then equality with AlwaysOn, and anything else is
     * treated as a meeting Pair.
     */
    override fun getGroupType(groupPosition: Int): Int = when {
        dataList[groupPosition] is String -> GroupType.COUNTRY_NAME_GROUP_TYPE.typeValue
        dataList[groupPosition] == SmartAdType.AlwaysOn -> GroupType.AD_GROUP_TYPE.typeValue
        else -> GroupType.MEETING_GROUP_TYPE.typeValue
    }

    override fun hasStableIds(): Boolean = false

    /**
     * Headers and ads have no children. A meeting with five races has five children, or six when
     * it is in hasMeetingForFixtures, because of the menu row.
     */
    override fun getChildrenCount(groupPosition: Int): Int = when(GroupType.getGroupTypeValue(getGroupType(groupPosition))){
        GroupType.COUNTRY_NAME_GROUP_TYPE -> 0
        GroupType.AD_GROUP_TYPE -> 0
        GroupType.MEETING_GROUP_TYPE -> {
            val meetingsAndHasLiveVideoOnTrackPair = dataList[groupPosition] as Pair<*, *>
            val fixtureMeeting  = meetingsAndHasLiveVideoOnTrackPair.first as FixtureMeeting
            if (hasMeetingForFixtures.contains(fixtureMeeting.meetingId)) {
                fixtureMeeting.races.size + 1
            } else {
                fixtureMeeting.races.size
            }
        }
    }

    /**
     * No group or child objects or ids are exposed, and hasStableIds is false to match the
     * constant ids.
     */
    override fun getGroup(groupPosition: Int): Any? = null

    override fun getChild(groupPosition: Int, childPosition: Int): Any? = null

    override fun getGroupId(groupPosition: Int): Long = 0

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = 0

    /**
     * Children under ad groups count as selectable too, but ads report zero children, so in
     * practice only meeting children are reached.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean
            = GroupType.getGroupTypeValue(getGroupType(groupPosition)) != GroupType.COUNTRY_NAME_GROUP_TYPE

    /**
     * convertView is ignored, so every call inflates a new view; only the ad row reuses a view,
     * through cachedBannerView.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?,
                              parent: ViewGroup): View {
        return inflateView(groupPosition, isExpanded, parent)
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup): View? {
        return inflateChildView(groupPosition, childPosition, parent)
    }

    private fun inflateView(groupPosition: Int, isExpanded: Boolean, parent: ViewGroup): View =
        when (GroupType.getGroupTypeValue(getGroupType(groupPosition))){
             GroupType.COUNTRY_NAME_GROUP_TYPE -> {
                val layoutCountryNameView = inflater.inflate(R.layout.layout_countryname, parent, false)
                val countryname = layoutCountryNameView.findViewById<TextView>(R.id.countryname)
                countryname.text = dataList[groupPosition] as String
                layoutCountryNameView
            }
             GroupType.MEETING_GROUP_TYPE -> {
                val inflatedView = inflater.inflate(R.layout.fixture_expandlist_group_view, parent, false)

                val meetingDataAndHasLiveVideoFlagPair = dataList[groupPosition] as Pair<*, *>
                val fixtureMeeting = meetingDataAndHasLiveVideoFlagPair.first as FixtureMeeting
                val hasLiveVideoOnTrack = meetingDataAndHasLiveVideoFlagPair.second as Boolean

                val indicatorImageView = inflatedView.findViewById<ImageView>(R.id.groupindicator)
                // The arrow shows the current expanded state, and it changes because the group
                // view is rebuilt when the row toggles.
                val resourceId = if (isExpanded) R.drawable.ic_action_navigation_expand_less
                else R.drawable.ic_action_navigation_expand_more
                indicatorImageView.setImageResource(resourceId)


                val ivLive = inflatedView.findViewById<ImageView>(R.id.iv_live)
                ivLive.visibility = if (hasLiveVideoOnTrack) View.VISIBLE else View.GONE

                val title = inflatedView.findViewById<TextView>(R.id.title)
                val courseName = fixtureMeeting.courseName
                // Irish meetings get the localized Irish suffix after the course name; other
                // meetings show the course name alone.
                title.text = if (ModelUtils.isCountryMeeting(irelandCountryName, fixtureMeeting)) {
                    courseName + " " + title.context.getString(R.string.irish_race_text)
                } else courseName

                val abandoned = inflatedView.findViewById<TextView>(R.id.abandoned)
                // The label reads "Abandoned: reason" when a reason is given, and just "Abandoned"
                // when the reason is null or empty.
                if (fixtureMeeting.isAbandoned) {
                    var abandonReason = fixtureMeeting.abandonReason ?: ""
                    if (abandonReason.isNotEmpty()) {
                        abandonReason = ": $abandonReason"
                    }
                    val abandonedDisplay = "Abandoned$abandonReason"
                    abandoned.text = abandonedDisplay
                    abandoned.visibility = View.VISIBLE
                    title.setTextColor(ContextCompat.getColor(abandoned.context, R.color.fixture_name))
                } else {
                    abandoned.visibility = View.GONE
                    // Rows are inflated fresh, but both branches still set the colour.
                    title.setTextColor(Color.WHITE)
                }
                 inflatedView
            }
            GroupType.AD_GROUP_TYPE -> {
                // On the first ad row the banner is built, asked to load the RACECARDS_RESULT
                // placement, and cached; later calls return that same view.
                cachedBannerView ?: prepareSasBanner(parent).apply {
                    smartAdsManager.showBannerAd(this, SmartAdsPlace.RACECARDS_RESULT)
                    cachedBannerView = this
                }
            }
        }

    private fun inflateChildView(groupPosition: Int, childPosition: Int, parent: ViewGroup): View? {
        // The casts run before the type check. This works because getChildrenCount gives no
        // children for header and ad groups, so child views are only requested under meetings.
        val meetingsAndHasLiveVideoPair = dataList[groupPosition] as Pair<*, *>
        val fixtureMeeting  = meetingsAndHasLiveVideoPair.first as FixtureMeeting

        return when(GroupType.getGroupTypeValue(getGroupType(groupPosition))){
            GroupType.COUNTRY_NAME_GROUP_TYPE -> null
            GroupType.AD_GROUP_TYPE -> null
            GroupType.MEETING_GROUP_TYPE ->{
                // Child 0 becomes the SmartStats and MarketMovers menu only for meetings in
                // hasMeetingForFixtures; each entry passes this meeting to the menu listener.
                if (childPosition == 0 && hasMeetingForFixtures.contains(fixtureMeeting.meetingId)) {

                    val view = inflater.inflate(R.layout.view_meeting_menu, parent, false)

                    view.findViewById<LinearLayout>(R.id.smartStatsItemLayout).setOnClickListener {
                        meetingMenuClickListener.onClick(MeetingMenu.SmartStats, fixtureMeeting)
                    }
                    view.findViewById<LinearLayout>(R.id.marketMoversItemLayout).setOnClickListener {
                        meetingMenuClickListener.onClick(MeetingMenu.MarketMovers, fixtureMeeting)
                    }

                    view
                } else {

                    val inflatedView = inflater.inflate(R.layout.fixture_child_item, parent, false)

                    // has a menu item which occupies index 0
                    val childIndex = if (!hasMeetingForFixtures.contains(fixtureMeeting.meetingId)) {
                        childPosition
                    } else {
                        // This maps list positions to race indices. With three races and the menu,
                        // children 1, 2 and 3 become races 0, 1 and 2. The clamps keep the index
                        // within 0 to races.size-1 even if childPosition is 0 or beyond the last
                        // race.
                        var index = childPosition - 1
                        if (index <= 0) {
                            index = 0
                        }
                        if (index == fixtureMeeting.races.size) {
                            index--
                        }
                        index
                    }

                    // Without the menu, child i is race i directly.
                    val fixtureRace = fixtureMeeting.races[childIndex]

                    // A single flag controls two things: hiding the run button and switching time
                    // and title to the grey "already run" colour.
                    val hasRunnersOrHasALiveRunner = ModelUtils.hasRaceRun(fixtureRace)

                    // reference to UI member declarations
                    val fixtureDistance = inflatedView.findViewById<TextView>(R.id.distance)
                    fixtureDistance.text = setFixtureDistance(fixtureRace)
                    val fixtureTime = inflatedView.findViewById<TextView>(R.id.time)
                    fixtureTime.text = setFixtureTime(fixtureRace)

                    val fixtureTitle = inflatedView.findViewById<TextView>(R.id.title)
                    fixtureTitle.text = fixtureRace.title

                    val rlTvLive = inflatedView.findViewById<ImageView>(R.id.iv_watch)
                    rlTvLive.visibility = if (fixtureRace.tvFlag) View.VISIBLE else View.GONE

                    val runButton = inflatedView.findViewById<TextView>(R.id.tv_run)
                    prepareRunButton(fixtureRace, runButton, hasRunnersOrHasALiveRunner)

                    // The click passes the list's childPosition, which includes the menu offset,
                    // not the race index.
                    inflatedView.setOnClickListener { onItemClick(groupPosition, childPosition, fixtureRace, fixtureMeeting.meetingId.toString()) }

                    // colour the fields depending on whether the race has run
                    setFixtureDataColors(hasRunnersOrHasALiveRunner, fixtureTime, fixtureTitle, fixtureDistance)

                     inflatedView
                }
            }
        }
    }

    /**
     * Reads raceDate as an Atom timestamp in London time and formats it as a medium-style time.
     * Any parse or format failure is logged and shows an empty time.
     */
    private fun setFixtureTime(fixture: FixtureRace): String{
        var fixtureTime: String
        try {
            val ukTimeZone = TimeZone.getTimeZone(timeZoneId)
            val date = DateUtils.parseAtomDate(fixture.raceDate, ukTimeZone)
            fixtureTime = DateUtils.formatTime(date, DateFormat.MEDIUM)

        } catch (e: Exception) {
            Log.e(loggerTag, e.message, e)
            fixtureTime = ""
        }
        return fixtureTime
    }

    /**
     * For example, "2m 4f 0y" gives "2m 4f ": zero parts are dropped and the trailing space stays.
     * Text that does not match the pattern is returned unchanged. An exception anywhere leaves the
     * result empty.
     */
    private fun setFixtureDistance(fixtureRace: FixtureRace): String {
        var distance: String = ""
        try {
            val pattern = Pattern.compile(DISTANCE_REGEX)
            val matcher = pattern.matcher(fixtureRace.distanceText)
            if (matcher.find()) {
                // Groups 1 to 3 map to the suffixes m, f and y. The groups hold only digits, so
                // toIntOrNull returns null only for numbers too large for Int, and those parts are
                // skipped.
                for (i in 1..3) {
                    try {
                        val field = matcher.group(i)?.toIntOrNull()
                        if (field != null && field > 0) {
                            if (i == 1) {
                                distance += "${field}m "
                            } else if (i == 2) {
                                distance += "${field}f "
                            } else if (i == 3) {
                                distance += "${field}y"
                            }
                        }

                    } catch (e: NumberFormatException) {
                        Log.e(loggerTag, e.message, e)
                    }

                }
            } else {
                distance = fixtureRace.distanceText
            }
        } catch (e: Exception) {
            Log.e(loggerTag, e.message, e)
        }

        return distance
    }

    /**
     * Runs only for races that have not run yet. Status "abandoned", in any case, shows "Abandoned
     * "; 8 runners shows "8 Run "; 0 or fewer runners leaves the button visible but empty.
     */
    private fun prepareRunButton(race: FixtureRace, runButton: TextView, hasRaceRun: Boolean){
        if (hasRaceRun) {
            runButton.visibility = View.GONE
        } else {
            runButton.visibility = View.VISIBLE
            val abandonedInfo = if (race.status.equals("Abandoned", ignoreCase = true)) {
                "Abandoned "
            } else {
                if (race.runners <= 0) {
                    ""
                } else {
                    "${race.runners} Run "
                }
            }
            runButton.text = abandonedInfo
        }
    }

    /**
     * Distance is always light blue. Time and title are tertiary grey once the race has run, and
     * white otherwise.
     */
    private fun setFixtureDataColors(hasRunnersOrHasALiveRunner: Boolean, fixtureTime: TextView, fixtureTitle: TextView,
                                     fixtureDistance: TextView) {
        if (hasRunnersOrHasALiveRunner) {
            fixtureTime.setTextColor(ContextCompat.getColor(context, android.R.color.tertiary_text_light))
            fixtureTitle.setTextColor(ContextCompat.getColor(context, android.R.color.tertiary_text_light))
            fixtureDistance.setTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_light))
        } else {
            fixtureTime.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            fixtureTitle.setTextColor(ContextCompat.getColor(context, android.R.color.white))
            fixtureDistance.setTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_light))
        }
    }

    /**
     * The listener is told first. The dialog is stored before the load starts so the load callback
     * can find and dismiss it.
     */
    private fun onItemClick(groupPosition: Int, childPosition: Int, race: FixtureRace, meetingId: String) {
        fixtureButtonClickListener?.onFixtureButtonClick(groupPosition, childPosition)
        progressDialog = initProgressDialog()
        loadRacecard(race, meetingId)
    }

    private fun goToTheRacecard(meetingId: String, fixture: FixtureRace, racecard:Racecard?) {
        (context as FragmentActivity).supportFragmentManager.beginTransaction().addToBackStack(null)
                .replace(R.id.container,
                        RacecardTabsFragment.newInstance(meetingId, fixture.raceId.toString(),
                                position, fixtureDate, RacecardBehaviorExtraMode.None))
                .commitAllowingStateLoss()
    }

    private fun loadRacecard(fixture: FixtureRace, meetingId: String){
        // The callback dismisses whichever dialog is current, whether or not the load failed, and
        // only then shows the toast or navigates.
        XmlUtils.loadRacecard(fixture.raceId.toString()){ error: Throwable?, data: Racecard? ->
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
            if (error != null){
                Toaster.showLongToast(context, context.getString(R.string.load_racecard_dialog_error))
            } else{
                goToTheRacecard(meetingId, fixture, data)
            }
        }
    }

    /**
     * The dialog is indeterminate and cancelable. Cancelling it cancels the Ion requests tied to
     * this context on the "json_loader" instance, logs any error, and dismisses the dialog.
     */
    private fun initProgressDialog(): ProgressDialog{
        val progressDialog: ProgressDialog
        progressDialog = ProgressDialog.show(context, null, context.getString(R.string.loading_race_details),
                true, true
        ) { dialog ->
            try {
                Ion.getInstance(context, "json_loader").cancelAll(context)
            } catch (e: Exception) {
                Log.e(loggerTag, e.message, e)
            }

            dialog.dismiss()
        }
        return progressDialog
    }

    private fun setShouldShowMeetingMenu(fixtureMeeting: FixtureMeeting): Boolean {
        val meetingDate: String = try {
            // The meeting date is read as yyyy-MM-dd and rewritten in
            // RacecardListFragment.DATE_FORMAT so it can be compared as a string with today's date
            // in the same format. A null or unparseable date becomes an empty string, which does
            // not match a formatted date.
            val date = meetingStringDateFormat.parse(fixtureMeeting.meetingDate)
            if (date != null) {
                RacecardListFragment.DATE_FORMAT.format(date)
            } else {
                ""
            }
        } catch (e: ParseException) {
            Log.e(loggerTag, e.message, e)
            ""
        }
        // The menu shows only when the meeting is today and its countryGroup is Britain or
        // Ireland.
        return (meetingDate == RacecardListFragment.DATE_FORMAT.format(Date())
                && (fixtureMeeting.countryGroup == UKCountryGroup.Britain.rawValue || fixtureMeeting.countryGroup == UKCountryGroup.Ireland.rawValue))
    }

    /**
     * This block comes after all property declarations, so hasMeetingForFixtures and
     * meetingStringDateFormat are already set when it runs. Entries that are not Pairs are
     * skipped.
     */
    init {
        for (data in dataList) {
            if (data is Pair<*, *>) {
                val fixtureMeeting = data.first as FixtureMeeting
                if (setShouldShowMeetingMenu(fixtureMeeting)) {
                    hasMeetingForFixtures.add(fixtureMeeting.meetingId)
                }
            }
        }
    }

    private fun prepareSasBanner(parent: ViewGroup): SASBannerView {
        // Built with the parent's context. It fills the width and is 50dp tall.
        val bannerView = SASBannerView(parent.context)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50.dpToPx(parent.resources))
        bannerView.layoutParams = params
        return bannerView
    }

    companion object {
        /**
         * Needs all three parts separated by single spaces, as in "1m 2f 110y"; a bare "6f" does
         * not match and is shown as-is.
         */
        private const val DISTANCE_REGEX = "([\\d]+)m ([\\d]+)f ([\\d]+)y"
        /**
         * Race times are parsed in this zone before formatting.
         */
        private const val timeZoneId = "Europe/London"
        private val loggerTag = FixtureExpandableListAdapter::class.java.name
        private const val irelandCountryName = "Ireland"
        private const val meetingDateFormat = "yyyy-MM-dd"

    }

    /**
     * Called with the raw group and child positions, before the racecard starts loading.
     */
    interface OnFixtureButtonClickListener {
        fun onFixtureButtonClick(groupPosition: Int, childPosition: Int)
    }
}
