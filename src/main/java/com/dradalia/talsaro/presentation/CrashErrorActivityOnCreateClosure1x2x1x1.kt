/*
 * Sends the app log labelled as a crash, always hides the progress dialog, and returns to the
 * entry screen only when the send succeeded.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.util.LogTransmissionHelper
import kotlinx.coroutines.CoroutineScope

internal class CrashErrorActivityOnCreateClosure1x2x1x1(
    private val activity: CrashErrorActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogTransmissionHelper().sendAppLog(activity, "앱 크래시") { sent ->
            activity.closeProgress()
            if (sent) {
                activity.navigateToEntry()
            }
        }
    }
}
