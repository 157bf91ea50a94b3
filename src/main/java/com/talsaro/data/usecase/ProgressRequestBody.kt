package com.talsaro.data.usecase

import logging.LazyLogFacade
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile

class ProgressRequestBody(
    private val file: File,
    private var offset: Long,
    private val progressListener: ((bytesRead: Long) -> Unit)? = null
) : RequestBody() {
    companion object {
        /**
         * Uploads go in chunks of at most 2 MiB (2048 * 1024 = 2,097,152 bytes).
         */
        const val BUFFER_SIZE = 2048 * 1024
    }

    override fun contentLength(): Long {
        // For a 5 MiB file at offset 4 MiB, rest is 1 MiB, so that chunk is 1,048,576 bytes.
        val rest = file.length() - offset
        return if (rest > BUFFER_SIZE) {
            BUFFER_SIZE.toLong()
        } else {
            rest
        }
    }

    override fun contentType(): MediaType? {
        return "application/x-www-form-urlencoded".toMediaTypeOrNull()
    }

    /**
     * Advancing the offset selects the next chunk. contentLength follows it.
     */
    fun setCurrentOffset(currentOffset: Long) {
        offset = currentOffset
    }

    override fun writeTo(sink: BufferedSink) {
        val ra = RandomAccessFile(file, "r")
        val buffer = ByteArray(BUFFER_SIZE)
        try {
            ra.seek(offset)
            ra.read(buffer)
            // The listener receives the chunk's start offset, not the bytes written after it.
            progressListener?.invoke(offset)
            // Only contentLength bytes are written, so bytes left in the buffer beyond this
            // chunk are not sent.
            sink.write(buffer, 0, contentLength().toInt())
        } catch (e: Exception) {
            // Errors are logged and rethrown as an IOException, which OkHttp reports as a failed
            // call.
            LazyLogFacade.e("ProgressRequestBody", e) { e.toString() }
            throw e as? IOException ?: IOException(e)
        } finally {
            ra.close()
        }
    }
}
