/*
 * Shows an emoji image as a toggle-style button: the layout is inflated into the view itself, and
 * setIconEmoji builds a fixed image URL from the emoji name and loads it into the button's image
 * through GlideManager.
 */
package io.channel.plugin.android.view.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChComponentToggleButtonBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import com.dordavel.channel.plugin.android.manager.cacheOrigin
import com.dordavel.channel.plugin.android.util.AssetUtils
import io.channel.plugin.android.base.view.BaseView

internal class ChToggleIconButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChComponentToggleButtonBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChComponentToggleButtonBinding =
        ChComponentToggleButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * @param emoji emoji name without extension. ex> +1, neutral_face, heart_eyes
     */
    fun setIconEmoji(emoji: String) {
        // The emoji name goes through AssetUtils.urlEncode before it fills the path slot of the
        // template, so it is inserted in encoded form rather than raw.
        val url = String.format(
            "https://cf.channel.io/asset/emoji/images/44/%s.png",
            AssetUtils.urlEncode(emoji)
        )

        GlideManager.with(context)
            .load(url)
            .centerCrop()
            .dontAnimate()
            .cacheOrigin()
            .into(binding.chImageToggleButton)
    }
}
