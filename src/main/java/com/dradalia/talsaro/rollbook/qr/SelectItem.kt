/*
 * Holds an optional remote value beside a local value, as a StableConstants subtype.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class SelectItem(val remoteValue: Int?, val localValue: Int) : StableConstants()
