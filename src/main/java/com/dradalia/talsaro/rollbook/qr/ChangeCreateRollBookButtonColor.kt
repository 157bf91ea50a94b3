/*
 * Event, a StableConstants subtype, carrying a single isFutureDay flag.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

internal data class ChangeCreateRollBookButtonColor(
    val isFutureDay: Boolean
) : StableConstants()
