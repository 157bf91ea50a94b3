/*
 * A CompletionCallback whose completion and cancellation both do nothing, for popups that need no
 * follow-up.
 */
package com.dradalia.talsaro.notice

import com.dradalia.talsaro.presentation.popup.CompletionCallback

class SurveyPopupEmptyCallback : CompletionCallback {
    override fun onCompleted(result: String?) {
    }

    override fun onCancelled(isClosedEvent: Boolean) {
    }
}
