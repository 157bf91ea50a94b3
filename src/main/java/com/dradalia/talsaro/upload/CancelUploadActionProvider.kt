package com.dradalia.talsaro.upload

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * The cancel button of an upload notification: a broadcast to the running [UploadService], which
 * stops the upload it names.
 */
object CancelUploadActionProvider {
    const val ACTION_CANCEL_UPLOAD = "com.classnote.android.release.uploadservice.action.cancel"
    const val PARAM_UPLOAD_ID = "uploadId"

    fun getCancelUploadAction(context: Context, requestCode: Int, uploadId: String?): PendingIntent {
        val intent = Intent(ACTION_CANCEL_UPLOAD)
            .setPackage(context.packageName)
            .putExtra(PARAM_UPLOAD_ID, uploadId)
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /** Registered by the service while it runs. */
    class CancelReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action != ACTION_CANCEL_UPLOAD) return
            intent.getStringExtra(PARAM_UPLOAD_ID)?.let { UploadService.stopUpload(it) }
        }
    }
}
