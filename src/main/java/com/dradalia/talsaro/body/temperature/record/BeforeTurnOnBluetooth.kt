/*
 * Holds optional completion and cancellation callbacks; either may be null.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.presentation.core.StableConstants

data class BeforeTurnOnBluetooth(
    val onCompleted: (() -> Unit)?,
    val onCancelled: (() -> Unit)?
) : StableConstants()
