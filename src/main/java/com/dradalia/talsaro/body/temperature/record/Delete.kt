/*
 * A StableConstants value with a date, an optional class name, a child flag, and optional
 * completion and cancel callbacks.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.presentation.core.StableConstants

data class Delete(
    val date: String,
    val className: String?,
    val isChild: Boolean,
    val onCompleted: (() -> Unit)?,
    val onCancelled: (() -> Unit)?
) : StableConstants()
