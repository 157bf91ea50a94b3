/*
 * Forwards list scroll callbacks to the CustomListView's optional scrollListener, and sets
 * trackingScroll while a finger drags the list.
 */
package app.ui.listeners

import android.widget.AbsListView
import com.dradalia.talsaro.widget.listview.CustomListView

class ScrollListener(private val listView: CustomListView) : AbsListView.OnScrollListener {

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        listView.scrollListener?.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // Any other state, idle or fling, clears the flag.
        listView.trackingScroll = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
        listView.scrollListener?.onScrollStateChanged(view, scrollState)
    }
}
