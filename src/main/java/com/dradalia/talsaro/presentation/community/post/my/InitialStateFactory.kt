/*
 * Builds a start value by kind: 0 calls getFailureToast(), 1 gives an int state at 0, and any
 * other kind gives a false boolean state.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class InitialStateFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> getFailureToast()
        1 -> mutableIntStateOf(0)
        else -> mutableStateOf(false)
    }
}
