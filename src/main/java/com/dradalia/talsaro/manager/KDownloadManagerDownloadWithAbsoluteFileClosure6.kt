/*
 * Suspending function of a CoroutineScope that shows the download-failed toast on the given
 * activity and prints the stored exception's stack trace.
 */
package com.dradalia.talsaro.manager

import android.app.Activity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ToastPopup
import kotlinx.coroutines.CoroutineScope

internal class KDownloadManagerDownloadWithAbsoluteFileClosure6(
    private val activity: Activity,
    private val e: Exception
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastPopup.show(activity, R.string.download_failed)
        e.printStackTrace()
    }
}
