/*
 * Collects list screen events from a flow and applies each one to the activity's fields, adapter,
 * banner and recycler view. A loaded page updates the paging and empty state, then the banner,
 * then the adapter. RefreshRequested only sets a flag, which the next loaded page consumes to
 * rebind the ad.
 */
package com.dradalia.talsaro.meal

import androidx.recyclerview.widget.LinearLayoutManager
import com.dradalia.talsaro.presentation.core.StableConstants
import kotlinx.coroutines.flow.FlowCollector

class MealListStateCollector(private val activity: MealListActivity) : FlowCollector<StableConstants> {
    override suspend fun emit(value: StableConstants) {
        when (value) {
            is MealListLoadedEvent -> {
                activity.isLoading = false
                // The page after this one, 0 when the server has no more (MealListPaginationListener).
                activity.next = value.next
                // An empty page marks the list empty and hides the banner. It returns before the
                // adapter is touched, so the items shown earlier stay in place.
                if (value.items.isEmpty()) {
                    activity.isListEmpty = true
                    activity.hideBanner()
                    return
                }
                // The banner comes back after an empty list or after a refresh. The container is
                // bound here only when its updateOnResume is false.
                if (activity.isListEmpty || activity.isRefreshRequested) {
                    activity.showBanner()
                    if (!activity.binding.bannerContainer.updateOnResume) {
                        activity.binding.bannerContainer.onBindAdContainer()
                    }
                }
                activity.isListEmpty = false
                activity.mealListAdapter.submitList(value.items)
                activity.mealListAdapter.notifyDataSetChanged()
                // The flag is cleared after use, so only the first page after RefreshRequested
                // rebinds the ad.
                if (activity.isRefreshRequested) {
                    activity.isRefreshRequested = false
                    activity.binding.bannerContainer.onBindAdContainer()
                }
            }

            is MealListResetEvent -> {
                activity.isLoading = false
                activity.mealListAdapter.submitList(null)
            }

            is MealListError -> activity.isShowExistdialog(value.writedArticle)

            is ScrollToPosition -> (activity.binding.recyclerview.layoutManager as LinearLayoutManager)
                .scrollToPosition(value.position)

            RefreshRequested -> activity.isRefreshRequested = true
        }
    }
}
