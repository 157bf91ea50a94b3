/*
 * Draws a brand cover: the image is loaded center-cropped, and a vertical gradient in the cover
 * colour is laid over it. The gradient fades in from transparent at the top, reaches the full
 * cover colour in the middle and fades back out to transparent at the bottom.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewBrandCoverImageBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

class BrandCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewBrandCoverImageBinding>(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated into this view and attached to it.
     */
    override fun initBinding(): ChViewBrandCoverImageBinding =
        ChViewBrandCoverImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBrandCover(
        coverImageUrl: String,
        coverColorSpec: ColorSpec.Argb
    ) {
        GlideManager.with(context)
            .load(coverImageUrl)
            .centerCrop()
            .into(binding.chImageBrandCoverImage)
        // The five stops are spaced evenly from top to bottom, at alpha 0, 0.6, full, 0.8 and 0.
        // So the strongest band sits at the vertical centre, and the lower half fades out a little
        // more slowly than the upper half fades in.
        binding.chBackgroundBrandCoverGradient.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                coverColorSpec.withAlpha(0.0).colorInt,
                coverColorSpec.withAlpha(0.6).colorInt,
                coverColorSpec.colorInt,
                coverColorSpec.withAlpha(0.8).colorInt,
                coverColorSpec.withAlpha(0.0).colorInt,
            )
        )
    }
}
