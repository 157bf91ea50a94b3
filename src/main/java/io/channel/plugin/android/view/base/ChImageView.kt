package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import io.channel.plugin.android.model.color.ColorSpec

/**
 * The plugin's AppCompatImageView: the layouts and bindings name this type where they hold a plain AppCompatImageView.
 */
open class ChImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Tints the image with [colorSpec].
     */
    fun setTint(colorSpec: ColorSpec) {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(colorSpec.getColorInt(context)))
    }
}
