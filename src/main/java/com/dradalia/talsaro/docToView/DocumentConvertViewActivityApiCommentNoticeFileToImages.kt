/*
 * Requests the image conversion of a comment notice file, identified by both boardId and fileId,
 * and passes the outcome to onSuccessFileConvert or onFailureFileConvert.
 */
package com.dradalia.talsaro.docToView

import com.talsaro.data.model.docToView.DocumentImageConvert
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.FileConvertRepositoryImpl

suspend fun DocumentConvertViewActivity.apiCommentNoticeFileToImages() {
    val response = (fileConvertRepository as FileConvertRepositoryImpl).getCommentNoticeFileToImages(
        boardId, fileId
    )
    response.onSuccess {
        val body = it.body
        // A null body skips the success handler and reports no failure, so the screen gets no
        // callback.
        if (body != null) {
            onSuccessFileConvert(body as DocumentImageConvert)
        }
    }.onFailure {
        onFailureFileConvert(it.code)
        true
    }
    closeProgress()
}
