/*
 * Reports an upload failure at most once per 500 ms per task; a call arriving sooner returns with
 * no log, notification, broadcast, storage update or completion notice. Otherwise it records the
 * time and builds an UploadInfo snapshot. The snapshot carries the task's metadata, the server
 * response and a thumbnail chosen from the failed file. It then shows the error notification,
 * sends an ERROR broadcast, saves the snapshot with the current role's id and number, and tells
 * the service the task is done.
 */
package com.dradalia.talsaro.upload

import app.di2.AppComponent
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.repository.MyRoleRepositoryImpl
import dagger.hilt.EntryPoints
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import app.di.AppComponent as AccessorComponent
import app.url.UrlBuilder

/**
 * Broadcasts an error upload event with 500 ms throttle.
 */
internal class UploadTaskBroadcastErrorClosure(
    private val task: UploadTask,
    private val exception: ServerResponse,
    private val failedFile: FileBase?
) : suspend (CoroutineScope) -> Unit {

    /** Broadcast an `ERROR` event with an [UploadInfo] snapshot, throttled to once every 500 ms. */
    override suspend fun invoke(scope: CoroutineScope) {
        // Throttle duplicate error broadcasts.
        val currentTime = System.currentTimeMillis()
        // With the last broadcast at 10000, a call at 10300 returns here, while one at 10500 or
        // later goes ahead.
        if (currentTime < task.lastErrorBroadcastMillis + 500) return

        LazyLogFacade.i(UploadTask.logTag()) { buildErrorLogMessage(task, exception) }
        // The time is stamped only when the broadcast goes ahead, so throttled calls do not extend
        // the window.
        task.lastErrorBroadcastMillis = currentTime

        val uploadInfo = UploadInfo(
            task.params.uuid,
            task.startTime,
            task.totalFileCount,
            task.totalFileSize,
            task.currentFileIndex - 1,
            task.successfullyUploadedFiles,
            false,
            true
        ).apply {
            postId = task.params.postId
            centerId = task.params.centerId
            classId = task.params.classId
            title = task.params.uploadInfoTitle
            taskId = task.params.taskId
            autoDeleteSuccessfullyUploadedFiles = task.params.autoDeleteSuccessfullyUploadedFiles
            serverResponse = exception
            useAlvolo = task.params.useAlvolo

            failedFile?.let {
                val originalFilePath = it.original_file_path
                // A local file path wins. Otherwise an access key yields a server thumbnail URL
                // for videos and images. Any other file type, or a file with neither path nor key,
                // leaves thumbnailPath as it was.
                when {
                    originalFilePath != null -> {
                        // Prefer the local file path
                        this.thumbnailPath = originalFilePath
                    }
                    // Try access_key if present
                    it.access_key != null -> {
                        when (it) {
                            is VideoInfo -> {
                                thumbnailPath = UrlBuilder.getVideoThumbnailUrl(it.access_key)
                            }
                            is ImageInfo -> {
                                thumbnailPath = UrlBuilder.getImageThumbnailUrl(it.access_key)
                            }
                            else -> {
                                // No-op: leave thumbnailPath unchanged
                            }
                        }
                    }
                }
            }
        }

        // Build notification & update notification
        task.params.notificationConfig?.let { notificationConfig ->
            if (notificationConfig.error.message != null) {
                // The notification is shown only when a config exists and its error entry has a
                // message.
                task.updateNotification(
                    uploadInfo,
                    notificationConfig.error
                )
            }
        }

        // Broadcast the upload state
        val broadcastData = BroadcastData().also {
            it.status = BroadcastData.Status.ERROR
            it.uploadInfo = uploadInfo
            it.serverResponse = exception
        }
        task.getService().sendBroadcast(broadcastData.toIntent(UploadService.actionBroadcast))


        // Looked up through Hilt entry points on the application context on each run.
        val uploadDataUseCase = EntryPointAccessors.fromApplication(
            task.getService().applicationContext,
            AppComponent::class.java
        ).uploadDataUseCase
        val roleInfoRepository = EntryPoints.get(
            task.getService().applicationContext,
            AccessorComponent::class.java
        ).getRoleInfoRepository()
        // The snapshot saved here also carries the server response and task id set above.
        uploadDataUseCase.updateUploadData(task, uploadInfo, (roleInfoRepository as MyRoleRepositoryImpl).role.id, roleInfoRepository.role.roleNo)

        // Sent last, after storage is updated.
        task.getService().taskCompleted(task.params.uuid)
    }

    private companion object {
        fun buildErrorLogMessage(task: UploadTask, exception: ServerResponse): String =
            "Broadcasting error for upload with ID: ${task.params.uuid}. ${exception.errorMessage}"
    }
}
