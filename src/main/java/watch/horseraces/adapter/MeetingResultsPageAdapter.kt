/*
 * Pages through one day's meetings, each page a FixtureResultsListFragment built from the meeting
 * id, the list date and the date position. A null meeting list gives zero pages.
 */
package watch.horseraces.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.util.Date
import timber.log.Timber
import watch.horseraces.fragment.FixtureResultsListFragment
import watch.horseraces.logic.model.fixture.FixtureMeeting

class MeetingResultsPageAdapter constructor(fragmentManager: FragmentManager, meetings: List<FixtureMeeting?>?, private val listDate: Date, private val datePosition: Int) : FragmentStatePagerAdapter(fragmentManager) {
    var meetingResults: List<FixtureMeeting?> = emptyList()
    init {
        if (meetings != null) {
            meetingResults = meetings
        }
    }
    /**
     * A null meeting at this position throws here, even though getItem accepts null meetings.
     */
    override fun getPageTitle(position: Int): String? {
        return meetingResults[position]!!.courseName
    }


    override fun getCount() = meetingResults.size


    /**
     * A null meeting still gets a page, but with an empty id string.
     */
    override fun getItem(position: Int): Fragment {
        val meeting = meetingResults[position]
        return if (meeting != null) {
            val s = meeting.meetingId.toString()
            Timber.v("MeetingResultsPageAdapter meeting id :$s")
            FixtureResultsListFragment.newInstance(s, listDate, datePosition)
        } else {
            FixtureResultsListFragment.newInstance("", listDate, datePosition)
        }
    }

    // Drops the saved fragment states so they are not restored
    override fun saveState(): Parcelable? {
        val bundle = super.saveState() as Bundle?
        bundle?.putParcelableArray("states", null)
        return bundle
    }

    /**
     * Returning POSITION_NONE for every page makes notifyDataSetChanged rebuild all pages, so a
     * changed meeting list is never shown with stale fragments.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

}
