/*
 * Gives one HorseFormFragment page per horse on a racecard, passing the horse id and the race id.
 * A null racecard or horse list yields zero pages.
 */
package watch.horseraces.adapter

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import watch.horseraces.fragment.HorseFormFragment
import watch.horseraces.logic.model.model.Racecard

internal class HorseFormFragmentAdapter(fragmentManager: FragmentManager,
                                        private val racecardData: Racecard?)
    : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return HorseFormFragment.newInstance(racecardData!!.horses!![position].horseId, racecardData.raceId)
    }

    override fun getCount(): Int {
        return racecardData?.horses?.size ?: 0
    }

    /**
     * Clears the per-fragment states that FragmentStatePagerAdapter stores under "states", so
     * pages are rebuilt from their arguments when restored instead of from saved fragment state.
     */
    override fun saveState(): Parcelable? {
        val bundle: Bundle? = super.saveState() as Bundle?
        bundle?.putParcelableArray("states", null)
        return bundle
    }


}
