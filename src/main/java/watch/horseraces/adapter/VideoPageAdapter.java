/*
 * Pages through pairs of Programme, one VideoItemsFragment per pair, with the list supplied by
 * setData and no pages before then. Each page receives its programmes as Gson JSON strings, the
 * second being null when the pair has no second programme. Removing a page logs an
 * IllegalStateException instead of rethrowing it, per-page fragment states are left out of the
 * saved pager state, and every page title is empty.
 */
package watch.horseraces.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;

import java.util.List;

import watch.horseraces.fragment.VideoItemsFragment;
import watch.horseraces.logic.model.model.Programme;

public class VideoPageAdapter extends FragmentStatePagerAdapter {

    private static final String LOGTAG = VideoPageAdapter.class.getCanonicalName();

    public VideoPageAdapter(FragmentManager fm) {
        super(fm);
    }

    private List<Pair<Programme, Programme>> content;

    public void setData(final List<Pair<Programme, Programme>> content) {
        this.content = content;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return content != null ? content.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {

        // Serialising to JSON lets each programme travel to newInstance as a String; the second is
        // serialised only when non-null, otherwise null is passed.
        final Gson gson = new Gson();
        final String item1 = gson.toJson(content.get(position).first, Programme.class);
        final String item2 = content.get(position).second != null ? gson.toJson(content.get(position).second, Programme.class) : null;

        return VideoItemsFragment.newInstance(item1, item2);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try {
            // An IllegalStateException from the base removal is logged with its stack trace and
            // swallowed, so the pager carries on.
            super.destroyItem(container, position, object);
        } catch (IllegalStateException e) {
            Log.e(LOGTAG, e.getMessage(), e);
        }
    }

    @Override
    public Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
        }
        return bundle;
    }

    @Override
    public String getPageTitle(int position) {
        return "";
    }
}
