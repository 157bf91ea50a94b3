/*
 * Ends loading as unsuccessful after a failed all-sign request and returns false.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.network.retrofit.ApiFailure

internal suspend fun RollBookDetailViewModel.onAllSignFailure(errorResponse: ApiFailure):Boolean {
    loadingCompleted(false)
    return false
}
