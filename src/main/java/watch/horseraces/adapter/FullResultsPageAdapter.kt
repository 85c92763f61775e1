/*
 * Shows full race results as swipeable pages: races without results are dropped, and each page is
 * a FullResultFragment given the race as Gson JSON plus its race id as text.
 */
package watch.horseraces.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.gson.Gson
import watch.horseraces.fragment.FullResultFragment
import watch.horseraces.logic.model.fixture.FixtureRace

internal class FullResultsPageAdapter(fragmentManager: FragmentManager, racesList: List<FixtureRace>?) : FragmentPagerAdapter(fragmentManager) {
    private val races: ArrayList<FixtureRace> = ArrayList()
    private val gson: Gson = Gson()

    /**
     * A null list leaves zero pages, and page positions index this filtered list, so they can
     * differ from positions in the caller's list.
     */
    init {
        racesList?.let {
            for (race in it)
                if (race.hasResults()) this.races.add(race)
        }
    }

    override fun getCount(): Int {
        return races.size
    }

    override fun getItem(position: Int): Fragment {
        val race = races[position]
        return FullResultFragment.newInstance(gson.toJson(race, FixtureRace::class.java), null, race.raceId.toString())
    }
}
