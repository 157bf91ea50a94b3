/*
 * Ends loading for a failed read. A 404 shows the deleted-item dialog and returns true, and any
 * other code returns onReadFail's result.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.StringResourceIds

suspend fun EducationTopicReadViewModel.handleReadPostFailure(failure: ApiFailure): Boolean {
    onLoadingFinished()
    return if (failure.code == 404) {
        showErrorDialog(StringResourceIds.deleted_notice_item, 301)
        true
    } else {
        onReadFail(failure.code)
    }
}
