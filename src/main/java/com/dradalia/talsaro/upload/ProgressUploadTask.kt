package com.dradalia.talsaro.upload

import com.dradalia.talsaro.util.FileUtil
import com.talsaro.data.model.common.FileBase
import logging.LazyLogFacade
import java.io.File

/**
 * An upload made of steps ([uploadNextStep]) whose callbacks report progress through
 * [broadcastProgress] and end the task through [reportResult], [reportUploadError] or
 * [reportFailure].
 */
abstract class ProgressUploadTask : UploadTask() {

    private var progressNotifiedAt: Long = 0

    val postId: Long
        get() = params.postId

    override fun upload() {
        uploadNextStep()
    }

    /** Runs the next step of the upload, or ends it when none is left. */
    abstract fun uploadNextStep()

    fun getLastProgressNotificationTime(): Long = progressNotifiedAt

    /**
     * Broadcasts the progress of the file being sent; the notification is updated at most every
     * 500 ms.
     */
    fun broadcastProgress(file: FileBase?, uploaded: Int, total: Long, message: String? = null) {
        val uploadInfo = snapshot()
        uploadInfo.uploadedBytes = uploaded.toLong()
        uploadInfo.totalBytes = total
        file?.original_file_path?.let { uploadInfo.thumbnailPath = it }
        LazyLogFacade.v(TAG) { "progress $uploaded/$total $message" }
        val now = System.currentTimeMillis()
        if (now >= progressNotifiedAt + 500) {
            progressNotifiedAt = now
            params.notificationConfig?.let { config ->
                if (config.progress.message != null) {
                    val notification = buildNotification(uploadInfo, config.progress, true)
                    if (!getService().holdForeground(params.uuid, notificationId, notification)) {
                        updateNotification(uploadInfo, config.progress)
                    }
                }
            }
        }
        BroadcastData().also {
            it.status = BroadcastData.Status.IN_PROGRESS
            it.uploadInfo = uploadInfo
            getService().sendBroadcast(it.toIntent(UploadService.actionBroadcast))
        }
    }

    /** The server's answer to the upload's last step: completed for 2xx/3xx, an error otherwise. */
    fun reportResult(response: ServerResponse) {
        broadcastCompleted(response)
    }

    /** A file (or the final request) the server refused. */
    fun reportUploadError(failedFile: FileBase?, response: ServerResponse) {
        broadcastError(failedFile, response)
    }

    /** The upload was cancelled before it ended. */
    fun reportFailure(failedFile: FileBase?, response: ServerResponse) {
        broadcastCancelled(failedFile, response)
    }

    fun onVideoCanceled(video: FileBase?, response: ServerResponse) {
        reportFailure(video, response)
    }

    /** Deletes the copy of a medium that the write screen put in the upload folder (type 0 video, 1 image). */
    fun deleteUploadFolderMedia(media: FileBase, type: Int) {
        val path = media.original_file_path ?: return
        if (path.contains(FileUtil.PATH_UPLOAD)) deleteFile(path, type)
    }

    /** Deletes the edited copy of a medium (type 0 video, 1 image). */
    fun deleteEditMedia(type: Int, path: String?) {
        if (path != null) deleteFile(path, type)
    }

    private fun deleteFile(path: String, type: Int) {
        try {
            val file = File(path)
            if (file.exists() && file.delete()) {
                LazyLogFacade.d(TAG) { "deleted ${if (type == 0) "video" else "image"}: $path" }
            }
        } catch (exc: SecurityException) {
            LazyLogFacade.e(TAG, exc) { "failed to delete: $path" }
        }
    }

    companion object {
        @JvmStatic
        fun logTag(): String = "ProgressUploadTask"
    }
}
