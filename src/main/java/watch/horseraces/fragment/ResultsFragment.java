package watch.horseraces.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.smartadserver.android.library.ui.SASBannerView;
import com.viewpagerindicator.TitlePageIndicator;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import watch.horseraces.R;
import watch.horseraces.adapter.ResultsViewPagerAdapter;
import watch.horseraces.helper.StylesHelper;
import watch.horseraces.logic.enums.SmartAdsPlace;
import watch.horseraces.ui.utils.SmartAdsManager;

/**
 * Hosts the results pager with its title indicator, starting on page 5, plus a sticky banner ad.
 * The pages come from ResultsViewPagerAdapter, and the header container from the shared layout is
 * hidden. Hilt injects smartAdsManager before onViewCreated uses it to show the RESULT_STICKY
 * banner. onResume asks the pager's adapter to refresh its pages.
 */
@AndroidEntryPoint
public class ResultsFragment extends Hilt_ResultsFragment {
    @Inject
    SmartAdsManager smartAdsManager;
    private ViewPager pager;
    private TitlePageIndicator indicator;

    public ResultsFragment() {
        super(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_viewpager_with_tabs_results, container, false);
        pager = v.findViewById(R.id.pager);
        pager.setOffscreenPageLimit(1);
        indicator = v.findViewById(R.id.indicator);
        StylesHelper.setTitlePageIndicatorStyle(getResources(), indicator);
        // The layout's header container is hidden here, so only the indicator and pages show.
        v.findViewById(R.id.headerContainer).setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        pager.setAdapter(new ResultsViewPagerAdapter(getChildFragmentManager(), getActivity()));
        // The indicator is bound after the adapter is set, so it can read the page titles.
        indicator.setViewPager(pager);
        pager.setCurrentItem(5);
        SASBannerView bannerATR = v.findViewById(R.id.banner_pager_with_tabs);
        // Shows the banner for the RESULT_STICKY placement in the layout's banner view.
        smartAdsManager.showBannerAd(bannerATR, SmartAdsPlace.RESULT_STICKY);
    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            pager.setOffscreenPageLimit(1);
            // The adapter is checked for null before notifying; any other exception is printed and
            // ignored.
            if(pager.getAdapter() != null){
                pager.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
