/*
 * Requests the image conversion of an activity report file by fileId and routes the result to the
 * activity's success or failure handler, then closes progress.
 */
package com.dradalia.talsaro.docToView

import com.talsaro.data.model.docToView.DocumentImageConvert
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.FileConvertRepositoryImpl

suspend fun DocumentConvertViewActivity.apiActivityFileToImages() {
    val response = (fileConvertRepository as FileConvertRepositoryImpl).getActivityReportFileToImages(fileId)
    response.onSuccess {
        val body = it.body
        if (body != null) {
            onSuccessFileConvert(body as DocumentImageConvert)
        }
    }.onFailure {
        onFailureFileConvert(it.code)
        true
    }
    // This runs after either branch, so progress closes even when the body is null.
    closeProgress()
}
