package com.zenvitec.booster.internal.library.ui

import android.graphics.Rect
import android.view.View

/**
 * True when the view is shown and no part of it is clipped by its parents or the screen: the
 * visible part of its rectangle is as large as the view itself.
 */
fun View.isViewFullyVisible(): Boolean {
    if (!isShown || width == 0 || height == 0) return false
    val visibleRect = Rect()
    if (!getGlobalVisibleRect(visibleRect)) return false
    return visibleRect.width() == width && visibleRect.height() == height
}
