package com.dradalia.talsaro.presentation.returnhome

import app.binding.setVisibleIf
import com.talsaro.data.model.returnhome.ReturnHomeList
import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * callType 0 handles a successful page response; any other value ends a pending page load, stops
 * the refresh spinner and returns false.
 */
class ReturnHomeListResponseHandler(private val activity: ReturnHomeListActivity, private val callType: Int) :
    (Any?) -> Any? {
    override fun invoke(any: Any?): Any? {
        return when (callType) {
            0 -> {
                val d = any as ApiSuccess<ReturnHomeList>
                d.body?.let { data ->
                    val nextCursor = data.next
                    activity.nextCursor = nextCursor
                    // A previous cursor of 0 marks the first page, which replaces the list instead
                    // of appending to it.
                    val bFirst = data.previous == 0

                    // Any existing footer is removed before the page is added, so at most one
                    // footer remains.
                    activity.adapter?.removeLoadingFooter()

                    data.results?.let { r ->
                        val w = activity.returnHomeItems
                        // 처음 가지고 올 때만 clear 해준다.
                        if (bFirst) {
                            w.clear()
                        }

                        w.addAll(r)


                        // The loading flag is cleared only when results are present.
                        activity.adapter?.swap(w)
                        activity.isLoading = false
                    }

                    if (bFirst) {
                        activity.binding.listView.scrollToPosition(0)
                    }
                    // A nonzero next cursor means more pages exist, so the footer is added back.
                    if (activity.nextCursor != 0) {
                        activity.adapter?.addLoadingFooter()
                    }
                }

                // The spinner stops and the empty guide updates even when the body is null.
                activity.binding.swipeRefresh.isRefreshing = false
                activity.binding.itemGuideNoArticle.layoutGuide.setVisibleIf(
                    activity.returnHomeItems.isEmpty()
                )
                Unit
            }
            else -> {
                // A failed next page gives its page number back, so scrolling can ask for it again.
                if (activity.isLoading) {
                    activity.page--
                    activity.isLoading = false
                }
                activity.binding.swipeRefresh.isRefreshing = false

                false
            }
        }
    }
}
