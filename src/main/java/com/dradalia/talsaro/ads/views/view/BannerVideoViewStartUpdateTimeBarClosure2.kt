/*
 * Polls the player every 10 ms while the position is within the duration, and writes the position
 * divided by 10 to the time bar, so 2500 ms becomes progress 250.
 */
package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.delay

internal class BannerVideoViewStartUpdateTimeBarClosure2(
    private val view: BannerVideoView,
) : suspend () -> Unit {
    override suspend fun invoke() {
        while (view.player.currentPosition <= view.player.duration) {
            view.exoBottomTimeBar.progress = (view.player.currentPosition / 10).toInt()

            delay(10)
        }
    }
}
