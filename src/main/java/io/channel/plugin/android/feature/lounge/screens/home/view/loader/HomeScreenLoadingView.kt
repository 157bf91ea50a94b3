/*
 * Shows the home-screen loading layout and, while attached, tracks the current channel to show or
 * hide its brand cover image.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view.loader

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChViewHomeScreenLoadingBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.selector.bindChannel

internal class HomeScreenLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewHomeScreenLoadingBinding>(context, attrs, defStyleAttr) {

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun initBinding(): ChViewHomeScreenLoadingBinding {
        // Inflates straight into this view with attachToParent set to true, so the layout's root
        // becomes a child of this view.
        return ChViewHomeScreenLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach. The callback hides the cover when the channel or its cover image
        // URL is null. Otherwise it shows the cover with that URL and its colour.
        bindChannel { channel: Channel? ->
            val result = channel
                ?.coverImageUrl
                ?.let { coverImage -> Pair(coverImage, channel.coverImageColor) }
            with(binding.chViewHomeScreenLoadingBrandCoverImage) {
                if (result == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setBrandCover(
                        result.first,
                        ColorSpec.Argb(Color.parseColor(result.second))
                    )

                }
            }
        }
            .bind(this)
    }

}
