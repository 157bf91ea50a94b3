/*
 * Immutable value holding a title, a description and optional completion and cancellation
 * callbacks.
 */
package com.dradalia.talsaro.body.temperature.input

import com.dradalia.talsaro.presentation.core.StableConstants

data class BeforeCancel(val title: String, val description: String, val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?): StableConstants()
