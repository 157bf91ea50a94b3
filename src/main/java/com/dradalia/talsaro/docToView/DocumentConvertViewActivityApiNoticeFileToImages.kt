/*
 * Requests the image conversion of a notice file using only fileId, then hands the body or the
 * failure code to the activity's handlers.
 */
package com.dradalia.talsaro.docToView

import com.talsaro.data.model.docToView.DocumentImageConvert
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.FileConvertRepositoryImpl

suspend fun DocumentConvertViewActivity.apiNoticeFileToImages() {
    val response = (fileConvertRepository as FileConvertRepositoryImpl).getNoticeFileToImages(fileId)
    response.onSuccess {
        val body = it.body
        if (body != null) {
            onSuccessFileConvert(body as DocumentImageConvert)
        }
    }.onFailure {
        // Only the response code reaches the failure handler, and the lambda then yields true.
        onFailureFileConvert(it.code)
        true
    }
    closeProgress()
}
