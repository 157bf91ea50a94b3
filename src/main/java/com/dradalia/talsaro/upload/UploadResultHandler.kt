/*
 * Adapts a one-argument callback whose meaning is chosen by mode, so one class serves both as a
 * video upload error handler and as a string result forwarder.
 */
package com.dradalia.talsaro.upload

import app.error.KageError
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import logging.LazyLogFacade

/**
 * Mode 0 fails a video upload task with a Kage error; any other mode forwards a string result
 * to a [CompletionCallback].
 */
class UploadResultHandler(private val target: Any?, private val mode: Int) :
    Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
                val kageError: KageError = result as KageError
                LazyLogFacade.d(ProgressUploadTask.logTag(), { kageError.message.toString() })
                // In mode 0 the target must be the FileUploadTask2 and the result a KageError; the
                // error is tracked and reported against the first unsent video.
                val b = target as FileUploadTask2
                UploadErrorTracker.trackFailEvent(b.params.taskId, 2)
                b.reportUploadError(
                    b.notSentVideoList.firstOrNull(),
                    ServerResponse(4100, null, kageError.message)
                )
            }
            else -> {
                val key: String? = result as String?
                val callback = target as CompletionCallback?
                callback?.onCompleted(key)
            }
        }
    }
}
