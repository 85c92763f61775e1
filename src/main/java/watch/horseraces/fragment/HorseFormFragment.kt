/*
 * Shows a horse's form page from a horse id and an optional race id. When a race id is given, the
 * race's racecard is loaded first, so the silk, weight, jockey, time-form comment and odds are
 * known before the horse details arrive from the view model. The details fill a list with two
 * header views (the summary and statistics block, then column titles) over the horse's races.
 * Future races go either in a footer or inline. A scroll observer shows a compact pinned header
 * once both headers have scrolled past. Tapping a past race fetches fixtures and the racecard
 * before opening full results, with a progress dialog held in the companion object.
 */
package watch.horseraces.fragment

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.NumberFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import util.android.util.DateUtils
import watch.horseraces.R
import watch.horseraces.activities.BookmakerSelectorActivity
import watch.horseraces.activities.FullResultsActivity
import watch.horseraces.activities.RacecardTabsActivity
import watch.horseraces.adapter.HorseFormAdapter
import watch.horseraces.core.extensions.emptyIfNull
import watch.horseraces.core.utils.account.AccountUtils
import watch.horseraces.databinding.FragmentHorseFormBinding
import watch.horseraces.fragment.racecard.SilkUtils
import watch.horseraces.helper.AppTypeHelper
import watch.horseraces.logic.model.fixture.FixtureRace
import watch.horseraces.logic.model.horse.HorseDetails
import watch.horseraces.logic.model.horse.HorseDetailsRace
import watch.horseraces.logic.model.model.RaceOdds
import watch.horseraces.logic.model.model.Racecard
import watch.horseraces.logic.model.model.RacecardHorse
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode
import watch.horseraces.logic.repository.FixturesRepository
import watch.horseraces.logic.rx.XmlUtils
import watch.horseraces.ui.utils.ModelUtils
import watch.horseraces.ui.utils.Toaster
import watch.horseraces.ui.views.tracker.showHorseIsTrackedAlreadyDialog
import watch.horseraces.ui.views.tracker.showTrackHorseDialog
import watch.horseraces.viewmodel.HorseFormViewModel

/**
 * Arguments are read in onCreate and views are built in onViewCreated, so the fragment must be
 * created through newInstance for requireArguments to succeed.
 */
@AndroidEntryPoint
class HorseFormFragment : Hilt_HorseFormFragment() {
    private lateinit var binding: FragmentHorseFormBinding
    /**
     * Set only in the loadHorseDetails callback; populate, fillHorseStatistic and
     * populateFutureRaces read it, so they may run only after that callback.
     */
    private lateinit var horseDetails: HorseDetails
    /**
     * Column-title header, inflated once and added as the second list header (position 1); it is
     * hidden when future races are shown inline.
     */
    private lateinit var headerContainer: View
    /**
     * First list header (position 0), cast to LinearLayout so the summary view, one row per
     * statistic and possibly the future-races block can be appended in that order.
     */
    private lateinit var majorHeader: View
    /**
     * Comes from the arguments and is later replaced by the id in the loaded details;
     * loadHorseDetails parses it with toInt, so it must be numeric.
     */
    private var horseId: String? = null
    private var raceId: String? = null
    /**
     * Stays null when there is no race id or its load failed. It is replaced by the tapped race's
     * card when a past race is opened.
     */
    private var racecard: Racecard? = null
    /**
     * Set by setSilk; fillHorseData uses it to choose between the racecard name line and the
     * breeding line.
     */
    private var racecardHorse: RacecardHorse? = null
    private var horseFormAdapter: HorseFormAdapter? = null

    private val viewModel by viewModels<HorseFormViewModel>()

    /**
     * Injected by Hilt and used only to fetch the fixtures for a tapped past race's date.
     */
    @Inject
    lateinit var fixturesRepository: FixturesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        horseId = requireArguments().getString(HORSE_ID_ARG)
        raceId = requireArguments().getString(RACE_ID_ARG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHorseFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inflated with no parent, so these views are not attached to anything until they are
        // added as list headers.
        headerContainer = LayoutInflater.from(activity).inflate(R.layout.form_header, null, false)
        majorHeader = LayoutInflater.from(activity).inflate(R.layout.form_details_header, null, false)

        // The observer is installed before any data arrives; until the headers are laid out their
        // heights read as zero.
        prepareObserverForScroll()
        loadRacecardData()
    }

