/*
 * Routes an asynchronous result to the report list activity, using the action id fixed when the
 * callback is built. Each branch casts the argument to the type it expects (an API success, a
 * String or an ApiFailure), so a result of another type throws ClassCastException. Action 0 hands
 * the parsed response to the activity. Actions 2, 5 and 7 set result 15 and finish, while 3 and 4
 * open other screens. Actions 6 and 8 log the failure and reset the loading and refresh state, and
 * any other id finishes without a result.
 */
package com.dradalia.talsaro.presentation.report

import android.content.Intent
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.model.report.ReportListResponse
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import logging.LazyLogFacade

class ReportListCallback(private val activity: ReportListActivity, val actionId: Int): (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        when (this.actionId) {
            // Action 0 forwards the today-report API success to its handler.
            0 -> return this.activity.onSuccessFindTodayReport((obj as ApiSuccess<*>).body as ReportListResponse)
            2 -> {
                // The String value itself is unused; the let block returns Unit, which becomes the
                // callback's result.
                return (obj as String).let {
                    this.activity.setResult(15)
                    this.activity.finish()
                }
            }
            3 -> {
                return (obj as String).let {
                    val intent = Intent(this.activity, AdminClassListActivity::class.java)
                    this.activity.startActivity(intent)
                }
            }
            4 -> {
                return (obj as String).let {
                    val intent2 = Intent(this.activity, InviteUserActivity::class.java)
                    // The invite screen is opened with mode 1.
                    intent2.putExtra("mode", 1)
                    this.activity.startActivity(intent2)
                }
            }
            5 -> {
                return (obj as String).let {
                    this.activity.setResult(15)
                    this.activity.finish()
                }
            }
            6 -> {
                return (obj as ApiFailure).let {
                    LazyLogFacade.debug(activity.TAG, ReportMessageSupplier(2))
                    // Clearing isLoading lets the paging listener request pages again, and
                    // stopping the refresh spinner ends a pull-to-refresh.
                    activity.isLoading = false
                    activity.binding.swipeRefresh.setRefreshing(false)
                    this.activity.updateBannerVisibility()
                    // False is returned as the callback result for this failure branch.
                    false
                }
            }
            7 -> {
                return (obj as String).let {
                    this.activity.setResult(15)
                    this.activity.finish()
                }
            }
            8 -> {
                return (obj as ApiFailure).let {
                    LazyLogFacade.debug(activity.TAG, ReportMessageSupplier(2))
                    activity.isLoading = false
                    activity.binding.swipeRefresh.setRefreshing(false)
                    this.activity.updateBannerVisibility()
                    false
                }
            }
            else -> {
                // Unlisted ids, including 1, finish the activity without setting a result.
                return (obj as String).let {
                    this.activity.finish()
                }
            }
        }
    }
}
