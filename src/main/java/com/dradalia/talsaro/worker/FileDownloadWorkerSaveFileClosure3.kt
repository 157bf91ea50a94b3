/*
 * Copies a download response body into a file as a suspend block run with a coroutine scope,
 * reporting percentage progress through the worker. When an expected checksum is given, it also
 * compares that value with a SHA-256 digest built from the same chunks as they are written. The
 * result goes into the shared AtomicReference. It is true when the save passes or skips the check,
 * and false after a mismatch or any exception, in which case the file is deleted.
 */
package com.dradalia.talsaro.worker

import androidx.work.workDataOf
import com.talsaro.common.ext.toHexString
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.atomic.AtomicReference

internal class FileDownloadWorkerSaveFileClosure3(
    private val isSuccess: AtomicReference<Boolean?>,
    private val checkSum: String?,
    private val body: ResponseBody,
    private val file: File,
    private val worker: FileDownloadWorker
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var success = false
        try {
            success = saveWithChecksum()
        } catch (e: Exception) {
            // Any exception, including a failed write or coroutine cancellation raised by
            // setProgress, is logged and swallowed here, and the partial file is removed.
            LazyLogFacade.e("FileDownloadWorker", e) { describeSaveFailure(e) }
            file.delete()
            success = false
        }
        isSuccess.set(success)
    }

    private suspend fun saveWithChecksum(): Boolean {
        // Without an expected checksum no digest is built, and if createDigest returns null the
        // check is skipped, so the save still reports true.
        val digest = if (checkSum != null) {
            createDigest()
        } else null
        body.byteStream().use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                val totalBytes = body.contentLength()
                val buffer = ByteArray(1024)
                var bytesCopied = 0L
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                    bytesCopied += bytesRead
                    digest?.update(buffer, 0, bytesRead)
                    // Progress is only reported when the total size is known
                    if (totalBytes > 0) {
                        // For example, 512 of 2048 bytes gives 100*512/2048 = 25. Multiplying
                        // first keeps integer division from dropping the result to 0.
                        val progress = 100 * bytesCopied / totalBytes
                        val outputData = workDataOf("PROGRESS" to progress.toInt())
                        worker.setProgress(outputData)
                    }
                }
                outputStream.flush()
            }
        }

        if (digest != null) {
            val newFileCheckSum = digest.digest().toHexString()
            // This is an exact string match, so the expected value must use the same hex form that
            // toHexString produces.
            return if (checkSum != newFileCheckSum) {
                LazyLogFacade.w("FileDownloadWorker") { checksumFailedMessage(checkSum, newFileCheckSum) }
                file.delete()
                false
            } else {
                LazyLogFacade.i("FileDownloadWorker") { checksumSuccessMessage() }
                true
            }
        }

        LazyLogFacade.i("FileDownloadWorker") { noChecksumMessage() }
        return true
    }

    private fun createDigest(): MessageDigest? =
        try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            LazyLogFacade.e("FileDownloadWorker", e) { describeNoSuchAlgorithm(e) }
            null
        }

    @Suppress("NOTHING_TO_INLINE")
    private inline fun describeNoSuchAlgorithm(e: NoSuchAlgorithmException): String =
        "NoSuchAlgorithmException: ${e.message}"

    @Suppress("NOTHING_TO_INLINE")
    private inline fun describeSaveFailure(e: Exception): String =
        "Exception during file save: ${e.message}"

    @Suppress("NOTHING_TO_INLINE")
    private inline fun checksumFailedMessage(
        checkSum: String?,
        newCheckSum: String
    ): String = "Checksum failed - checkSum: $checkSum / newFileCheckSum: $newCheckSum"

    @Suppress("NOTHING_TO_INLINE")
    private inline fun checksumSuccessMessage(): String = "Checksum success"

    @Suppress("NOTHING_TO_INLINE")
    private inline fun noChecksumMessage(): String = "no checksum"
}
