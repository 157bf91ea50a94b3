package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.DimenIds

/**
 * Rounds the expanded banner video player's corners by the ad banner radius.
 */
class ExpandOutlineProvider : RoundRectOutlineProvider(DimenIds.ad_banner_radius)
