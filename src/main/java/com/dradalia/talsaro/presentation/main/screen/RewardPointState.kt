/*
 * Wraps a point count as an Int; toString labels it ShowUserPoint, the name logs show.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.presentation.core.StableConstants

data class RewardPointState(val rewordPoint: Int) : StableConstants() {
    override fun toString(): String = "ShowUserPoint(rewordPoint=$rewordPoint)"
}
