/*
 * Suspend task that waits two seconds and then hides the video view's pause button.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import kotlinx.coroutines.delay

internal class PopupMiddleContentsViewSetUiAfterClickedPlayerViewClosure(
    private val videoView: AdPopupVideoView
) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(2000L)
        videoView.pauseButton.visibility = View.GONE
    }
}