    /**
     * With a race id, the horse details load inside the racecard callback whether or not that load
     * succeeded, so populate sees the racecard when there is one. Without a race id, racecard
     * stays null and the breeding text is used instead.
     */
    private fun loadRacecardData() {
        if (raceId != null) {
            XmlUtils.loadRacecard(raceId!!) { ex, racecard ->
                if (ex != null || racecard == null) {
                    Toaster.showShortToast(context, "Unable to load results")
                } else {
                    this.racecard = racecard
                    setSilk()
                }
                // The horse's details load whether the racecard load failed or succeeded.
                hideVidColumnForFullApp()
                loadHorseDetails()
                hideLoading()
            }
        } else {
            hideVidColumnForFullApp()
            loadHorseDetails()
        }
    }

    private fun prepareObserverForScroll() {
        // Switch between detailed and compact header
        binding.olvRaces.setObserver {
            // Estimates scroll distance by treating every row above the first visible one as tall
            // as majorHeader. For example, with the first row visible, a top of -300, a
            // majorHeader of 600 and a headerContainer of 80, scrollY is 300, below 680, so the
            // compact header stays GONE.
            val scrollY: Int = -majorHeader.top + (binding.olvRaces.firstVisiblePosition * majorHeader.height)
            if (scrollY >= (majorHeader.height + headerContainer.height)) {
                binding.iFormHeader.root.visibility = View.VISIBLE
            } else {
                binding.iFormHeader.root.visibility = View.GONE
            }
        }
    }

    private fun setSilk() {
        // When the horse is not in the racecard, no silk is loaded and racecardHorse remains null.
        racecardHorse = ModelUtils.getHorseById(horseId!!, racecard!!.horses)
        if (racecardHorse != null) {
            SilkUtils.loadSilk(racecardHorse!!, binding.ivSilk)
        }
    }

    private fun loadHorseDetails() {
        // The callback stores the details, then calls populate before populateFutureRaces, so an
        // inline future-races block lands after the summary and statistics already in majorHeader.
        viewModel.getHorseDetails(horseId!!.toInt()) { horseDetails ->
            this.horseDetails = horseDetails
            this.horseId = horseDetails.id.toString()
            populate()
            populateFutureRaces()
        }
    }

    /**
     * Applies the same replay-column rule to the pinned header and the list's column header.
     * INVISIBLE rather than GONE keeps the column's space in both layouts.
     */
    private fun hideVidColumnForFullApp() {
        val shouldShowReplayVideosOnFormPage = AppTypeHelper.shouldShowReplayVideosOnFormPage()
        binding.iFormHeader.textView31.visibility = if (shouldShowReplayVideosOnFormPage) View.VISIBLE else View.INVISIBLE

        headerContainer.findViewById<TextView>(R.id.textView31).visibility =
            if (!shouldShowReplayVideosOnFormPage) View.INVISIBLE else View.VISIBLE
    }

    /**
     * A fresh summary header is inflated on each call. Odds are requested into it before it is
     * attached, and statistics rows are appended after it, so the order on screen is summary, then
     * statistics.
     */
    private fun populate() {
        if (horseDetails != null) {
            fillHorseData()
            prepareObservableListForRacecard()
        }
        val summaryHeaderView = LayoutInflater.from(activity).inflate(R.layout.form_summary_header, null, false)
        loadOddsData(summaryHeaderView)
        prepareSummaryHeaderView(summaryHeaderView)
        fillHorseStatistic()
    }

