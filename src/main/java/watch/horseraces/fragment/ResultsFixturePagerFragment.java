/*
 * Shows race results for one of six days, from five days ago up to today. A header ViewPager picks
 * the date, and a second pager shows that date's meetings for one country group. onCreate reads
 * the meeting id, country group and date position from a ResultsFixturePagerModel argument, and it
 * takes the starting fixtures from Cache, filtered by country group. Each header page change shows
 * a cancellable progress dialog and calls refresh. refresh loads that date's fixtures through
 * FixturesRepository, caches them under the position and puts in a new meetings adapter.
 * currentPage follows the selected date and is saved so that a recreated fragment reopens on it.
 */
package watch.horseraces.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.koushikdutta.ion.Ion;
import com.viewpagerindicator.TitlePageIndicator;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import util.android.util.DateUtils;

import watch.horseraces.R;
import watch.horseraces.adapter.MeetingResultsPageAdapter;
import watch.horseraces.adapter.ResultsHeaderAdapter;
import watch.horseraces.core.utils.BundleUtils;
import watch.horseraces.helper.StylesHelper;
import watch.horseraces.logic.Cache;
import watch.horseraces.logic.model.fixture.FixtureMeeting;
import watch.horseraces.logic.model.ui_models.ResultsFixturePagerModel;
import watch.horseraces.logic.repository.FixturesRepository;
import watch.horseraces.ui.utils.ModelUtils;
import watch.horseraces.ui.utils.Toaster;

@AndroidEntryPoint
public class ResultsFixturePagerFragment extends Hilt_ResultsFixturePagerFragment implements ViewPager.OnPageChangeListener {
    public static final String TAG = "ResultsFixturePagerFragment";

    private static final String SELECTED_PAGE_EXTRA = "SELECTED_PAGE_EXTRA";

    @Inject
    FixturesRepository fixturesRepository;

    private ViewPager pager;
    private TextView left;
    private TextView right;
    private ViewPager header;
    private TitlePageIndicator indicator;
    private android.app.ProgressDialog pd;
    private int currentPage;
    private List<FixtureMeeting> fixtures;
    private String meetingId;
    private int datePosition;
    private String countryGroup;

    /**
     * Six dates fixed when the class initialises: index 0 is five days before today and index 5 is
     * today. Every date position indexes this array, so it must be 0 to 5.
     */
    private final static Date[] CONTENT = {
            DateUtils.getTodayPlus(-5),
            DateUtils.getTodayPlus(-4),
            DateUtils.getTodayPlus(-3),
            DateUtils.getTodayPlus(-2),
            DateUtils.getTodayPlus(-1),
            DateUtils.getToday()
    };

    public ResultsFixturePagerFragment() {
        super(0);
    }

    /**
     * The source argument is stored as the model's countryGroup and the model's source is set to
     * an empty string. The date position goes into the postition field.
     */
    public static ResultsFixturePagerFragment newInstance(String meetingId, String source, int datePosition) {
        ResultsFixturePagerModel bundledModel = ResultsFixturePagerModel
                .builder()
                .meetingId(meetingId)
                .source("")
                .countryGroup(source)
                .postition(datePosition)
                .build();

        ResultsFixturePagerFragment fragment = new ResultsFixturePagerFragment();
        fragment.setArguments(BundleUtils.toBundle(bundledModel));

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is read back under "ATR_BUNDLE_KEY"; if it is missing, the next line throws.
        ResultsFixturePagerModel model = getArguments().getParcelable("ATR_BUNDLE_KEY");
        this.meetingId = model.meetingId();
        this.countryGroup = model.countryGroup();
        this.datePosition = model.postition();
        // On recreation, the saved page becomes datePosition, its cached fixtures are shown and
        // fetched again. Otherwise the cached fixtures for datePosition are filtered by country.
        if(savedInstanceState != null && savedInstanceState.containsKey(SELECTED_PAGE_EXTRA)){
            int page = savedInstanceState.getInt(SELECTED_PAGE_EXTRA, 0);
            datePosition = page;
            fixtures = Cache.getFixtures(datePosition);
            fixtures = ModelUtils.INSTANCE.getCountryFixturesResults(getContext(), fixtures, countryGroup);
            // pd is still null here, so this refresh dismisses no dialog when its result arrives.
            refresh(page);
        } else {
            fixtures = Cache.getFixtures(datePosition);
            fixtures = ModelUtils.INSTANCE.getCountryFixturesResults(getContext(), fixtures, countryGroup);
            setHasOptionsMenu(true);
        }
        // currentPage equals datePosition until a header page is selected.
        currentPage = datePosition;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_viewpager_with_tabs_result_fixtures, container, false);
        pager = root.findViewById(R.id.pager);
        header = root.findViewById(R.id.header);
        left = root.findViewById(R.id.textView2);
        right = root.findViewById(R.id.textView1);
        indicator = root.findViewById(R.id.indicator);
        // Keeps one meeting page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
        header.setVisibility(View.VISIBLE);
        StylesHelper.setTitlePageIndicatorStyle(getResources(), indicator);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The meetings adapter receives the filtered fixtures and the date at
        // CONTENT[datePosition].
        MeetingResultsPageAdapter adapter = new MeetingResultsPageAdapter(getChildFragmentManager(), fixtures, CONTENT[datePosition], datePosition);
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        // The indicator opens on the meeting whose id matches meetingId.
        indicator.setCurrentItem(ModelUtils.INSTANCE.getMeetingPositionById(meetingId, fixtures));
        header.setAdapter(new ResultsHeaderAdapter(getActivity(), countryGroup));
        // The header page is set before the listener is registered on the next line, so this first
        // selection does not run onPageSelected with its dialog and fetch.
        header.setCurrentItem(datePosition);
        header.setOnPageChangeListener(this);

