/*
 * Forwards upload completion and error broadcasts to whatever listener UploadManager currently
 * holds, logging each one; with no listener registered the events are only logged.
 */
package com.dradalia.talsaro.upload

import android.content.Context
import logging.LazyLogFacade

class UploadStatusReceiver : NoOpUploadListener() {
    override fun onCompleted(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?) {
        LazyLogFacade.v("UploadServiceReceiverManager") { "UploadSingleStatusDelegate.onCompleted" }
        UploadManager.listener?.onCompleted(uploadInfo)
    }

    override fun onError(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?) {
        LazyLogFacade.v("UploadServiceReceiverManager") { "UploadSingleStatusDelegate.onError" }
        UploadManager.listener?.onError(context, uploadInfo, serverResponse)
        // The base error handling runs after the listener has been notified; onCompleted does not
        // call its base method.
        super.onError(context, uploadInfo, serverResponse)
    }
}
