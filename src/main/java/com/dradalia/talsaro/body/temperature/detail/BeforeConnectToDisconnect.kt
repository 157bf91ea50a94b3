/*
 * Carries optional completion and cancellation callbacks for a confirmation step before
 * disconnecting.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.dradalia.talsaro.presentation.core.StableConstants

data class BeforeConnectToDisconnect(val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?) : StableConstants()
