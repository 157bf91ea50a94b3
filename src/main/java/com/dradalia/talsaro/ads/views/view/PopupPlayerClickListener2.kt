/*
 * Handles taps on the popup player's surface and sound buttons, with actionType choosing the
 * behavior when the listener is built. Surface taps toggle the play or pause button depending on
 * whether the player is playing. The sound actions pair audio focus calls with a volume change and
 * swap which sound button is visible. It reads and replaces PopupAdView2's playerUiJob.
 */
package com.dradalia.talsaro.ads.views.view

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import app.databinding.PopupEndingBinding

/**
 * Action 0 toggles the play/pause controls, 1 unmutes the video, any other value mutes it.
 */
@SuppressLint("UnsafeOptInUsageError")
class PopupPlayerClickListener2(
	private val popupView: PopupAdView2,
	private val binding: PopupEndingBinding,
	private val actionType: Int
) : View.OnClickListener {

	/**
	 * The clicked view is ignored; all state comes from popupView and binding.
	 */
	override fun onClick(view: View?) {
		when (actionType) {
			0 -> {
				if (popupView.player.isPlaying) {
					// The UI job restarts only when the tap is about to reveal the pause button: a
					// hidden button means restart and show, while a visible one is simply hidden.
					if (binding.popupPlayerLayout.exoPauseButton.visibility != View.VISIBLE) {
						popupView.cancelJob(popupView.playerUiJob)
						popupView.playerUiJob = popupView.createPlayerUiJob(
							block = PopupEndingViewSetUiAfterClickedPlayerViewClosure(popupView)
						)
					}
					with(binding.popupPlayerLayout) {
						exoPauseButton.isVisible = exoPauseButton.visibility != View.VISIBLE
					}
				} else {
					// When the player is paused, only the play button toggles and no job is
					// started.
					with(binding.popupPlayerLayout) {
						exoPlayButton.isVisible = exoPlayButton.visibility != View.VISIBLE
					}
				}
			}
			1 -> {
				// Audio focus is requested before the volume is raised to 1.
				popupView.requestAudioFocus()
				popupView.player.volume = 1f
				with(binding.popupPlayerLayout) {
					exoSoundOnButton.isVisible = false
					exoSoundOffButton.isVisible = true
				}
			}
			else -> {
				// Focus is abandoned and the volume set to 0, which shows the sound-on button.
				popupView.abandonAudioFocus()
				popupView.player.volume = 0f
				with(binding.popupPlayerLayout) {
					exoSoundOnButton.isVisible = true
					exoSoundOffButton.isVisible = false
				}
			}
		}
	}
}
