/*
 * Wraps an upload callback for a list of files, forwarding every event to it unchanged. Only on
 * success does it add extra work: it sends a limit message when the requested and uploaded lists
 * differ in size, then tells the upload use case that sending is available.
 */
package com.dradalia.talsaro.data.usecase

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.FileInfo
import logging.LazyLogFacade

class KageFileListUploadListener(
    private val listener: UploadCallback<ArrayList<FileInfo>, FileInfo>,
    private val requestedFiles: ArrayList<FileInfo>,
    private val uploadedFiles: ArrayList<FileInfo>,
    private val onLimitExceeded: ((String) -> Unit)?,
    private val uploadUseCase: KageUploadImmediateUseCase
) : UploadCallback<ArrayList<FileInfo>, FileInfo> {
    /**
     * The wrapped listener is called first, then the two list sizes captured at construction are
     * compared. For example, 12 requested and 10 uploaded with fileMaxCount 10 gives "Attachments
     * exceed the maximum allowable number [10]". No message is sent when onLimitExceeded is null.
     */
    override fun success(result: ArrayList<FileInfo>) {
        LazyLogFacade.d("KageUploadImmediateManager") { "success(result)\n$result" }
        listener.success(result)

        // 첨부파일 최대 갯수보다 많은 파일을 선택한 경우 임계 여부를 체크하여 alert message 표시
        if (requestedFiles.size != uploadedFiles.size) onLimitExceeded?.invoke(
            String.format(
                "Attachments exceed the maximum allowable number [%s]",
                uploadUseCase.attachType.fileMaxCount
            )
        )

        // Called on every success, even after a limit message.
        uploadUseCase.emitAvailableSend()
    }

    override fun onProgressUpdate(info: FileInfo, progress: Boolean) {
        listener.onProgressUpdate(info, progress)
    }

    /**
     * Failure is only forwarded; emitAvailableSend is not called here.
     */
    override fun fail(e: KageException) {
        listener.fail(e)
    }

}
