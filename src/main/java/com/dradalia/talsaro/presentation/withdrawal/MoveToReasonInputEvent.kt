package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the withdrawal guide to move on to the reason input screen.
 */
object MoveToReasonInputEvent : StableConstants()
