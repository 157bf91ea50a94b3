/*
 * Stops vibration and tears down the end-tone player held by a RingtonePlayer when a MediaPlayer
 * reports completion.
 */
package com.dradalia.talsaro.datacall

import android.media.MediaPlayer
import logging.LazyLogFacade

class CallSoundCompletionListener(
    private val controller: RingtonePlayer,
) : MediaPlayer.OnCompletionListener {

    /**
     * Acts on the controller's endtonePlayer, not the argument. References are cleared after the
     * try, even if stop or release throws, so a repeated call finds nulls and does nothing.
     */
    override fun onCompletion(completionPlayer: MediaPlayer?) {
        controller.vibrator?.cancel()
        try {
            controller.endtonePlayer?.run {
                if (isPlaying) stop()
                release()
            }
        } catch (e: Exception) {
            LazyLogFacade.error(RingtonePlayer::class.java.simpleName, e, EndtoneErrorMessage(e, 1))
        }
        controller.run {
            vibrator = null
            endtonePlayer = null
        }
    }
}
