package com.dradalia.talsaro.webview

import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ToastPopup
import logging.LazyLogFacade

/** Shows the "failed to share" toast and logs the save failure. */
internal fun reportShareSaveFailure(bridge: KWebViewBridge, base64DataUri: String?) {
    // The 2 is passed straight to ToastPopup as its display setting.
    ToastPopup.show(bridge.activity, R.string.failed_to_share, 2)
    // The data uri is logged as given, and may be null.
    LazyLogFacade.w(bridge.TAG) {
        "shareLinkUsingBottomSheet, Fail save to file (base64Uri:$base64DataUri)"
    }
}
