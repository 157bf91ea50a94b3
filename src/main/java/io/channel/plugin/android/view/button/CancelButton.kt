/*
 * Renders a cancel button in one of three looks. The look is read from an XML attribute at
 * construction, or set later through setType. resolveTheme then pushes that look's card elevation,
 * background color and icon tint onto the bound views. Any unknown attribute value falls back to
 * the Dark look.
 */
package io.channel.plugin.android.view.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChComponentCancelButtonBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

internal class CancelButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChComponentCancelButtonBinding>(context, attrs, defStyleAttr) {

    /**
     * Only resolveTheme reads this, so any change must be followed by a resolveTheme call, as
     * setType does.
     */
    private var type: Type

    init {
        clipToPadding = false

        // A missing attribute yields Dark's id 0, and Type.find maps any value outside 0 to 2 to
        // Dark.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CancelButton, 0, 0)
        type = Type.find(
            typedArray.getInt(R.styleable.CancelButton_ch_cb_buttonType, Type.Dark.id)
        )

        typedArray.recycle()

        resolveTheme()
    }

    override fun initBinding() = ChComponentCancelButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun resolveTheme() {
        with(binding) {
            // Only Floating gets a shadow (6f); Dark and Light lie flat on the surface.
            chViewButtonBackground.cardElevation = when (type) {
                Type.Floating -> 6f
                else -> 0.toFloat()
            }

            chViewButtonBackground.setCardBackgroundColor(type.buttonBackgroundColor)
            chImageButtonIcon.setTint(type.buttonIconColor)
        }
    }

    fun setType(type: Type) {
        // Assigning without the following resolveTheme would leave the previous colors and
        // elevation on screen.
        this.type = type

        resolveTheme()
    }

    /**
     * Each id must match an integer the CancelButton_ch_cb_buttonType attribute can carry, and ids
     * must be unique because find returns the first match.
     */
    internal enum class Type(
        val id: Int,
        val buttonIconColor: ColorSpec,
        val buttonBackgroundColor: ColorSpec,
    ) {

        Dark(
            id = 0,
            buttonIconColor = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_white_dark),
            buttonBackgroundColor = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_lighter),
        ),

        Floating(
            id = 1,
            buttonIconColor = ColorSpec.Semantic(R.color.ch_txt_black_dark),
            buttonBackgroundColor = ColorSpec.Semantic(R.color.ch_bg_white_high),
        ),

        Light(
            id = 2,
            buttonIconColor = ColorSpec.Semantic(R.color.ch_txt_black_dark),
            buttonBackgroundColor = ColorSpec.Semantic(R.color.ch_bg_black_lighter),
        );

        companion object {
            fun find(id: Int): Type {
                // For example, find(1) returns Floating, while find(7) matches nothing and returns
                // Dark.
                return values().firstOrNull { it.id == id } ?: Dark
            }
        }
    }
}
