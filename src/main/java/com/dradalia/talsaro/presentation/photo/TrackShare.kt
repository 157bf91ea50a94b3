package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the photo detail screen to track a share.
 */
object TrackShare : StableConstants()
