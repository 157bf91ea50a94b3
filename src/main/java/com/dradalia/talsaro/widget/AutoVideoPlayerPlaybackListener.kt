/*
 * Media3 player listener that reacts to two playback states. On ended (4) it notifies the player's
 * status listener, and on ready (3) it starts playback. Both show the play icon only when
 * autoStart is off.
 */
package com.dradalia.talsaro.widget

import android.view.View

import androidx.media3.common.Player

class AutoVideoPlayerPlaybackListener(private val player: AutoVideoPlayer) : Player.Listener {

	override fun onPlaybackStateChanged(state: Int) {
		super.onPlaybackStateChanged(state)
		when (state) {
			4 -> {
				player.statusListener?.onCompleted()

				player.binding.imgPlay.visibility = if (!player.autoStart) View.VISIBLE else View.GONE
			}

			3 -> {
				player.binding.imgPlay.visibility = if (!player.autoStart) View.VISIBLE else View.GONE

				player.playVideo()
			}
		}
	}
}
