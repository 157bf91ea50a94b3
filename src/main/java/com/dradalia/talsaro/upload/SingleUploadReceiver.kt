/*
 * Forwards upload events to a delegate listener and logs each one first. Each callback passes a
 * different number to UploadStatusLogMessage. The receiver keeps its own list of upload ids, and
 * isTrackedUpload answers true only for ids registered through addUploadId. Callers must register
 * an id before its events can count as tracked.
 */
package com.dradalia.talsaro.upload

import android.content.Context
import logging.LazyLogFacade
import util.StringHelper

class SingleUploadReceiver(
    private val delegate: UploadListener
) : UploadBroadcastReceiver() {
    /**
     * Ids are only ever added, never removed, and the list may hold duplicates.
     */
    private val uploadIds = ArrayList<String>()

    /**
     * Returns whether the upload's id was registered with this receiver.
     */
    override fun isTrackedUpload(info: UploadInfo?): Boolean {
        // A null info is never tracked; for any other info, its uploadId must match an id added
        // earlier.
        return info != null && uploadIds.contains(info.uploadId)
    }

    override fun onCancelled(context: Context, uploadInfo: UploadInfo) {
        // Each callback logs first and then hands the same arguments on to the delegate unchanged.
        LazyLogFacade.verbose("UploadServiceSingleBroadcastReceiver", UploadStatusLogMessage(0))
        delegate.onCancelled(context, uploadInfo)
    }

    override fun onCompleted(context: Context, uploadInfo: UploadInfo, response: ServerResponse?) {
        LazyLogFacade.verbose("UploadServiceSingleBroadcastReceiver", UploadStatusLogMessage(2))
        delegate.onCompleted(context, uploadInfo, response)
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, response: ServerResponse?) {
        LazyLogFacade.verbose("UploadServiceSingleBroadcastReceiver", UploadStatusLogMessage(3))
        delegate.onError(context, uploadInfo, response)
    }

    override fun onProgress(context: Context, uploadInfo: UploadInfo) {
        LazyLogFacade.verbose("UploadServiceSingleBroadcastReceiver", UploadStatusLogMessage(4))
        delegate.onProgress(context, uploadInfo)
    }

    override fun onStart(context: Context, uploadInfo: UploadInfo) {
        LazyLogFacade.verbose("UploadServiceSingleBroadcastReceiver", UploadStatusLogMessage(1))
        delegate.onStart(context, uploadInfo)
    }

    fun addUploadId(uploadId: String) {
        uploadIds.add(uploadId)
    }

    fun addUploadId(uploadTask: UploadTask?) {
        // A null task is skipped, and so is a task whose uuid StringHelper.isNotNull rejects.
        if (uploadTask != null && StringHelper.isNotNull(uploadTask.uuid)) addUploadId(uploadTask.uuid)
    }
}
