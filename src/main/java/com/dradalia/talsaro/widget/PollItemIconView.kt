package com.dradalia.talsaro.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dradalia.talsaro.ViewIds

/**
 * The marker in front of a poll item: either the item's 1-based number or an icon (an emotion, a
 * check, the add-item plus). Showing one hides the other.
 */
class PollItemIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val imgPollItem = ImageView(context).apply { id = ViewIds.imgPollItem }
    private val txtPollNum = TextView(context).apply {
        id = ViewIds.txtPollNum
        gravity = Gravity.CENTER
    }

    init {
        addView(imgPollItem, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(txtPollNum, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    /**
     * Shows [num]; [colorResId] colours it, and -1 keeps the current text colour.
     */
    @JvmOverloads
    fun setPollNum(num: Int, colorResId: Int = -1) {
        imgPollItem.visibility = View.GONE
        txtPollNum.visibility = View.VISIBLE
        txtPollNum.text = num.toString()
        if (colorResId != -1) {
            txtPollNum.setTextColor(ContextCompat.getColor(context, colorResId))
        }
    }

    fun setPollImageDrawable(drawable: Drawable?) {
        txtPollNum.visibility = View.GONE
        imgPollItem.visibility = View.VISIBLE
        imgPollItem.setImageDrawable(drawable)
    }
}
