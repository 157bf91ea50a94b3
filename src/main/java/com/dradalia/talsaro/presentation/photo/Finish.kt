package com.dradalia.talsaro.presentation.photo

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the photo detail screen to finish.
 */
object Finish : StableConstants()
