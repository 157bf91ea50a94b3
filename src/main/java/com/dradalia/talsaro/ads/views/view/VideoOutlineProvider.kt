package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.DimenIds

/**
 * Rounds the popup ad's video player corners by the popup video player radius.
 */
class VideoOutlineProvider : RoundRectOutlineProvider(DimenIds.ad_popup_video_player_radius)
