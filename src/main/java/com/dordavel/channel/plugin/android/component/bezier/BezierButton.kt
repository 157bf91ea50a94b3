package com.dordavel.channel.plugin.android.component.bezier

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * The chat SDK's round-cornered button (send, attach, command, refresh): a frame whose background
 * is drawn in [backColor] and whose icons and texts take [contentColor], as the colour selectors
 * set them from the channel's colours.
 */
class BezierButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backgroundShape = GradientDrawable().apply {
        cornerRadius = 12f * resources.displayMetrics.density
    }

    @ColorInt
    var backColor: Int = 0
        set(value) {
            field = value
            backgroundShape.setColor(value)
            background = backgroundShape
        }

    @ColorInt
    var contentColor: Int = 0
        set(value) {
            field = value
            tintContent(this, value)
        }

    init {
        isClickable = true
        isFocusable = true
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (contentColor != 0) tintContent(child, contentColor)
    }

    private fun tintContent(view: View, @ColorInt color: Int) {
        when (view) {
            is ImageView -> view.imageTintList = ColorStateList.valueOf(color)
            is TextView -> view.setTextColor(color)
            is FrameLayout -> for (i in 0 until view.childCount) tintContent(view.getChildAt(i), color)
        }
    }
}
