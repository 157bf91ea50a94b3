/*
 * A TabButtonRectangle variant with its own layout. Its setStatus tints the background, sets the
 * label text size, and picks the icon from per-status arrays, showing the icon only when
 * isFixedIconOn is set.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.dradalia.talsaro.R

class TabButtonRectangleSendingType(context: Context, attrs: AttributeSet) :
    TabButtonRectangle(context, attrs) {
    /**
     * Changing this flag takes effect only at the next setStatus call.
     */
    var isFixedIconOn: Boolean = false

    override fun getTabButtonLayout(): Int = R.layout.widget_tab_button_sending_type

    override fun setStatus(status: Int) {
        // The status is used directly as an index into both arrays, so it must lie within their
        // bounds.
        layoutTabButton.backgroundTintList = ColorStateList.valueOf(backgroundColors[status])

        // textSize is read as dp units here.
        lblTabButtonText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)

        val imgSelect = this.imgSelect
        imgSelect.setImageDrawable(iconDrawables[status])
        imgSelect.setVisibility(if (isFixedIconOn) View.VISIBLE else View.GONE)
    }
}
