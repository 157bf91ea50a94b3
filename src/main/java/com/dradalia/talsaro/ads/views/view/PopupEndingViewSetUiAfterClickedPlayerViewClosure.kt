/*
 * Suspend task that waits two seconds and then hides the pause button in the popup player layout.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import kotlinx.coroutines.delay

internal class PopupEndingViewSetUiAfterClickedPlayerViewClosure(
    private val popupView: PopupAdView2
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The delay suspends rather than blocks, so cancelling the coroutine during it leaves the
        // button visible.
        delay(2000L)
        popupView.binding.popupPlayerLayout.exoPauseButton.visibility = View.GONE
    }
}
