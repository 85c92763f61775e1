/*
 * Shows a race card as a list of horses with odds, under a header holding a sort-by-odds switch
 * and, when the race is televised, a live or replay video button. The view model's state drives
 * the screen: once racecard and odds are both present, the observer builds a fresh adapter and
 * header, merges odds into the horses and refreshes tracked horses. While resumed on race day, a
 * timer asks every 30 seconds for a replay whose start and venue match the race, and on a match
 * swaps the live button for a replay one. Video buttons fetch stream URLs through ATRClient and
 * open PlayerActivity; live failures fall back to the watch screen.
 */
package watch.horseraces.fragment.racecard;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.TimeZone;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

import timber.log.Timber;

import util.android.util.AndroidUtil;
import util.android.util.DateUtils;
import util.android.util.Installation;

import watch.horseraces.AnalyticsTrackers;
import watch.horseraces.R;
import watch.horseraces.activities.PlayerActivity;
import watch.horseraces.adapter.RacecardHorseAdapter;
import watch.horseraces.auth.AuthenticatorActivity;
import watch.horseraces.core.utils.account.AccountUtils;
import watch.horseraces.fragment.WatchFragment;
import watch.horseraces.helper.AppTypeHelper;
import watch.horseraces.logic.model.model.RaceOdds;
import watch.horseraces.logic.model.model.RaceOddsHorse;
import watch.horseraces.logic.model.model.Racecard;
import watch.horseraces.logic.model.model.RacecardHorse;
import watch.horseraces.logic.model.model.eventstreams.networking.EventStreamsResponse;
import watch.horseraces.logic.model.model.livevideo.domain.EventType;
import watch.horseraces.logic.model.model.livevideo.networking.VideoListItemDto;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;
import watch.horseraces.logic.rx.ATRClient;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.ui.utils.Toaster;
import watch.horseraces.ui.views.tracker.TrackerDialogFragmentExtensionsKt;
import watch.horseraces.util.racecard.AtrError;
import watch.horseraces.util.tracker.TrackerIconClickedListener;
import watch.horseraces.viewmodel.RaceCardViewState;
import watch.horseraces.viewmodel.RacecardViewModel;

public class RacecardFragment extends Hilt_RacecardFragment implements AdapterView.OnItemClickListener, TrackerIconClickedListener {

    /**
     * Milliseconds between replay lookups, so one request every 30 seconds.
     */
    final long EVENT_REFRESH_DELAY = 30000;

    private static final String BEHAVIOR_EXTRA_MODE = "BEHAVIOR_EXTRA_MODE";
    /**
     * Non-null only while polling; onPause cancels and clears it, and the replay match in
     * makeEventCalls is skipped once it is null.
     */
    private Timer timer;
    /**
     * Progress dialog shown while a replay stream is fetched; dismissed after the request ends and
     * again when a response is handled.
     */
    private ProgressDialog pd;
    /**
     * Replay video matched by makeEventCalls; replay buttons do nothing while it is null, and
     * loadLive's outer failure path uses its country for the fallback screen.
     */
    private VideoListItemDto event;
    /**
     * Readable form of the odds modification time; the adapter built in the observer receives the
     * value left from the previous state because handleOdds sets it afterwards, while
     * updateRecycler passes the current one.
     */
    private String ud;
    private RacecardHorseAdapter racecardHorseAdapter;
    /**
     * List header rebuilt on each state; its container_header frame holds whichever video view is
     * shown.
     */
    private ConstraintLayout headerView;
    private View liveHeaderView, replayHeaderView;
    private Racecard racecard;
    private RaceOdds raceOdds;
    /**
     * Reset to None when the view is destroyed; onCreate does not run again when only the view is
     * recreated, so adapters built later get None.
     */
    private RacecardBehaviorExtraMode racecardBehaviorExtraMode;
    private RacecardViewModel viewModel;

