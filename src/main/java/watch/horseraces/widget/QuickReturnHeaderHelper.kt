package watch.horseraces.widget

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import watch.horseraces.R
import watch.horseraces.ui.views.articleodds.ArticleOddsLayout

/**
 * Builds a screen of a content layout under a header that scrolls away with the content.
 *
 * With a list ([createView] with true) the content must hold the ListView `@android:id/list`; the
 * header then is [headerHeightDp] high and lies over a blank first row of the list, scrolling away
 * with it. Otherwise the content goes into a [NotifyingScrollView] below the header, followed by an
 * [ArticleOddsLayout] when [hasOddsWidget] is set, and the header returns on scrolling up.
 */
class QuickReturnHeaderHelper @JvmOverloads constructor(
    private val context: Context?,
    private val contentResId: Int,
    private val headerResId: Int,
    private val headerHeightDp: Int = 0,
) {
    @JvmField
    var hasOddsWidget = false

    /** The odds widget below the content, made by [createView] when [hasOddsWidget] is set. */
    @JvmField
    var articleOddsLayout: ArticleOddsLayout? = null

    private var headerOffset = 0

    fun createView(isListView: Boolean): View {
        val context = requireNotNull(context) { "QuickReturnHeaderHelper needs a context" }
        val inflater = LayoutInflater.from(context)
        return if (isListView) createListView(context, inflater) else createScrollView(context, inflater)
    }

    private fun createListView(context: Context, inflater: LayoutInflater): View {
        val root = inflater.inflate(R.layout.qrh__listview_container, null, false) as FrameLayout
        val content = inflater.inflate(contentResId, root, false)
        val header = inflater.inflate(headerResId, root, false)
        root.addView(content)
        val height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, headerHeightDp.toFloat(), context.resources.displayMetrics
        ).toInt()
        root.addView(header, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        val list = content.findViewById<ListView>(android.R.id.list)
        val placeholder = View(context).apply { layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height) }
        list.addHeaderView(placeholder, null, false)
        list.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) = Unit

            override fun onScroll(view: AbsListView, first: Int, visible: Int, total: Int) {
                // The header rides on the blank first row and stays away once that row is gone.
                header.translationY = if (first == 0) placeholder.top.toFloat() else -height.toFloat()
            }
        })
        return root
    }

    private fun createScrollView(context: Context, inflater: LayoutInflater): View {
        val root = inflater.inflate(R.layout.qrh__scrollview_container_tips_blogs, null, false) as ViewGroup
        val scrollView = root.findViewById<NotifyingScrollView>(R.id.rqh__scroll_view)
        val container = root.findViewById<ViewGroup>(R.id.rqh__container)
        val topMargin = root.findViewById<View>(R.id.rqh__content_top_margin)
        val headerHolder = root.findViewById<ViewGroup>(R.id.extraViewsContainer)

        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(inflater.inflate(contentResId, column, false))
        if (hasOddsWidget) {
            articleOddsLayout = ArticleOddsLayout(context).also { column.addView(it) }
        }
        container.addView(column)
        val header = inflater.inflate(headerResId, headerHolder, false)
        headerHolder.addView(header)

        // The blank space above the content is as high as the header, so nothing is hidden at the top.
        header.addOnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            val height = bottom - top
            if (topMargin.layoutParams.height != height) {
                topMargin.layoutParams = topMargin.layoutParams.apply { this.height = height }
            }
        }
        scrollView.onScrollChanged = { scrollY, oldScrollY ->
            val height = header.height
            headerOffset = if (scrollY <= 0) 0 else (headerOffset - (scrollY - oldScrollY)).coerceIn(-height, 0)
            headerHolder.translationY = headerOffset.toFloat()
        }
        return root
    }
}
