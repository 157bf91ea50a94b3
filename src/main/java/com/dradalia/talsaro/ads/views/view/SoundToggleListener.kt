/*
 * Click handler that unmutes the owner's player when caseIndex is 0 and mutes it for any other
 * value. Unmuting requests audio focus and sets volume 1, while muting abandons focus and sets
 * volume 0. Each branch then swaps which sound button is visible, so only the opposite action is
 * offered.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import app.databinding.PopupFullContentsBinding

class SoundToggleListener(
    private val owner: PopupFullContentsView,
    private val binding: PopupFullContentsBinding,
    private val caseIndex: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> { // sound on
                val b = owner
                b.requestAudioFocus()
                b.player.setVolume(1f)
                binding.exoSoundOnButton.visibility = View.GONE
                binding.exoSoundOffButton.visibility = View.VISIBLE
            }
            else -> { // sound off
                val b = owner
                b.abandonAudioFocus()
                b.player.setVolume(0f)
                binding.exoSoundOnButton.visibility = View.VISIBLE
                binding.exoSoundOffButton.visibility = View.GONE
            }
        }
    }
}
