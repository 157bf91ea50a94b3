package com.dradalia.talsaro.ads.views.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Rounds a view's corners by the radius of the given dimen resource.
 */
open class RoundRectOutlineProvider(private val radiusId: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, view.resources.getDimension(radiusId))
    }
}
