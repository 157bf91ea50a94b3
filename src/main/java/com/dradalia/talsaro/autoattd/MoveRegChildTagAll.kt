/*
 * Holds a LongArray of ids; the generated equality compares the array by reference.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveRegChildTagAll(val ids:LongArray) : StableConstants()
