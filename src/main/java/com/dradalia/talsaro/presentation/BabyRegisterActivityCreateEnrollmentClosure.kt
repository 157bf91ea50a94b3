/*
 * Runs apiEnrollCreate on the IO dispatcher, calling queryPopup before it and closeProgress after
 * it returns, both on the caller's context.
 */
package com.dradalia.talsaro.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BabyRegisterActivityCreateEnrollmentClosure(
    private val activity: BabyRegisterActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.queryPopup()
        withContext(Dispatchers.IO) {
            activity.apiEnrollCreate()
        }
        // Skipped if apiEnrollCreate throws.
        activity.closeProgress()
    }
}
