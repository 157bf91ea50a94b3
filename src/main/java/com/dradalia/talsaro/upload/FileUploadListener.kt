/*
 * Drives the file phase of a FileUploadTask2 upload. Progress callbacks collect finished files
 * into the task, and failures retry the unsent files until the counter reaches DEFAULT_MAX_RETRY.
 * Success sorts the collected files and moves the task to its next step. Cancellation and any
 * exception in success are reported as error 4100 against the first unsent file.
 */
package com.dradalia.talsaro.upload

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.StringResourceIds
import logging.LazyLogFacade
import java.util.Comparator

class FileUploadListener(private val uploader: FileUploadTask2) :
    UploadCallback<ArrayList<FileInfo>, FileInfo> {
    /**
     * Starts from the configured max retries and counts upward; with 0 configured, the first two
     * failures retry (counter 1 and 2) and the third reports the error.
     */
    private var retryCount: Int = uploader.params.getMaxRetries()

    override fun success(result: ArrayList<FileInfo>) {
        val b = uploader
        try {
            // Sorting by sequence restores sequence order whatever order the progress callbacks
            // added the files in.
            b.uploadedFiles.sortWith(Comparator.comparingInt<FileInfo> { it.sequence })
            LazyLogFacade.d(ProgressUploadTask.logTag(), { "Files uploaded & sorted by sequence:" })
            for (info in b.uploadedFiles) {
                LazyLogFacade.v(ProgressUploadTask.logTag(), { "  -> " + info })
            }
            LazyLogFacade.v(ProgressUploadTask.logTag(), { "#############################" })
            b.uploadNextStep()
        } catch (exc: Exception) {
            LazyLogFacade.e(ProgressUploadTask.logTag(), exc, { exc.message })
            exc.printStackTrace()
            b.reportUploadError(
                b.notSentFileList.firstOrNull(),
                ServerResponse(4100, null, exc.message)
            )
        }
    }

    override fun fail(e: KageException) {
        val b = uploader
        val files = b.notSentFileList
        if (++retryCount < DEFAULT_MAX_RETRY) {
            b.uploadFileToKage(files, this)
            return
        }
        b.reportUploadError(
            b.notSentFileList.firstOrNull(),
            ServerResponse(4100, null, e.message)
        )
    }

    override fun onProgressUpdate(
        info: FileInfo?,
        isComplete: Boolean
    ) {
        val b = uploader
        if (!b.shouldContinue) {
            b.reportUploadError(
                b.notSentFileList.firstOrNull(),
                ServerResponse(
                    4100,
                    null,
                    b.context.applicationContext.getString(StringResourceIds.canceled)
                )
            )
            return
        }
        if (isComplete && info != null) {
            b.uploadedFiles.add(info)
        }
        // totalBytes and uploadedBytes hold file counts here, not bytes: with 5 files and 2 done
        // they become 5 and 2.
        val total = b.fileParams.files.size.toLong()
        b.totalBytes = total
        b.uploadedBytes = b.uploadedFiles.size.toLong()
        uploader.broadcastProgress(
            info,
            uploader.uploadedFiles.size,
            total
        )
    }
}
