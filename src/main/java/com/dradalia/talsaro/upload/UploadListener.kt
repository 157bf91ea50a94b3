package com.dradalia.talsaro.upload

import android.content.Context

/**
 * Receives the status events of an upload, as [UploadBroadcastReceiver] reads them from the
 * service's broadcasts.
 */
interface UploadListener {
    fun onProgress(context: Context, uploadInfo: UploadInfo)

    fun onError(context: Context, uploadInfo: UploadInfo, response: ServerResponse?)

    fun onCompleted(context: Context, uploadInfo: UploadInfo, response: ServerResponse?)

    fun onCancelled(context: Context, uploadInfo: UploadInfo)

    fun onStart(context: Context, uploadInfo: UploadInfo)
}
