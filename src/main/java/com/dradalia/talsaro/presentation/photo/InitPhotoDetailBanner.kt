package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the photo detail screen to set up its bottom banner (the banner slot is the one to show).
 */
object InitPhotoDetailBanner : StableConstants()
