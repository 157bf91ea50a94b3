/*
 * Handles the QR scanner's result. On RESULT_OK it shows the tag-added toast and tells the view
 * model a tag was added. Any other code, a cancel included, only reloads the data.
 */
package com.dradalia.talsaro.autoattd.tag.child

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dradalia.talsaro.StringResourceIds

internal class AttdDetailTagChildResultHandler(
    private val activity: AttdDetailTagChildActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                activity.showToast(StringResourceIds.message_tag_added, 1)
                activity.viewModel.onResultTagAdd()
            }

            else -> {
                activity.viewModel.reload()
            }
        }
    }
}
