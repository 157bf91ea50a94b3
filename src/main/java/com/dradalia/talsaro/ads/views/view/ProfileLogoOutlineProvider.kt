package com.dradalia.talsaro.ads.views.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Clips the AdFit popup's advertiser logo to a circle within the view's bounds.
 */
class ProfileLogoOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setOval(0, 0, view.width, view.height)
    }
}
