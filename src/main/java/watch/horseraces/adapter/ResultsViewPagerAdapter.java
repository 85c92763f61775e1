/*
 * Results pager with one ResultsListFragment per day, from five days ago to today, created on
 * demand by FragmentStatePagerAdapter. The last two positions are titled Today and Yesterday, and
 * earlier ones use the UK weekday name. destroyItem logs and swallows IllegalStateException, and
 * saveState discards the fragment states the base class saved.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.Date;
import java.util.Locale;

import util.android.util.DateUtils;

import watch.horseraces.core.utils.SimpleDateUtils;
import watch.horseraces.fragment.ResultsListFragment;

public class ResultsViewPagerAdapter extends FragmentStatePagerAdapter {
    private static final Date[] CONTENT;
    static {
        CONTENT = new Date[]{
                DateUtils.getTodayPlus(-5),
                DateUtils.getTodayPlus(-4),
                DateUtils.getTodayPlus(-3),
                DateUtils.getTodayPlus(-2),
                DateUtils.getTodayPlus(-1),
                DateUtils.getToday()};
    }
    private static final String LOGTAG = ResultsViewPagerAdapter.class.getCanonicalName();

    public ResultsViewPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public String getPageTitle(int position) {
        // Positions 5 and 4 are hard-coded to the last two CONTENT entries, today and one day
        // back, so they must change if CONTENT's length changes.
        if (position == 5) {
            return "Today";
        } else if (position == 4) {
            return "Yesterday";
        } else {
            return SimpleDateUtils.INSTANCE.formatDate( CONTENT[position],"EEEE",Locale.UK );
        }
    }

    @Override
    public int getCount() {
        return CONTENT.length;
    }

    @Override
    public Fragment getItem(int position) {
        Log.i("MeetingListFragment", "getItem "+position );
        return ResultsListFragment.newInstance(CONTENT[position], position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // An IllegalStateException from the base removal is logged and swallowed, so paging
            // continues.
            super.destroyItem(container, position, object);
        } catch (IllegalStateException e) {
            Log.e(LOGTAG, e.getMessage(), e);
        }
    }

    @Override
    public Parcelable saveState() {
        // The base class saves per-fragment states under the key "states"; nulling it means
        // recreated pages start only from their newInstance arguments. The cast assumes the base
        // returns a Bundle or null.
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        }
        return bundle;
    }
}
