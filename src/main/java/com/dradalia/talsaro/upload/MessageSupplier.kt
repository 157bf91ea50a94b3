/*
 * Maps a numeric message id to a log value each time it is invoked; as a Function0 it can be
 * passed where a lazily built message is expected.
 */
package com.dradalia.talsaro.upload

import java.util.Locale

class MessageSupplier(val messageId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Most ids return fixed strings. Id 15 formats the service startup message. Id 27 returns
        // a new SingleUploadReceiver rather than a string. Any id not listed, including ones above 28,
        // falls through to the onError text.
        return when (messageId) {
            0 -> "callback.onSuccess"
            1 -> "callback.onFailure"
            2 -> "onSuccess"
            3 -> "file_upload.success sequence list"
            4 -> "file_upload.success sequence list - done"
            5 -> "image_upload.success sequence list"
            6 -> "image_upload.success sequence list - done"
            7 -> "onCreate()"
            8 -> "deleteData.observe, changed item"
            9 -> "deleteData.observe, item has Images"
            10 -> "onCancel()"
            11 -> "init - created"
            12 -> "onCleared()"
            13 -> "null or empty upload ID. Generating it"
            14 -> "setting provided upload ID"
            // The text is built on each call with the default locale, for example pool size 3
            // gives "upload pool size 3, 5s idle thread keep alive time"; the keep-alive and
            // "enabled" are fixed.
            15 -> String.format(
                Locale.getDefault(),
                " Starting Service with namespace %s,upload pool size %d, %ds idle thread keep alive time Foreground execution is %s",
                "com.classnote.android.release",
                UploadService.UPLOAD_POOL_SIZE,
                5,
                "enabled",
            )
            16 -> "error while instantiating new task"
            17 -> "stopping foreground execution"
            18 -> "UploadService destroyed"
            19 -> "All tasks completed, stopping foreground execution"
            20 -> "Service will be shut down in10000 ms if no new tasks are received"
            21 -> "clearing dile timer"
            22 -> "Service is about to be stopped because idle timeout of 10000ms has been reached"
            23 -> "called, stopSelf()"
            // UploadService.actionBroadcast is read when invoke runs, so the message reflects its
            // current value.
            24 -> "onReceive, action:" + UploadService.actionBroadcast
            25 -> "onReceive, context is NULL"
            26 -> "Missing intent parameter: broadcastData"
            // Each invocation builds a new receiver, separate from the single lazy instance held
            // by UploadManager.
            27 -> SingleUploadReceiver(UploadStatusReceiver())
            28 -> "UploadSingleStatusDelegate.onCompleted"
            else -> "UploadSingleStatusDelegate.onError"
        }
    }
}
