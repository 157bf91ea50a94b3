package com.dradalia.talsaro.ads.views.view

import com.dradalia.talsaro.DimenIds

/**
 * Rounds the Adrop native banner's media view corners by the ad banner radius.
 */
class MediaViewOutlineProvider : RoundRectOutlineProvider(DimenIds.ad_banner_radius)
