package com.dradalia.talsaro.ads.views.view

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.dradalia.talsaro.DimenIds

/**
 * Rounds the popup ad's video player corners by the popup video player radius.
 */
class VideoOutlineProvider : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, view.resources.getDimension(DimenIds.ad_popup_video_player_radius))
    }
}
