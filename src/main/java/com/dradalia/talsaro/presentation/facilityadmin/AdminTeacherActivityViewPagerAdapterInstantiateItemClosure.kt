/*
 * Scroll listener that asks for the next page of the teacher list once the shown list stops at its
 * last item. It uses slot 0 of the activity's pageTokens and pageTokensAlt arrays, shows a popup,
 * then loads in the activity's API scope and closes progress.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch

class AdminTeacherActivityViewPagerAdapterInstantiateItemClosure(private val activity: AdminTeacherActivity) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        if (view != null && view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            val lastVisiblePosition = view.lastVisiblePosition
            // Example: with 20 items, lastVisiblePosition 19 gives 20 >= 20, so the end of the
            // list counts as reached.
            if (lastVisiblePosition + 1 >= activity.memberAdapter.value.count) {
                // 다음 페이지 토큰이 이전 요청과 다를 때만 다음 페이지를 요청한다.
                if (activity.pageTokens[0] == activity.pageTokensAlt[0]) return
                // The token is stored before the launch, so later idle events at the bottom return
                // early until pageTokensAlt[0] changes.
                activity.pageTokens[0] = activity.pageTokensAlt[0]
                activity.queryPopup()
                activity.apiCoroutineScope.launch {
                    activity.apiTeacherList()
                    activity.closeProgress()
                }
            }
        }
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}
}
