/*
 * Suspend closure that cancels the current ToastPopup and does not use the coroutine scope it
 * receives.
 */
package com.dradalia.talsaro.fragment

import com.dradalia.talsaro.presentation.popup.ToastPopup
import kotlinx.coroutines.CoroutineScope

internal class BaseFragmentClearToastClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastPopup.cancel()
    }
}
