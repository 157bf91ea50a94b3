/*
 * Retries one failed upload. A status-code popup can replace the retry entirely. Otherwise the
 * upload id is registered with the receiver and the stored task data is loaded. On the notice
 * list, a poll whose close time falls outside the allowed window leads to the editor instead. The
 * upload data is then configured from the row and validated, then saved and handed to the upload
 * service, and finally the row is shown as in progress.
 */
package com.dradalia.talsaro.upload

import android.widget.Toast

import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import util.DateHelper
import util.CalendarHolder
import java.util.Calendar

internal class UploadFailedListViewModelRetryClosure(
    private val model: UploadFailedListViewModel,
    private val uploadInfo: UploadInfo,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LazyLogFacade.d("UploadFailedListViewModel") { "retry, uploadInfo.uploadId= ${uploadInfo.uploadId}" }
        // When the popup is shown, nothing else runs, so the id is never registered with the
        // receiver.
        if (model.showPopupInsteadRetry(uploadInfo.response?.statueCode)) {
            return
        }
        // The id is registered with the list's receiver before the upload data is loaded, so it
        // stays registered even when that load returns null.
        model.uploadReceiver.addUploadId(uploadInfo.uploadId)
        val uploadData = model.uploadDataUseCase.getUploadData<ApiUploadTaskInfo>(
            uploadInfo.uploadId,
            uploadInfo.centerId,
            uploadInfo.classId,
        ) ?: return

        if (model.activity is NoticeListActivity) {
            val boardModel = model.getBoardModel(uploadData)
            if (boardModel != null) {
                // This cast assumes every board model loaded on the notice list is a NoticeModel.
                val noticeModel = boardModel as NoticeModel
                val survey = noticeModel.survey
                if (survey != null && survey.expired_datetime != null) {
                    val expiredCalendar = Calendar.getInstance()
                    expiredCalendar.time = noticeModel.survey.expired_datetime
                    val latestCalendar = CalendarHolder.getInstance().latestCalendar
                    val dayDiff = DateHelper.getDayDiff(latestCalendar, expiredCalendar)
                    // A poll that closes within the hour (under 60 whole minutes ahead) or 30+ days
                    // out cannot be uploaded.
                    if (DateHelper.getMinuteDiffNonAbs(latestCalendar.timeInMillis, expiredCalendar.timeInMillis) < 60L
                        || dayDiff >= 30
                    ) {
                        // Confirming opens the poll in its editor, where the date can be changed.
                        model.showDialogErrorPollUpload(model.activity, object : CompletionCallback {
                            override fun onCompleted(result: String?) {
                                // Confirming hands the same row to the edit flow, which stops the
                                // upload, opens the editor and deletes the stored data.
                                model.edit(uploadInfo)
                            }

                            override fun onCancelled(userCancelled: Boolean) {
                            }
                        })
                        return
                    }
                }
            }
        }

        // Row settings are copied onto the upload data before validation, with retries fixed at 3
        // and notifications keyed by the upload id.
        uploadData.setPostId(uploadInfo.postId)
        uploadData.setMaxRetries(3)
        uploadData.setTitle(uploadInfo.title)
        uploadData.setNotificationConfig(
            model.getNotificationConfig(uploadInfo.uploadId, R.string.uploading, R.string.upload_complete)
        )
        uploadData.setAutoDeleteSuccessfullyUploadedFiles(uploadInfo.isAutoDeleteSuccessfullyUploadedFiles)
        uploadData.setUseAlvolo(uploadInfo.isUseAlvolo)
        // On a validation failure only a toast is shown and nothing is uploaded, and the row below
        // stays failed.
        if (!uploadData.validateUploadParameters()) {
            Toast.makeText(
                model.activity,
                model.activity.getString(R.string.error_occurred) + "[992]",
                Toast.LENGTH_SHORT
            ).show()
            return
        } else {
            // The same role id is used to prepare the upload and to save the updated record, and
            // the record is saved before the service starts.
            val id = model.roleInfoRepository.role.id
            val roleNo = model.roleInfoRepository.role.roleNo
            uploadData.prepareUpload(id)
            model.uploadDataUseCase.updateUploadData(null, uploadData.getUploadInfo(), id, roleNo)
            uploadData.startUploadService(model.activity)
        }
        // These flags change only on the path that started the service.
        uploadInfo.setProgressAnimation(true)
        uploadInfo.setFailed(false)
    }
}
