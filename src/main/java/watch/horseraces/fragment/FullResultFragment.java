/*
 * Shows a finished race's heading, its result list with dividend rows beneath, and buttons that
 * open the race video. onCreate restores the race (from JSON), the racecard and the race id from
 * the arguments that newInstance packs. onViewCreated binds the views, reloads the racecard by id
 * when either object is absent, starts the banner ad and calls updateUi, which runs again when
 * that reload ends. A video button shows a progress dialog, searches VOD events in a one-minute
 * window from the racecard time, takes the first whose course and start time match, fetches its
 * stream and opens the player.
 */
package watch.horseraces.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.smartadserver.android.library.ui.SASBannerView;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import timber.log.Timber;

import util.android.util.AndroidUtil;
import util.android.util.DateUtils;
import util.android.util.Installation;

import watch.horseraces.R;
import watch.horseraces.activities.PlayerActivity;
import watch.horseraces.adapter.RaceResultAdapter;
import watch.horseraces.auth.AuthenticatorActivity;
import watch.horseraces.core.utils.account.AccountUtils;
import watch.horseraces.logic.enums.SmartAdsPlace;
import watch.horseraces.logic.model.fixture.FixtureMeeting;
import watch.horseraces.logic.model.fixture.FixtureRace;
import watch.horseraces.logic.model.model.Racecard;
import watch.horseraces.logic.model.model.Return;
import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse;
import watch.horseraces.logic.model.model.livevideo.domain.EventType;
import watch.horseraces.logic.model.model.livevideo.networking.VideoListItemDto;
import watch.horseraces.logic.model.model.livevideo.networking.VideoListResponse;
import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.logic.rx.ATRClient;
import watch.horseraces.logic.rx.XmlUtils;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.ui.utils.SmartAdsManager;
import watch.horseraces.ui.utils.Toaster;
import watch.horseraces.ui.views.tracker.TrackerDialogFragmentExtensionsKt;
import watch.horseraces.util.tracker.TrackerIconClickedListener;
import watch.horseraces.viewmodel.FullResultsViewModel;
import watch.horseraces.widget.QuickReturnHeaderHelper;

/**
 * Fragment that displays race details
 */
@AndroidEntryPoint
public class FullResultFragment extends Hilt_FullResultFragment implements TrackerIconClickedListener {

    private Racecard racecard;
    private FixtureRace race;
    private String raceId;
    private  ListView mList;
    private TextView title;
    private TextView comment;
    private TextView details;
    private TextView time;
    private ProgressBar progressBar;
    /**
     * Progress dialog for the video lookup; created in loadFullOrFinishVideo and dismissed by the
     * callbacks that end the lookup, so those callbacks expect it to be set.
     */
    private ProgressDialog pd;
    private FullResultsViewModel viewModel;
    /**
     * Footer views added by the latest updateUi, kept so the next call can remove them before
     * adding new ones and the dividend rows do not pile up.
     */
    private final List<View> returnFooters = new ArrayList<>();
    @Inject SmartAdsManager smartAdsManager;
    @Inject FixturesRepository fixturesRepository;

    /**
     * Layout id 0 is passed up; the view is built in onCreateView instead.
     */
    public FullResultFragment() {
        super(0);
    }

