/*
 * Holds drawable and color resource ids for a state set and compares the IntArray by content. The
 * data class default would compare it by reference, so equal state arrays would otherwise give
 * unequal instances.
 */
package com.talsaro.common.ext

import java.util.Arrays

data class Ingredient(
    val stateSet: IntArray = intArrayOf(),
    val drawableResId: Int,
    val colorResId: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Ingredient

        if (!Arrays.equals(stateSet, other.stateSet)) return false
        if (drawableResId != other.drawableResId) return false
        if (colorResId != other.colorResId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(stateSet)
        result = 31 * result + drawableResId
        result = 31 * result + colorResId
        return result
    }
}
