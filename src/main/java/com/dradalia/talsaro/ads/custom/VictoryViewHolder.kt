/*
 * Binds and animates one victory tracker cell: a square picture with a count text and a progress
 * bar that leads to the next cell. onBind re-anchors the picture and bar on every bind, sizes them
 * from pixel values the adapter computes, and chooses a background by victory type.
 * animateProgressBar, hideProgressBar and animateVictoryImage are triggered from outside to play
 * the fill and highlight sequence on an already bound cell.
 */
package com.dradalia.talsaro.ads.custom

import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemVictoryTrackerBinding
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ViewIds
import util.DisplayUtils

class VictoryViewHolder(private val binding: ItemVictoryTrackerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val BAR_ANIMATION_DURATION = 300L
        const val ANIMATION_PROGRESSBAR_PRE_DELAY = 600L
        const val ALPHA_VALUE = 0.5f
        const val ANIMATION_ALPHA_PROPERTY = "alpha"
        const val VICTORY_IMAGE_FADE_IN_DURATION = 200L
        const val VICTORY_IMAGE_FADE_OUT_DURATION = 300L
        const val VICTORY_BG_RATIO = 70f
        const val VICTORY_FONT_RATIO = 20f
        const val VICTORY_FONT_MARGIN_BOTTOM_RATIO = 6f
    }
    fun animateProgressBar() : ObjectAnimator {
        // Fills the bar from 0 to 100 over 300 ms after a 600 ms delay, then returns the started
        // animator so the caller can listen to it or cancel it.
        return ObjectAnimator.ofInt(binding.progressVictory, "progress", 0, 100).apply {
            duration = BAR_ANIMATION_DURATION
            startDelay = ANIMATION_PROGRESSBAR_PRE_DELAY
            start()
        }
    }
    fun hideProgressBar() {
        // INVISIBLE keeps the bar's space, so the picture does not shift inside the cell.
        binding.progressVictory.visibility = ConstraintLayout.INVISIBLE
    }

    /**
     * Fades the picture to half opacity; when the fade ends, the background is selected and fades
     * back in over 200 ms, and action runs when that fade ends.
     */
    fun animateVictoryImage( action: () -> Unit) {
        binding.layoutVictoryBg.run {
            val victoryAction: () -> Unit = {
                val layoutVictoryBg = binding.layoutVictoryBg
                layoutVictoryBg.isSelected = true
                // The listener is attached after start; this works because an ObjectAnimator
                // started on the main thread only begins its frames on a later frame.
                val animator = ObjectAnimator.ofFloat(layoutVictoryBg, ANIMATION_ALPHA_PROPERTY, ALPHA_VALUE, 1.0f)
                animator.duration = VICTORY_IMAGE_FADE_IN_DURATION
                animator.start()
                animator.addListener(EndActionListener(action))
            }
            // The first fade runs for BAR_ANIMATION_DURATION (300 ms) from full to half opacity.
            // When it ends, victoryAction selects the background and fades it back in.
            val endListener =  EndActionListener(victoryAction)
            ObjectAnimator.ofFloat(this@run, ANIMATION_ALPHA_PROPERTY, 1f, ALPHA_VALUE).apply {
                duration = BAR_ANIMATION_DURATION
                start()
            }.addListener(endListener)
        }
    }

    internal fun onBind(model: VictoryModel, picSize: Int,marginBottomTape: Int, remainingCountTextViewWidth:Int, isLast: Boolean, isPlaying: Boolean) {
        // Clones the current constraints and clears both START anchors. A recycled holder may come
        // from the other branch, and old start links would conflict with the new end links.
        val constraintSet = ConstraintSet()
        constraintSet.apply {
            clone(binding.root)
            clear(ViewIds.layout_victory_bg, ConstraintSet.START)
            clear(ViewIds.progress_victory, ConstraintSet.START)
            // The first cell, when not animating, is right-anchored: the bar sits at the parent's
            // end and the picture sits just before it, which fits the extra half bar of width the
            // adapter gives this cell.
            if (!isPlaying && bindingAdapterPosition == 0) {
                connect(ViewIds.progress_victory, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(ViewIds.layout_victory_bg, ConstraintSet.END, ViewIds.progress_victory, ConstraintSet.START)
            } else {
                connect(ViewIds.layout_victory_bg, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(ViewIds.progress_victory, ConstraintSet.START, ViewIds.layout_victory_bg, ConstraintSet.END)
            }
            applyTo(binding.root)
        }
        // The last cell has nothing after it, so its bar is GONE. This matches the adapter
        // narrowing that cell by half a bar.
        binding.progressVictory.visibility = if (isLast) ConstraintLayout.GONE else View.VISIBLE
        binding.layoutVictoryBg.run {
            this.layoutParams = this.layoutParams.apply {
                width = picSize
                height = picSize
            }
        }
        binding.progressVictory.run {
            layoutParams = layoutParams.apply {
                width = marginBottomTape
            }
        }
        binding.tvRemainingCount.run {
            // The text is 20/70 of the picture size, converted from px to dp; a 70 px picture
            // gives 20 px text.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, DisplayUtils.px2dp(picSize * (VICTORY_FONT_RATIO / VICTORY_BG_RATIO)))
            val mp = this.layoutParams as ViewGroup.MarginLayoutParams
            // The bottom margin is 6/70 of the picture size; a 70 px picture gives a 6 px margin.
            mp.bottomMargin = (picSize * (VICTORY_FONT_MARGIN_BOTTOM_RATIO / VICTORY_BG_RATIO)).toInt()
            mp.width = remainingCountTextViewWidth
            this.layoutParams = mp
        }
        // DOT and RANDOM_BOX get fixed drawables, are unselected and have no count. Every other
        // type uses the selector drawable, follows model.isSelected and shows victoryCount.
        when (model.victoryType) {
            BenefitQuestionVictoryTrackerLayout.VictoryModel.VictoryType.DOT -> {
                binding.layoutVictoryBg.setBackgroundResource(DrawableResourceIds.vic_victory_dot)
                // Clearing isSelected matters because a recycled holder may have been selected by
                // animateVictoryImage.
                binding.layoutVictoryBg.isSelected = false
                binding.tvRemainingCount.text = ""
            }
            BenefitQuestionVictoryTrackerLayout.VictoryModel.VictoryType.RANDOM_BOX -> {
                binding.layoutVictoryBg.setBackgroundResource(DrawableResourceIds.vic_victory_lucky)
                binding.layoutVictoryBg.isSelected = false
                binding.tvRemainingCount.text = ""
            }
            else -> {
                binding.layoutVictoryBg.setBackgroundResource(DrawableResourceIds.selector_victory)
                binding.layoutVictoryBg.isSelected = model.isSelected
                binding.tvRemainingCount.text = model.victoryCount.toString()
            }
        }

    }
}
