package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.DimenIds

/**
 * Rounds the motion banner's corners by the ad banner radius.
 */
class BannerOutlineProvider : RoundRectOutlineProvider(DimenIds.ad_banner_radius)
