/*
 * A banner view that hands its description text and button clicks directly to views in its
 * inflated layout binding.
 */
package io.channel.plugin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChLayoutBannerBinding
import io.channel.plugin.android.base.view.BaseView

internal class ChBanner @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChLayoutBannerBinding>(
    context, attributeSet, defStyleAttr
) {

    /**
     * Keeps no copy of its own: reads and writes go straight to the text view.
     */
    var description: CharSequence
        get() = binding.chTextBannerDescription.text
        set(value) {
            binding.chTextBannerDescription.text = value
        }

    /**
     * The inflated layout is attached to this view, so its children sit inside the banner itself.
     */
    override fun initBinding(): ChLayoutBannerBinding =
        ChLayoutBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnButtonClickListener(listener: View.OnClickListener) {
        binding.chButtonBanner.setOnClickListener(listener)
    }

}
