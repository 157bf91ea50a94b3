/*
 * Builds a horizontal pair of text buttons by inflating a layout into itself, then applies XML
 * attributes for both texts, the second button's colour and the vertical padding. Both
 * constructors go through initialize, which must run before any setter because btn1 and btn2 are
 * assigned there. The setters change texts, colours, padding and click listeners later. An empty
 * or missing text hides its button.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.ViewIds
import androidx.core.content.ContextCompat
import util.DisplayUtils

class PopupBottomButtonHorizontal : LinearLayout {
    /**
     * Assigned in initialize; reading either before that throws.
     */
    lateinit var btn1: TextView
    lateinit var btn2: TextView

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        this.initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        this.initialize(context, attrs)
    }

    fun initialize(context: Context, attrs: AttributeSet?) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With this as the root, inflate attaches the layout's views to this view and returns the
        // root, so layout is this view itself.
        val layout = layoutInflater.inflate(LayoutResourceIds.popup_bottom_buttons_horizontal, this) as LinearLayout
        // The !! fails at construction if the layout lacks either id.
        this.btn1 = layout.findViewById<TextView>(ViewIds.lblButton1)!!
        this.btn2 = layout.findViewById<TextView>(ViewIds.lblButton2)!!
        val array = context.obtainStyledAttributes(attrs, StyleableIds.PopupBottomButtonHorizontal)
        try {
            val button1Text = array.getString(StyleableIds.PopupBottomButtonHorizontal_popup_button_text_1)
            val button2Text = array.getString(StyleableIds.PopupBottomButtonHorizontal_popup_button_text_2)
            // When the attribute is absent, the padding is 26 / 2 = 13 dp.
            val padding = array.getFloat(StyleableIds.PopupBottomButtonHorizontal_popup_button_padding, 26f / 2f)
            // When no colour is given, button 2 uses gray_9. Button 1 keeps the colour from its
            // layout.
            val button2Color = array.getResourceId(StyleableIds.PopupBottomButtonHorizontal_popup_button_text_2_color, ColorResourceIds.gray_9)

            this.setButtonText(button1Text, button2Text)
            this.setButton2TextColor(button2Color)
            this.setButtonPadding(padding)
        }
        finally {
            // The recycle sits in finally, so the TypedArray is released even if a setter throws.
            array.recycle()
        }
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the view's context.
     */
    fun setButton1TextColor(@ColorRes text1Color: Int) {
        this.btn1.setTextColor(ContextCompat.getColor(context, text1Color))
    }

    fun setButton2TextColor(@ColorRes text2Color: Int) {
        this.btn2.setTextColor(ContextCompat.getColor(context, text2Color))
    }

    @JvmOverloads
    fun setButtonOnClickListener(listener1: View.OnClickListener, listener2: View.OnClickListener? = null) {
        this.btn1.setOnClickListener(listener1)
        // Passing no second listener clears any listener btn2 had before.
        this.btn2.setOnClickListener(listener2)
    }

    fun setButtonPadding(padding: Float) {
        // The padding is in dp, converted to pixels, and applied top and bottom only. The left and
        // right padding are set to zero.
        val pix = DisplayUtils.dp2px(padding)
        this.btn1.setPadding(0, pix, 0, pix)
        this.btn2.setPadding(0, pix, 0, pix)
    }

    fun setButtonText(@StringRes text1ResId: Int, @StringRes text2ResId: Int) {
        // An id of 0 or below counts as no text, so that button ends up hidden.
        this.setButtonText(if (text1ResId > 0) this.context.getString(text1ResId) else null, if (text2ResId > 0) this.context.getString(text2ResId) else null)
    }

    fun setButtonText(text1: String?, text2: String?) {
        this.btn1.apply {
            // Null or "" sets the button to GONE, so it takes no space in the row.
            if(!text1.isNullOrEmpty()) {
                text = text1
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        this.btn2.apply {
            if(!text2.isNullOrEmpty()) {
                text = text2
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}