    /**
     * The race travels as a JSON string and is parsed with Gson in onCreate, while the racecard is
     * stored as a Serializable; if either comes back null, onViewCreated reloads the racecard by
     * raceId.
     */
    public static FullResultFragment newInstance(String race, Racecard racecard, String raceId) {
        final Bundle args = new Bundle();
        args.putString("race", race);
        args.putString("raceId", raceId);
        args.putSerializable("racecard", racecard);
        FullResultFragment f = new FullResultFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the tracked-horse state used by onTrackerClicked lives as
        // long as the fragment.
        this.viewModel = new ViewModelProvider(this).get(FullResultsViewModel.class);

        raceId = getArguments().getString("raceId");
        race = new Gson().fromJson(getArguments().getString("race"), FixtureRace.class);
        racecard = (Racecard) getArguments().getSerializable("racecard");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new QuickReturnHeaderHelper(this.getActivity(),
                R.layout.full_results_layout,
                R.layout.result_list_header, 73).createView(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mList = view.findViewById(android.R.id.list);
        title = view.findViewById(R.id.raceName);
        comment = view.findViewById(R.id.venueName);
        time = view.findViewById(R.id.time);
        details = view.findViewById(R.id.raceDetails);
        progressBar = view.findViewById(R.id.progressBar);

        // When either piece is missing, the racecard is loaded again by id. The callback keeps
        // the current racecard when none arrives, and redraws.
        if(race == null || racecard == null) {
            try {
                progressBar.setVisibility(View.VISIBLE);
                XmlUtils.loadRacecard(String.valueOf(raceId), (err, rc) -> {
                    if (rc != null) racecard = rc;
                    progressBar.setVisibility(View.GONE);
                    updateUi();
                });
            }
            catch (Exception ex) {
                // A failure thrown while starting the reload hides the spinner here; updateUi
                // below still draws whatever the arguments held.
                progressBar.setVisibility(View.GONE);
                Timber.e(ex);
            }
        }

        SASBannerView sasBannerView = view.findViewById(R.id.banner_results_full);
        smartAdsManager.showBannerAd(sasBannerView, SmartAdsPlace.RESULT_STICKY);

        // Runs at once even while a reload is pending, so the screen shows the argument data now
        // and is redrawn when the reload callback fires.
        updateUi();
    }

    /**
     * Rebuilds the header, video buttons, dividend footers and adapter from race and racecard. It
     * can run more than once because the video header is added only once and earlier footers are
     * removed first; any exception is logged and ends the rebuild.
     */
    private void updateUi() {
        try {
            // Handed to the adapter below.
            FragmentManager fm = getActivity().getSupportFragmentManager();

            // With neither object present every header line is cleared and the list is left as it
            // was.
            if (this.racecard == null && this.race == null)
            {
                this.title.setText("");
                this.comment.setText("");
                this.details.setText("");
                this.time.setText("");
            }
            else {
                try {
                    Log.i("RACE GOING", "Going: " + ModelUtils.INSTANCE.getRaceGoing(race));

	                // Racecard values go first so that, when race is also present, its title
	                // replaces this one and the racecard course name stays as fallback for the
	                // meeting's.
	                if (racecard != null) {
		                this.title.setText(racecard.title);
		                this.comment.setText(racecard.courseName);
	                }

                    if (race != null) {
                        // Meeting comes from the repository cache by raceId; if it is null,
                        // getCourseName throws and the catch below clears only the venue line.
                        FixtureMeeting meeting = fixturesRepository.findCachedMeetingByRaceId(raceId);

                        this.title.setText(!TextUtils.isEmpty(race.getTitle()) ? race.getTitle() : "");
                        this.comment.setText(!TextUtils.isEmpty(meeting.getCourseName()) ? meeting.getCourseName() : comment.getText());
                        this.time.setText(!TextUtils.isEmpty(race.getScheduledTime()) ? race.getScheduledTime() : "");
                        this.details.setText(getRaceHeaderDetailTxt(race));
                    }
                }
                catch (Exception ex) {
                    this.comment.setText("");
                }

                // Set up the video buttons
                if (race != null && race.getVideoEventId() != null && mList.getHeaderViewsCount() == 1) {

                    LayoutInflater vi = LayoutInflater.from(getActivity());
                    View v = vi.inflate(R.layout.results_video_header, mList, false);

                    TextView textFullVideo = v.findViewById(R.id.textView14);
                    // false asks for the full race video, true (below) for the finish.
                    textFullVideo.setOnClickListener(view -> loadFullOrFinishVideo(false));

                    TextView textFinishVideo = v.findViewById(R.id.textView141);
                    textFinishVideo.setOnClickListener(view -> loadFullOrFinishVideo(true));

                    textFullVideo.setVisibility(View.VISIBLE);
                    textFinishVideo.setVisibility(View.VISIBLE);
                    mList.addHeaderView(v, null, false);
                }

                // Consecutive returns of the same type share one layout: its tag holds the type
                // last written into it, and a new layout is inflated only when the type changes.
                // For types Win, Win, Place the Win row shows two amounts joined by ", " and Place
                // gets its own row; a type that reappears after another starts a fresh row.
                View nextReturnLayout = null;
	            if (racecard != null) {
		            List<Return> result = this.racecard.returns;
		            ArrayList rvs = new ArrayList();

		            if (result != null) {
			            for (final Return retval : result) {
				            if(nextReturnLayout == null || !nextReturnLayout.getTag().equals(retval.returnType)) {
					            final LayoutInflater vi = LayoutInflater.from(getActivity());
					            nextReturnLayout = vi.inflate(R.layout.returnitem, mList, false);
				            }

				            TextView rt1 = nextReturnLayout.findViewById(R.id.textView1);
				            TextView rt2 = nextReturnLayout.findViewById(R.id.textView2);
				            // The label is rewritten on every return, so a shared row shows the
				            // name of the last return in its run.
				            rt1.setText(retval.returnName + " " + retval.returnType);

				            try {
					            // The dividend string is cut to two decimals rounding down, e.g.
					            // "3.456" becomes 3.45, then formatted as currency for the default
					            // locale; an unparsable dividend is logged and its amount skipped.
					            BigDecimal bd = new BigDecimal(retval.divident).setScale(2, BigDecimal.ROUND_FLOOR);

					            if (nextReturnLayout.getTag() != null && nextReturnLayout.getTag().equals(retval.returnType)) {
						            String existing = rt2.getText().toString();
						            rt2.setText(existing + ", " + NumberFormat.getCurrencyInstance().format(bd));
					            } else {
						            rt2.setText(NumberFormat.getCurrencyInstance().format(bd));
						            // Only the first amount of each run puts its layout into the
						            // footer list.
						            rvs.add(nextReturnLayout);
					            }
				            } catch (Exception ex) {
					            Timber.w(ex);
				            }
				            nextReturnLayout.setTag(retval.returnType);
			            }
		            }

		            // Drops footers from a previous call before this call's rows are added.
		            for (View old : returnFooters) {
			            mList.removeFooterView(old);
		            }
		            returnFooters.clear();
		            if (!rvs.isEmpty()) {
			            for (View view : (ArrayList<View>) rvs) {
				            mList.addFooterView(view);
				            returnFooters.add(view);
			            }
		            }
		            // A new adapter is set on every call, after headers and footers are in place.
		            mList.setAdapter(new RaceResultAdapter(this.getActivity(), this.racecard, fm, this));
	            }
            }

        }
        catch (Exception rx) {
            Timber.e(rx);
        }
    }

    /**
     * Return simple description about a race
     */
    public static String getRaceHeaderDetailTxt(FixtureRace race) {
        // Joins non-empty parts with " | ": runner count, distance, going from ModelUtils, class,
        // eligibility and the race's own going field. E.g. 8 runners, distance "2m", going "Good",
        // class "4" and the rest empty give "8 run | 2m | Good | Class 4". A runner count of zero
        // or less drops the "N run | " prefix, and if distance is then empty too the text starts
        // with " | "; a null race gives "".
        String retVal = "";

        if (race != null) {
            String dist = ModelUtils.INSTANCE.getRaceDistanceString(race);
            String runners = race.getRunners() <= 0 ? "" : race.getRunners() + " run | ";
            dist = dist == null || TextUtils.isEmpty(dist.trim()) ? "" : dist.trim();
            String going = TextUtils.isEmpty(ModelUtils.INSTANCE.getRaceGoing(race)) ? "" : " | " + ModelUtils.INSTANCE.getRaceGoing(race);
            String rc = TextUtils.isEmpty(race.getRaceClass()) ? "" : " | Class " + race.getRaceClass();
            String elig = TextUtils.isEmpty(race.getEligibility()) ? "" : " | " + race.getEligibility();
            String rating = TextUtils.isEmpty(race.getGoing()) ? "" : " | " + race.getGoing();
            retVal = runners + dist + going + rc + elig + rating;
        }

        return retVal;
    }

    @Override
    public void onTrackerClicked(@NonNull String horseId, @NonNull String horseName) {
        // Logged-out users get a login prompt; logged-in users get either the already-tracked
        // notice or the track dialog, whose completion callback refreshes the view model's tracked
        // horses. The lambda returns null because the Kotlin callback type needs a return value.
        if (AccountUtils.INSTANCE.isUserLoggedIn()) {

            if (this.viewModel.isHorseTrackedAlready(horseId)) {
                TrackerDialogFragmentExtensionsKt.showHorseIsTrackedAlreadyDialog(this);
            } else {
                TrackerDialogFragmentExtensionsKt.showTrackHorseDialog(this, horseId, horseName, () -> {
                    this.viewModel.refreshTrackedHorses(null);
                    return null;
                });
            }
        } else {
            TrackerDialogFragmentExtensionsKt.showLoginPromptDialog(this, AuthenticatorActivity.class);
        }
    }

    private boolean isEventAvailable (VideoListResponse listVideoResponse){
        // True only for a non-null response with a non-empty event list.
        return (listVideoResponse != null && listVideoResponse.getEvents() != null && !listVideoResponse.getEvents().isEmpty());
    }

    private void videoNotFoundMessage() {
        // Expects pd to have been shown by loadFullOrFinishVideo.
        pd.dismiss();
        Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_unavailable_yet));
    }

    private boolean isLocationMatched(String eventLocation) {
        boolean isAvailable = false;

        // Matches case-insensitively when either name contains the other, so location "ascot"
        // matches course name "Ascot" or any course name containing it. A null or empty location
        // never matches; an empty course name matches any non-empty location, since every string
        // contains "".
        String location = eventLocation != null ? eventLocation.toLowerCase() : "";
        String courseName = (racecard != null && racecard.courseName != null) ? racecard.courseName.toLowerCase() : "";
        if (!location.isEmpty()) {
            if (courseName.contains(location) || location.contains(courseName)) {
                isAvailable = true;
            }
        }
        return isAvailable;
    }

    private void handleVideoResponse(EventStreamsResponse response, Boolean finish) {
        // The callback may arrive after the fragment has left its activity; then nothing is shown.
        if (isAdded()) {
            pd.dismiss();

            // Without an m3U8 URL the player is not opened and a toast is shown instead.
            String m3U8 = response.getM3U8();
            if (m3U8 != null) {
                Bundle b = new Bundle();
                b.putString("STREAM", m3U8);
                // The player title is "location: description".
                b.putString("TITLE", response.getLocation() + ": " + response.getDescription());

                boolean playFullVideo = finish;

                AndroidUtil.openActivity(getActivity(), PlayerActivity.class, b);
            } else {
                Toaster.INSTANCE.showLongToast(getContext(), "Video could not be found");
            }
        }
    }

    private void loadVideo(int eventId, boolean finish) {
        // Requests the VOD streams for one event, tagged with this installation's id.
        // singleOrError expects exactly one emission; doAfterTerminate closes the dialog after
        // success or error, so the dismiss inside handleVideoResponse is a second call.
        ATRClient.INSTANCE.getEventStreams(eventId, EventType.Vod.getRawValue(), Installation.id(getActivity()))
            .singleOrError()
            .doAfterTerminate(() -> pd.dismiss())
            .subscribe(
                (streams) -> handleVideoResponse(streams, finish),
                (err) -> {
                    Timber.e(err);
                    // Toast only while attached, since getString needs a context.
                    if (isAdded()) Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
                });
    }

    private void loadFullOrFinishVideo(Boolean finish) {

        // The dialog is indeterminate and cancelable, and stays up until a callback here or in
        // loadVideo dismisses it.
        pd = ProgressDialog.show(getActivity(), "",
                "Loading video...", true, true);

        // racecard.time is read as London time, and the search window runs from that instant to
        // one minute later, formatted in UTC. With London one hour ahead of UTC, a 14:30 race
        // searches 13:30:00 to 13:31:00.
        Date race_date = DateUtils.parseAtomDate(racecard.time, TimeZone.getTimeZone("Europe/London"));
        Date next_mins = new Date(race_date.getTime() + (1000 * 60));
        SimpleDateFormat sdf = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        ATRClient.INSTANCE.getVideosForDateSpan(null,
            sdf.format(race_date),
            sdf.format(next_mins),
            EventType.Vod.getRawValue()).singleOrError().subscribe(
                (listVideoResponse) -> {
                    // A response that arrives after the fragment detached is ignored.
                    if (!isAdded()) return;
                    boolean isResponseOk = isEventAvailable(listVideoResponse);
                    if(isResponseOk){
                        // The first event matching both course and start time wins; the loop
                        // returns once loadVideo has started.
                        for (VideoListItemDto item : listVideoResponse.getEvents()) {
                            boolean isEventMatched = isLocationMatched(item.getLocation());

                            if (isEventMatched) {
                                // Check time matches too
                                Date racecard_time = DateUtils.parseAtomDate(racecard.time, DateUtils.TZ_LONDON);
                                SimpleDateFormat sdfx = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss");
                                sdfx.setTimeZone(TimeZone.getTimeZone("UTC"));

                                Date video_time = DateUtils.parseAtomDate(item.getStartTime(), DateUtils.TZ_UTC);

                                // Both times are parsed to absolute instants and must be equal to
                                // the millisecond, so a video starting a minute late is not taken.
                                if (racecard_time.compareTo(video_time) == 0) {

                                    try {
                                        // The event id is narrowed to int for getEventStreams; a
                                        // failure thrown here closes the dialog and shows the
                                        // stream-unavailable toast.
                                        int id = (int) item.getId();
                                        loadVideo(id, finish);
                                    } catch (Throwable error) {
                                        Timber.e(error);
                                        pd.dismiss();
                                        Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
                                    }
                                    // Ends the search so the not-found message below is not shown.
                                    return;
                                }

                            }
                        }
                        //Video could not be found
                        videoNotFoundMessage();
                    } else {
                        videoNotFoundMessage();
                    }
                },
                (error) -> {
                    Timber.e(error);
                    // A failed search is reported as video not found, only while attached.
                    if (isAdded()) videoNotFoundMessage();
                }
            );
    }
}
