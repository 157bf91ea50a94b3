/*
 * Starts loading the next page when a visible list comes to rest with its last item in view. It
 * reads and updates the activity's nextPage, previousCursor and page fields, so the page loader
 * must keep those current.
 */
package com.dradalia.talsaro.presentation.education

import android.widget.AbsListView

class MaterialListScrollListener(val activity: ASMaterialListActivity) : AbsListView.OnScrollListener {

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

        if (view?.isShown == true) {
            // Only the idle state counts: with 20 items and last visible index 19, 19 + 1 >= 20,
            // so a load is attempted.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // Load the next page once the end of the list is reached
                if (view.lastVisiblePosition + 1 >= activity.adapter.count && activity.nextPage != null && activity.nextPage != activity.previousCursor) {
                    // Recording the cursor before the request stops a later idle event from asking
                    // for the same page while nextPage is unchanged.
                    activity.previousCursor = activity.nextPage
                    activity.page +=1
                    activity.apiAsMaterialList()
                }
            }
        }
    }

    /**
     * Left empty because paging is decided only when scrolling stops.
     */
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {

    }

}
