/*
 * Uploads a list of images through FileUploadRepository, keeping up to maxConcurrentSends upload
 * tasks going from a shared queue. invoke stores the callbacks and resets the queue, then sendAll
 * starts the first tasks. Each sendTask polls one image, gives it the next request index and
 * passes the repository response to success, HTTP-error or exception handlers. Completion is
 * reported through updateStatus, which records the image, notifies onImageSent and starts another
 * sendTask. When the recorded count reaches totalCount, updateStatus calls onAllSent with the last
 * error seen.
 */
package com.talsaro.data.usecase

import app.error.KageError
import app.url.UrlBuilder
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.kage.KageImageDto
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.suspendOnError
import com.talsaro.data.network.retrofit.suspendOnException
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.FileUploadRepository
import logging.LazyLogFacade
import util.StringHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.LinkedBlockingQueue

class KageImageUploadUseCaseImpl (
    private val kageRepository: FileUploadRepository
) : ImageListUploadUseCase {

    companion object

    private var onImageSent: ((ImageInfo) -> Unit)? = null
    private var onAllSent: ((KageError?) -> Unit)? = null

    private lateinit var targetQueue: LinkedBlockingQueue<ImageInfo>

    /**
     * Maps each request index to its finished image. Its size is the completion count that
     * updateStatus compares against totalCount.
     */
    private lateinit var targetStatus: HashMap<Int, ImageInfo>

    private var maxConcurrentSends = 0

    private var totalCount = 0

    /**
     * Counts the images handed out so far. It is read and incremented inside a synchronized block,
     * so each polled image gets a distinct index: 0, 1, 2 and so on.
     */
    @Volatile
    private var sentCount = 0

    private var lastError: KageError? = null

    private var isUseKalvara: Boolean = true

    override suspend fun invoke(
        photosImageList: ArrayList<ImageInfo>,
        onImageSent: (ImageInfo) -> Unit,
        onAllSent: (KageError?) -> Unit,
        isUseKalvara: Boolean
    ) {

        totalCount = photosImageList.size

        targetQueue = LinkedBlockingQueue(photosImageList)
        targetStatus = HashMap()

        // Twice the processor count. For example, 8 processors give 16, but with 3 images sendAll
        // starts only 3 tasks because j must stay below totalCount.
        maxConcurrentSends = Runtime.getRuntime().availableProcessors() * 2

        this.onImageSent = onImageSent
        this.onAllSent = onAllSent
        this.isUseKalvara = isUseKalvara

        sendAll()

    }


    private suspend fun sendAll(): Boolean {
        sentCount = 0
        targetStatus.clear()
        if (totalCount > 0) {
            // starts up to maxConcurrentSends tasks; each finished task starts the next one
            for (j in 0 until maxConcurrentSends) {
                if (j < totalCount) {
                    sendTask()
                }
            }
        } else {
            // With an empty list no task would ever reach updateStatus, so completion is reported
            // here with no error.
            onAllSent?.invoke(null)
        }
        return true
    }

    /**
     * This is internal, so code elsewhere in the module can report a result for a request index. A
     * null imageInfo leaves everything unchanged. An error marks the image as failed and replaces
     * lastError, so onAllSent gets only the most recent error. Recording the same index twice
     * overwrites the first entry and does not add to the count.
     */
    internal suspend fun updateStatus(reqIndex: Int, imageInfo: ImageInfo?, errorMessage: KageError?) {
        imageInfo?.let {
                targetStatus.put(reqIndex, it)

            errorMessage?.let { err ->
                it.isUploadFail = true
                lastError = err
            }
            val completedCount = targetStatus.size
            LazyLogFacade.v("ImageSendTask") { "updateStatus.reqIndex=$reqIndex, targetStatus.size=$completedCount, totalCount=$totalCount" }
            onImageSent?.let { listener ->
                LazyLogFacade.v("ImageSendTask") {
                    "updateStatus, " + if (StringHelper.isNotNull(it.access_key)) "SUCCESS : ${it.access_key}" else "FAIL"
                }
                listener.invoke(it)
            }
            if (completedCount < totalCount) {
                sendTask()
            } else {
                onAllSent?.invoke(lastError)
            }
        }
    }

    private suspend fun sendTask() {
        // The index stays -1 when the queue is empty, and then this call does nothing.
        var requestIndex: Int = -1

        var imageInfo: ImageInfo? = null

        if(targetQueue.isNotEmpty()) {
            imageInfo = targetQueue.poll()

            synchronized(this@KageImageUploadUseCaseImpl) {
                requestIndex = sentCount
                sentCount++
            }
        }

        if (requestIndex > -1) {
            if(imageInfo == null) {
                updateStatus(requestIndex, null, KageError(0, "imageInfo is null"))
                return
            }

            // A missing file is still reported through updateStatus as a failure, so the
            // completion count advances and the next image is started.
            if(imageInfo.file == null) {
                updateStatus(requestIndex, imageInfo, KageError(0, "imageInfo.file is null"))
                return
            }

            val imageInfo1File = imageInfo.file!!
            val requestFile = imageInfo.file!!.asRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
            // The form part is named file_1, and the file name is URL-encoded as UTF-8.
            val multiPartFile = MultipartBody.Part.createFormData("file_1",
                UrlBuilder.encodeUrlUtf8(imageInfo1File.name), requestFile)

            val vwStream = "sampleapp".toRequestBody("text/plain".toMediaTypeOrNull())

            val imageDimension = ImageDimensionMapper.getImageDimension(imageInfo)
            val imageVerifier = KageImageVerifier(imageDimension)

            kageRepository.apply {
                // isUseKalvara, set in invoke, chooses which repository endpoint takes the upload.
                val response = if(isUseKalvara) {
                    createImageUpload(multiPartFile, vwStream)
                } else {
                    createImageUploadWithoutAlvolo(multiPartFile, vwStream)
                }
                // Each handler gets this instance, the request index and the image, so its result
                // can be tied back to the right slot.
                response.suspendOnSuccess {
                    @Suppress("UNCHECKED_CAST")
                    ImageUploadSendTaskSuccess(imageVerifier, this@KageImageUploadUseCaseImpl, requestIndex, imageInfo)(
                        it as ApiSuccess<KageImageDto>
                    )
                }
                    .suspendOnError(ImageUploadSendTaskHttpError(imageVerifier, this@KageImageUploadUseCaseImpl, requestIndex, imageInfo))
                    .suspendOnException(ImageUploadSendTaskException(imageVerifier, this@KageImageUploadUseCaseImpl, requestIndex, imageInfo))
            }
        }
    }
}
