/*
 * Handles a cancelled upload. It logs the event and builds an UploadInfo snapshot from the task
 * and its parameters. It then refreshes the notification with the error config, sends a CANCELLED
 * broadcast, and saves the snapshot through the upload data use case with the current role's id
 * and number. Finally it tells the service the task is done. The class is itself a suspend
 * function of CoroutineScope, so callers run it by invoking it in a scope, and the scope argument
 * is not used.
 */
package com.dradalia.talsaro.upload

import app.di2.AppComponent
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.repository.MyRoleRepositoryImpl
import dagger.hilt.EntryPoints
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import app.di.AppComponent as AccessorComponent

/**
 * Broadcasts a cancelled-upload event, updates the persisted upload data
 * and reports the task as finished via [UploadService.taskCompleted].
 */
internal class UploadTaskBroadcastCancelClosure(
    private val task: UploadTask,
    private val failedFile: Any?,
    private val exception: ServerResponse
) : suspend (CoroutineScope) -> Unit {

    /** Broadcast a `CANCELLED` event with an [UploadInfo] snapshot. */
    override suspend fun invoke(scope: CoroutineScope) {
        LazyLogFacade.i(UploadTask.logTag()) { buildCancelLogMessage(task, exception) }

        // The processed-file index passed here is one less than task.currentFileIndex, so 3
        // becomes 2.
        val uploadInfo = UploadInfo(
            task.params.uuid,
            task.startTime,
            task.totalFileCount,
            task.totalFileSize,
            task.currentFileIndex - 1,
            task.successfullyUploadedFiles,
            false,
            true
        )

        // Copy metadata from params into uploadInfo (centerId / classId / postId / title / thumbnail)
        uploadInfo.postId = task.params.postId
        uploadInfo.centerId = task.params.centerId
        uploadInfo.classId = task.params.classId
        uploadInfo.title = task.params.uploadInfoTitle

        // Only a FileBase failure supplies a thumbnail path; any other type, or null, leaves it
        // unset.
        if (failedFile is FileBase) {
            uploadInfo.thumbnailPath = failedFile.original_file_path
        }

        uploadInfo.autoDeleteSuccessfullyUploadedFiles = task.params.autoDeleteSuccessfullyUploadedFiles
        uploadInfo.useAlvolo = task.params.useAlvolo

        // Build notification & update notification
        task.params.notificationConfig?.let { notificationConfig ->
            if (notificationConfig.error.message != null) {
                // The notification changes only when a config exists and its error entry has a
                // message.
                task.updateNotification(
                    uploadInfo,
                    notificationConfig.error
                )
            }
        }

        // Broadcast the upload state
        val broadcastData = BroadcastData().also {
            it.status = BroadcastData.Status.CANCELLED
            it.uploadInfo = uploadInfo
        }
        task.getService().sendBroadcast(broadcastData.toIntent(UploadService.actionBroadcast))

        // Dependencies are looked up through Hilt entry points on the application context each
        // time this runs.
        val uploadDataUseCase = EntryPointAccessors.fromApplication(
            task.getService().applicationContext,
            AppComponent::class.java
        ).uploadDataUseCase
        val roleInfoRepository = EntryPoints.get(
            task.getService().applicationContext,
            AccessorComponent::class.java
        ).getRoleInfoRepository()
        uploadDataUseCase.updateUploadData(task, uploadInfo, (roleInfoRepository as MyRoleRepositoryImpl).role.id, roleInfoRepository.role.roleNo)

        // This is reported only after the snapshot is saved, so the service learns of completion
        // last.
        task.getService().taskCompleted(task.params.uuid)
    }

    private companion object {
        fun buildCancelLogMessage(task: UploadTask, exception: ServerResponse): String =
            "Broadcasting cancel for upload with ID: ${task.params.uuid}. ${exception.errorMessage}"
    }
}
