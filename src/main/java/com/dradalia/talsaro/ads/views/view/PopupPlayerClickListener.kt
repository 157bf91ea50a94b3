package com.dradalia.talsaro.ads.views.view

import android.view.View
import app.databinding.ImageAdBinding

internal class PopupPlayerClickListener(
    private val view: PopupBenefitView,
    private val binding: ImageAdBinding,
    private val actionType: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Action types are 0 for a tap on the player area, 1 for sound on, and any other value for
        // sound off.
        when(actionType) {

            0 -> {
                val isPlaying = view.player.isPlaying
                if (isPlaying) {
                    // Showing the pause button while playing schedules a fresh hide Job and
                    // cancels the previous one, so only one hide timer runs.
                    if (binding.popupPlayerLayout.getExoPauseButton().visibility != View.VISIBLE) {
                        view.cancelJob(view.pauseButtonHideJob)
                        view.pauseButtonHideJob = view.createPlayerUiJob(
                            block = PlayerPauseButtonHideCoroutine(view),
                        )
                    }
                    binding.popupPlayerLayout.getExoPauseButton().visibility =
                        if (binding.popupPlayerLayout.getExoPauseButton().visibility != View.VISIBLE) View.VISIBLE else View.GONE
                } else {
                    binding.popupPlayerLayout.getExoPlayButton().visibility =
                        if (binding.popupPlayerLayout.getExoPlayButton().visibility != View.VISIBLE) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                // Audio focus is requested before unmuting, and the else branch gives it up when
                // muting again.
                view.requestAudioFocus()
                view.player.volume = 1f
                binding.popupPlayerLayout.getExoSoundOnButton().visibility = View.GONE
                binding.popupPlayerLayout.getExoSoundOffButton().visibility = View.VISIBLE
            }

            else ->  {
                view.abandonAudioFocus()
                view.player.volume = 0f
                binding.popupPlayerLayout.getExoSoundOnButton().visibility = View.VISIBLE
                binding.popupPlayerLayout.getExoSoundOffButton().visibility = View.GONE
            }
        }
    }
}
