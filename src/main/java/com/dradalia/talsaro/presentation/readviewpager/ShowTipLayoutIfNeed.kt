/*
 * Event that carries a close callback; data-class equality compares that lambda by reference.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowTipLayoutIfNeed(val onClosed: () -> Unit) : StableConstants()
