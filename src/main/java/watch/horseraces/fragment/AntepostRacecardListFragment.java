/*
 * Loads antepost racecards, groups them by day and place, and shows them in an expandable list
 * inside a pull-to-refresh layout. The first load runs in onActivityCreated, and each swipe reruns
 * the same request. An error shows a toast and a not-loaded placeholder. Tapping a race opens the
 * racecard tabs for that race's id and meeting date.
 */
package watch.horseraces.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import watch.horseraces.R;
import watch.horseraces.activities.RacecardTabsActivity;
import watch.horseraces.adapter.AntepostExpandableListAdapter;
import watch.horseraces.logic.model.model.AntepostRaceGroup;
import watch.horseraces.logic.model.model.AntepostRacecard;
import watch.horseraces.logic.model.model.migrate_soon.RacecardBehaviorExtraMode;
import watch.horseraces.logic.rx.ATRClient;
import watch.horseraces.ui.utils.SmartAdsManager;
import watch.horseraces.ui.utils.Toaster;

public class AntepostRacecardListFragment extends Hilt_AntepostRacecardListFragment
        implements AntepostExpandableListAdapter.OnRaceClickListener {

    /**
     * Passed to each new adapter built in renderData.
     */
    @Inject
    SmartAdsManager mSmartAdsManager;
    private ExpandableListView mRacesListView;
    private View notLoaded;
    private SwipeRefreshLayout mPullToRefreshLayout;
    private List<AntepostRaceGroup> mGroupedRaces;

    public AntepostRacecardListFragment() {
        // Layout id 0 means the base Fragment inflates nothing; onCreateView supplies the view
        // instead.
        super(0);
    }

    public static Fragment newInstance() {
        return new AntepostRacecardListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_racecard_list, container, false);
        mRacesListView = view.findViewById(R.id.expandableListView1);
        notLoaded = view.findViewById(R.id.not_loaded);
        mPullToRefreshLayout = view.findViewById(R.id.ptr_layout);
        mPullToRefreshLayout.setOnRefreshListener(() -> {
            Toaster.INSTANCE.showShortToast(getContext(), "Refreshing...");
            // The placeholder is hidden before retrying so that a previous failure does not stay
            // on screen while the new request runs.
            hideNotLoadedView();
            requestAntepostData();
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the list, placeholder and refresh layout fields are already
        // assigned when loading starts.
        requestAntepostData();
    }

    private void requestAntepostData() {
        showLoading();
        // The completion callback does not run on error, so the error branch clears the spinner
        // itself.
        ATRClient.INSTANCE.getAntepostRacecards()
                .doOnComplete(this::hideLoading)
                .subscribe(
                        antepostResponse -> {
                            // The response can arrive after the fragment is detached; without this
                            // check getContext would be null in renderData.
                            if (isAdded()) {
                                mGroupedRaces = antepostResponse.getRacesGroupedByDayAndPlace();
                                renderData();
                            }
                        },
                        error -> {
                            Timber.e(error);
                            hideLoading();
                            showErrorMessage();
                            showNotLoadedView();
                        }
                );
    }

    /**
     * Builds a fresh adapter on every successful load and replaces any previous one, so a refresh
     * redraws the whole list.
     */
    private void renderData() {
        AntepostExpandableListAdapter adapter = new AntepostExpandableListAdapter(
                getContext(), mGroupedRaces, this, mSmartAdsManager);
        mRacesListView.setAdapter(adapter);
    }

    private void showNotLoadedView() {
        notLoaded.setVisibility(View.VISIBLE);
    }

    private void hideNotLoadedView() {
        notLoaded.setVisibility(View.GONE);
    }

    private void hideLoading() {
        // Posting defers the change to the view's message queue, so the spinner is updated on the
        // UI thread whatever thread the call comes from.
        mPullToRefreshLayout.post(() -> {
            mPullToRefreshLayout.setRefreshing(false);
        });
    }

    private void showLoading() {
        mPullToRefreshLayout.post(() -> {
            mPullToRefreshLayout.setRefreshing(true);
        });
    }

    private void showErrorMessage() {
        Toaster.INSTANCE.showShortToast(getContext(), "Something went wrong, try again later please.");
    }

    @Override
    public void onRaceClick(AntepostRacecard racecard) {
        // Guards against clicks delivered while detached, when getActivity would be null.
        if (isAdded()) {
            RacecardTabsActivity.newInstance(
                    getActivity(),
                    racecard.getRaceid(),
                    racecard.getMeetingdate(),
                    RacecardBehaviorExtraMode.None.INSTANCE
            );
        }
    }
}
