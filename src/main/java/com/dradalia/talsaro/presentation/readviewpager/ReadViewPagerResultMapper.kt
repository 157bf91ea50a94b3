package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.network.retrofit.ApiFailure

/**
 * The kind picks the error handler: 0 for a scheduled article's delete, 1 for a post's delete,
 * anything else for the comment list. None of them handles the failure here (false), so it is
 * left to the default error handling.
 */
class ReadViewPagerResultMapper(private val kind: Int) : Function1<ApiFailure, Any> {
    override fun invoke(failure: ApiFailure): Any {
        return when (kind) {
            0 -> false
            1 -> false
            else -> false
        }
    }
}
