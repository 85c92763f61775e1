/*
 * Supplies one UpcomingRaceFragment page per race in the list given to setData, each built from
 * the race's id, title, course name, date and page position, and wired to the shared click
 * listener. The pager shows no pages until setData runs. Reporting every page position as
 * POSITION_NONE makes each notifyDataSetChanged rebuild all pages from the new list, and the
 * per-page fragment states are dropped from the state this adapter saves.
 */
package watch.horseraces.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import watch.horseraces.fragment.UpcomingRaceFragment;
import watch.horseraces.logic.model.fixture.FixtureRaceWithCourseName;

public class UpcomingRacesFragmentAdapter extends FragmentStatePagerAdapter {
    private List<FixtureRaceWithCourseName> racesWithCourseNames;
    private UpcomingRaceFragment.OnRaceItemFragmentClickListener listener;

    public UpcomingRacesFragmentAdapter(FragmentManager fm, UpcomingRaceFragment.OnRaceItemFragmentClickListener listener) {
        super(fm);
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, which is 0 until setData supplies a
        // list, so the list is set by the time this runs.
        FixtureRaceWithCourseName fixtureRaceWithCourseName = racesWithCourseNames.get(position);
        UpcomingRaceFragment fragment = UpcomingRaceFragment.newInstance(
                String.valueOf(fixtureRaceWithCourseName.getRace().getRaceId()),
                fixtureRaceWithCourseName.getRace().getTitle(),
                fixtureRaceWithCourseName.getCourseName(),
                fixtureRaceWithCourseName.getRace().getRaceDate(),
                position);
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public int getCount() {
        return racesWithCourseNames != null ? racesWithCourseNames.size() : 0;
    }

    public void setData(List<FixtureRaceWithCourseName> racesWithCourseNames) {
        this.racesWithCourseNames = racesWithCourseNames;
        notifyDataSetChanged();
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
    public int getItemPosition(Object object) {
        // Tells the pager that no existing page keeps its place, so after setData every page is
        // destroyed and recreated.
        return PagerAdapter.POSITION_NONE;
    }
}
