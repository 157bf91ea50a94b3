package com.dradalia.talsaro.upload

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import logging.LazyLogFacade
import java.util.ArrayList
import java.util.function.Consumer

/**
 * Public API for uploading files through [UploadService]: starting and stopping the service,
 * looking up and cancelling upload tasks and caching bitmaps.
 */
object UploadManager2 {

    /**
     * Does nothing when no idle timer is set; otherwise cancels it and clears the reference so a
     * later call is a no-op.
     */
    fun clearIdleTimer() {
        if (UploadService.idleTimer != null) {
            LazyLogFacade.i(UploadService.TAG, { "clearIdleTimer" })
            UploadService.idleTimer?.cancel()
            UploadService.idleTimer = null
        }
    }

    fun getActionUpload(): String {
        return "com.classnote.android.release.uploadservice.action.upload"
    }

    /**
     * Keeps the first bitmap stored under a key; a second add with the same key is ignored rather
     * than replacing it.
     */
    fun addBitmapToMemoryCache(key: String?, bitmap: Bitmap) {
        if (getBitmapFromMemCache(key) == null) {
            UploadService.mMemoryCache?.put(key, bitmap)
        }
    }

    fun getActionBroadcast(): String {
        return "com.classnote.android.release.uploadservice.broadcast.status"
    }

    val allUUID: Collection<ArrayList<UploadTask>>
        get() = UploadService.uploadingList.values

    /**
     * A null key always misses, and so does every lookup while the service has no memory cache.
     */
    fun getBitmapFromMemCache(key: String?): Bitmap? {
        return if (key == null) {
            null
        } else UploadService.mMemoryCache?.get(key)
    }

    fun getTaskFromUuid(uuid: String): ProgressUploadTask? {
        return if (UploadService.uploadTasksMap.containsKey(uuid)) {
            UploadService.uploadTasksMap.get(uuid)
        } else null
    }

    /**
     * Returns a fresh list of the registered upload ids, so callers may change it without touching
     * the service map.
     */
    fun getTaskList(): List<String> {
        if (UploadService.uploadTasksMap.isEmpty()) {
            return ArrayList<String>(1)
        }
        val list = ArrayList<String>(UploadService.uploadTasksMap.size)
        list.addAll(UploadService.uploadTasksMap.keys)
        return list
    }

    var UPLOAD_POOL_SIZE: Int
        get() = UploadService.uploadPoolSize
        set(poolSize) {
            UploadService.uploadPoolSize = poolSize
        }

    /**
     * An unknown task id yields a new empty list, never null, and that list is not stored back
     * into the service.
     */
    fun getUUIDFromTaskId(taskId: Int): ArrayList<UploadTask>? {
        return UploadService.uploadingList.getOrDefault(taskId, ArrayList())
    }

    /**
     * Appends to the list for this task id, creating it on first use; repeated calls with the same
     * uuid add duplicate entries.
     */
    fun setUploadLists(taskId: Int, uuid: String?, uploadBounds: Long, totalBounds: Long) {
        val uploadTasks: ArrayList<UploadTask> = UploadService.uploadingList.get(taskId) ?: ArrayList()
        val uploadTask = UploadTask(taskId, uuid, uploadBounds, totalBounds)
        uploadTasks.add(uploadTask)
        UploadService.uploadingList.put(taskId, uploadTasks)
    }

    /**
     * Method to start the upload service.
     *
     * @param context The context to start the service with.
     * @param intentInitializer Fills the service intent with the upload parameters.
     * @return false if the intent could not be prepared or the service could not be started.
     */
    fun startUploadService(context: Context, intentInitializer: Consumer<Intent>): Boolean {
        // Cancels any pending idle shutdown first so the service is not stopped while this new
        // upload is being handed to it.
        clearIdleTimer()

        val intent = Intent(context, UploadService::class.java)
        try {
            // A failing initializer aborts the start, so a half-filled intent never reaches the
            // service.
            intentInitializer.accept(intent)
        } catch (exc: Exception) {
            LazyLogFacade.e(UploadService.TAG, exc, { exc.message })
            return false
        }
        intent.action = getActionUpload()
        // From API 26 a background app must use startForegroundService; a null component name
        // means the service could not be started.
        if (Build.VERSION.SDK_INT >= 26) {
            if (context.startForegroundService(intent) == null) return false
        } else if (context.startService(intent) == null) {
            return false
        }
        return true
    }

    fun stop(context: Context): Boolean {
        return stop(context, false)
    }

    /**
     * Cancels every registered upload task.
     */
    fun stopAllUploads() {
        if (UploadService.uploadTasksMap.isEmpty()) {
            return
        }

        // Iterate over a copy so that a task removing itself on cancel does not break the loop
        for (task in ArrayList(UploadService.uploadTasksMap.values)) {
            task.cancel()
        }
    }

    /**
     * Cancels the upload with the given id.
     *
     * @param uploadId upload id of the upload request to be canceled
     * @return false if no upload with this id is registered
     */
    fun stopUpload(uploadId: String): Boolean {
        val requestToCancel: ProgressUploadTask? = UploadService.uploadTasksMap.get(uploadId)
        if (requestToCancel != null) {
            requestToCancel.cancel()
            return true
        }
        return false
    }

    /**
     * Method to stop the service.
     *
     * Unless [forced] is set, the service is only stopped when no upload task is registered.
     */
    fun stop(context: Context, forced: Boolean): Boolean {
        // A forced stop ignores registered tasks, so uploads still in progress are stopped too.
        if (forced) {
            return context.stopService(Intent(context, UploadService::class.java))
        }
        return if (UploadService.uploadTasksMap.isEmpty()) context.stopService(
            Intent(
                context,
                UploadService::class.java
            )
        ) else {
            false
        }
    }
}
