/*
 * Waits two seconds, then removes the player's pause button from the layout. If the coroutine is
 * cancelled during the delay, the button stays visible.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import kotlinx.coroutines.delay

internal class PlayerPauseButtonHideCoroutine(
    private val view: PopupBenefitView,
) : suspend () -> Unit {
    /**
     * 플레이어 일시정지 버튼 2초 후 제거
     */
    override suspend fun invoke() {
        delay(2_000)
        view.binding.popupPlayerLayout.exoPauseButton.visibility = View.GONE
    }
}
