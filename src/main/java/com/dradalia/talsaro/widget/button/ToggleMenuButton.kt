/*
 * A LinearLayout that inflates a row with a switch image, a name label and a description label,
 * then reads its initial checked state, name, off and on descriptions, and click behaviour from
 * styled attributes. The checked state lives as a Boolean in the switch image's tag.
 * updateToggleState is the only code that writes that tag, and it also swaps the switch drawable
 * and picks the description text. The view registers itself as its own click listener, optionally
 * flips the state, and then forwards the click to the listener stored by setOnClickListener.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.ViewIds
import util.StringHelper

class ToggleMenuButton : LinearLayout, View.OnClickListener {
    private lateinit var imgToggle: ImageView
    private lateinit var lblName: TextView
    private lateinit var lblDesc: TextView
    private lateinit var strTextOff: String
    private lateinit var strTextOn: String
    private var clickListener: View.OnClickListener? = null
    /**
     * When false, a click leaves the state unchanged but is still forwarded to the outside
     * listener.
     */
    var isProcessChecked = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    /**
     * Reads false while the tag is still null; the setter is not forced, so assigning the current
     * value does nothing.
     */
    var isChecked: Boolean
        get() = imgToggle.tag != null && imgToggle.tag as Boolean
        set(checked) {
            updateToggleState(checked, false)
        }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ToggleMenuButton)
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val root = li.inflate(LayoutResourceIds.widget_button_toggle_menu, this) as LinearLayout
        imgToggle = root.findViewById<View>(ViewIds.imgToggle) as ImageView
        lblName = root.findViewById<View>(ViewIds.lblName) as TextView
        lblDesc = root.findViewById<View>(ViewIds.lblDesc) as TextView
        strTextOn = ""
        strTextOff = ""
        var desc: String? = null
        var descOn: String? = null
        var name: String? = null
        try {
            // At this point the tag is null, so this assignment writes the tag, but the
            // description texts are not loaded yet.
            isChecked = typedArray.getBoolean(StyleableIds.ToggleMenuButton_checked, false)
            name = typedArray.getText(StyleableIds.ToggleMenuButton_name) as String?
            desc = typedArray.getText(StyleableIds.ToggleMenuButton_textOff) as String?
            descOn = typedArray.getText(StyleableIds.ToggleMenuButton_textOn) as String?
            isProcessChecked = typedArray.getBoolean(StyleableIds.ToggleMenuButton_process_checked, true)
        } finally {
            typedArray.recycle()
        }
        // Without a name the label is hidden; setName later only changes its text.
        if (name != null && StringHelper.isNotNull(name)) {
            lblName.text = name
        } else {
            lblName.visibility = GONE
        }
        // The description label is shown only when an off text exists; otherwise updateToggleState
        // skips the text, so an on text alone is never displayed.
        if (desc != null && StringHelper.isNotNull(desc)) {
            strTextOff = desc
            lblDesc.text = strTextOff
            lblDesc.visibility = VISIBLE
        } else {
            lblDesc.visibility = GONE
        }
        if (descOn != null && StringHelper.isNotNull(descOn)) {
            strTextOn = descOn
        }
        // Forced redraw now that strTextOff and strTextOn are known, so the label shows the right
        // text for the initial state.
        updateToggleState(isChecked, true)
        isClickable = true
        // The overridden setOnClickListener only stores the outside listener, so this registers
        // the internal handler on the base view.
        super.setOnClickListener(this)
    }

    private fun updateToggleState(checked: Boolean, force: Boolean) {
        // Unforced calls stop here when the tag already holds the same value; a null tag always
        // proceeds.
        if (!force && imgToggle.tag != null && checked == imgToggle.tag as Boolean) return
        imgToggle.tag = checked
        // A hidden switch image keeps its old drawable, though the tag is still updated.
        if (imgToggle.visibility == VISIBLE) {
            if (checked) imgToggle.setImageResource(DrawableResourceIds.img_switch_on) else imgToggle.setImageResource(DrawableResourceIds.img_switch_off)
        }
        if (lblDesc.visibility == VISIBLE) {
            // For example, checked with an empty on text falls through to the off text instead of
            // blanking the label.
            if (checked) {
                val stringOn = strTextOn
                if (StringHelper.isNotNull(stringOn)) {
                    lblDesc.text = stringOn
                    return
                }
            }
            lblDesc.text = strTextOff
        }
    }

    override fun onClick(view: View) {
        // Only clicks on this view itself toggle and forward.
        if (this == view) {
            if (isProcessChecked) isChecked = !isChecked
            if (clickListener != null) {
                clickListener!!.onClick(view)
            }
        }
    }

    fun setName(resId: Int) {
        // A resId of zero or less becomes null, which setName turns into an empty label.
        setName(if (resId > 0) context.getString(resId) else null)
    }

    /**
     * Keeps the outside listener separate so the internal onClick stays attached and calls it
     * after toggling.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        clickListener = l
    }

    fun setName(name: String?) {
        lblName.text = if (StringHelper.isNotNull(name)) name else ""
    }

    fun setTextOff(resId: Int) {
        // A resId of zero or less clears the off text.
        setTextOff(if (resId > 0) context.getString(resId) else "")
    }

    fun setTextOn(resId: Int) {
        setTextOn(if (resId > 0) context.getString(resId) else "")
    }

    fun setTextOff(textOff: String) {
        strTextOff = textOff
        updateToggleState(isChecked, true)
    }

    fun setTextOn(textOn: String) {
        strTextOn = textOn
        updateToggleState(isChecked, true)
    }
}
