/*
 * After a successful all-sign request, finishes with RESULT_OK, then reports loading as
 * successful.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity
import com.talsaro.data.network.retrofit.ApiSuccess

internal suspend fun RollBookDetailViewModel.onAllSignSuccess(response: ApiSuccess<*>) {
    finish(Activity.RESULT_OK)
    loadingCompleted(true)
}
