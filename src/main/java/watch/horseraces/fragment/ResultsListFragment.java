/*
 * Lists one day's race meetings grouped under region headings and lets the user open a meeting's
 * results. onViewCreated binds the list and pull-to-refresh views and calls loadFixtures, which
 * asks FixturesRepository for the fixtures of listDate. On success, resetAndFillDataList rebuilds
 * dataList from them and a new FixtureListAdapter shows it. The date and datePosition come from
 * the arguments that newInstance sets and onCreate reads, so the fragment must be built through
 * newInstance. Tapping a meeting row replaces the container with ResultsFixturePagerFragment.
 */
package watch.horseraces.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import watch.horseraces.R;
import watch.horseraces.adapter.FixtureListAdapter;
import watch.horseraces.logic.Cache;
import watch.horseraces.logic.model.fixture.FixtureMeeting;
import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.ui.utils.SmartAdType;
import watch.horseraces.ui.utils.SmartAdsManager;
import watch.horseraces.ui.utils.Toaster;

public class ResultsListFragment extends Hilt_ResultsListFragment implements AdapterView.OnItemClickListener {


    /**
     * Starts as the current time but is replaced in onCreate by the EVENT_DATE argument, before
     * onViewCreated triggers any load.
     */
    private Date listDate=new Date();
	@Inject FixturesRepository fixturesRepository;

	@Inject
	SmartAdsManager smartAdsManager;


	private ListView mList;
	private List<FixtureMeeting> fixtures;


	private SwipeRefreshLayout mPullToRefreshLayout;
	/**
	 * Index 0 is the heading for the UK block. The others are passed as country names to
	 * getCountryFixturesList, and index 1 is shown with the irish_race_result_text string instead
	 * of its raw value.
	 */
	String[] group_region = { "UK & Ireland","IrelandPTP", "France","Dubai","South Africa","USA" };
	/**
	 * Rows for the adapter in display order, mixing String headings, FixtureMeeting rows and the
	 * SmartAdType.AlwaysOn ad marker.
	 */
	List<Object> dataList=new ArrayList<>();
	/**
	 * Day index from the arguments; it keys the Cache entry and is passed on to the pager
	 * fragment.
	 */
	private int datePosition;

	public ResultsListFragment() {
		super(0);
	}

	/**
	 * Rebuilds dataList from fixtures in a fixed order: UK block, ad marker, the other regions in
	 * group_region order, then rest of world. Any empty group is skipped together with its
	 * heading. Example: two UK meetings and one in France give ["UK & Ireland", m1, m2, AlwaysOn,
	 * "France", m3].
	 */
	private void resetAndFillDataList() {
		if (!dataList.isEmpty()) {
			dataList.clear();
		}

		// UK FUNCTION
		List<FixtureMeeting> uk_fixture_list = ModelUtils.INSTANCE.getUkFixtures(fixtures);
		if(!uk_fixture_list.isEmpty()) {
			dataList.add(group_region[0]);
			dataList.addAll(uk_fixture_list);
		}
		// Added even when there are no UK meetings, in which case the ad becomes the first row.
		dataList.add(SmartAdType.AlwaysOn);

		//Rest region List
		for(int i=1;i<group_region.length;i++){
			List<FixtureMeeting> country_fixture_list = ModelUtils.INSTANCE.getCountryFixturesList(fixtures,group_region[i]);
			if(!country_fixture_list.isEmpty()){
				//Ireland/Ireland Point to Point
				String countryGroup = ( i==1 ? getString(R.string.irish_race_result_text) : group_region[i]);
				dataList.add(countryGroup);
				dataList.addAll(country_fixture_list);
			}
		}

		// getRestOfWorldFixtureList needs the activity, so this group is left out while no
		// activity is attached.
		if (getActivity() != null) {
			//Rest of the fixtures
			List<FixtureMeeting> restOfWorldFixtureList = ModelUtils.INSTANCE.getRestOfWorldFixtureList(getActivity(), fixtures);
			if(!restOfWorldFixtureList.isEmpty()) {
				dataList.add(getString(R.string.rest_of_world_text));
				dataList.addAll(restOfWorldFixtureList);
			}
		}
	}

