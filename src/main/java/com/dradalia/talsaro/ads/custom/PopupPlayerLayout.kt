/*
 * Holds two PlayerViews, one for landscape content and one for portrait, and shows one of them
 * based on the last width and height given. setPlayerOrientation stores the size and toggles
 * visibility. playerView and every control getter use whichever view matches the stored size, and
 * each getter looks its control up by id on every access. Call setPlayerOrientation before using
 * the getters, or they resolve against the horizontal view.
 */
package com.dradalia.talsaro.ads.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import app.databinding.PopupPlayerLayoutBinding
import com.dradalia.talsaro.ViewIds

class PopupPlayerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both values start at 0, which counts as horizontal until setPlayerOrientation is called.
     */
    var viewWidth = 0
    var viewHeight = 0

    val isHorizontal: Boolean
        get() {
            // A square size counts as horizontal; for example, 720x720 picks the horizontal
            // player.
            return viewWidth >= viewHeight
        }

    val isVertical: Boolean
        get() {
            return !isHorizontal
        }

    val binding: PopupPlayerLayoutBinding =
        PopupPlayerLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    val playerView: PlayerView
        get() = if (isHorizontal) binding.adsVideoViewHorizontal else binding.adsVideoViewVertical

    /**
     * This getter and the control getters below are not cached, so a reference taken before an
     * orientation change points at the other player's control.
     */
    val textViewDurationLeft: AppCompatTextView
        get() = playerView.findViewById(ViewIds.text_view_duration_left)

    val exoSoundOnButton: AppCompatImageButton
        get() = playerView.findViewById(ViewIds.exo_sound_on_button)

    val exoSoundOffButton: AppCompatImageButton
        get() = playerView.findViewById(ViewIds.exo_sound_off_button)

    val adBadge : AppCompatImageView
        get() = playerView.findViewById(ViewIds.ads_badge_image_view)

    val exoPlayButton : AppCompatImageButton
        get() = playerView.findViewById(ViewIds.exo_play_button)

    val exoPauseButton : AppCompatImageButton
        get() = playerView.findViewById(ViewIds.exo_pause_button)

    /**
     * Stores the size first, because isHorizontal reads these fields to choose which player is
     * visible.
     */
    fun setPlayerOrientation(w: Int, h: Int) {
        viewWidth = w
        viewHeight = h
        if (isHorizontal) {
            binding.adsVideoViewHorizontal.visibility = View.VISIBLE
            binding.adsVideoViewVertical.visibility = View.GONE
        } else {
            binding.adsVideoViewHorizontal.visibility = View.GONE
            binding.adsVideoViewVertical.visibility = View.VISIBLE
        }
    }
}
