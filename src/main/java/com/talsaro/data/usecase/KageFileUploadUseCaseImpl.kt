/*
 * Uploads a list of files as multipart requests through the repository, reporting each file's
 * result and a final outcome through callbacks. invoke loads the list into a queue, sets the
 * counts and callbacks, and calls send, which starts up to maxConcurrency calls to sendTask. Each
 * sendTask takes the next file, claims an index under a lock, and passes the result to success,
 * HTTP-error and exception handlers. updateStatus records a result and either starts another
 * sendTask or, once every index has reported, calls onComplete.
 */
package com.talsaro.data.usecase

import app.error.KageError
import app.url.UrlBuilder
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.kage.KageFileDto
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.suspendOnError
import com.talsaro.data.network.retrofit.suspendOnException
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.FileUploadRepository
import logging.LazyLogFacade
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.LinkedBlockingQueue

class KageFileUploadUseCaseImpl(
    private val kageRepository: FileUploadRepository,
) : FileListUploadUseCase {

    /**
     * The next index to hand out; sendTask reads and increments it inside synchronized(this), and
     * send resets it to zero.
     */
    @Volatile private var sentCount: Int = 0
    private var totalCount: Int = 0
    private lateinit var targetQueue: LinkedBlockingQueue<FileInfo>
    /**
     * Results are keyed by the index from sendTask, so a second report for the same index replaces
     * the first instead of raising the count.
     */
    private lateinit var targetStatus: HashMap<Int, FileInfo>
    private var maxConcurrency: Int = 0
    /**
     * Holds the latest reported failure, and later successes do not clear it, so onComplete
     * receives an error if any file failed.
     */
    private var lastError: KageError? = null
    private var onFileUpdated: ((FileInfo) -> Unit)? = null
    private var onFinished: ((KageError?) -> Unit)? = null

    /**
     * Starts no more tasks than there are files: with 16 slots and 3 files, sendTask is called
     * three times. An empty list finishes at once with a null error.
     */
    private suspend fun send(): Boolean {
        sentCount = 0
        targetStatus.clear()
        if (totalCount <= 0) {
            onFinished?.invoke(null)
            return true
        }
        for (i in 0 until maxConcurrency) {
            if (i < totalCount)
                sendTask()
        }
        return true
    }

    /**
     * If the queue is empty, targetIndex stays -1 and the method returns without doing anything.
     */
    private suspend fun sendTask() {
        var targetIndex = -1
        var target: FileInfo? = null
        if (!targetQueue.isEmpty()) {
            target = targetQueue.poll()

            // The lock makes reading and incrementing sentCount one step, so no two tasks claim
            // the same index.
            synchronized(this) {
                targetIndex = sentCount
                sentCount++
            }
        }
        if (targetIndex > -1) {
            if (target == null) {
                // updateStatus ignores a null target, so this index is neither stored nor counted.
                updateStatus(targetIndex, null, KageError(0, "FileInfo is null"))
                return
            }
            val file = target.file
            if (file == null) {
                updateStatus(targetIndex, target, KageError(0, "FileInfo.file is null"))
                return
            }
            // The file is streamed as the file_1 part, with its name URL-encoded as UTF-8, and a
            // plain-text part carries the fixed value talsaro.
            val fileRequestBody = file.asRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData(
                    name = "file_1",
                    filename = UrlBuilder.encodeUrlUtf8(file.name),
                    body = fileRequestBody,
                )
            val foldDestPart = "talsaro".toRequestBody("text/plain".toMediaTypeOrNull())
            // Each handler receives this instance, the claimed index and the file; the success
            // value is cast to ApiSuccess of KageFileDto first.
            kageRepository.createFileUpload(
                    filePart,
                    foldDestPart,
                ).suspendOnSuccess {
                    LazyLogFacade.v(
                            tag = TAG,
                        ) { "sending file=${target}" }
                    @Suppress("UNCHECKED_CAST")
                    FileUploadSendTaskSuccess(this, targetIndex, target)(it as ApiSuccess<KageFileDto>)
                }.suspendOnError(FileUploadSendTaskHttpError(this, targetIndex, target))
                .suspendOnException(FileUploadSendTaskException(this, targetIndex, target))
        }
    }

    /**
     * With totalCount 3, the first two distinct reports each start another sendTask, and the third
     * brings targetStatus to size 3 and calls onFinished with lastError. A null target does
     * nothing.
     */
    internal suspend fun updateStatus(
        targetIndex: Int,
        target: FileInfo?,
        error: KageError?,
    ) {
        target?.let {
            targetStatus[targetIndex] = it
            error?.let { errorBody ->
                it.isUploadFail = true
                lastError = errorBody
            }

            val count = targetStatus.size
            LazyLogFacade.v(
                    tag = TAG,
                ) { "updateStatus.targetIndex=$targetIndex, targetStatus.size=$count, totalCount=$totalCount" }
            onFileUpdated?.let { callback ->
                LazyLogFacade.v(
                        tag = TAG,
                    ) { "updateStatus.file=${it.file}" }
                callback(it)
            }
            // Start the next queued upload until every file has reported a status
            if (count < totalCount) {
                sendTask()
            } else {
                onFinished?.invoke(lastError)
            }
        }
    }

    override suspend operator fun invoke(
        list: ArrayList<FileInfo>,
        onFileUpdated: (FileInfo) -> Unit,
        onComplete: (KageError?) -> Unit,
    ) {
        totalCount = list.size
        targetQueue = LinkedBlockingQueue(list)
        targetStatus = HashMap()
        // Caps how many uploads send starts: 8 reported processors give 16.
        maxConcurrency =
            Runtime
                .getRuntime()
                .availableProcessors() * 2
        this.onFileUpdated = onFileUpdated
        this.onFinished = onComplete
        send()
    }

    companion object {

        private const val TAG = "FileSendTask"
    }
}
