/*
 * Handles a successful open-board list response on the activity. It merges the returned page into
 * the activity's shared item list, moves the next-page cursor and the loading footer, and
 * refreshes the adapter. It also updates the swipe indicator, the failed-upload view and the guide
 * view. A missing body ends the call with no UI change.
 */
package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.network.retrofit.ApiResponse2

import com.talsaro.data.model.openboard.OpenBoardListResponse
import com.talsaro.data.network.retrofit.ApiSuccess

internal class OpenBoardListActivityApiOpenBoardListClosure2(
    private val activity: OpenBoardListActivity
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(response2: ApiResponse2) {
        val result = response2 as ApiSuccess<OpenBoardListResponse?>
        with(activity) {
            val info = result.body ?: return
            // no previous page means the list starts over from the first page
            val isReset = info.previous == null
            // A null next cursor ends paging, so the loading footer is neither removed above nor
            // added again below.
            page = info.next
            if (page != null) {
                listAdapter?.removeLoadingFooter()
            }
            info.results?.let {
                val baseList = if (isReset) {
                    ArrayList(it)
                } else {
                    // Appends the new page to the items already shown, so 20 shown plus 10
                    // returned gives 30; a reset keeps only the returned items.
                    ArrayList(openBoardItems).apply { addAll(it) }
                }

                openBoardItems.clear()
                openBoardItems.addAll(baseList) // reference 교체 없이 clear+addAll
                listAdapter?.swap(openBoardItems)
                listAdapter?.checkUploadingItems(3100)

                isLoadingMore = false
            }


            if (isReset) {
                binding.listView.scrollToPosition(0)
            }
            if (page != null) {
                listAdapter?.addLoadingFooter()
            }
            binding.SwipeRefresh.setRefreshing(false)
            updateUIFailedList()
            updateGuideVisibility()
        }
    }
}
