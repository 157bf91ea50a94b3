/*
 * A ConstraintLayout toolbar that looks up its child views by id and lets callers set the title, a
 * trailing badge, background colours and two optional action icons. Each setter does nothing when
 * its child view is missing. The three-argument updateToolbar applies an optional colour, then
 * hands off to the two-argument one for the text and badge.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.getDrawableWithTint
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.R

open class MainTopToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Each lookup runs once on first use and is cached, even a null result. Reading these before
     * the children are inflated leaves them null for good.
     */
    private val toolbar: ViewGroup? by lazy { findViewById<ViewGroup?>(R.id.toolbar) }
    private val switchAccountImageView: ImageView? by lazy {
        findViewById(R.id.switch_account_image_view)
    }
    val toolbarTitleTextView: TextView? by lazy {
        findViewById<TextView?>(R.id.toolbar_title_text_view)
    }
    private val lorsaLioImageView: ImageView? by lazy { findViewById(R.id.alarm_center_image_view) }

    final override fun onAttachedToWindow() {
        post {
        }
        super.onAttachedToWindow()
    }

    fun setLorsaLioDrawable(drawable: Drawable?) {
        lorsaLioImageView?.setImageDrawable(drawable)
    }

    fun setLorsaLioOnClickListener(onClick: () -> Unit) {
        lorsaLioImageView?.setOnClickListener {
            onClick.invoke()
        }
    }

    fun setLorsaLioVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon frees its space in the layout.
        lorsaLioImageView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSwitchAccountOnClickListener(onClick: () -> Unit) {
        switchAccountImageView?.setOnClickListener {
            onClick.invoke()
        }
    }

    fun setSwitchAccountVisibility(visible: Boolean) {
        // The tinted icon is set again on every call, whether it is being shown or hidden.
        switchAccountImageView?.apply {
            setImageDrawable(
                resources.getDrawableWithTint(
                    DrawableResourceIds.vic_switch_account,
                    ColorResourceIds.n700
                )
            )
        }
        switchAccountImageView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun updateToolbar(title: String, titleBadgeDrawable: Drawable?) {
        setBackgroundColor(with(ViewUtils) { this@MainTopToolbar.getCompatColor(R.color.tool_bar_main) });
        toolbarTitleTextView?.let {
            // The title shrinks uniformly between the min and max sizes by step increments. The
            // last argument, 0, is TypedValue.COMPLEX_UNIT_PX, which matches the pixel sizes read
            // here.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                it,
                resources.getDimensionPixelSize(DimenIds.main_toolbar_title_min_text_size),
                resources.getDimensionPixelSize(DimenIds.main_toolbar_title_max_text_size),
                resources.getDimensionPixelSize(DimenIds.main_toolbar_title_text_step_size),
                0
            )
        }

        toolbarTitleTextView?.text = title
        // The badge takes the end slot, so it sits right of the text in LTR and left of it in RTL;
        // a null drawable clears it.
        toolbarTitleTextView?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            titleBadgeDrawable,
            null
        )
    }

    fun updateToolbar(
        title: String,
        bgColor: Int?,
        titleBadgeDrawable: Drawable?
    ) {
        setBackgroundColor(with(ViewUtils) { this@MainTopToolbar.getCompatColor(R.color.tool_bar_main) })
        bgColor?.let {
            // bgColor is a colour resource id resolved through getCompatColor. The call below sets
            // the root back to tool_bar_main, so only the inner toolbar keeps this colour.
            toolbar?.setBackgroundColor(with(ViewUtils) { this@MainTopToolbar.getCompatColor(it) })
            setBackgroundColor(with(ViewUtils) { this@MainTopToolbar.getCompatColor(it) })
        }
        updateToolbar(title, titleBadgeDrawable)
    }

}
