package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the photo detail screen to drop the popup ads it has not shown (the ad session expired).
 */
object ReleaseNotDisplayedPopupAds : StableConstants()
