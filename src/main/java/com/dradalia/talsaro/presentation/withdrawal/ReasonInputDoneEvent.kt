package com.dradalia.talsaro.presentation.withdrawal

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event fired once the withdrawal reason input is done.
 */
object ReasonInputDoneEvent : StableConstants()
