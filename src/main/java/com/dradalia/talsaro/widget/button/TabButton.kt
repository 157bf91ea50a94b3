/*
 * A three-state button, dimmed (0), off (1) and on (2), with an optional icon and label. Each
 * state has its own drawable and text color, kept in arrays indexed by the status constants. Init
 * inflates the layout through the overridable inflateTabButtonLayout and looks up the icon and
 * label. It reads each state's drawable, trying a drawable attribute first and a vector resource
 * second, and reads each state's color with a default color resource. It then applies the XML
 * status, which defaults to off. setStatus dispatches to open per-state methods that subclasses
 * extend. setStatusColor and setStatusDrawable only update the arrays, so a change shows at the
 * next setStatus call.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.dradalia.talsaro.R
import util.StringHelper

open class TabButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(
    context, attrs, defStyle
) {
    /**
     * Because inflateTabButtonLayout inflates with this view as the attaching root, LayoutInflater
     * returns that root, so this field is the TabButton itself.
     */
    val tabButtonLayout: LinearLayout

    /**
     * findViewById gives null when the inflated layout lacks the id, so both views are nullable
     * and every use goes through ?.
     */
    val lblButton: TextView?
    val imgButton: ImageView?

    private val statusDrawables: Array<Drawable?> = arrayOfNulls(3)
    /**
     * Both arrays hold three entries, indexed by STATUS_DIMMED, STATUS_OFF and STATUS_ON.
     */
    private val statusColors = intArrayOf(0, 0, 0)

    init {
        // This open method runs during construction, before a subclass's own property
        // initializers, so an override should rely only on its parameter.
        tabButtonLayout = inflateTabButtonLayout(context)

        imgButton = tabButtonLayout.findViewById(R.id.imgButton)
        lblButton = tabButtonLayout.findViewById(R.id.lblButton)

        val a = context.obtainStyledAttributes(attrs, R.styleable.TabButton)
        val text: CharSequence?
        val status: Int
        try {
            // The drawable attribute wins. The vector resource is only read when it is absent, for
            // example when icon_dimmed is unset but vic_dimmed names a vector.
            statusDrawables[STATUS_DIMMED] = a.getDrawable(R.styleable.TabButton_icon_dimmed)
            if (statusDrawables[STATUS_DIMMED] == null) {
                // A resource id of 0 means the attribute is unset, and the slot then stays null.
                val dimmedVic = a.getResourceId(R.styleable.TabButton_vic_dimmed, 0)
                if (dimmedVic != 0) {
                    statusDrawables[STATUS_DIMMED] =
                        VectorDrawableCompat.create(resources, dimmedVic, null)
                }
            }

            statusDrawables[STATUS_OFF] = a.getDrawable(R.styleable.TabButton_icon_off)
            if (statusDrawables[STATUS_OFF] == null) {
                val offVic = a.getResourceId(R.styleable.TabButton_vic_off, 0)
                if (offVic != 0) {
                    statusDrawables[STATUS_OFF] = VectorDrawableCompat.create(resources, offVic, null)
                }
            }

            statusDrawables[STATUS_ON] = a.getDrawable(R.styleable.TabButton_icon_on)
            if (statusDrawables[STATUS_ON] == null) {
                val onVic = a.getResourceId(R.styleable.TabButton_vic_on, 0)
                if (onVic != 0) {
                    statusDrawables[STATUS_ON] = VectorDrawableCompat.create(resources, onVic, null)
                }
            }

            statusColors[STATUS_DIMMED] = a.getColor(
                R.styleable.TabButton_color_dimmed,
                ContextCompat.getColor(context, R.color.text_color_btn_dimmed)
            )
            statusColors[STATUS_OFF] = a.getColor(
                R.styleable.TabButton_color_off,
                ContextCompat.getColor(context, R.color.text_color_btn_off)
            )
            statusColors[STATUS_ON] = a.getColor(
                R.styleable.TabButton_color_on,
                ContextCompat.getColor(context, R.color.text_color_btn_on)
            )

            text = a.getText(R.styleable.TabButton_text)
            // A status attribute outside 0 to 2 falls through setStatus unmatched, leaving the
            // icon and colors unapplied.
            status = a.getInt(R.styleable.TabButton_status, STATUS_OFF)
        } finally {
            a.recycle()
        }

        // Without text the label is hidden. A later setText updates the text but does not show the
        // label again.
        if (text != null && StringHelper.isNotNull(text)) {
            lblButton?.text = text
        } else {
            lblButton?.visibility = GONE
        }

        setStatus(status)
    }

    open fun inflateTabButtonLayout(context: Context): LinearLayout {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return inflater.inflate(R.layout.widget_button_add_photo, this) as LinearLayout
    }

    /**
     * Unknown values are ignored, and the per-state methods are open, so subclasses add their own
     * styling.
     */
    fun setStatus(status: Int) {
        when (status) {
            STATUS_DIMMED -> setStatusDimmed()
            STATUS_OFF -> setStatusOff()
            STATUS_ON -> setStatusOn()
        }
    }

    fun setStatusColor(onColor: Int, offColor: Int, dimmedColor: Int) {
        statusColors[STATUS_ON] = onColor
        statusColors[STATUS_OFF] = offColor
        statusColors[STATUS_DIMMED] = dimmedColor
    }

    /**
     * The array order is dimmed, off, on, by index 0 to 2. Fewer than three elements throws.
     */
    fun setStatusColor(colors: IntArray) {
        statusColors[STATUS_ON] = colors[2]
        statusColors[STATUS_OFF] = colors[1]
        statusColors[STATUS_DIMMED] = colors[0]
    }

    /**
     * Drawables are given in the same dimmed, off, on order, and a null entry clears the icon in
     * that state.
     */
    fun setStatusDrawable(vararg drawable: Drawable?) {
        statusDrawables[STATUS_ON] = drawable[2]
        statusDrawables[STATUS_OFF] = drawable[1]
        statusDrawables[STATUS_DIMMED] = drawable[0]
    }

    open fun setStatusDimmed() {
        imgButton?.setImageDrawable(statusDrawables[STATUS_DIMMED])
        lblButton?.setTextColor(statusColors[STATUS_DIMMED])
    }

    open fun setStatusOff() {
        imgButton?.setImageDrawable(statusDrawables[STATUS_OFF])
        lblButton?.setTextColor(statusColors[STATUS_OFF])
    }

    open fun setStatusOn() {
        imgButton?.setImageDrawable(statusDrawables[STATUS_ON])
        lblButton?.setTextColor(statusColors[STATUS_ON])
    }

    /**
     * Text that StringHelper.isNotNull rejects leaves the previous label untouched.
     */
    fun setText(text: String) {
        if (StringHelper.isNotNull(text)) {
            lblButton?.text = text
        }
    }

    fun setText(text: SpannableString) {
        if (StringHelper.isNotNull(text.toString())) {
            lblButton?.text = text
        }
    }

    companion object {
        /**
         * Dimmed button status
         */
        const val STATUS_DIMMED: Int = 0

        /**
         * Off button status
         */
        const val STATUS_OFF = 1

        /**
         * On button status
         */
        const val STATUS_ON = 2
    }
}
