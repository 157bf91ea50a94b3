/*
 * A settings row with a title, a subtitle and a right-side icon. Init reads the title, subtitle,
 * icon and border attributes from XML and recycles the TypedArray. It then applies each value
 * through the same public setters used after inflation, so XML values and later calls behave the
 * same. The title and subtitle setters reset their text colors and hide their views when given no
 * text. The icon setter hides the icon when given null.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.R
import app.databinding.WidgetSettingBinding
import util.StringHelper

class SettingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    val binding: WidgetSettingBinding

    init {
        binding = WidgetSettingBinding.inflate(LayoutInflater.from(context), this, true)

        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingWidget)
        val title: CharSequence?
        val subTitle: CharSequence?
        val icon: Drawable?
        val isBorder: Boolean
        try {
            // getText keeps any styling in the attribute text and gives null when the attribute is
            // missing.
            title = a.getText(R.styleable.SettingWidget_title)
            subTitle = a.getText(R.styleable.SettingWidget_sub_title)
            icon = a.getDrawable(R.styleable.SettingWidget_mIcon)
            isBorder = a.getBoolean(R.styleable.SettingWidget_isborder, false)
        } finally {
            a.recycle()
        }
        setTitle(title)
        setSubTitle(subTitle)
        setIcon(icon)
        setBorder(isBorder)
    }

    fun setBorder(isBorder: Boolean) {
        // Resource 0 removes the border background, and the next line then paints the row white
        // instead.
        binding.layoutRoot.setBackgroundResource(if (isBorder) R.drawable.shape_form_box else 0)
        if (!isBorder)
            binding.layoutRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    /**
     * A null drawable hides the view but does not clear the image it last showed.
     */
    fun setIcon(drawable: Drawable?) {
        if (drawable != null) {
            binding.ivRightIcon.setImageDrawable(drawable)
            binding.ivRightIcon.visibility = VISIBLE
        } else {
            binding.ivRightIcon.visibility = GONE
        }
    }

    /**
     * The text color is reset to the n200 color on every call, whatever color was set before.
     */
    fun setSubTitle(title: CharSequence?) {
        binding.tvSubTitle.setTextColor(with(ViewUtils) { getCompatColor(R.color.n200) })
        if (title != null && StringHelper.isNotNull(title)) {
            binding.tvSubTitle.text = title
            binding.tvSubTitle.visibility = VISIBLE
        } else {
            binding.tvSubTitle.visibility = GONE
        }
    }

    fun setTitle(title: CharSequence?) {
        binding.tvTitle.setTextColor(with(ViewUtils) { getCompatColor(R.color.n700) })
        // A null or empty title hides the view. A later call with text sets the text and shows
        // the view again.
        if (title != null && StringHelper.isNotNull(title)) {
            binding.tvTitle.text = title
            binding.tvTitle.visibility = VISIBLE
        } else {
            binding.tvTitle.visibility = GONE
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
