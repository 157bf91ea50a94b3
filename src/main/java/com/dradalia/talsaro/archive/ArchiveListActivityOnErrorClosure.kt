/*
 * Handles a failed upload on the archive list screen, as a suspend function run with a coroutine
 * scope. When a server response is present, it is first stored on the upload info. A 404 shows the
 * already-processing dialog. A 412 loads the locally saved upload data, stamps its model with the
 * server's modified date taken from the error message, rebuilds the upload file and asks the user
 * whether to overwrite. Whatever the response, the pager tabs are then refreshed according to
 * whether the task is a draft or a scheduled task.
 */
package com.dradalia.talsaro.archive

import app.di.AppComponent
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.draftbox.ArchiveModel
import com.dradalia.talsaro.TalsaroComponent
import com.dradalia.talsaro.upload.ApiUploadTaskInfo
import com.dradalia.talsaro.upload.ServerResponse
import com.dradalia.talsaro.upload.UploadFile
import com.dradalia.talsaro.upload.UploadInfo
import kotlinx.coroutines.CoroutineScope
import util.DateHelper
import util.StringHelper
import dagger.hilt.EntryPoints

internal class ArchiveListActivityOnErrorClosure(
    private val serverResponse: ServerResponse?,
    private val uploadInfo: UploadInfo,
    private val activity: ArchiveListActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null response skips all status handling, but the tab refresh below still runs.
        serverResponse?.let { noNullOfServerResponse ->
            uploadInfo.serverResponse = noNullOfServerResponse

            // Only 404 and 412 get handling here; any other code just leaves the stored response.
            when (noNullOfServerResponse.statueCode) {
                404 -> {
                    activity.showAlreadyProcessingDialog()
                }
                412 -> {
                    // Load the locally stored upload data for this task.
                    val response412Body = noNullOfServerResponse.errorMessage
                    // The use case is reached through a Hilt entry point on the application
                    // context, and the lookup is keyed by upload id, center id and class id; a
                    // null result ends 412 handling with no dialog.
                    val localData: ApiUploadTaskInfo? =
                        (EntryPoints.get(
                            activity.applicationContext,
                            AppComponent::class.java
                        ) as app.di2.AppComponent)
                            .uploadDataUseCase.getUploadData(
                                uploadInfo.uploadId,
                                uploadInfo.centerId,
                                uploadInfo.classId
                            )

                    if (localData != null) {
                        // The saved model JSON is parsed back into an ArchiveModel; if uploadFile
                        // is null, null JSON is passed in.
                        val item = CommonClass.fromJSon(
                            ArchiveModel::class.java,
                            localData.uploadFile?.modelJson
                        )

                        // This check guards the non-null assertion on the body below, so a missing
                        // message or an unparsed model shows nothing.
                        if (item != null && StringHelper.isNotNull(response412Body)) {
                            // get last modified date of core server response.
                            item.modified =
                                DateHelper.getGMTDate(response412Body!!)
                            // The rebuilt UploadFile keeps the original api id but carries the
                            // model with the updated modified date, so a later overwrite sends
                            // that date.
                            localData.uploadFile?.let { uploadFile ->
                                // change upload data object that will use in next upload process.
                                localData.uploadFile =
                                    UploadFile(uploadFile.apiId, item)
                                // Show UI
                                activity.showOverWritingDialog(
                                    DateHelper.getLocalDateString(
                                        response412Body,
                                        "MM-dd HH:mm:ss"
                                    ),
                                    localData,
                                    uploadInfo
                                )
                            }
                        }
                    }
                }
            }
        }

        // The task id decides which tab refresh runs; a task matching neither check refreshes
        // nothing.
        val taskId: Int = uploadInfo.taskId

        // Update Draft Tab.
        when {
            // Update draft tab when upload failed.
            activity.isDraftTask(taskId) -> {
                // isDraftTask is checked first, so a task that also counts as scheduled is treated
                // as a draft.
                activity.pagerAdapter.getItem(0).updateUIFailedList()
            }
            // Update scheduled Tab and load data for Draft Tab.
            activity.isScheduledTask(taskId) -> {
                // A scheduled failure updates the scheduled tab's failed list and also reloads the
                // draft tab.
                activity.pagerAdapter.getItem(1).updateUIFailedList()
                activity.pagerAdapter.getItem(0).reloadList(true)
            }
        }
    }
}
