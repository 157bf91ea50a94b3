/*
 * Asks the user, after a 412 conflict, whether to overwrite the draft already saved at modifyTime
 * or to save a new one, and waits for the answer. Confirming resubmits the request as it is with a
 * null group id. Cancelling parses the model again, wraps it in a new UploadFile and resubmits
 * with a fresh random group id, so a new draft is created. Both paths go through
 * startUploadNewOrOverwrite, which takes the group id as its third argument.
 */
package com.dradalia.talsaro.archive

import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.draftbox.ArchiveModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.upload.ApiUploadTaskInfo
import com.dradalia.talsaro.upload.UploadFile
import com.dradalia.talsaro.upload.UploadInfo
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

internal class ArchiveListActivityShowOverWritingDialogClosure(
    private val activity: ArchiveListActivity,
    private val modifyTime: String,
    private val request: ApiUploadTaskInfo,
    private val uploadInfo: UploadInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // suspendShow suspends until the dialog closes and returns the chosen action; back and
        // outside-touch dismissal are turned off.
        val action = ConfirmDialogBuilder().with(activity)
            .title(StringResourceIds.notification)
            .content(
                activity.getString(
                    StringResourceIds.drafts_already_saved_notice,
                    modifyTime
                )
            )
            .cancel(StringResourceIds.drafts_create_new_draft)
            .confirm(StringResourceIds.drafts_overwrite)
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build().suspendShow()
        when (action) {
            ConfirmDialog.ACTION.USER_CONFIRM -> { // Overwriting.
                // A null group id marks this overwrite path, in contrast to the fresh id used for
                // a new draft.
                activity.startUploadNewOrOverwrite(request, uploadInfo, null)
            }
            ConfirmDialog.ACTION.USER_CANCEL -> { // Make new draft.
                val item = CommonClass
                    .fromJSon(
                        ArchiveModel::class.java,
                        request.uploadFile?.modelJson
                    )
                // If the model JSON cannot be parsed, cancelling starts no upload at all.
                item?.let {
                    // The request's upload file is replaced with one using the fixed api id 2402
                    // in place of the previous id.
                    request.uploadFile =
                        UploadFile(
                            2402,
                            it
                        )

                    // For create draft not update.
                    val newGroupId: String = UUID.randomUUID().toString()
                    activity.startUploadNewOrOverwrite(request, uploadInfo, newGroupId)
                }
            }
            else -> {}
        }
    }
}
