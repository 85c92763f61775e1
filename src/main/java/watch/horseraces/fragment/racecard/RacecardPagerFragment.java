/*
 * Hosts the racecard pages in a ViewPager with a title strip and a sticky banner ad. onCreateView
 * inflates the layout and caches the pager and indicator. onViewCreated then attaches a
 * RacecardPageAdapter, links the indicator to the pager and opens on the adapter's today position.
 * onResume tells the adapter to refresh.
 */
package watch.horseraces.fragment.racecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.smartadserver.android.library.ui.SASBannerView;
import com.viewpagerindicator.TitlePageIndicator;

import javax.inject.Inject;

import watch.horseraces.R;
import watch.horseraces.adapter.RacecardPageAdapter;
import watch.horseraces.helper.StylesHelper;
import watch.horseraces.logic.enums.SmartAdsPlace;
import watch.horseraces.ui.utils.SmartAdsManager;

public class RacecardPagerFragment extends Hilt_RacecardPagerFragment {

    private ViewPager pager;
    private TitlePageIndicator indicator;
    private ImageView bannerAd;

    @Inject
    SmartAdsManager smartAdsManager;

    /**
     * Passes 0 to the parent; the view is inflated in onCreateView instead.
     */
    public RacecardPagerFragment() {
        super(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viewpager_with_tabs_racecard_pager, container, false);

        pager = view.findViewById(R.id.pager);
        // Keeps one page on each side of the current one alive.
        pager.setOffscreenPageLimit(1);
        indicator = view.findViewById(R.id.indicator);
        StylesHelper.setTitlePageIndicatorStyle(getResources(), indicator);

        bannerAd = view.findViewById(R.id.banner);

        FrameLayout headerContainer = view.findViewById(R.id.headerContainer);
        // This screen does not use the shared layout's header area.
        headerContainer.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        RacecardPageAdapter adapter = new RacecardPageAdapter(getChildFragmentManager());
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        int todayPosition = adapter.getTodayPosition();
        pager.setCurrentItem(todayPosition);

        // The ad goes into this SASBannerView, not into the bannerAd image cached in onCreateView.
        SASBannerView banner = view.findViewById(R.id.banner_pager_with_tabs);
        smartAdsManager.showBannerAd(banner, SmartAdsPlace.RACECARD_STICKY);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the screen, telling the adapter its data may have changed.
        if (pager.getAdapter() != null) {
            pager.setOffscreenPageLimit(1);
            pager.getAdapter().notifyDataSetChanged();
        }
    }
}
