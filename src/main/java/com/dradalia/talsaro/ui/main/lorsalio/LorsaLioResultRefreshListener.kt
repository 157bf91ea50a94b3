/*
 * Serves two hosts, each reached by a cast. As an activity-result callback, the host must be a
 * LorsaLioNewFragment; the listener deletes the item whose id the launched screen returned. As a
 * swipe-refresh listener, the host must be a NewsFragmentBinding; the listener reloads its web
 * view. Each instance works for only one of these roles, and calling the other one throws
 * ClassCastException.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.databinding.NewsFragmentBinding

class LorsaLioResultRefreshListener(val host: Any) : ActivityResultCallback<ActivityResult>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onActivityResult(result: ActivityResult) {
        // 309: the opened screen asks to remove the alarm item it was started from
        if (result.resultCode == 309) {
            result.data?.let {
                // A missing extra reads as 0, which the id > 0 check rejects, so no delete request
                // is made.
                it.getLongExtra("_itemIdOnLorsaLio", 0).let { id ->
                    if (id > 0) {
                        (host as LorsaLioNewFragment).viewModel.apiLorsaLioDelete(id)
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        (host as NewsFragmentBinding).run {
            webView.reload()
            // The refresh indicator is cleared as soon as the reload is requested; it does not
            // wait for the page to finish.
            swipeRefresh.isRefreshing = false
        }
    }
}
