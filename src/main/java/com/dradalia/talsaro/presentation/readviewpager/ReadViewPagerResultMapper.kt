package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiFailure

/**
 * The kind picks the error handler; any kind other than 0 or 1 yields false.
 */
class ReadViewPagerResultMapper(private val kind: Int) : Function1<ApiFailure, Any> {
    override fun invoke(failure: ApiFailure): Any {
        return when (kind) {
            0 -> ApiDeleteScheduleHandler.shouldSkipDeleteError(failure)
            1 -> DeletePostHandler.handleError(failure)
            else -> false
        }
    }
}
