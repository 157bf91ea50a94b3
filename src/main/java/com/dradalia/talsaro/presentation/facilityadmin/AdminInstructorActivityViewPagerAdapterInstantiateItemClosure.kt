/*
 * Loads the next page of instructors when the list stops scrolling at its end. Slot 0 of
 * instructorPageTokens holds the next token, and slot 0 of invitePageTokens holds the last token
 * already requested, so each token is fetched only once.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

class AdminInstructorActivityViewPagerAdapterInstantiateItemClosure(
    val activity: AdminInstructorActivity
): AbsListView.OnScrollListener {

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        if (view != null && view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // For example, lastVisiblePosition 19 gives 20, which meets a count of 20 and starts a
            // load.
            val i = view.lastVisiblePosition + 1
            with(activity) {
                val pageToken = instructorPageTokens[0]

                // 마지막 항목까지 스크롤했고 아직 요청하지 않은 다음 페이지가 있으면 불러옴
                if (i >= mAdapterMember.count && pageToken != null && invitePageTokens[0] != pageToken) {
                    invitePageTokens[0] = pageToken

                    queryPopup()
                    apiCoroutineScope.launch {
                        apiInstructorList()
                        closeProgress()
                    }
                }
            }
        }
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
}
