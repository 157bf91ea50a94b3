/*
 * Reloads EducationTopicListActivity's list after a pull-to-refresh or after certain activity
 * results.
 */
package com.dradalia.talsaro.presentation.education

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dradalia.talsaro.presentation.core.UploadTemplateActivityB

class TopicListCallbacks(private val activity: EducationTopicListActivity) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        // Every result is passed to UploadTemplateActivityB first, whatever its code.
        UploadTemplateActivityB.handleActivityResult(result)

        when (result.resultCode) {
            // Only result codes 301, 302 and 303 reload the list; any other code leaves it
            // unchanged.
            301, 302, 303 -> activity.reloadList()
            else -> {
            }
        }
    }

    override fun onRefresh() {
        activity.reloadList()
    }
}
