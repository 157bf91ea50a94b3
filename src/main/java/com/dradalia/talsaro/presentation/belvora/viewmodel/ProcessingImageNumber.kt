/*
 * Event wrapping one Int index; two instances are equal when their indices match.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel

import com.dradalia.talsaro.presentation.core.StableConstants

data class ProcessingImageNumber(
    val index: Int
) : StableConstants()
