package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * The font list could not be loaded; the font screen offers to load it again.
 */
object FontListLoadFailedEvent : StableConstants()
