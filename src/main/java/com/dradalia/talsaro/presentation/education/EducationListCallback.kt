/*
 * Dispatches one argument by the type code fixed at construction. Code 0 starts a delete, codes 1
 * to 4 pass delete and instructor-list results to handler functions, and 5 and 6 handle a page of
 * the activity list or its failure. Code 7 clears the selection, and any other code closes the
 * screen. Each branch casts the argument to the type it expects, so a mismatched argument throws a
 * ClassCastException.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.model.afterschool.ActivityList
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import kotlinx.coroutines.launch

// Shared callback for the list screen; [type] selects which handler runs.
class EducationListCallback(val activity: EducationListActivity, val type: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                p1 as String
                // The delete runs only for a selected activity with a non-null id; otherwise the
                // call does nothing.
                activity.selectedActivity?.takeIf { it.id != null }?.let {
                    activity.apiCoroutineScope.launch(
                        block = EducationListActivityApiActivityDeleteClosure(
                            activity
                        )
                    )
                }
            }
            1 -> return onDeleteSuccess(activity, p1 as ApiSuccess<*>)
            2 -> return onDeleteFailure(activity, p1 as ApiFailure)
            3 -> return onInstructorListSuccess(activity, p1 as ApiSuccess<*>)
            4 -> return onInstructorListFailure(activity, p1 as ApiFailure)
            5 -> {
                val success = p1 as ApiSuccess<*>
                // A null body skips the whole page update, leaving the list and the refresh
                // spinner as they were.
                val body = success.body as ActivityList?
                body?.let {
                    // The position is read before items are appended, so later pages can scroll
                    // back to where the user was.
                    val pagePosition = activity.binding.listView.lastVisiblePosition
                    activity.pageKey = it.next
                    val apiResult = body
                    // A null previous marks the first page, so old items are dropped before
                    // appending; later pages only append.
                    if (apiResult.previous == null) {
                        activity.activities.clear()
                        activity.adapter.notifyDataSetInvalidated()
                    }
                    activity.activities.addAll(apiResult.results)
                    activity.updateListState()
                    // A pageIndex of 0 or 1 scrolls to the top; a pageIndex of 3 scrolls to the
                    // last visible position recorded above.
                    activity.binding.listView.smoothScrollToPosition(if (activity.pageIndex <= 1) 0 else pagePosition)
                    if (activity.binding.SwipeRefresh.isRefreshing) {
                        activity.binding.SwipeRefresh.isRefreshing = false
                    }
                    Unit
                }
            }
            6 -> {
                p1 as ApiFailure
                activity.binding.SwipeRefresh.isRefreshing = false
                // Unlike the other branches, which return Unit, this one returns false.
                return false
            }
            7 -> {
                p1 as Boolean
                activity.selectedActivity = null
            }
            else -> {
                p1 as String
                activity.finish()
            }
        }
        return Unit
    }
}
