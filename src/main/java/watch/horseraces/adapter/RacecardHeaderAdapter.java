/*
 * Pages a meeting's races as header cards, one page per race, each showing course name, race
 * title, scheduled time and a details line from FullResultFragment.getRaceHeaderDetailTxt. Each
 * page view is inflated fresh and returned as its own key, so isViewFromObject checks identity and
 * destroyItem removes that same view.
 */
package watch.horseraces.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import watch.horseraces.R;
import watch.horseraces.fragment.FullResultFragment;
import watch.horseraces.logic.model.fixture.FixtureMeeting;
import watch.horseraces.logic.model.fixture.FixtureRace;

public class RacecardHeaderAdapter extends PagerAdapter {

    private FixtureMeeting mMeeting;

    public RacecardHeaderAdapter(FixtureMeeting meeting) {
        mMeeting = meeting;
    }

    @Override
    public int getCount() {
        // No meeting or no races gives zero pages, so instantiateItem is never asked for a page
        // from a null list.
        return mMeeting != null && mMeeting.getRaces() != null ? mMeeting.getRaces().size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(container.getContext()).inflate(R.layout.racecard_header_item, container, false);
        TextView venueName = (TextView) v.findViewById(R.id.venueName);
        TextView raceName = (TextView) v.findViewById(R.id.raceName);
        TextView raceDetails = (TextView) v.findViewById(R.id.raceDetails);
        TextView time = (TextView) v.findViewById(R.id.time);

        venueName.setText(mMeeting.getCourseName());
        // Entries of getRaces are cast to FixtureRace, so the list must hold only that type.
        raceName.setText(((FixtureRace) mMeeting.getRaces().get(position)).getTitle());
        time.setText(((FixtureRace) mMeeting.getRaces().get(position)).getScheduledTime());

        String raceDetailTxt = FullResultFragment.getRaceHeaderDetailTxt((FixtureRace) mMeeting.getRaces().get(position));

        raceDetails.setText(raceDetailTxt);
        container.addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
