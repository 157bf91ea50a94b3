/*
 * Tab button that differs from TabButtonRectangle only in the layout resource it returns from
 * getTabButtonLayout.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.util.AttributeSet
import com.classnote.android.release.R

class TabButtonChangingSendingType(context: Context?, attrs: AttributeSet?) : TabButtonRectangle(context, attrs) {

    override fun getTabButtonLayout(): Int {
        return R.layout.widget_tab_button_changing_send_type
    }
}
