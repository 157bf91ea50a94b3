/*
 * Handles taps on the popup player's controls for a PopupBenefitView, with actionType choosing the
 * action. Type 0 toggles the pause button while video plays, or the play button while paused; type
 * 1 takes audio focus and unmutes; any other value gives up focus and mutes. Each branch swaps the
 * matching button visibilities in the same binding.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import app.databinding.ImageAdBinding

internal class PopupPlayerClickListener(
    private val view: PopupBenefitView,
    private val binding: ImageAdBinding,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionType) {

            0 -> {
                val isPlaying = view.player.isPlaying
                if (isPlaying) {
                    // The hide job is restarted only when the pause button is about to become
                    // visible, replacing whatever uiJob held.
                    if (binding.popupPlayerLayout.exoPauseButton.visibility != View.VISIBLE) {
                        view.cancelJob(view.uiJob)
                        view.uiJob = view.createPlayerUiJob(
                            block = PlayerPauseButtonHideCoroutine(view),
                        )
                    }
                    binding.popupPlayerLayout.exoPauseButton.visibility =
                        if (binding.popupPlayerLayout.exoPauseButton.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                } else {
                    // While paused only the play button toggles, and no hide job is started.
                    binding.popupPlayerLayout.exoPlayButton.visibility =
                        if (binding.popupPlayerLayout.exoPlayButton.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                view.requestAudioFocus()
                view.player.volume = 1f
                binding.popupPlayerLayout.exoSoundOnButton.visibility = View.GONE
                binding.popupPlayerLayout.exoSoundOffButton.visibility = View.VISIBLE
            }

            else ->  {
                // Any actionType other than 0 or 1 lands here and mutes.
                view.abandonAudioFocus()
                view.player.volume = 0f
                binding.popupPlayerLayout.exoSoundOnButton.visibility = View.VISIBLE
                binding.popupPlayerLayout.exoSoundOffButton.visibility = View.GONE
            }
        }
    }
}
