/*
 * Scroll listener that asks for the next page of the invite list once the shown list stops at its
 * last item. It uses slot 2 of the activity's pageTokens and pageTokensAlt arrays, shows a popup,
 * then loads in the activity's API scope and closes progress.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.widget.AbsListView
import kotlinx.coroutines.launch
import util.StringHelper

class AdminTeacherActivityViewPagerAdapterInstantiateItemClosure5(
    private val activity: AdminTeacherActivity,
) : AbsListView.OnScrollListener {
    override fun onScrollStateChanged(
        view: AbsListView?,
        scrollState: Int,
    ) {
        if (view != null &&
            view.isShown &&
            scrollState ==
            AbsListView.OnScrollListener.SCROLL_STATE_IDLE
        ) {
            val lastVisiblePosition = view.lastVisiblePosition
            // All three checks must hold. For example, with 10 items, lastVisiblePosition 9 gives
            // 10 >= 10, and the alt token must also pass StringHelper.isNotNull.
            if (lastVisiblePosition + 1 >= activity.invitingAdapter.value.count &&
                StringHelper.isNotNull(activity.pageTokensAlt[2]) &&
                activity.pageTokens[2] != activity.pageTokensAlt[2]
            ) {
                // 다음 페이지 토큰이 있고 이전 요청과 다를 때만 다음 페이지를 요청한다.
                activity.pageTokens[2] = activity.pageTokensAlt[2]
                activity.queryPopup()
                // The token is already stored, so later idle events at the bottom are skipped
                // until pageTokensAlt[2] changes.
                activity.apiCoroutineScope.launch {
                    activity.apiInviteList()
                    activity.closeProgress()
                }
            }
        }
    }

    override fun onScroll(
        view: AbsListView?,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int,
    ) {}
}
