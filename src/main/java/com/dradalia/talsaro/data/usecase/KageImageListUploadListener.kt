/*
 * Wraps an upload callback for a list of images, forwarding every event to it unchanged. Only on
 * success does it add extra work: it sends a limit message when the requested and uploaded lists
 * differ in size, then tells the upload use case that sending is available.
 */
package com.dradalia.talsaro.data.usecase

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import logging.LazyLogFacade

class KageImageListUploadListener(
    private val listener: UploadCallback<ArrayList<ImageInfo>, ImageInfo>,
    private val requestedImages: ArrayList<ImageInfo>,
    private val uploadedImages: ArrayList<ImageInfo>,
    private val onLimitExceeded: ((String) -> Unit)?,
    private val uploadUseCase: KageUploadImmediateUseCase
) : UploadCallback<ArrayList<ImageInfo>, ImageInfo> {
    /**
     * The wrapped listener is called first, then the two list sizes captured at construction are
     * compared. For example, 8 requested and 5 uploaded with imageMaxCount 5 gives "Attachments
     * exceed the maximum allowable number [5]". No message is sent when onLimitExceeded is null.
     */
    override fun success(result: ArrayList<ImageInfo>) {
        LazyLogFacade.d("KageUploadImmediateManager") { "success(result)\n$result" }
        listener.success(result)

        // 첨부파일 최대 갯수보다 많은 파일을 선택한 경우 임계 여부를 체크하여 alert message 표시
        if (requestedImages.size != uploadedImages.size) onLimitExceeded?.invoke(
            String.format(
                "Attachments exceed the maximum allowable number [%s]",
                uploadUseCase.attachType.imageMaxCount
            )
        )

        // Called on every success, even after a limit message.
        uploadUseCase.emitAvailableSend()
    }

    override fun onProgressUpdate(info: ImageInfo, progress: Boolean) {
        listener.onProgressUpdate(info, progress)
    }

    /**
     * Failure is only forwarded; emitAvailableSend is not called here.
     */
    override fun fail(e: KageException) {
        listener.fail(e)
    }

}
