/*
 * Loads the next page of the waiting invite list when it stops scrolling at its end. Slot 2 of
 * instructorPageTokens holds the next token, and slot 2 of invitePageTokens holds the last one
 * requested.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch
import util.StringHelper

class AdminInstructorActivityViewPagerAdapterInstantiateItemClosure3(
    val activity: AdminInstructorActivity
): AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        if (view != null && view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            val i = view.lastVisiblePosition + 1

            with(activity) {
                val pageToken = instructorPageTokens[2]

                // 마지막 항목까지 스크롤했고 아직 요청하지 않은 다음 페이지가 있으면 불러옴
                if (i >= waitingAdapter.count &&
                    StringHelper.isNotNull(pageToken) &&
                    invitePageTokens[2] != pageToken) {
                    // Recording the token before launching keeps a second idle event from
                    // requesting the same page again.
                    invitePageTokens[2] = pageToken!!

                    queryPopup()
                    apiCoroutineScope.launch {
                        apiInviteList()
                    }
                }
            }
        }
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
}