	/**
	 * Stores the date as epoch milliseconds along with the day position; onCreate reads both back
	 * and needs them present.
	 */
	public static ResultsListFragment newInstance(Date date, int position) {
		Bundle bundle=new Bundle();
		bundle.putLong("EVENT_DATE",date.getTime());
		bundle.putInt("POSITION",position);
		ResultsListFragment fragment=new ResultsListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(false);
		listDate= new Date(getArguments().getLong("EVENT_DATE"));
		datePosition=getArguments().getInt("POSITION");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.refreshable_list_fragment_result_list, container, false);
	}
	
	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.racecard_master, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The menu refresh item does the same reload as pull-to-refresh; other items fall through
		// to the superclass.
		if (item.getItemId() ==  R.id.menu_refresh) {
			loadFixtures();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

 	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Checking Instance
 		FixtureListAdapter adapter = ((FixtureListAdapter)parent.getAdapter());
 		// Heading rows ignore taps. The ad marker is neither a String nor a FixtureMeeting, so it
 		// is ignored too. The cast relies on loadFixtures having set a FixtureListAdapter.
 		if( adapter.getItem(position) instanceof String){
     		return;
 		} else if (adapter.getItem(position) instanceof FixtureMeeting){
 			FixtureMeeting fixture = (FixtureMeeting) adapter.getItem(position);
			String countryGroup = fixture.getCountryGroup();
      		// addToBackStack lets Back return to this list. The meeting id is passed as a string,
      		// together with its country group and datePosition.
      		getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.container, ResultsFixturePagerFragment.newInstance(String.valueOf(fixture.getMeetingId()),countryGroup,datePosition)).commit();
 		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mList = view.findViewById(R.id.listView1);
		mPullToRefreshLayout = view.findViewById(R.id.ptr_layout);
        mPullToRefreshLayout.setRefreshing(false);
        mPullToRefreshLayout.setOnRefreshListener(() -> {
            Toaster.INSTANCE.showShortToast(getContext(), "Refreshing...");
            // Pull-to-refresh and the first load below both go through loadFixtures.
            loadFixtures();
        });
        loadFixtures();
	}

	/**
	 * Shows the spinner, and the repository callback hides it before handling success or error.
	 * mPullToRefreshLayout must already be set, so this can only run after onViewCreated.
	 */
	private void loadFixtures(){
		mPullToRefreshLayout.setRefreshing(true);
		fixturesRepository.getFixtures(listDate, false, result -> {
			mPullToRefreshLayout.setRefreshing(false);
			result.onSuccess(fixtures -> {
				this.fixtures = fixtures;
				// The cache is written before the isAdded check, so the result is kept even when
				// the fragment is no longer added; in that case only the UI update is skipped.
				Cache.setFixtures(fixtures,datePosition);
				if (!isAdded()) {return Unit.INSTANCE;}
				resetAndFillDataList();
				if (mList == null) {
					// Looks the list up again from the current root view if the field is still
					// unset.
					mList = getView().findViewById(R.id.listView1);
				}
				if(mList!=null){
					// Every load builds a new adapter from the freshly rebuilt dataList and
					// attaches the click listener along with it.
					mList.setAdapter(new FixtureListAdapter(getActivity(),dataList, smartAdsManager));
					mList.setOnItemClickListener(this);
				}
				mList.setVisibility(View.VISIBLE);
				return Unit.INSTANCE;
			}).onError(errorType -> {
				// A failure only shows a toast, and the list keeps its previous contents.
				Toaster.INSTANCE.showShortToast("There was an error while loading fixtures");
				return Unit.INSTANCE;
			});
			return Unit.INSTANCE;
		});

	}
}
