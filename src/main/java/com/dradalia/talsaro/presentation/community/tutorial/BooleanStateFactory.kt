/*
 * Supplies a new Compose boolean state, starting as false, each time the object is invoked as a
 * function.
 */
package com.dradalia.talsaro.presentation.community.tutorial

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object BooleanStateFactory : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
