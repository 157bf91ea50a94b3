/*
 * Fetches the converted images of a comment report file, keyed by boardId and fileId, and sends
 * the result to the activity's success or failure handler.
 */
package com.dradalia.talsaro.docToView

import com.talsaro.data.model.docToView.DocumentImageConvert
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.FileConvertRepositoryImpl

suspend fun DocumentConvertViewActivity.apiCommentReportFileToImages() {
    val response = (fileConvertRepository as FileConvertRepositoryImpl).getCommentReportFileToImages(
        boardId, fileId
    )
    response.onSuccess {
        val body = it.body
        if (body != null) {
            onSuccessFileConvert(body as DocumentImageConvert)
        }
    }.onFailure {
        onFailureFileConvert(it.code)
        true
    }
    // This runs once the response is handled on either path, so progress closes even for an empty
    // body.
    closeProgress()
}
