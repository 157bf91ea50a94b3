package com.dradalia.talsaro.upload

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.content.ContextCompat
import logging.LazyLogFacade
import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.function.Consumer

/**
 * Runs the upload tasks that [UploadTask2.startUploadService] hands it: builds the task class the
 * intent names, runs it on a small thread pool, and stops itself when no task has arrived for
 * [IDLE_TIMEOUT_MILLIS] after the last one ended. The static side (task maps, idle timer,
 * bitmap cache) is shared with [UploadManager2].
 */
class UploadService : Service() {

    private var executor: ExecutorService? = null
    private val cancelReceiver = CancelUploadActionProvider.CancelReceiver()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        LazyLogFacade.info(TAG, MessageSupplier(15))
        executor = ThreadPoolExecutor(
            uploadPoolSize, uploadPoolSize, 5, TimeUnit.SECONDS, LinkedBlockingQueue()
        ).apply { allowCoreThreadTimeOut(true) }
        if (mMemoryCache == null) {
            // A sixth of the memory the VM may use, in kilobytes as BitmapLruCache counts it.
            mMemoryCache = BitmapLruCache((Runtime.getRuntime().maxMemory() / 1024 / 6).toInt())
        }
        ContextCompat.registerReceiver(
            this,
            cancelReceiver,
            IntentFilter(CancelUploadActionProvider.ACTION_CANCEL_UPLOAD),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null || UploadManager2.getActionUpload() != intent.action) {
            return shutdownIfThereArentAnyActiveTasks()
        }
        UploadManager2.clearIdleTimer()
        val task = getTask(intent) ?: return shutdownIfThereArentAnyActiveTasks()
        uploadTasksMap[task.params.uuid] = task
        task.startForegroundIfFirst()
        executor?.execute(task)
        return START_STICKY
    }

    /** Builds the task class named in the intent and hands it the intent's parameters. */
    private fun getTask(intent: Intent): ProgressUploadTask? {
        val taskClass = intent.getStringExtra("taskClass") ?: return null
        return try {
            val task = Class.forName(taskClass).getDeclaredConstructor().newInstance() as ProgressUploadTask
            task.init(this, intent)
            task
        } catch (exc: Exception) {
            LazyLogFacade.e(TAG, exc, MessageSupplier(16))
            null
        }
    }

    private fun shutdownIfThereArentAnyActiveTasks(): Int {
        if (uploadTasksMap.isEmpty()) {
            UploadManager2.clearIdleTimer()
            LazyLogFacade.info(TAG, MessageSupplier(20))
            idleTimer = Timer(TAG + "IdleTimer").apply { schedule(StopServiceTask(this@UploadService), IDLE_TIMEOUT_MILLIS) }
            return START_NOT_STICKY
        }
        return START_STICKY
    }

    /** Called by a task once it has ended, whatever the outcome. */
    @Synchronized
    fun taskCompleted(uploadId: String) {
        val task = uploadTasksMap.remove(uploadId)
        if (task != null) {
            uploadingList[task.params.taskId]?.removeAll { it.uuid == uploadId }
        }
        // The next task that shows progress takes over the foreground notification.
        if (foregroundUploadId == uploadId) foregroundUploadId = null
        if (uploadTasksMap.isEmpty()) {
            LazyLogFacade.info(TAG, MessageSupplier(19))
            // Detached, not removed: the last upload's notification now tells its end (done or failed).
            stopForeground(STOP_FOREGROUND_DETACH)
            foregroundUploadId = null
            shutdownIfThereArentAnyActiveTasks()
        }
    }

    /** The first running task's notification keeps the service in the foreground. */
    @Synchronized
    internal fun holdForeground(uploadId: String, notificationId: Int, notification: android.app.Notification): Boolean {
        if (foregroundUploadId == null || foregroundUploadId == uploadId) {
            foregroundUploadId = uploadId
            startForeground(notificationId, notification)
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        UploadManager2.clearIdleTimer()
        try {
            unregisterReceiver(cancelReceiver)
        } catch (ignored: IllegalArgumentException) {
        }
        UploadManager2.stopAllUploads()
        executor?.shutdown()
        executor = null
        LazyLogFacade.info(TAG, MessageSupplier(17))
        stopForeground(STOP_FOREGROUND_REMOVE)
        uploadTasksMap.clear()
        LazyLogFacade.info(TAG, MessageSupplier(18))
    }

    companion object {
        const val TAG = "UploadService"
        const val IDLE_TIMEOUT_MILLIS = 10_000L

        @JvmField
        val uploadTasksMap: MutableMap<String, ProgressUploadTask> = ConcurrentHashMap()

        /** The uploads of each board (task id) that are running, for the lists' shimmer rows. */
        @JvmField
        val uploadingList: HashMap<Int, ArrayList<UploadTask>> = HashMap()

        @JvmStatic
        var idleTimer: Timer? = null

        @JvmStatic
        var mMemoryCache: BitmapLruCache? = null

        @JvmStatic
        var uploadPoolSize: Int = Runtime.getRuntime().availableProcessors()

        @Volatile
        private var foregroundUploadId: String? = null

        val UPLOAD_POOL_SIZE: Int
            get() = uploadPoolSize

        @JvmStatic
        val actionBroadcast: String
            get() = UploadManager2.getActionBroadcast()

        @get:JvmName("taskList")
        val taskList: List<String>
            get() = UploadManager2.getTaskList()

        @JvmStatic
        fun getTaskList(): List<String> = UploadManager2.getTaskList()

        @JvmStatic
        fun getTaskFromUuid(uuid: String): ProgressUploadTask? = UploadManager2.getTaskFromUuid(uuid)

        @JvmStatic
        fun getAllUUID(): Collection<ArrayList<UploadTask>> = UploadManager2.allUUID

        @JvmStatic
        fun getUUIDFromTaskId(taskId: Int): ArrayList<UploadTask>? = UploadManager2.getUUIDFromTaskId(taskId)

        @JvmStatic
        fun setUploadLists(taskId: Int, uuid: String?, centerId: Long, classId: Long) =
            UploadManager2.setUploadLists(taskId, uuid, centerId, classId)

        @JvmStatic
        fun startUploadService(context: Context, intentInitializer: Consumer<Intent>): Boolean =
            UploadManager2.startUploadService(context, intentInitializer)

        @JvmStatic
        fun stopUpload(uploadId: String): Boolean = UploadManager2.stopUpload(uploadId)

        @JvmStatic
        fun stopAllUploads() = UploadManager2.stopAllUploads()
    }
}
