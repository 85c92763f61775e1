/*
 * Shows one day's fixture meetings in a refreshable list, using the meeting id, date and date
 * position that newInstance stores in the arguments. The repository callback stores the fetched
 * meetings in Cache, and renderData reads the list for mDatePosition back out of Cache to feed the
 * adapter. A sticky banner is shown once the view exists. Tapping a race that has results opens a
 * results pager for the adapter's meeting.
 */
package watch.horseraces.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.smartadserver.android.library.ui.SASBannerView;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import watch.horseraces.R;
import watch.horseraces.adapter.FixtureResultsListAdapter;
import watch.horseraces.core.utils.BundleUtils;
import watch.horseraces.fragment.result_pager.ResultsPagerFragment;
import watch.horseraces.logic.Cache;
import watch.horseraces.logic.enums.SmartAdsPlace;
import watch.horseraces.logic.model.fixture.FixtureMeeting;
import watch.horseraces.logic.model.ui_models.FixedResultsModel;
import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.ui.utils.SmartAdsManager;
import watch.horseraces.ui.utils.Toaster;

public class FixtureResultsListFragment extends Hilt_FixtureResultsListFragment
		implements AdapterView.OnItemClickListener {
	private ListView mList;
	private SwipeRefreshLayout mPullToRefreshLayout;
	/**
	 * Key into Cache used by renderData; it is set from the arguments, not derived from listDate
	 * here.
	 */
	private int mDatePosition;
	private String meetingId;
	private Date listDate;
	private FixtureResultsListAdapter mAdapter;

	@Inject
	SmartAdsManager smartAdsManager;

	@Inject
	FixturesRepository fixturesRepository;

	public FixtureResultsListFragment() {
		super(0);
	}

	public static FixtureResultsListFragment newInstance(String meetingId, Date date, int position) {
		// Packs the arguments into a model so that onCreate can restore them after recreation; the
		// date travels as epoch milliseconds.
		FixedResultsModel bundle =
				FixedResultsModel.builder()
						.meetingId(meetingId)
						.source("")
						.eventDate(date.getTime())
						.datePosition(position)
						.build();

		Fragment fragment = new FixtureResultsListFragment();
		Bundle argumentsBundle = BundleUtils.toBundle(bundle);
		fragment.setArguments(argumentsBundle);
		return (FixtureResultsListFragment) fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The arguments must hold the model under this key, as newInstance arranges; a fragment
		// built any other way fails here with a NullPointerException.
		FixedResultsModel intent = getArguments().getParcelable("ATR_BUNDLE_KEY");
		this.meetingId = intent.meetingId();
		this.mDatePosition = intent.datePosition();
		this.listDate = new Date(intent.eventDate());
		setHasOptionsMenu(false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		return inflater.inflate(R.layout.refreshable_list_fragment_fixture_result, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mList = (ListView) view.findViewById(R.id.listView1);
		mPullToRefreshLayout = view.findViewById(R.id.ptr_layout);
		mPullToRefreshLayout.setOnRefreshListener(() -> {
			Toaster.INSTANCE.showShortToast(getContext(), "Refreshing...");
			requestData();
		});
		// Initial load; the refresh listener above repeats the same request.
		requestData();

		SASBannerView bannerView = (SASBannerView) view.findViewById(R.id.banner_resultlist);
		smartAdsManager.showBannerAd(bannerView, SmartAdsPlace.RESULT_STICKY);
	}

	private void requestData() {
		showLoading();
		fixturesRepository.getFixtures(listDate, false, result -> {

			result.onSuccess(fixtureMeetingsList -> {
				// Cache is written before the isAdded check, so the data is kept even if the
				// fragment has gone.
				Cache.setFixtures(fixtureMeetingsList, -1);
				if (!isAdded()) {
					return Unit.INSTANCE;
				}
				renderData();
				return Unit.INSTANCE;
			}).onError(errorType -> {
				Toaster.INSTANCE.showShortToast("There was an error while loading fixtures");
				return Unit.INSTANCE;
			});
			// Runs after either outcome, so the spinner stops on success and on error alike.
			hideLoading();
			return Unit.INSTANCE;
		});
	}

	private void renderData() {
		// Reads by date position rather than using the list passed to the callback; a null result
		// leaves the list untouched.
		List<FixtureMeeting> fixtures = Cache.getFixtures(mDatePosition);
		if (null!=fixtures) {
			// The adapter is created once and reused, so refreshes update the items in place, and
			// mAdapter is non-null whenever the list has an adapter.
			if (mList.getAdapter()==null) {
				mAdapter = new FixtureResultsListAdapter(getActivity(), fixtures, meetingId);
				mList.setAdapter(mAdapter);
			} else {
				mAdapter.updateItems(fixtures);
			}
			mList.setOnItemClickListener(this);
		}
	}

	private void showLoading() {
		mPullToRefreshLayout.post(() -> {
			mPullToRefreshLayout.setRefreshing(true);
		});
	}

	private void hideLoading() {
		mPullToRefreshLayout.post(() -> {
			mPullToRefreshLayout.setRefreshing(false);
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Rows without results ignore the click; the same position selects the race in the adapter
		// and is passed to the pager.
		if (mAdapter.getRace(position).hasResults()) {
			FixtureMeeting meeting = mAdapter.getMeeting();
			// The meeting is serialized to JSON so it can be passed to the pager as a plain
			// string.
			String meetingsRaw = new Gson().toJson(meeting, FixtureMeeting.class);
			Fragment fragment = ResultsPagerFragment.newInstance(meetingsRaw, position);
			// Adding to the back stack lets the back button return to this list.
			getActivity().getSupportFragmentManager().beginTransaction()
					.addToBackStack(null).replace(R.id.container, fragment).commit();
		}
	}
}
