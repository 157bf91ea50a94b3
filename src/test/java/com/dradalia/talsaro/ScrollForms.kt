package com.dradalia.talsaro

import android.view.View
import android.widget.FrameLayout

/**
 * Lays [root] out as a screen that ends where [field] begins; true when the field then lies below [scroll]'s edge
 * and scrolling the form brings it up (with [button], also that the button stays on screen under the form).
 */
fun scrollsUpTo(root: View, scroll: FrameLayout, field: View, button: View? = null): Boolean {
    fun y(v: View) = box(v).top
    layOut(root)
    val height = y(field)
    layOut(root, height)
    val edge = y(scroll) + scroll.height
    val below = y(field) >= edge && (button == null || y(button) >= edge && y(button) + button.height <= height)
    scroll.scrollTo(0, scroll.getChildAt(0).height)
    return below && y(field) < edge
}
