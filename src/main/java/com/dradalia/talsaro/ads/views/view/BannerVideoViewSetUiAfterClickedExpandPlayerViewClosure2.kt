/*
 * Suspend closure that hides the view's Exo pause button after a two-second delay. If the
 * coroutine is cancelled during the wait, the button stays visible.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import kotlinx.coroutines.delay

// Hide standard Exo Pause button
internal class BannerVideoViewSetUiAfterClickedExpandPlayerViewClosure2(
    private val view: BannerVideoView
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(2000)
        view.exoPauseButton.visibility = View.GONE
    }
}
