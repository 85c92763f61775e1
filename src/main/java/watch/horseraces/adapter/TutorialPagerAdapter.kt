/*
 * Supplies the onboarding tutorial pages, one image per page.
 * AppTypeHelper.shouldShowBettingOnTutorial picks between the full image list and the lite one,
 * and the same check is made in getCount and in instantiateItem. Each page's view itself serves as
 * the key object that PagerAdapter tracks.
 */
package watch.horseraces.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import watch.horseraces.R
import watch.horseraces.helper.AppTypeHelper
import watch.horseraces.ui.utils.extensions.loadImage

class TutorialPagerAdapter(private val context: Context): PagerAdapter(){

    private val inflater: LayoutInflater
    /**
     * Both lists are filled once in init with four drawables each, so getCount is 4 whichever list
     * is chosen.
     */
    private val onBoardingResFull = ArrayList<Int>()
    private val onBoardingResLite = arrayListOf<Int>()

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        onBoardingResFull.add(R.drawable.atr_onboarding_1)
        onBoardingResFull.add(R.drawable.atr_onboarding_2)
        onBoardingResFull.add(R.drawable.atr_onboarding_3)
        onBoardingResFull.add(R.drawable.atr_onboarding_4)

        onBoardingResLite.add(R.drawable.android_tut_1_lite)
        onBoardingResLite.add(R.drawable.android_tut_2_lite)
        onBoardingResLite.add(R.drawable.android_tut_3_lite)
        onBoardingResLite.add(R.drawable.android_tut_4_lite)
    }

    override fun getCount(): Int {
        return if (AppTypeHelper.shouldShowBettingOnTutorial())
            onBoardingResFull.size
        else onBoardingResLite.size
    }

    /**
     * instantiateItem returns the inflated view as its key, so matching a page to its key is a
     * plain equality check.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = inflater.inflate(R.layout.pager_item, container, false)!!
        val imageView = view.findViewById<View>(R.id.imageView) as ImageView

        // Chosen again on each call rather than cached, so the list always follows the current
        // helper result.
        val images = if (AppTypeHelper.shouldShowBettingOnTutorial())
            onBoardingResFull
        else onBoardingResLite

        images[position].let { imageView.loadImage(it) }
        container.addView(view)
        return view
    }

    /**
     * Removes the view that instantiateItem added for this page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, layout: Any) {
        container.removeView(layout as LinearLayout)
    }
}
