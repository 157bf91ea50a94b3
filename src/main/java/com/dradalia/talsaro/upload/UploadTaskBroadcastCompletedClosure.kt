/*
 * Finishes an upload whose server response is known. A status code from 200 to 399 marks the task
 * succeeded and yields a COMPLETED broadcast, and any other code yields an ERROR broadcast. The
 * snapshot built from the task goes into the notification and the broadcast. Then the service is
 * told the task is done and the saved upload data for the uuid is deleted. It runs as a suspend
 * function of CoroutineScope.
 */
package com.dradalia.talsaro.upload

import app.di2.AppComponent
import dagger.hilt.android.EntryPointAccessors
import entrypoint.HapticEntryPoint
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

/**
 * Broadcasts the terminal upload event ([BroadcastData.Status.COMPLETED] or
 * [BroadcastData.Status.ERROR]), updates the notification, sends the
 * broadcast intent, notifies [UploadService.taskCompleted], and
 * deletes the persisted upload data for this task.
 */
internal class UploadTaskBroadcastCompletedClosure(
    private val response: ServerResponse,
    private val task: UploadTask
) : suspend (CoroutineScope) -> Unit {

    /** Broadcast the terminal event and clean up persisted upload state. */
    override suspend fun invoke(scope: CoroutineScope) {
        // The range includes redirects, so 302 counts as success, while 400 or 500 gives an error.
        val isSuccess: Boolean = response.statueCode in 200..399

        if (isSuccess) {
            task.markSucceeded()
        }

        LazyLogFacade.i(UploadTask.logTag()) {
            "Broadcasting upload ${if (isSuccess) "completed" else "error"} for ${task.params.uuid}"
        }

        val uploadInfo = UploadInfo(
            task.params.uuid,
            task.startTime,
            task.totalFileCount,
            task.totalFileSize,
            task.currentFileIndex - 1,
            task.successfullyUploadedFiles
        )
        uploadInfo.taskId = task.params.taskId

        // Build notification & update notification
        val notificationConfig = task.params.notificationConfig
        if (notificationConfig != null) {
            // A success whose completed config has no message falls through to the error config if
            // that one has a message.
            if (isSuccess && notificationConfig.completed.message != null) {
                task.updateNotification(
                    uploadInfo,
                    notificationConfig.completed
                )
            } else if (notificationConfig.error.message != null) {
                task.updateNotification(
                    uploadInfo,
                    notificationConfig.error
                )
            }
        }

        // Broadcast the upload state
        val broadcastData = BroadcastData().also {
            it.status = if (isSuccess) BroadcastData.Status.COMPLETED else BroadcastData.Status.ERROR
            it.uploadInfo = uploadInfo
            it.serverResponse = response
        }
        task.getService().sendBroadcast(broadcastData.toIntent(UploadService.actionBroadcast))

        // Unlike the cancel and error paths, the service is notified before the stored data is
        // removed, and nothing is updated in storage.
        task.getService().taskCompleted(task.params.uuid)

        val uploadDataUseCase = EntryPointAccessors.fromApplication(
            task.getService().applicationContext,
            AppComponent::class.java
        ).uploadDataUseCase
        uploadDataUseCase.deleteUploadData(task.params.uuid)

        task.notificationChannelUtil = EntryPointAccessors.fromApplication(
            task.getService().applicationContext,
            HapticEntryPoint::class.java
        ).getNotificationChannelUtil()
    }
}