    private fun prepareObservableListForRacecard() {
        // Both headers must be added before setAdapter. They occupy list positions 0 and 1, so
        // adapter indices are offset by two.
        binding.olvRaces.addHeaderView(majorHeader)
        binding.olvRaces.addHeaderView(headerContainer)
        horseFormAdapter = HorseFormAdapter(requireContext(), horseDetails)
        binding.olvRaces.setAdapter(horseFormAdapter)
        binding.olvRaces.setOnItemClickListener { _, _, position, _ ->
            if (position < 2) {
                // the first two positions are the header views
                return@setOnItemClickListener
            }
            try {
                // The dialog is shown through a coroutine on the main dispatcher and is stored in
                // the shared companion field that hideLoading dismisses.
                CoroutineScope(Dispatchers.Main).launch {
                    progressDialog = ProgressDialog.show(requireContext(), "", "Loading race results...", true)
                }
                // Subtracts the two header rows. For example, list position 5 maps to adapter item
                // 3.
                val raceLabel = horseFormAdapter!!.getItem(position - 2) as HorseDetailsRace
                val formRaceId = raceLabel.raceId
                val raceDate = DateUtils.parseAtomDate(raceLabel.meetingDate)

                if (fixturesRepository != null) {
                    // Two loads happen in sequence: first the fixtures for the race's meeting
                    // date, then the racecard for that race. Both are needed because
                    // FullResultsActivity receives the fixture race as JSON together with the
                    // racecard.
                    fixturesRepository.getFixtures(raceDate, false) { res ->
                        res.onSuccess {
                            XmlUtils.loadRacecard(formRaceId.toString()) { ex, racecard ->
                                if (ex != null || racecard == null) {
                                    Toaster.showShortToast(binding.olvRaces.context, "Unable to load results")
                                } else {
                                    // Replaces the fragment's racecard field with the tapped
                                    // race's card.
                                    this.racecard = racecard

                                    // Finds the tapped race among the fetched fixtures by its id,
                                    // using the fixtures list passed to onSuccess.
                                    val fullRace = ModelUtils.getRaceById(formRaceId.toString(), it)
                                    FullResultsActivity.launch(binding.olvRaces.context, Gson().toJson(fullRace, FixtureRace::class.java), this.racecard, formRaceId.toString())
                                }
                                hideLoading()
                            }
                        }
                        // A failed fixtures fetch dismisses the dialog and shows a toast without
                        // loading the racecard.
                        res.onError { hideLoading(); Toaster.showShortToast("Unable to load results") }
                    }
                }
            } catch (e: Exception) {
                // Catches errors thrown synchronously, such as the item cast or the date parse.
                Timber.e(e)
                hideLoading()
                Toaster.showShortToast(binding.olvRaces.context, "Unable to load results")
            } finally {
                hideLoading()
            }
        }
    }

    private fun prepareSummaryHeaderView(summaryHeaderView: View) {
        // The track button is wired and shown only for a logged-in user. Otherwise it is hidden
        // and its listener is cleared.
        val userLoggedIn = AccountUtils.isUserLoggedIn()
        if (userLoggedIn) {
            summaryHeaderView.findViewById<View>(R.id.track).setOnClickListener {
                // The view model decides whether the horse is already tracked; if not, the track
                // dialog gets the horse name, or an empty string when it is null, and tracked
                // horses are refreshed after it completes.
                if (viewModel.isHorseTrackedAlready(horseId!!)) showHorseIsTrackedAlreadyDialog()
                else showTrackHorseDialog(horseId!!, horseDetails.horseName ?: "") {
                    viewModel.refreshTrackedHorses(null)
                }
            }
            summaryHeaderView.findViewById<View>(R.id.track).visibility = View.VISIBLE
        } else {
            summaryHeaderView.findViewById<View>(R.id.track).visibility = View.GONE
            summaryHeaderView.findViewById<View>(R.id.track).setOnClickListener(null)
        }

        (majorHeader as LinearLayout).addView(summaryHeaderView)
    }

    private fun fillHorseStatistic() {
        // Each statistic is destructured in its declared order. Rows with zero starts are skipped,
        // so a horse with no starts in any category adds no rows.
        horseDetails.statistics.forEach { statistic ->
            val (category, starts, wins, seconds, third, winPrize) = statistic
            if (starts > 0) {
                val horseStatisticView = LayoutInflater.from(activity).inflate(R.layout.summary_list_item, null, false)
                horseStatisticView.findViewById<TextView>(R.id.tv_category).text = category
                horseStatisticView.findViewById<TextView>(R.id.tv_starts).text = starts.toString()
                horseStatisticView.findViewById<TextView>(R.id.tv_wins).text = wins.toString()
                horseStatisticView.findViewById<TextView>(R.id.tv_seconds).text = seconds.toString()
                horseStatisticView.findViewById<TextView>(R.id.tv_third).text = third.toString()

                // Uses the default locale's currency with no fraction digits; for example, a prize
                // of 12345.6 shows as £12,346 in a UK locale.
                val currencyFormat = NumberFormat.getCurrencyInstance()
                currencyFormat.maximumFractionDigits = 0
                horseStatisticView.findViewById<TextView>(R.id.tv_win_prize).text = currencyFormat.format(winPrize)
                (majorHeader as LinearLayout).addView(horseStatisticView)
            }
        }
    }

