package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import io.channel.plugin.android.model.color.ColorSpec

/**
 * The plugin's CardView: the layouts and bindings name this type where they hold a plain CardView.
 */
open class ChCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    fun setCardBackgroundColor(colorSpec: ColorSpec) {
        setCardBackgroundColor(colorSpec.getColorInt(context))
    }
}
