/*
 * Suspend task that waits two seconds and then hides the full-contents view's pause button.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import kotlinx.coroutines.delay

internal class PopupFullContentsViewSetUiAfterClickedPlayerViewClosure(
    private val fullContentsView: PopupFullContentsView
) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(2000L)
        fullContentsView.pauseButton.visibility = View.GONE
    }
}
