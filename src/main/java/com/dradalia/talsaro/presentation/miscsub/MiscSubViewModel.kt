/*
 * Holds the toolbar's title, colours and navigation indicator, and sends them to observers as an
 * UpdateToolbar event when they change or are requested. The fields start with default resource
 * ids, so calling loadToolbar before any update fires those defaults with an empty title. Each
 * update method stores its values before firing, so a later loadToolbar replays the latest state.
 */
package com.dradalia.talsaro.presentation.miscsub

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.StableConstants

class MiscSubViewModel : BaseViewModel() {
    private var title: String = ""
    private var textColor: Int = R.color.tool_bar_font_common
    private var backgroundColor: Int = R.color.tool_bar_background2
    private var indicator: Int = R.drawable.btn_title_back_xml


    /**
     * Replays the stored state without changing it.
     */
    fun loadToolbar() {
        fireEvent(UpdateToolbar(title, textColor, backgroundColor, indicator))
    }

    /**
     * Only the title changes; the colours and indicator keep their last stored values.
     */
    fun updateToolbarTitle(title: String) {
        this.title = title
        fireEvent(
            UpdateToolbar(
                title = title,
                textColor = textColor,
                backgroundColor = backgroundColor,
                indicator = indicator
            )
        )
    }

    /**
     * When a caller leaves out the indicator, it falls back to the back button drawable rather
     * than keeping the stored indicator.
     */
    fun updateUIToolbar(
        title: CharSequence?,
        @ColorRes textColor: Int,
        @ColorRes backgroundColor: Int,
        @DrawableRes indicator: Int = R.drawable.btn_title_back_xml
    ) {
        // A null title is stored as empty text, while the event still carries
        // the original null.
        this.title = title?.toString() ?: ""
        this.textColor = textColor
        this.backgroundColor = backgroundColor
        this.indicator = indicator
        fireEvent(
            UpdateToolbar(
                title = title,
                textColor = textColor,
                backgroundColor = backgroundColor,
                indicator = indicator
            )
        )
    }

    data class UpdateToolbar(
        val title: CharSequence?,
        val textColor: Int,
        val backgroundColor: Int,
        val indicator: Int
    ) :
        StableConstants()

    data class UpdateToolbarTitle(val title: String) : StableConstants()

    /**
     * The empty body replaces whatever the base class does with the throwable.
     */
    override fun exceptionHandler(throwable: Throwable) {
    }

    override fun enableRoleChangeFlag() {
    }
}
