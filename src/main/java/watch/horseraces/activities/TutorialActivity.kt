/*
 * Shows a paged tutorial that the user moves through with the next and previous frames, or leaves
 * with the skip button. onCreate first inflates the binding. It then sets the pager's adapter,
 * attaches the indicator to that pager and hides it, and finally wires the click listeners. All
 * three steps read the same binding, so it must exist before any of them runs. The skip button's
 * label follows the selected page and switches to the continue text on the last page.
 */
package watch.horseraces.activities

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import watch.horseraces.R
import watch.horseraces.adapter.TutorialPagerAdapter
import watch.horseraces.databinding.ActivityTutorialBinding

@AndroidEntryPoint
class TutorialActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any helper runs; reading it earlier throws.
     */
    private lateinit var binding: ActivityTutorialBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prepareViewPager()
        prepareIndicator()
        initListeners()
    }

    private fun initListeners() {
        binding.tvSkipButton.setOnClickListener {
            finish()
        }
        binding.nextFrame.setOnClickListener {
            // Stops at the last index: with 4 pages, count - 1 is 3, so a tap on page 3 does
            // nothing instead of asking for page 4.
            if (binding.pager.currentItem < binding.pager.adapter!!.count - 1)
                binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
        }
        binding.prevFrame.setOnClickListener {
            // Keeps the backward step from going below page 0.
            if (binding.pager.currentItem > 0)
                binding.pager.setCurrentItem(binding.pager.currentItem - 1, true)
        }
    }

    private fun prepareIndicator() {
        binding.indicator.apply {
            setViewPager(binding.pager)
            // The indicator is linked to the pager but stays hidden.
            visibility = View.GONE
        }
    }

    private fun prepareViewPager() {
        val pager = binding.pager
        pager.adapter = TutorialPagerAdapter(this@TutorialActivity)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Runs only when the selection changes, so the first page keeps the text the layout
            // gives the button. With 4 pages, position 3 shows the continue text and any other
            // position shows skip.
            override fun onPageSelected(position: Int) {
                binding.tvSkipButton.text =
                    if (position == binding.pager.adapter!!.count - 1)
                        pager.context.getString(R.string.continue_text)
                    else
                        pager.context.getString(R.string.skip)
            }
        })
    }

}
