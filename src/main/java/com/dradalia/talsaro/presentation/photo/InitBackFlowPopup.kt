package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the photo detail screen to set up its back-flow popup ad (the back-flow slot is the one to show).
 */
object InitBackFlowPopup : StableConstants()
