package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.delay
import util.NetworkChecker

internal class BasePopupContentsViewStartCheckWifiStateClosure(
    private val popup: PlayerAdView,
    private val checkWifiStateTime: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Polls each second until position reaches checkWifiStateTime; wifi being available
        // cancels the check job (uiJob), otherwise playback pauses.
        while (popup.player.currentPosition < checkWifiStateTime) {
            if (NetworkChecker.isWifiAvailable(popup.context)) {
                popup.uiJob?.cancel()
            }
            delay(1000)
        }

        popup.pausePlayback()
    }
}