        // The left arrow is hidden on the first date and the right arrow on the last. For example,
        // with 6 header pages and datePosition 5, 5 >= 5 hides the right arrow and 5 > 0 shows the
        // left.
        left.setVisibility(datePosition > 0 ? View.VISIBLE : View.GONE);
        right.setVisibility(datePosition >= header.getAdapter().getCount() - 1 ? View.GONE : View.VISIBLE);
        // An arrow click moves the header by one page with animation, and that change runs
        // onPageSelected.
        left.setOnClickListener(v -> header.setCurrentItem(header.getCurrentItem() - 1, true ));
        right.setOnClickListener(v -> header.setCurrentItem(header.getCurrentItem() + 1, true ));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            pager.setOffscreenPageLimit(1);
            // Redraws the meeting pages on resume; any exception here, such as a missing adapter,
            // is printed and ignored.
            pager.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // currentPage starts at datePosition and changes in onPageSelected.
        outState.putInt(SELECTED_PAGE_EXTRA, currentPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Runs for every header change, whether by swipe or by arrow; it updates the arrows, shows the
     * dialog and loads the new date.
     */
    @Override
    public void onPageSelected(final int i) {
        currentPage = i;
        left.setVisibility(currentPage > 0 ? View.VISIBLE : View.GONE);
        right.setVisibility(currentPage >= header.getAdapter().getCount() - 1 ? View.GONE : View.VISIBLE);
        // Cancelling the dialog cancels all requests for this activity on the Ion instance named
        // "json_loader", then dismisses the dialog.
        pd = android.app.ProgressDialog.show(getActivity(), null, "Loading results...", true, true, new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface p1){
                try {
                    Ion.getInstance(ResultsFixturePagerFragment.this.getActivity(), "json_loader").cancelAll(ResultsFixturePagerFragment.this.getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                p1.dismiss();
            }
        });
        refresh(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * The dialog is dismissed when the result arrives, on both success and error. On success the
     * full unfiltered list is cached under the position even if the fragment is detached. The
     * early return then avoids requireContext, which throws when the fragment is not added.
     */
    private void refresh(final int position) {
        final Date date = CONTENT[position];
        fixturesRepository.getFixtures(date, false, result -> {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }


            result.onSuccess(models -> {
                Cache.setFixtures(models, position);
                if(!isAdded()){
                    return Unit.INSTANCE;
                }
                fixtures = ModelUtils.INSTANCE.getCountryFixturesResults(requireContext(), models, countryGroup);
                // A new adapter replaces the meeting pages with the region's meetings of the loaded date.
                pager.setAdapter(new MeetingResultsPageAdapter(getChildFragmentManager(), fixtures, date, position));
                return Unit.INSTANCE;
            }).onError(callErrorType -> {
                // On error the cache and the current pages stay as they were; only a short toast
                // is shown.
                Toaster.INSTANCE.showShortToast("There was an error while loading fixtures");
                return Unit.INSTANCE;
            });

            return Unit.INSTANCE;
        });
    }
}
