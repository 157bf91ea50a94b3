/*
 * A StableConstants data class holding nullable completion and cancellation callbacks.
 */
package com.dradalia.talsaro.body.temperature.detail

import com.dradalia.talsaro.presentation.core.StableConstants

data class BeforeTurnOnBluetooth(
    val onCompleted: (() -> Unit)?,
    val onCancelled: (() -> Unit)?
): StableConstants()
