/*
 * Handles the close of a popup. Cancelling does nothing. Completing reports a popup ok analytics
 * event through the hosting LorsaLioNewActivity, and it throws if the fragment's activity is of
 * another type or is null.
 */
package com.dradalia.talsaro.ui.main.lorsalio

import com.dradalia.talsaro.presentation.popup.CompletionCallback

class LorsaLioPopupListener(val fragment: LorsaLioNewFragment) : CompletionCallback {
    override fun onCancelled(userCancelled: Boolean) {}

    override fun onCompleted(message: String?) {
        (fragment.activity as LorsaLioNewActivity).reportGaEvent("popup", "ok", "notification|guide", 0L);
    }
}
