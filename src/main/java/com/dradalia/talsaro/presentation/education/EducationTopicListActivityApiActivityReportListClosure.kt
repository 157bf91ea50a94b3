/*
 * Loads one page of activity reports for the current activity model and merges it into the
 * screen's list. It shows the query popup, sends the stored cursor as the page parameter, and on
 * success either restarts or extends the list, updates the cursor and loading footer, then
 * refreshes both list views. On failure it only stops the refresh spinner and progress.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.afterschool.ActivityReportList
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AfterSchoolRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class EducationTopicListActivityApiActivityReportListClosure(private val activity: EducationTopicListActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()

        val hashMap: MutableMap<String, String> = HashMap()
        // with no stored cursor the request carries no page parameter.
        activity.nextCursor?.let { hashMap["page"] = it }

        // the !! throws when activityModel is null, before any request is sent.
        val model = activity.activityModel!!

        (activity.afterSchoolRepository as AfterSchoolRepositoryImpl)
            .getActivityReportList(model.id.toLong(), hashMap)
            .suspendOnSuccess {
                val data = it.body as? ActivityReportList
                if (data != null) {
                    // a page without a previous link is the first page, so the list starts over
                    val isReset = data.previous == null
                    activity.nextCursor = data.next
                    activity.adapter?.removeLoadingFooter()
                    if (data.results != null) {
                        if (isReset) {
                            activity.mActivityReportList.clear()
                        }
                        // a new ArrayList is built and reassigned instead of mutating the old one,
                        // so swap always receives a fresh list instance.
                        val results = ArrayList(activity.mActivityReportList)
                        results.addAll(data.results)
                        activity.mActivityReportList = results
                        activity.adapter?.swap(activity.mActivityReportList)
                        activity.adapter?.checkUploadingItems(2600)
                        activity.isLoading = false
                    }
                    if (isReset) {
                        activity.binding.listView.scrollToPosition(0)
                    }
                    // the footer is re-added only while a next page exists; a null next ends
                    // paging.
                    if (activity.nextCursor != null) {
                        activity.adapter?.addLoadingFooter()
                    }
                }
                // progress and spinner close on every success, even when the body is not an
                // ActivityReportList.
                activity.closeProgress()
                activity.binding.SwipeRefresh.setRefreshing(false)

                activity.updateUIList()
                activity.updateUIFailedList()
            }
            .onFailure {
                activity.binding.SwipeRefresh.setRefreshing(false)
                activity.closeProgress()
                false
            }
    }
}
