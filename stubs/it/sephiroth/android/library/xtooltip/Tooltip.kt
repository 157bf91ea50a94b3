// A stand-in for the xtooltip library's Tooltip (it.sephiroth.android.library.xtooltip), not the real
// library: no registry serves it. It shows its text in a PopupWindow beside the anchor view, themed
// with the given style, and closes on the touches its ClosePolicy names; it draws no arrow or overlay.
package it.sephiroth.android.library.xtooltip

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class Tooltip private constructor(
    private val context: Context,
    private val text: CharSequence,
    private val maxWidth: Int,
    private val styleId: Int,
    private val closePolicy: ClosePolicy,
    private val offsetX: Int,
    private val offsetY: Int,
) {
    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private var popup: PopupWindow? = null

    val isShowing: Boolean
        get() = popup?.isShowing == true

    /** Shows the tooltip on the [gravity] side of [parent]; with [fitToScreen] it is kept on screen. */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        if (isShowing) return
        val themed = if (styleId != 0) ContextThemeWrapper(context, styleId) else context
        val label = TextView(themed)
        label.text = text
        if (maxWidth > 0) label.setMaxWidth(maxWidth)
        val widthSpec = if (maxWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        label.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val width = label.measuredWidth
        val height = label.measuredHeight

        val window = PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = closePolicy.outside
        if (closePolicy.inside) label.setOnClickListener { dismiss() }

        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        var x = when (gravity) {
            Gravity.LEFT -> location[0] - width
            Gravity.RIGHT -> location[0] + parent.width
            else -> location[0] + (parent.width - width) / 2
        } + offsetX
        val y = when (gravity) {
            Gravity.TOP -> location[1] - height
            Gravity.BOTTOM -> location[1] + parent.height
            else -> location[1] + (parent.height - height) / 2
        } + offsetY
        if (fitToScreen) {
            val screenWidth = parent.resources.displayMetrics.widthPixels
            x = x.coerceIn(0, maxOf(0, screenWidth - width))
        }
        window.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y)
        popup = window
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    class Builder(private val context: Context) {
        private var text: CharSequence = ""
        private var maxWidth = 0
        private var styleId = 0
        private var closePolicy = ClosePolicy.Builder().inside(true).outside(true).build()
        private var offsetX = 0
        private var offsetY = 0

        /** The view the tooltip points at is given again to [show]; here only the offsets count. */
        fun anchor(view: View, xoff: Int, yoff: Int, follow: Boolean): Builder = apply {
            offsetX = xoff
            offsetY = yoff
        }

        fun text(resId: Int): Builder = apply { text = context.getString(resId) }

        fun text(value: CharSequence): Builder = apply { text = value }

        fun arrow(value: Boolean): Builder = this

        fun overlay(value: Boolean): Builder = this

        fun closePolicy(policy: ClosePolicy): Builder = apply { closePolicy = policy }

        fun styleId(resId: Int): Builder = apply { styleId = resId }

        fun maxWidth(pixels: Int): Builder = apply { maxWidth = pixels }

        fun create(): Tooltip = Tooltip(context, text, maxWidth, styleId, closePolicy, offsetX, offsetY)
    }
}
