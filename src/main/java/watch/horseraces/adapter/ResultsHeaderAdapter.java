/*
 * Header pager that shows the country group and a long date for each of six results days, from
 * five days ago up to today. Each page view is inflated in instantiateItem and added to the
 * container; destroyItem removes it. The view itself is the page key, so isViewFromObject is a
 * reference comparison. The dates are fixed when the class loads.
 */
package watch.horseraces.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Date;

import util.android.util.DateUtils;

import watch.horseraces.R;

public class ResultsHeaderAdapter extends PagerAdapter {
    Context mContext;
    LayoutInflater mInflater;
    String countryGroup;

    /**
     * Same six offsets in the same order as ResultsViewPagerAdapter, so index 5 is today in both.
     */
    private final static Date[] CONTENT = {
            DateUtils.getTodayPlus(-5),
            DateUtils.getTodayPlus(-4),
            DateUtils.getTodayPlus(-3),
            DateUtils.getTodayPlus(-2),
            DateUtils.getTodayPlus(-1),
            DateUtils.getToday()};

    public ResultsHeaderAdapter(Context context, String countryGroup) {
        mContext = context;
        // The group is trimmed before comparison; the Britain match ignores case while the Ireland
        // match is exact.
        this.countryGroup = countryGroup.trim();

        // Britain and Ireland share the combined UK & Ireland label
        if(this.countryGroup.equalsIgnoreCase(mContext.getString(R.string.britain_text)) ||
                this.countryGroup.equals(mContext.getString(R.string.ireland_text))) {
            this.countryGroup = mContext.getString(R.string.uk_ireland_text);
        }

        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return CONTENT.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mInflater.inflate(R.layout.results_header_item, container, false);

        TextView venueName = (TextView)view.findViewById(R.id.venueName);
        TextView venueDate = (TextView)view.findViewById(R.id.venuedate);

        venueName.setText(this.countryGroup);
        venueDate.setText(DateUtils.formatLongDate(CONTENT[position]));

        container.addView(view, 0);
        // The returned view is the key that destroyItem and isViewFromObject later receive.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
