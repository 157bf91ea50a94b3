/*
 * Turns the upload service's status broadcasts into listener calls. register subscribes the
 * receiver to the broadcast action, and onReceive unpacks the BroadcastData extra, drops events
 * that have no upload info or whose upload isTrackedUpload rejects, and then dispatches on the
 * status. Subclasses pick uploads by overriding isTrackedUpload and supply the UploadListener
 * methods, and each register needs a matching unregister on the same context.
 */
package com.dradalia.talsaro.upload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import logging.LazyLogFacade

/**
 * Reads the status broadcasts that the upload tasks send ([UploadService.actionBroadcast]) and
 * hands each event of a tracked upload to the matching [UploadListener] method.
 */
abstract class UploadBroadcastReceiver : BroadcastReceiver(), UploadListener {

    /** Whether events of this upload are handed on; every upload by default. */
    open fun isTrackedUpload(info: UploadInfo?): Boolean = true

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and any other action return before anything is logged.
        if (intent == null || UploadService.actionBroadcast != intent.action) return
        LazyLogFacade.verbose(UploadService.TAG, MessageSupplier(24))
        if (context == null) {
            LazyLogFacade.verbose(UploadService.TAG, MessageSupplier(25))
            return
        }
        // Only this missing-extra case is logged as an error; every other early return is silent
        // or verbose.
        val data: BroadcastData? = intent.getParcelableExtra(BroadcastData.PARAM_BROADCAST_DATA)
        if (data == null) {
            LazyLogFacade.e(UploadService.TAG, MessageSupplier(26))
            return
        }
        val uploadInfo = data.uploadInfo ?: return
        if (!isTrackedUpload(uploadInfo)) return
        when (data.status) {
            BroadcastData.Status.ERROR -> onError(context, uploadInfo, data.serverResponse)
            BroadcastData.Status.COMPLETED -> onCompleted(context, uploadInfo, data.serverResponse)
            BroadcastData.Status.IN_PROGRESS -> onProgress(context, uploadInfo)
            BroadcastData.Status.CANCELLED -> onCancelled(context, uploadInfo)
            BroadcastData.Status.START -> onStart(context, uploadInfo)
            // A null status, which BroadcastData writes to the parcel as -1, is dropped without a
            // callback.
            null -> {}
        }
    }

    fun register(context: Context) {
        // Not exported, so broadcasts from other apps never reach it.
        ContextCompat.registerReceiver(
            context,
            this,
            IntentFilter(UploadService.actionBroadcast),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    fun unregister(context: Context) {
        // Android throws IllegalArgumentException if this receiver is not currently registered on
        // the context.
        context.unregisterReceiver(this)
    }
}
