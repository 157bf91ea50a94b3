/*
 * Routes results from launched screens and pull-to-refresh gestures back into
 * EducationListActivity. Type 1 decodes a newly created activity from JSON, stores it in the
 * activity's model repository and then opens the topic list for it. The other types reload the
 * list under different conditions. onRefresh reloads whatever the type.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.common.CommonClass
import util.StringHelper

// Activity result and pull-to-refresh handling for the list screen; [type] selects the result handler.
class EducationListListener(val activity: EducationListActivity, val type: Int) :
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        when (type) {
            // Cancelled creation does nothing.
            1 -> if (activityResult.resultCode == Activity.RESULT_OK) {
                val data = activityResult.data
                // Without this extra, even a RESULT_OK result does nothing.
                if (data != null && data.hasExtra("jsonActivityModel")) {
                    val jsonActivityModel =
                        activityResult.data?.getStringExtra("jsonActivityModel")
                    if (StringHelper.isNotNull(jsonActivityModel)) {
                        val activityModel = CommonClass.fromJSon(
                            ActivityModel::class.java,
                            jsonActivityModel
                        )
                        // An empty repository is first seeded with the activities already shown,
                        // so the new model is appended after them rather than stored alone.
                        if (this.activity.activityModelRepository.isEmpty()) {
                            this.activity.activityModelRepository.addAll(
                                this.activity.activities
                            )
                        }
                        // If fromJSon yields null, nothing is added, but the topic list below is
                        // still launched.
                        activityModel?.let { this.activity.activityModelRepository.add(it) }
                    }
                    val intent =
                        Intent(this.activity, EducationTopicListActivity::class.java)
                    // The raw JSON string is passed on rather than the decoded model, and
                    // isCreatedActivity marks it as new.
                    intent.putExtra("jsonActivityModel", activityResult.data?.getStringExtra("jsonActivityModel"))
                    intent.putExtra("isCreatedActivity", true)
                    this.activity.inviteLauncher.launch(intent)
                }
            }
            2 -> {
                // Type 2 reloads only when the launched screen reports RESULT_OK.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    this.activity.reloadList()
                }
            }
            3 -> {
                // Type 3 ignores the result code: it always leaves admin mode, then reloads only
                // if isModeAdmin is false afterwards.
                this.activity.switchMode(false)
                if (!this.activity.isModeAdmin) {
                    this.activity.reloadList()
                }
            }
            else -> {
                // Any other type reloads whatever the result.
                this.activity.reloadList()
            }
        }
    }

    override fun onRefresh() {
        this.activity.reloadList()
    }
}
