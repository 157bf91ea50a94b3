/*
 * Loads a page of recent history and publishes the merged list as a DispatchUpdates diff event. It
 * stores the next and previous cursors and either rebuilds from the header or extends a copy of
 * the current list. It then drops the loading item and clears the loading flag.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.talsaro.data.model.datacall.recenthistory.RecentHistoryList
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel.RecentHistoryItem

class RecentListLoader(
    private val viewModel: RecentHistoryViewModel,
    private val queryMap: HashMap<String, String>
) {
    suspend fun run() {
        val callId = viewModel.roleInfoRepository.getCenterNo()
        viewModel.kinolinkRepository.getKinolinkRecentHistoryLog(callId, queryMap)
            .onSuccess { handleRecentListSuccess(viewModel, it) }
            .onFailure { handleRecentListFailure(viewModel) }
    }

    companion object {
        fun handleRecentListSuccess(
            model: RecentHistoryViewModel,
            d: ApiSuccess<RecentHistoryList>,
        ) {
            d.body?.apply {
                model.fireEvent(LoadingProgress(false))
                model.next = this.next
                model.prev = this.previous
                // 이전 페이지가 없으면 아이템을 새로 고침한다.
                val currentList =
                    model.copy(model.recentHistorylist).toList().takeUnless { model.prev.isNullOrEmpty() }
                        ?: arrayListOf<RecentHistoryItem>().apply {
                            add(model.headerItem)
                            model.isRefresh = true
                        }

                // An empty results list is treated the same as a null one.
                val newResults = this.results?.takeUnless { it.isEmpty() }
                    ?.map {
                        RecentHistoryItem(RecentHistoryItem.ViewType.TYPE_RECENT, it)
                    }

                val localCurrentList =
                    // 결과가 존재하면
                    if (newResults != null) currentList + newResults
                    // 결과가 없으면
                    else currentList - model.headerItem + model.emptyItem

                val diffTargetList =
                    if (localCurrentList.contains(model.loadingItem))
                        // The loading item is left out of the diff target, so its row is removed
                        // once the page arrives.
                        localCurrentList - model.loadingItem
                    else
                        localCurrentList

                model.recentHistoryListEvent.value =
                    DispatchUpdates(model.applyDiffResult(diffTargetList))
                model.loading = false
            }
        }

        fun handleRecentListFailure(
            model: RecentHistoryViewModel
        ): Boolean {
            model.fireEvent(LoadingProgress(false))
            // Progress is hidden first, and the return value comes from the view model's network
            // error handling.
            return model.onFailureNetworkError()
        }

    }
}
