/*
 * Drives the image phase of a FileUploadTask2 upload on the image lists. Completed images are
 * collected, failures are retried with the task's useAlvolo flag, and success sorts by sequence
 * and calls uploadNextStep. When retries run out, the failure is tracked with UploadErrorTracker
 * before error 4100 is reported.
 */
package com.dradalia.talsaro.upload

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade
import java.util.Comparator

class ImageUploadListener(private val uploader: FileUploadTask2) :
    UploadCallback<ArrayList<ImageInfo>, ImageInfo> {
    /**
     * The counter is incremented before the comparison with DEFAULT_MAX_RETRY (3), so a starting
     * value of 3 or more reports the first failure without retrying.
     */
    private var retryCount: Int = uploader.params.getMaxRetries()

    override fun success(result: ArrayList<ImageInfo>) {
        val b = uploader
        try {
            b.uploadedImages.sortWith(Comparator.comparingInt<ImageInfo> { it.sequence })
            LazyLogFacade.d(ProgressUploadTask.logTag(), { "Images uploaded & sorted by sequence:" })
            for (info in b.uploadedImages) {
                LazyLogFacade.v(ProgressUploadTask.logTag(), { "  -> " + info })
            }
            LazyLogFacade.v(ProgressUploadTask.logTag(), { "#############################" })
            b.uploadNextStep()
        } catch (exc: Exception) {
            LazyLogFacade.e(ProgressUploadTask.logTag(), exc, { exc.message })
            exc.printStackTrace()
            b.reportUploadError(
                b.notSentImageList.firstOrNull(),
                ServerResponse(4100, null, exc.message)
            )
        }
    }

    override fun fail(e: KageException) {
        LazyLogFacade.i(ProgressUploadTask.logTag(), e, { "onFail: " + e.message })
        val b = uploader
        val images = b.notSentImageList
        if (++retryCount < DEFAULT_MAX_RETRY) {
            b.uploadImageToKage(images, this, b.params.useAlvolo)
            return
        }
        // Tracking happens only on the final failure, not on each retry.
        UploadErrorTracker.trackFailEvent(b.params.taskId, 2)
        b.reportUploadError(
            images.firstOrNull(),
            ServerResponse(4100, null, e.message)
        )
    }

    override fun onProgressUpdate(
        info: ImageInfo?,
        isComplete: Boolean
    ) {
        val b = uploader
        // Once the task should stop, the update is not recorded and the cancellation is reported
        // as an error carrying the localized canceled message.
        if (!b.shouldContinue) {
            b.reportUploadError(
                b.notSentImageList.firstOrNull(),
                ServerResponse(
                    4100,
                    null,
                    b.context.applicationContext.getString(StringResourceIds.canceled)
                )
            )
            return
        }
        if (isComplete && info != null) {
            b.uploadedImages.add(info)
        }
        val total = b.fileParams.images.size.toLong()
        b.totalBytes = total
        b.uploadedBytes = b.uploadedImages.size.toLong()
        uploader.broadcastProgress(
            info,
            uploader.uploadedImages.size,
            total
        )
    }
}
