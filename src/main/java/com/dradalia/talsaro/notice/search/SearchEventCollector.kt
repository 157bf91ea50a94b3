/*
 * Translates each event from the notice search screen into calls on SearchNoticeActivity: going
 * back, showing or hiding the recent-search panel, adding a loading bar, opening a notice detail,
 * or swapping results into the adapter. It reaches straight into the activity's binding, adapter
 * and viewModel. Any event type not listed in the when is ignored.
 */
package com.dradalia.talsaro.notice.search

import app.binding.setVisibleIf
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.notice.search.MoveNoticeDetail
import com.dradalia.talsaro.presentation.notice.search.SwapSearchResult
import com.dradalia.talsaro.presentation.notice.search.UpdateUIRecentSearch
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeClearEvent
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeResetEvent
import kotlinx.coroutines.flow.FlowCollector

// Handles the UI events emitted for the notice search screen
class SearchEventCollector(private val activity: SearchNoticeActivity) : FlowCollector<StableConstants> {

    override suspend fun emit(value: StableConstants) {
        when (value) {
            is SearchNoticeClearEvent -> {
                activity.onBackPressed()
            }
            is UpdateUIRecentSearch -> { // 최근검색 표시여부
                activity.setSearchVisible(value.isShow)
                // Showing the recent-search area hides both the list and the empty text. Hiding it
                // restores neither, so the next SwapSearchResult decides which one reappears.
                if (value.isShow) { // 최근검색영역 표시시 리스트영역 감추기
                    activity.binding.refreshLayout.setVisibleIf(false)
                    activity.binding.tvResultEmpty.setVisibleIf(false)
                }
            }
            is SearchNoticeResetEvent -> {
                activity.addLoadingBar()
            }
            is MoveNoticeDetail -> {
                // A null model is skipped, so no detail screen opens.
                value.model?.let {
                    activity.moveNoticeDetail(it)
                }
            }
            is SwapSearchResult -> {
                // Exactly one of the two views is shown: a null or empty list shows the empty
                // text, and otherwise the list shows.
                activity.binding.tvResultEmpty.setVisibleIf(value.list.isNullOrEmpty())
                activity.binding.refreshLayout.setVisibleIf(!value.list.isNullOrEmpty())

                activity.apply {
                    adapterSearchResult.swap(value.list)
                    // The scroll jumps to the top only when isSearchSave is exactly true (not
                    // null) and there are results.
                    if (viewModel.isSearchSave.value == true && !value.list.isNullOrEmpty()) {
                        binding.nestedScrollView.scrollTo(0, 0)
                    }
                }
            }
        }
    }
}
