package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.DimenIds

/**
 * Rounds the banner's preview video player's corners by the ad banner radius.
 */
class PreviewOutlineProvider : RoundRectOutlineProvider(DimenIds.ad_banner_radius)