    /**
     * The mode is stored as a serializable argument so it is restored with the fragment.
     */
    public static RacecardFragment newInstance(RacecardBehaviorExtraMode behaviorExtraMode) {
        RacecardFragment fragment = new RacecardFragment();
        Bundle args = new Bundle();
        args.putSerializable(BEHAVIOR_EXTRA_MODE, behaviorExtraMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so state outlives view recreation and configuration changes.
        viewModel = new ViewModelProvider(this).get(RacecardViewModel.class);

        Bundle args = getArguments();
        if (args != null) {
            racecardBehaviorExtraMode = (RacecardBehaviorExtraMode) args.getSerializable(BEHAVIOR_EXTRA_MODE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.getCurrentState().observe(getViewLifecycleOwner(), new Observer<RaceCardViewState>() {
            @Override
            public void onChanged(RaceCardViewState raceCardViewState) {
                // States that carry only one of racecard and odds are ignored, which keeps the
                // fields used below non-null.
                if (raceCardViewState.getRacecard() == null || raceCardViewState.getRaceOdds() == null) {
                    return;
                }
                racecard = raceCardViewState.getRacecard();
                raceOdds = raceCardViewState.getRaceOdds();
                // A new adapter is built on every state; the sort switch reads the field, so it
                // always re-sorts the latest one.
                racecardHorseAdapter = new RacecardHorseAdapter(getActivity(), ud, RacecardFragment.this, racecardBehaviorExtraMode);
                view.setBackgroundResource(R.drawable.window_background);
                // The header is added before the adapter is set, so the ListView wraps the adapter
                // in a HeaderViewListAdapter; onItemClick unwraps it and shifts positions by one.
                setLiveHeader();
                getListView().setAdapter(racecardHorseAdapter);
                setEmptyText(getString(R.string.message_no_data_yet));
                getListView().setOnItemClickListener(RacecardFragment.this);
                handleOdds(raceCardViewState.getRaceOdds());

                // When the tracked list comes back, horses are marked and the list redrawn so
                // tracker icons match the account.
                viewModel.refreshTrackedHorses((trackedHorseIds) -> {
                    syncTrackerIcons();
                    updateRecycler();
                    return null;
                });
            }
        });
    }

    /**
     * Removes the old header first, so repeated states do not stack headers.
     */
    private void setLiveHeader() {
        final Date currentDate = new Date();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        if (headerView != null) getListView().removeHeaderView(headerView);
        headerView = (ConstraintLayout) inflater.inflate(R.layout.racecard_main_header, getListView(), false);

        SwitchCompat switchCompat = headerView.findViewById(R.id.switch_sort_by_odds);

        // Starts from the saved preference; toggling saves the new choice and re-sorts the current
        // adapter.
        switchCompat.setChecked(ModelUtils.INSTANCE.shouldOrderHorsesByOdds(requireContext()));

        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ModelUtils.INSTANCE.setOrderHorsesByOdds(requireContext(), isChecked);
                racecardHorseAdapter.updateSorting();
            }
        });

        getListView().addHeaderView(headerView);
        // A live button needs a race time and a TV flag; the lite app adds it only before the
        // start time, e.g. a race at 14:00 viewed at 14:05 gets none, and other app types always
        // add it.
        if (racecard.time != null) {
            final Date date = DateUtils.parseAtomDate(racecard.time);
            if (hasVideo()) {
                if (AppTypeHelper.isLiteApp()) {
                    if (currentDate.before(date)) {
                        addLiveView();
                    }
                } else {
                    addLiveView();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        racecardBehaviorExtraMode = RacecardBehaviorExtraMode.None.INSTANCE;
    }

    /**
     * Only ever sets tracked to true; it never clears the flag on a horse that is no longer
     * tracked.
     */
    private void syncTrackerIcons() {
        if (this.racecard == null || this.racecard.horses == null)
            return;

        for (RacecardHorse horse : this.racecard.horses) {
            if (this.viewModel.isHorseTrackedAlready(horse.getHorseId())) {
                horse.setTracked(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP).setPage("Racecard");
        // Polling needs a televised race, an app type that shows replays on this page, and a race
        // date of today.
        if (hasVideo() && AppTypeHelper.shouldShowReplayVideosOnFormPage()) {
            final Date raceTime = DateUtils.parseAtomDate(this.racecard.time);
            if ((this.racecard != null) && (DateUtils.isToday(raceTime))) {
                startEventsTimer();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping here also makes any late lookup response skip the header swap, since
        // makeEventCalls checks the timer.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    /**
     * Each horse is matched to its odds entry and takes its selections; a horse with no match
     * keeps the selections it had.
     */
    private void handleOdds(RaceOdds odds) {
        ud = ModelUtils.INSTANCE.getReadableDateFromIso8601String(odds.modificationDate);
        RaceOddsHorse currentRaceOddsHorse;
        try {
            if (racecard != null && racecard.horses != null) {
                for (RacecardHorse horse : racecard.horses) {
                    currentRaceOddsHorse = ModelUtils.INSTANCE.getRaceOddsHorseFromRacecardHorse(horse, odds);
                    if (currentRaceOddsHorse != null) {
                        horse.setSelections(currentRaceOddsHorse.getSelections());
                    }
                }
                updateRecycler();
            }
        } catch (Exception e) {
            // A failure in the first pass retries the same merge once and reattaches the click
            // listener; in the retry only JsonSyntaxException is caught, so other exceptions reach
            // the observer.
            e.printStackTrace();
            try {
                for (RacecardHorse horse : racecard.horses) {
                    currentRaceOddsHorse = ModelUtils.INSTANCE.getRaceOddsHorseFromRacecardHorse(horse, odds);
                    if (currentRaceOddsHorse != null) {
                        horse.setSelections(currentRaceOddsHorse.getSelections());
                    }
                }
                updateRecycler();
                if (isAdded()) {
                    getListView().setOnItemClickListener(this);
                }
            } catch (JsonSyntaxException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * With a header present getAdapter returns a HeaderViewListAdapter, so the cast throws and the
     * catch branch unwraps it and subtracts one for the header row. E.g. header plus 10 horses,
     * tapping the last horse gives position 10, selectRow(9), and 10 equals the wrapped count so
     * it scrolls to 9.
     */
    public void onItemClick(AdapterView<?> l, View v, final int position, long id) {
        RacecardHorseAdapter listAdapter;
        try {
            listAdapter = ((RacecardHorseAdapter) l.getAdapter());
            listAdapter.selectRow(position);
            // For the last row the scroll is posted 300 ms later so it runs after the row change
            // has been drawn.
            if (position == listAdapter.getCount() - 1) {
                getListView().postDelayed(() -> {
                    try {
                        getListView().setSelection(position);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }, 300);
                getListView().postDelayed(() -> {
                    try {
                        getListView().setSelection(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, 300);
            }

        } catch (Exception e) {
            HeaderViewListAdapter adapter = ((HeaderViewListAdapter) l.getAdapter());
            listAdapter = (RacecardHorseAdapter) adapter.getWrappedAdapter();
            listAdapter.selectRow(position - 1);
            if (position == listAdapter.getCount()) {
                try {
                    getListView().postDelayed(() -> {
                        try {
                            getListView().setSelection(position - 1);
                        } catch (IllegalStateException ex) {
                            ex.printStackTrace();
                        }
                    }, 300);
                } catch (IllegalStateException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * A null TV flag counts as no video.
     */
    private boolean hasVideo() {
        if (this.racecard == null)
            return false;

        return (this.racecard.tvFlag != null) && (this.racecard.tvFlag);
    }

    /**
     * The live button has no progress dialog; loadLive reports errors only by toast or by
     * switching screens.
     */
    private void addLiveView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        liveHeaderView = inflater.inflate(R.layout.racecard_video_header, getListView(), false);
        TextView textView = liveHeaderView.findViewById(R.id.textView14);
        textView.setOnClickListener((v) -> loadLive());
        FrameLayout containerHeader = headerView.findViewById(R.id.container_header);
        containerHeader.addView(liveHeaderView);
    }

    /**
     * Both text views start the same replay of the matched event; errors thrown while starting the
     * request become a toast.
     */
    private void addReplayHeaderView() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        replayHeaderView = inflater.inflate(R.layout.results_video_header, getListView(), false);
        TextView textView = replayHeaderView.findViewById(R.id.textView14);
        textView.setOnClickListener((view) -> {
            if (event != null) {
                try {
                    loadVideo((int) event.getId(), false);
                } catch (Throwable error) {
                    Timber.e(error);
                    Toaster.INSTANCE.showShortToast(getString(R.string.video_stream_unavailable));
                }
            }
        });

        TextView textView2 = replayHeaderView.findViewById(R.id.textView141);
        textView2.setOnClickListener((view) -> {
            if (event != null) {
                try {
                    loadVideo((int) event.getId(), false);
                } catch (Throwable error) {
                    Timber.e(error);
                    Toaster.INSTANCE.showShortToast(getString(R.string.video_stream_unavailable));
                }
            }
        });
        FrameLayout containerHeader = headerView.findViewById(R.id.container_header);
        containerHeader.addView(replayHeaderView);
    }

    /**
     * Removes whichever video views exist; the fields keep their references.
     */
    private void removeHeaders() {
        if (liveHeaderView != null) {
            ((FrameLayout) headerView.findViewById(R.id.container_header)).removeView(liveHeaderView);
        }

        if (replayHeaderView != null) {
            ((FrameLayout) headerView.findViewById(R.id.container_header)).removeView(replayHeaderView);
        }
    }

    /**
     * Cancels any running timer so only one polls; the first run is immediate and the rest follow
     * every 30 seconds on the timer's own thread.
     */
    private void startEventsTimer() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                makeEventCalls();
            }
        }, 0, EVENT_REFRESH_DELAY);
    }

    /**
     * Looks for replays that start between race time and one minute later, sent in UTC; e.g. a
     * 14:30 London race under summer time gives from ...T13:30:00 to ...T13:31:00.
     */
    private void makeEventCalls() {
        final Date raceTime = DateUtils.parseAtomDate(racecard.time, TimeZone.getTimeZone("Europe/London"));
        final Date windowEnd = new Date(raceTime.getTime() + 60000L);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyy-MM-dd'T'HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String from = dateFormat.format(raceTime);
        String to = dateFormat.format(windowEnd);

        compositeDisposable.add(ATRClient.INSTANCE.getVideosForDateSpan(null,
                from, to, EventType.Vod.getRawValue())
                .singleOrError()
                .subscribe((res) -> {
                    // A match needs the same instant as the event's UTC start, a matching venue
                    // and a live timer; the first match stops polling, keeps the event and swaps
                    // the live view for the replay view.
                    final Date raceTime1 = DateUtils.parseAtomDate(racecard.time, DateUtils.TZ_LONDON);
                    if ((res.getEvents() != null) && (!res.getEvents().isEmpty())) {
                        VideoListItemDto item;
                        Date date;
                        for (int i = 0; i < res.getEvents().size(); i++) {
                            item = res.getEvents().get(i);
                            if (isLocationMatched(item.getLocation())) {
                                date = DateUtils.parseAtomDate(item.getStartTime(), DateUtils.TZ_UTC);
                                if ((raceTime1.compareTo(date) == 0) && (timer != null)) {
                                    timer.cancel();
                                    this.event = item;
                                    removeHeaders();
                                    addReplayHeaderView();
                                    break;
                                }
                            }
                        }
                    }
                }, Timber::e));
    }

    /**
     * The dialog can be cancelled by the user and is dismissed once the request succeeds or fails.
     */
    private void loadVideo(int eventId, boolean isLive) {
        pd = ProgressDialog.show(getActivity(), "", "Loading video...", true, true);
        compositeDisposable.add(ATRClient.INSTANCE.getEventStreams(eventId,
                EventType.Vod.getRawValue(),
                Installation.id(getActivity()))
                .singleOrError()
                .doAfterTerminate(() -> {
                    if (pd != null) {
                        pd.dismiss();
                    }
                })
                .subscribe((res) -> handleVideoResponse(res, isLive), error -> {
                    Timber.e(error);
                    Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
                }));
    }

    /**
     * Does nothing once the fragment is detached; a missing M3U8 URL shows the unavailable toast.
     */
    private void handleVideoResponse(EventStreamsResponse res, Boolean isLive) {
        if (isAdded()) {
            if (pd != null) {
                pd.dismiss();
            }

            String stream = res.getM3U8();
            if (stream != null) {
                Bundle bundle = new Bundle();
                bundle.putString("STREAM", stream);
                bundle.putString("TITLE", res.getLocation() + ": " + res.getDescription());
                AndroidUtil.openActivity(getActivity(), PlayerActivity.class, bundle);
            } else {
                Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
            }
        }
    }

    /**
     * Fetches the live list, finds the entry for this race, then requests its stream. Failures in
     * that request fall back to the watch screen with the entry's country; failures in the lookup
     * fall back only if a replay event was matched.
     */
    private void loadLive() {
        compositeDisposable.add(ATRClient.INSTANCE.getLiveVideos()
                .singleOrError()
                .subscribe((res) -> {
                    try {
                        final VideoListItemDto item = RacecardConnectorWithEventHelper.INSTANCE.getEventByRaceCard(res, racecard);
                        compositeDisposable.add(ATRClient.INSTANCE.getEventStreamsWithBody(item.getId(),
                                EventType.Live.getRawValue(),
                                Installation.id(getActivity()))
                                .singleOrError()
                                .subscribe((response) -> {
                                    try {
                                        handleEventStreamResponse(item, response);
                                    } catch (Exception e) {
                                        Timber.e(e);
                                        Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
                                        openWatchFragment(item.getCountry(), racecard.courseName);
                                    }
                                }, error -> {
                                    Timber.e(error);
                                    Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
                                    openWatchFragment(item.getCountry(), racecard.courseName);
                                }));

                    } catch (Throwable error) {
                        Timber.e(error);
                        Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
                        if (this.event != null)
                            openWatchFragment(this.event.getCountry(), this.racecard.courseName);
                    }
                }, (error) -> {
                    Timber.e(error);
                    if (pd != null) {
                        pd.dismiss();
                    }
                    Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
                }));
    }

    /**
     * Codes 200 to 204 count as success. Otherwise the error body is parsed as AtrError, a 422
     * shows the server's message and others the generic toast, and every failure then opens the
     * watch screen; reading the body can throw IOException, which the caller catches.
     */
    private void handleEventStreamResponse(VideoListItemDto item, Response<EventStreamsResponse> response) throws IOException {
        int responseCode = response.code();
        if (responseCode >= 200 && responseCode <= 204) {
            handleVideoResponse(response.body(), false);
        } else {
            if (response.errorBody() == null) {
                Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
            } else {
                String body = response.errorBody().string();
                AtrError error = (new Gson()).fromJson(body, AtrError.class);
                Timber.e("Remote error from handle stream event -> %s", error.toString());
                if (responseCode == 422) {
                    Toaster.INSTANCE.showLongToast(getContext(), error.getMessage());
                } else {
                    Toaster.INSTANCE.showLongToast(getContext(), getString(R.string.video_stream_unavailable));
                }
            }
            openWatchFragment(item.getCountry(), racecard.courseName);
        }
    }

    /**
     * Replaces the host's container without adding to the back stack; does nothing when detached.
     */
    public void openWatchFragment(String country, String courseName) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, WatchFragment.Companion.newInstance(false, country, courseName))
                    .commit();
        }
    }

    /**
     * Matches on case-insensitive equality or a case-sensitive substring of the course name; e.g.
     * "Ascot" matches "Ascot (AW)", but "ascot" does not.
     */
    private boolean isLocationMatched(String locationAtEvent) {
        return ((this.racecard.courseName != null) && (locationAtEvent != null) &&
                ((locationAtEvent.equalsIgnoreCase(this.racecard.courseName)) || (this.racecard.courseName.indexOf(locationAtEvent) != -1)));
    }

    /**
     * Needs the adapter built by the observer; callers run only after it exists.
     */
    private void updateRecycler() {
        racecardHorseAdapter.setData(this.racecard, this.ud, this.raceOdds);
        // The list should now be shown.
        if (isAdded()) {
            setListShown(true);
        }
    }

    /**
     * Logged-out users get a login prompt; tracking a new horse refreshes the tracked list and
     * redraws the icons once the dialog completes.
     */
    @Override
    public void onTrackerClicked(@NonNull String horseId, @NonNull String horseName) {
        if (AccountUtils.INSTANCE.isUserLoggedIn()) {
            boolean isAlreadyTracked = this.viewModel.isHorseTrackedAlready(horseId);
            if (isAlreadyTracked) {
                TrackerDialogFragmentExtensionsKt.showHorseIsTrackedAlreadyDialog(this);
            } else {
                TrackerDialogFragmentExtensionsKt.showTrackHorseDialog(this, horseId, horseName, () -> {
                    this.viewModel.refreshTrackedHorses((trackedHorseIds -> {
                        syncTrackerIcons();
                        updateRecycler();
                        return null;
                    }));
                    return null;
                });
            }
        } else {
            TrackerDialogFragmentExtensionsKt.showLoginPromptDialog(this, AuthenticatorActivity.class);
        }
    }
}
