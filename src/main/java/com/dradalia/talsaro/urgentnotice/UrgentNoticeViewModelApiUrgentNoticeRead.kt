/*
 * Reads one urgent notice by id, with loadingStart before the repository call and loadingCompleted
 * in both handlers, so every outcome ends the loading state. Success stores the notice and
 * publishes it; failure publishes nothing.
 */
package com.dradalia.talsaro.urgentnotice

import com.talsaro.data.model.urgentnotice.UrgentNotice
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.UrgentNoticeRepositoryImpl

internal suspend fun UrgentNoticeViewModel.apiUrgentNoticeRead(alertId: Long) {

    loadingStart(-1)

    val apiResponse = (urgentNoticeRepository as UrgentNoticeRepositoryImpl).read(alertId)

    apiResponse.onSuccess { onReadSuccess(it) }
        .onFailure { onReadFailure(it) }
}

private fun UrgentNoticeViewModel.onReadSuccess(response: ApiSuccess<*>) {
    loadingCompleted(true)
    // currentNotice is overwritten even when the body is null, which clears any earlier notice
    // without firing UpdateNoticeData.
    this.currentNotice = response.body as UrgentNotice?
    val item = this.currentNotice
    if (item != null) {
        fireEvent(UpdateNoticeData(item))
    }
}

private fun UrgentNoticeViewModel.onReadFailure(response: ApiFailure): Boolean {
    loadingCompleted(false)
    return false
}
