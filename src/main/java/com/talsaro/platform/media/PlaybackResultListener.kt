/*
 * Turns the player's first outcome into one flow value: reaching STATE_READY sends true, an error
 * sends false, and either one closes the channel, so later callbacks send nothing.
 */
package com.talsaro.platform.media

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import kotlinx.coroutines.channels.ProducerScope

class PlaybackResultListener(
    private val channel: ProducerScope<Boolean>
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            channel.trySend(true)
            channel.close()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        channel.trySend(false)
        channel.close()
    }
}
