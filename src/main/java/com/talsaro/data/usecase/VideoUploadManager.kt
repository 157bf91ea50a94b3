/*
 * Uploads a list of videos with a bounded number of concurrent coroutines and reports each result
 * and a final completion. invoke loads the list into a queue with its callbacks and calls
 * sendBatch, which launches the workers. Each worker takes the next video and its index under a
 * lock, and startUpload resumes a saved upload, reports an already uploaded key, or starts a fresh
 * ready-up. reportResult records each outcome, then pulls the next video on the same worker or,
 * once all are recorded, calls the completion callback. The fields set by invoke are shared by all
 * workers, and invoke must run before sendBatch because both collections are lateinit.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.network.retrofit.suspendOnError
import com.talsaro.data.network.retrofit.suspendOnException
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.FileUploadRepository
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import app.error.KageError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import app.talsaro.facade.UploadRepository

class VideoUploadManager(
    internal val kageRepository: FileUploadRepository,
    internal val uploadVideoOnKageUseCase: UploadRepository,
) : VideoUploadInvoker {

    internal val tag = VideoUploadManager::class.java.simpleName

    /**
     * Holds the videos not yet started; workers drain it through sendNext, and poll returns null
     * once it is empty.
     */
    private lateinit var targetQueue: LinkedBlockingQueue<VideoInfo>
    /**
     * Maps each list index to its finished video, and its size is the finished count that decides
     * completion.
     */
    private lateinit var targetStatus: HashMap<Int, VideoInfo>
    private var maxConcurrency: Int = 0

    /**
     * Read and incremented only inside synchronized(this) in sendNext, and reset to 0 by
     * sendBatch.
     */
    @Volatile
    private var nextIndex: Int = 0
    private var totalCount: Int = 0
    /**
     * Overwritten by each failure, so completion receives the most recent error, or null if none
     * was recorded.
     */
    private var lastError: KageError? = null

    var progressCallback: ((Int, String, Long, Long) -> Boolean)? = null
    private var statusCallback: ((Int, VideoInfo, Boolean, String?) -> Unit)? = null
    private var completionCallback: ((KageError?) -> Unit)? = null


    suspend fun sendBatch(): Boolean {
        nextIndex = 0
        targetStatus.clear()
        // An empty list completes at once with no error, and no worker is launched.
        if (totalCount <= 0) {
            completionCallback?.invoke(null)
            return true
        }

        // coroutineScope suspends until every launched worker returns, so sendBatch ends only
        // after its workers have.
        coroutineScope {
            // Launches min(maxConcurrency, totalCount) workers: with 16 slots and 5 videos,
            // indices 0 to 4 launch and 5 to 15 are skipped.
            repeat(maxConcurrency) { index ->
                if (index < totalCount) launch { sendNext() }
            }
        }

        return true
    }

    internal suspend fun sendNext() {
        // The video and its index are taken under one lock, so that with several uploads running
        // each video keeps the index of its place in the list.
        synchronized(this) { targetQueue.poll()?.let { nextIndex++ to it } }?.let { (currentIndex, task) ->
            startUpload(currentIndex, task)
        }
    }

    suspend fun startUpload(index: Int, info: VideoInfo) {
        val file = File(info.original_file_path)
        val accessKey: String? = info?.assignedAccessKey
        val offset: Long = info?.uploadingOffset?.takeIf { it > 0 } ?: 0L

        // Only a video that has both a key and a positive saved offset is resumed; every other
        // video is checked for an existing upload.
        if (!accessKey.isNullOrEmpty() && offset > 0) {
            offsetUpload(index, info, file, accessKey, offset)
            return
        }

        val completedAccessKey: String? =
            (uploadVideoOnKageUseCase as UploadVideoOnKageUseCaseImpl).getUploadedAccessKey(info)

        // A video that already has an uploaded key is reported as a success without being sent
        // again.
        if (completedAccessKey != null) {
            reportResult(index, info, null, completedAccessKey)
            return
        }

        readyUpload(index, info, file)
    }

    suspend fun offsetUpload(
        index: Int,
        info: VideoInfo,
        file: File,
        accessKey: String,
        offset: Long
    ) {
        // Resumes the upload from the saved offset on the IO dispatcher; yields null on success
        val error: KageError? = withContext(
            Dispatchers.IO,
            KageVideoUploadUseCaseImplOffsetUpResultErrorClosure(file, offset, this, accessKey, index)
        )

        // A resumed upload that finishes without error still goes through finalizeUpload before
        // its result is reported.
        if (error == null) {
            finalizeUpload(index, info, accessKey)
        } else {
            reportResult(index, info, error, null)
        }
    }

    suspend fun readyUpload(index: Int, info: VideoInfo, file: File) {
        val fileName = file.name
        val fileSize = file.length().toString()
        val response = kageRepository.createVideoReadyUp(fileName, fileSize)
        response
            .suspendOnSuccess(KageVideoUploadUseCaseImplReadyUpClosure2(this, index, info, file))
            .suspendOnError(KageVideoUploadUseCaseImplReadyUpClosure3(this, index, info, file))
            .suspendOnException(KageVideoUploadUseCaseImplReadyUpClosure4(this, index, info, file))
    }

    suspend fun finalizeUpload(index: Int, info: VideoInfo, accessKey: String) {
        val response = kageRepository.updateVideoFinalizeUp(accessKey)
        response
            .suspendOnSuccess(KageVideoUploadUseCaseImplFinalizeUpClosure2(this, index, info, accessKey))
            .suspendOnError(KageVideoUploadUseCaseImplFinalizeUpClosure3(this, index, info, accessKey))
            .suspendOnException(KageVideoUploadUseCaseImplFinalizeUpClosure4(this, index, info, accessKey))
    }

    suspend fun reportResult(
        index: Int,
        info: VideoInfo,
        error: KageError?,
        accessKey: String?
    ) {
        // Failures are counted as finished too, so one failed video never blocks completion.
        if (error != null) {
            info.isUploadFail = true
            lastError = error
            LazyLogFacade.w(tag) { "[KAGE]\nReportResult: upload failed" }
        }

        LazyLogFacade.v(tag) { "[KAGE]\nReportResult: index=$index, item=$info, error=$error" }
        // Uploads finish on several threads: each result reaches the caller under the lock, one at
        // a time, and before its index is recorded, so the call that records the last index comes
        // after every error and result.
        val currentFinished = synchronized(this) {
            statusCallback?.invoke(index, info, error == null, accessKey)
            targetStatus[index] = info
            targetStatus.size
        }
        LazyLogFacade.d(tag) { "[KAGE]\nReportResult: finished=$currentFinished / total=$totalCount" }

        // With 3 videos and 2 workers, the first result gives size 1 and polls the third video.
        // The second gives size 2 and polls null. The third result gives size 3 and fires
        // completion.
        if (currentFinished < totalCount) {
            sendNext()
        } else {
            LazyLogFacade.i(tag) { "[KAGE]\nall tasks are done!" }
            completionCallback?.invoke(lastError)
        }
    }

    override suspend fun invoke(
        list: ArrayList<VideoInfo>,
        onProgressUpdate: (Int, String, Long, Long) -> Boolean,
        itemCompleted: (Int, VideoInfo, Boolean, String?) -> Unit,
        onAllCompleted: (KageError?) -> Unit
    ) {
        totalCount = list.size
        targetQueue = LinkedBlockingQueue(list)
        targetStatus = HashMap()
        // With 8 processors, up to 16 uploads run at once.
        maxConcurrency = Runtime.getRuntime().availableProcessors() * 2
        progressCallback = onProgressUpdate
        statusCallback = itemCompleted
        completionCallback = onAllCompleted
        sendBatch()
    }
}
