package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Data holder carrying an optional time string, a StableConstants subclass.
 */
data class ShowTimePickerDialog(
    val time: String?,
) : StableConstants()