    private fun loadOddsData(summaryHeaderView: View) {
        // Works only when a racecard loaded. The time-form comment has its own try, so a failure
        // there still lets the odds load.
        if (racecard != null) {
            val tvTimeForComment = summaryHeaderView.findViewById<TextView>(R.id.tv_time_for_comment)
            try {
                try {
                    val horse = ModelUtils.getHorseById(horseId!!, racecard!!.horses)
                    if (horse != null && horse.timeFormComment != null) {
                        // The comment text is treated as HTML and rendered with its markup.
                        tvTimeForComment.text = Html.fromHtml(horse.timeFormComment)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

                val tvOdds = summaryHeaderView.findViewById<TextView>(R.id.tv_price)
                XmlUtils.loadOdds(racecard!!.raceId) { ex, raceOdds ->
                        if (!isAdded) return@loadOdds
                        if (ex == null && raceOdds != null) {
                            try {
                                populateOdds(raceOdds, tvOdds)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }
            } catch (e: Exception) {
                Timber.e(e)
                // Any other failure blanks the time-form comment.
                tvTimeForComment.text = ""
            }
        }
    }

    private fun fillHorseData() {
        try {
            var weight = ""
            if (racecard != null) {
                // Weight comes from a fresh lookup in the racecard, prefixed with " | ". It stays
                // empty without a racecard or a matching horse.
                val racecardHorse = ModelUtils.getHorseById(horseId!!, racecard!!.horses)
                if (racecardHorse != null) {
                    weight = " | " + racecardHorse.weightText.emptyIfNull()
                }
            }

            if (racecardHorse != null) {
                // For example, cloth "3", stall 5, name N and bred "IRE" give "3 (5) N (IRE)". A
                // null stall makes " (null) ", which getReadableFieldValue drops.
                binding.tvHorseName.text =
                    getReadableFieldValue(racecardHorse!!.cloth) +
                        getReadableFieldValue(" (" + racecardHorse!!.stall + ") ") +
                        getReadableFieldValue(horseDetails.horseName) +
                        getReadableFieldValue(" (" + horseDetails.bred + ")")

                binding.tvHorseOwner.text =
                    getReadableFieldValue(horseDetails.trainerName + " (T) ") +
                        getReadableFieldValue(racecardHorse!!.jockeyName + " | (J)")
            } else {
                // Without racecard data, the name line shows the breeding origin and the second
                // line shows sire and dam instead of trainer and jockey.
                binding.tvHorseName.text = horseDetails.horseName + " (" + horseDetails.bred + ")"
                binding.tvHorseOwner.text = "Breeding: " + horseDetails.sireName + " - " + horseDetails.damName
            }

            // For example, age 5 with colour and gender text gives "5y.o. " + colour + " " +
            // gender, followed by the weight when there is one.
            binding.tvHorseTrainer.text =
                horseDetails.age.toString() + "y.o. " +
                    horseDetails.colorText + " " +
                    horseDetails.genderText +
                    weight
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun getReadableFieldValue(fieldValue: String?): String {
        // Returns an empty string for null, empty or any text containing "null", because Kotlin
        // concatenation turns a null String? into the word "null".
        return if (TextUtils.isEmpty(fieldValue) || fieldValue!!.contains("null")) "" else fieldValue
    }

    private fun populateOdds(raceOdds: RaceOdds?, price: TextView) {
        val racecard = this.racecard
        if (raceOdds == null || racecard == null || racecard.horses == null) {
            return
        }

        // Copies the odds selections onto every racecard horse that has a match, changing the
        // shared racecard objects, including the horse later handed to the bookmaker screen.
        for (horse in racecard.horses!!) {
            val oddsHorse = ModelUtils.getRaceOddsHorseFromRacecardHorse(horse, raceOdds)
            if (oddsHorse != null) {
                horse.selections = oddsHorse.selections
            }
        }
        val currHorse = ModelUtils.getHorseById(horseId!!, racecard.horses)
        if (currHorse != null) {
            val oddsHorse = ModelUtils.getRaceOddsHorseFromRacecardHorse(currHorse, raceOdds)
            if (oddsHorse != null) {
                // The price text is the best price across the current horse's selections.
                price.text = ModelUtils.getBestPrice(oddsHorse.selections)
            }
        }

        // Once the race has run the price is hidden. Before that it is shown and, when the app
        // type allows it, opens the bookmaker selector.
        if (racecard.hasRun()) {
            price.visibility = View.GONE
        } else {
            price.visibility = View.VISIBLE
            price.setOnClickListener {
                if (AppTypeHelper.shouldDisplayBookMakerSelectorScreen()) {
                    // The meeting name is the race time in London, in MEDIUM time format, followed
                    // by the course name.
                    val meetingName = DateUtils.formatTime(
                        DateUtils.parseAtomDate(racecard.time, DateUtils.TZ_LONDON),
                        DateFormat.MEDIUM,
                        DateUtils.TZ_LONDON
                    ) + " " + racecard.courseName
                    BookmakerSelectorActivity.launchActivity(
                        context,
                        currHorse,
                        meetingName,
                        racecard.raceId,
                        "",
                        null,
                        null,
                        null,
                        RacecardBehaviorExtraMode.None
                    )
                }
            }
            price.setTextColor(Color.WHITE)
        }
    }

    private fun populateFutureRaces() {
        val futureRaces = horseDetails.futureRaces
        // Does nothing when the horse has no future races.
        if (futureRaces.isNotEmpty()) {
            // These views are handed to the ListView as a footer, which needs AbsListView layout
            // params.
            val abslvp = AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT)
            val futureRacesHeaderView = LayoutInflater.from(activity)
                .inflate(R.layout.form_future_races_header, null, false) as LinearLayout

            futureRacesHeaderView.layoutParams = abslvp
            val futureRacesContainer = LinearLayout(activity)
            futureRacesContainer.layoutParams = abslvp

            futureRaces.forEach { race ->
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.form_future_races_item, null, false)

                view.findViewById<TextView>(R.id.future_race_date).text = race.formattedMeetingDate
                view.findViewById<TextView>(R.id.future_race_time).text = race.formattedMeetingTime
                view.findViewById<TextView>(R.id.future_race_course).text = race.courseAbbreviation
                view.findViewById<TextView>(R.id.future_race_distance).text = race.calculatedDistanceText
                view.findViewById<TextView>(R.id.future_race_going).text = race.advancedGoing
                // The race id is kept as the view's tag so the click handler can read it back. The
                // cast there requires it to be an Int.
                view.tag = race.raceId
                view.isClickable = true
                view.setOnClickListener { view ->
                    val raceId = view.tag as Int
                    // The meeting date is looked up in horseDetails by race id and passed on with
                    // the id to the racecard screen.
                    val date: String? = horseDetails.getRaceById(raceId).meetingDate
                    RacecardTabsActivity.newInstance(activity, raceId.toString(), date, RacecardBehaviorExtraMode.None)
                }
                futureRacesHeaderView.addView(view)
            }
            futureRacesContainer.addView(futureRacesHeaderView)
            // When the two lists differ in size, for example 3 races and 1 future race, the block
            // becomes the list footer. When they are equal, for example 2 and 2, it goes inside
            // majorHeader and the column header is hidden.
            if (horseDetails.races.size != horseDetails.futureRaces.size) {
                binding.olvRaces.addFooterView(futureRacesContainer)
            } else {
                (majorHeader as LinearLayout).addView(futureRacesContainer)
                headerContainer.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // Dismisses any dialog still showing, then clears the companion reference shared by every
        // instance.
        hideLoading()
        progressDialog = null
        super.onDestroy()
    }

    private fun hideLoading() {
        // Dismisses only a dialog that exists and is currently showing, so repeated calls do
        // nothing.
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    companion object {
        const val HORSE_ID_ARG = "HORSE_ID_ARG"
        const val RACE_ID_ARG = "RACE_ID_ARG"
        const val LOAD_FUTURE_RACE = "LOAD_FUTURE_RACE"

        /**
         * A single slot in the companion object, shared by all instances of this fragment.
         */
        var progressDialog: ProgressDialog? = null

        @JvmStatic
        fun newInstance(horseId: String?, raceId: String?): HorseFormFragment {
            val fragment = HorseFormFragment()
            val args = Bundle()
            args.putString(HORSE_ID_ARG, horseId)
            args.putString(RACE_ID_ARG, raceId)
            fragment.arguments = args
            return fragment
        }
    }
}
