/*
 * Submits an urgent notice under the active center number and routes the response to one of three
 * handlers: success, HTTP error or exception. Each handler calls loadingCompleted(false), matching
 * the loadingStart(-1) at entry, so loading ends on every path. Only success and an HTTP 406 fire
 * events.
 */
package com.dradalia.talsaro.urgentnotice

import com.talsaro.data.model.urgentnotice.UrgentNotice
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.ExceptionFailure
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.network.retrofit.onError
import com.talsaro.data.network.retrofit.onException
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.UrgentNoticeRepositoryImpl

internal suspend fun UrgentNoticeViewModel.apiUrgentNoticeWrite(urgentNotice: UrgentNotice) {

    loadingStart(-1)

    // The center number is read just before the write, so the notice goes to whichever center is
    // active when it is submitted.
    val activeCenterNo = (centerInfoRepository as CenterInfoRepositoryImpl).getActiveCenterNo()
    val apiResponse = (urgentNoticeRepository as UrgentNoticeRepositoryImpl).write(activeCenterNo, urgentNotice)

    apiResponse.onSuccess { onWriteSuccess(it) }
        .onError { onWriteError(it) }
        .onException { onWriteException(it) }
}

private fun UrgentNoticeViewModel.onWriteSuccess(response: ApiSuccess<*>) {
    loadingCompleted(false)
    fireEvent(SubmitCompleted)
}

private fun UrgentNoticeViewModel.onWriteError(response: HttpErrorResponse): Boolean {
    loadingCompleted(false)
    // HTTP 406 is reported as its own event and counts as handled
    if (response.code == 406) {
        fireEvent(WriteNotAcceptable)
        return true
    }
    return false
}

/**
 * An exception ends loading and returns false without firing any event, unlike the 406 case.
 */
private fun UrgentNoticeViewModel.onWriteException(response: ExceptionFailure): Boolean {
    loadingCompleted(false)
    return false
}
