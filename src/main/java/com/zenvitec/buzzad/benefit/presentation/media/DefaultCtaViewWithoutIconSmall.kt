/*
 * A small CTA view with no icon that shows four participation or reward states in one text view
 * over a tinted background. Each render method sets the root's enabled flag and the text, then
 * calls updateBackground. updateBackground reapplies the tint and dims the background to 0.6 alpha
 * while the root is disabled. Only the participated state disables the root. The tint starts as
 * the accent color and can be replaced through setCustomBackgroundColor.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.ViewCompat

import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.nativead.databinding.BuzzNativeAdViewCtaWithoutIconSmallBinding
import com.zenvitec.buzzbenefit.BuzzCtaView

import java.util.Locale

import androidx.core.content.ContextCompat

internal class DefaultCtaViewWithoutIconSmall @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BuzzCtaView(context, attributeSet, defStyleAttr) {

    private val binding: BuzzNativeAdViewCtaWithoutIconSmallBinding =
        BuzzNativeAdViewCtaWithoutIconSmallBinding.inflate(LayoutInflater.from(context), this, true)

    private var backgroundColor = ContextCompat.getColor(context, R.color.zenvitec_color_primary_bg_accent_default)

    init {
        // Tints the background at construction, before any render method has run updateBackground.
        ViewCompat.setBackgroundTintList(binding.backgroundView, ColorStateList.valueOf(backgroundColor))
    }

    private fun updateBackground() {
        ViewCompat.setBackgroundTintList(binding.backgroundView, ColorStateList.valueOf(backgroundColor))
        if (binding.root.isEnabled) {
            binding.backgroundView.alpha = 1.0f
        } else {
            binding.backgroundView.alpha = 0.6f
        }
    }

    override fun renderViewParticipatedState(callToAction: String) {
        with(binding) {
            root.isEnabled = false
            rewardTextView.text = "참여 완료"
        }
        updateBackground()
    }

    override fun renderViewParticipatingState(callToAction: String) {
        with(binding) {
            root.isEnabled = true
            rewardTextView.text = "참여 확인 중"
        }
        updateBackground()
    }

    override fun renderViewRewardAvailableState(callToAction: String, reward: Int) {
        with(binding) {
            root.isEnabled = true
            // Formats with US digit grouping and a P suffix; for example, a reward of 12345 gives
            // "+12,345P".
            rewardTextView.text = String.format(Locale.US, "+%,dP", reward)
        }
        updateBackground()
    }

    override fun renderViewRewardNotAvailableState(callToAction: String) {
        with(binding) {
            root.isEnabled = true
            rewardTextView.text = callToAction
        }
        updateBackground()
    }

    fun setCustomBackgroundColor(color: Int?) {
        // A null color keeps the current color but still reapplies the tint and alpha.
        color?.let { backgroundColor = color }
        updateBackground()
    }
}
