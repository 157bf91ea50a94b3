package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * The unsigned-records screen's count label text, as its view model formats it.
 */
data class CountLabelState(val text: String) : StableConstants()
