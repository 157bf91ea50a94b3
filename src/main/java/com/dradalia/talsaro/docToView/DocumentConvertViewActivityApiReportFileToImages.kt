/*
 * Fetches the converted images of a report file by fileId, forwards a non-null body or the failure
 * code to the activity, and closes progress.
 */
package com.dradalia.talsaro.docToView

import com.talsaro.data.model.docToView.DocumentImageConvert
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.FileConvertRepositoryImpl

suspend fun DocumentConvertViewActivity.apiReportFileToImages() {
    val response = (fileConvertRepository as FileConvertRepositoryImpl).getReportFileToImages(fileId)
    response.onSuccess {
        val body = it.body
        // A null body calls neither handler, though progress is still closed below.
        if (body != null) {
            onSuccessFileConvert(body as DocumentImageConvert)
        }
    }.onFailure {
        onFailureFileConvert(it.code)
        true
    }
    closeProgress()
}
