/*
 * A horizontal variant of TabButton that inflates its own layout. Each state override first
 * applies the parent's icon and text color. It then sets a state-specific background shape on the
 * button and the same fixed padding.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.dradalia.talsaro.R

class TabButtonHorizontal @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : TabButton(context, attrs, defStyle) {
    override fun inflateTabButtonLayout(context: Context): LinearLayout {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // This runs from TabButton's init, so the returned root becomes tabButtonLayout for the
        // state styling below.
        return inflater.inflate(R.layout.widget_button_horizontal, this) as LinearLayout
    }

    override fun setStatusDimmed() {
        super.setStatusDimmed()

        tabButtonLayout.setBackgroundResource(R.drawable.shape_common_tab_button_dimmed)
        // Padding is set after the background because setBackgroundResource can replace the
        // padding with the drawable's own. The values are raw pixels, not dp.
        tabButtonLayout.setPadding(12, 7, 12, 5)
    }

    override fun setStatusOff() {
        super.setStatusOff()

        tabButtonLayout.setBackgroundResource(R.drawable.shape_common_tab_button_off)
        tabButtonLayout.setPadding(12, 7, 12, 5)
    }

    override fun setStatusOn() {
        super.setStatusOn()

        tabButtonLayout.setBackgroundResource(R.drawable.shape_common_tab_button_on)
        tabButtonLayout.setPadding(12, 7, 12, 5)
    }
}
