/*
 * Deletes the scheduled comment shown by the activity when the delete popup completes, using the
 * archive model's id on the activity's API coroutine scope. On success it shows a toast, reports
 * an analytics event, sets result code 308 and finishes the activity. The confirmed result string
 * picks plain delete or copy-then-delete, copying the comment content to the clipboard first. A
 * failed call goes to ignoreError and leaves the screen open, and cancelling the popup does
 * nothing.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.usecase.ContentReadUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.util.ActivityUtil
import kotlinx.coroutines.launch

/**
 * Listener for the delete popup of a scheduled comment
 */
class ScheduledCommentDeleteListener(
    private val activity: ScheduledCommentDetailActivity,
) : CompletionCallback {
    override fun onCompleted(confirmedResult: String?) {
        activity.apiCoroutineScope.launch {
            // (1) Delete by the archive model's id
            val response = (activity.scheduledCommentUseCase as ContentReadUseCaseImpl).delete(activity.mArchiveModel.id.toLong())

            response.onSuccess {
                handleDeleteResult(confirmedResult, activity, it)
            }.onFailure {
                ignoreError(it)
            }
        }
    }

    override fun onCancelled(cancelled: Boolean) {}

    /**
     * Handle Delete API Result
     */
    internal fun handleDeleteResult(confirmedResult: String?, activity: ScheduledCommentDetailActivity, result: ApiSuccess<*>) {
        // Only the exact string "true" copies; null or any other value takes the plain delete
        // branch.
        if (confirmedResult == "true") {
            with(ActivityUtil) { activity.copyToClipboard(activity.mCommentModel.content) }

            activity.showToast(StringResourceIds.comment_copy_and_delete)

            // The label is screenType with "Comment" appended, so a screenType of X gives
            // XComment.
            activity.reportGaEvent("scheduleDetail", "copyAndDelete", activity.screenType + "Comment", 0)
        } else {
            activity.showToast(StringResourceIds.comment_deleted)
            activity.reportGaEvent("scheduleDetail", "delete", activity.screenType + "Comment", 0)
        }
        // The result is set before finish() so the calling activity receives 308 in both branches.
        activity.setResult(308)
        activity.finish()
    }

    /**
     * Ignore Error
     */
    private fun ignoreError(error: ApiFailure): Boolean {
        // Returns false and does nothing with the error, so a failed delete shows no message.
        return false
    }
}
