package com.dradalia.talsaro.ads.views.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.dradalia.talsaro.DimenIds

/**
 * Rounds the expanded banner video player's corners by the ad banner radius.
 */
class ExpandOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, view.resources.getDimension(DimenIds.ad_banner_radius))
    }
}
