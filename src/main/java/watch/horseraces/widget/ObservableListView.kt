/*
 * At construction, the list gets one scroll listener that calls the observer given to setObserver
 * on each onScroll callback. Scrolls are ignored until an observer is set. A new observer replaces
 * the old one, and a later setOnScrollListener call would replace this listener and stop the
 * calls.
 */
package watch.horseraces.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.AbsListView
import android.widget.ListView

/**
 * A ListView that tells one observer whenever its content scrolls.
 */
class ObservableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.listViewStyle,
) : ListView(context, attrs, defStyleAttr) {

    private var observer: (() -> Unit)? = null

    init {
        setOnScrollListener(object : OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) = Unit

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                observer?.invoke()
            }
        })
    }

    fun setObserver(observer: () -> Unit) {
        this.observer = observer
    }
}
