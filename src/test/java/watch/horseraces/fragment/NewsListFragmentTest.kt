/*
 * From the main screen, it taps the link that shows all the latest news and waits for the paging
 * list to fill. It then keeps scrolling to the last loaded item until the adapter's snapshot holds
 * an older headline, which shows that the news of earlier months loads. Back at the top, it opens
 * the first article and checks that the container shows the detail fragment, with the same
 * headline and a visible credits line.
 */
package watch.horseraces.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import watch.horseraces.R
import watch.horseraces.TestServers
import watch.horseraces.adapter.NewsListPagingAdapter
import watch.horseraces.startMain
import watch.horseraces.waitUntil

/** Home's "see all" latest news: the news month by month, and one article opened. */
@RunWith(RobolectricTestRunner::class)
class NewsListFragmentTest {

    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.start() }
    }

    @Test
    fun latestNewsPagesBackThroughTheMonthsAndOpensAnArticle() {
        val main = startMain()
        assertTrue(waitUntil { main.findViewById<View>(R.id.seeAllLatestNewsLabel) != null })
        main.findViewById<View>(R.id.seeAllLatestNewsLabel).performClick()
        // The elvis binds tighter than the comparison, so a missing list or adapter counts as 0
        // items.
        assertTrue(waitUntil { main.findViewById<RecyclerView>(R.id.newsRecyclerView)?.adapter?.itemCount ?: 0 > 0 })
        val list = main.findViewById<RecyclerView>(R.id.newsRecyclerView)
        val news = list.adapter as NewsListPagingAdapter
        // scrolling on reaches the news of earlier months; the oldest is 75 days old
        assertTrue(waitUntil {
            // Each poll scrolls to the current last item so the adapter asks for the next page;
            // the snapshot holds only the items already loaded.
            list.scrollToPosition(news.itemCount - 1)
            news.snapshot().items.any { it.headline == "Festival preview" }
        })
        list.scrollToPosition(0)
        assertTrue(waitUntil { list.findViewById<TextView>(R.id.titleTextView)?.text?.isNotEmpty() == true })
        // The headline is read before the click, so it can be compared with the title on the
        // detail screen.
        val headline = list.findViewById<TextView>(R.id.titleTextView).text.toString()
        // findContainingItemView climbs from the title to its whole row, and the click goes to
        // that row.
        list.findContainingItemView(list.findViewById(R.id.titleTextView))!!.performClick()
        assertTrue(waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is TipArticleDetailFragment })
        assertTrue(waitUntil { main.findViewById<TextView>(R.id.textView1)?.text == headline })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.newsCreditsTextView).visibility)
    }
}
