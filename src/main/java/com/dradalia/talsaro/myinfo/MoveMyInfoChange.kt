/*
 * Data holder pairing an integer change type with a nullable reset flag, whose toString prints
 * both.
 */
package com.dradalia.talsaro.myinfo

import com.dradalia.talsaro.presentation.core.StableConstants

data class MoveMyInfoChange(
    val type: Int,
    val reset: Boolean?,
) : StableConstants() {
    override fun toString(): String {
        return "MoveMyInfoChangeFragment(type=$type, reset=$reset)"
    }
}
