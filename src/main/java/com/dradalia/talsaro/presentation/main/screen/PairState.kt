/*
 * Wraps a pair of Ints; toString labels it UpdateRoleCurrentPosition, the name logs show.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.presentation.core.StableConstants

data class PairState(val pair: Pair<Int, Int>) : StableConstants() {
    override fun toString(): String = "UpdateRoleCurrentPosition(pair=$pair)"
}
