package com.dradalia.talsaro.webview

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ToastPopup

/** Shows the "failed to share" toast for a share that could not be performed. */
internal fun showShareFailedToast(bridge: KWebViewBridge) {
    // Same toast as reportShareSaveFailure, but nothing is logged.
    ToastPopup.show(bridge.activity, R.string.failed_to_share, 2)
}
