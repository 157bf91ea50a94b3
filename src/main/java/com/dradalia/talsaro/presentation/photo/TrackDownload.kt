package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the photo detail screen to track a single-photo download.
 */
object TrackDownload : StableConstants()
