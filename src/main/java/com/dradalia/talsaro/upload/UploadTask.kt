package com.dradalia.talsaro.upload

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.talsaro.platform.service.NotificationChannelManager
import dagger.hilt.android.EntryPointAccessors
import entrypoint.HapticEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import java.io.IOException

/**
 * One upload as [UploadService] runs it: its parameters, its progress counters, its notification
 * and the status broadcasts. The same type marks a running upload of a board in
 * [UploadService.uploadingList] (task id, uuid, center and class), which the lists read to show
 * the rows still being uploaded.
 */
open class UploadTask() : Runnable {

    var uuid: String = ""
    var task_id: Int = 0
    var center_id: Long = 0
    var class_id: Long = 0

    /** An entry of [UploadService.uploadingList]. */
    constructor(taskId: Int, uuid: String?, centerId: Long, classId: Long) : this() {
        this.task_id = taskId
        this.uuid = uuid ?: ""
        this.center_id = centerId
        this.class_id = classId
    }

    protected val TAG: String = javaClass.simpleName

    var params: UploadTaskParameters = UploadTaskParameters()
    private var service: UploadService? = null

    val context: Context
        get() = getService()

    var startTime: Long = 0
    var totalFileCount: Int = 0
    var totalFileSize: Long = 0
    var currentFileIndex: Int = 0
    /** What the progress counts: bytes, or files for the kage steps. */
    var totalBytes: Long = 0
    var uploadedBytes: Long = 0
    val successfullyUploadedFiles = ArrayList<String>()
    var lastErrorBroadcastMillis: Long = 0
    var notificationChannelUtil: NotificationChannelManager? = null

    /** Cleared by [cancel]; the upload steps check it before going on. */
    @Volatile
    var shouldContinue: Boolean = true
        private set

    private var succeeded = false

    protected val notificationId: Int
        get() = params.uuid.hashCode()

    fun getService(): UploadService = service ?: throw IllegalStateException("task not initialized")

    /** Reads the task's parameters from the intent the service received. */
    @Throws(IOException::class)
    open fun init(service: UploadService, intent: Intent) {
        this.service = service
        params = intent.getParcelableExtra("taskParameters")
            ?: throw IOException("Missing task parameters")
        uuid = params.uuid
        task_id = params.taskId
        center_id = params.centerId
        class_id = params.classId
    }

    override fun run() {
        startTime = System.currentTimeMillis()
        val uploadInfo = snapshot()
        BroadcastData().also {
            it.status = BroadcastData.Status.START
            it.uploadInfo = uploadInfo
            getService().sendBroadcast(it.toIntent(UploadService.actionBroadcast))
        }
        try {
            upload()
        } catch (exc: Exception) {
            LazyLogFacade.e(TAG, exc) { "upload failed: ${exc.message}" }
            broadcastError(null, ServerResponse(0, exc.javaClass.simpleName, exc.message))
        }
    }

    /** The upload itself; it ends by one of the broadcast methods. */
    @Throws(Exception::class)
    protected open fun upload() {
    }

    /** Stops the upload at its next step. */
    fun cancel() {
        shouldContinue = false
    }

    /** Called once the upload has succeeded; removes the files the task no longer needs. */
    fun markSucceeded() {
        if (succeeded) return
        succeeded = true
        deleteUploadedFilesAfterUpload()
    }

    protected open fun deleteUploadedFilesAfterUpload() {
    }

    fun snapshot(): UploadInfo {
        val info = UploadInfo(
            params.uuid,
            startTime,
            totalFileCount,
            totalFileSize,
            currentFileIndex,
            successfullyUploadedFiles
        )
        info.postId = params.postId
        info.centerId = params.centerId
        info.classId = params.classId
        info.taskId = params.taskId
        info.title = params.uploadInfoTitle
        info.autoDeleteSuccessfullyUploadedFiles = params.autoDeleteSuccessfullyUploadedFiles
        info.useAlvolo = params.useAlvolo
        info.totalBytes = totalBytes
        info.uploadedBytes = uploadedBytes
        return info
    }

    fun broadcastCompleted(response: ServerResponse) {
        launchBroadcast(UploadTaskBroadcastCompletedClosure(response, this))
    }

    fun broadcastError(failedFile: com.talsaro.data.model.common.FileBase?, response: ServerResponse) {
        launchBroadcast(UploadTaskBroadcastErrorClosure(this, response, failedFile))
    }

    fun broadcastCancelled(failedFile: Any?, response: ServerResponse) {
        launchBroadcast(UploadTaskBroadcastCancelClosure(this, failedFile, response))
    }

    private fun launchBroadcast(block: suspend (CoroutineScope) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch(block = block)
    }

    /** Shows the upload's notification in the given status; the progress one carries a bar. */
    fun updateNotification(uploadInfo: UploadInfo, statusConfig: UploadNotificationStatusConfig) {
        val service = this.service ?: return
        val notification = buildNotification(uploadInfo, statusConfig, false)
        try {
            NotificationManagerCompat.from(service).notify(notificationId, notification)
        } catch (exc: SecurityException) {
            LazyLogFacade.w(TAG, exc) { "notification not allowed" }
        }
    }

    /** The service runs in the foreground with the first running upload's progress notification. */
    internal fun startForegroundIfFirst() {
        val config = params.notificationConfig ?: return
        val notification = buildNotification(snapshot(), config.progress, true)
        try {
            getService().holdForeground(params.uuid, notificationId, notification)
        } catch (exc: RuntimeException) {
            LazyLogFacade.w(TAG, exc) { "startForeground failed" }
        }
    }

    protected fun buildNotification(
        uploadInfo: UploadInfo,
        statusConfig: UploadNotificationStatusConfig,
        inProgress: Boolean
    ): Notification {
        val service = getService()
        val channelId = (notificationChannelUtil ?: EntryPointAccessors.fromApplication(
            service.applicationContext, HapticEntryPoint::class.java
        ).getNotificationChannelUtil()).getLoadingChannelId()
        val builder = NotificationCompat.Builder(service, channelId)
            .setContentTitle(statusConfig.title)
            .setContentText(statusConfig.message)
            .setSmallIcon(statusConfig.iconResourceID)
            .setContentIntent(statusConfig.clickIntent)
            .setOngoing(inProgress)
            .setAutoCancel(!inProgress && statusConfig.clearOnAction)
            .setOnlyAlertOnce(true)
        if (statusConfig.iconColorResourceID != 0) builder.setColor(statusConfig.iconColorResourceID)
        if (inProgress) {
            val max = if (uploadInfo.totalBytes > 0) 100 else 0
            val percent = if (uploadInfo.totalBytes > 0) (uploadInfo.uploadedBytes * 100 / uploadInfo.totalBytes).toInt() else 0
            builder.setProgress(max, percent, max == 0)
        }
        statusConfig.actions.forEach { builder.addAction(it.toAction()) }
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun logTag(): String = "UploadTask"
    }
}
