/*
 * Writes its argument into one MutableState, with kind choosing the expected type: 0 and 3 take
 * Boolean, 1 takes String, 2 takes ScrollTopState, and any other kind takes LayoutCoordinates.
 */
package com.dradalia.talsaro.presentation.community.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class StateSetterLambda(
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                state.value = it as Boolean
            }

            1 -> {
                state.value = it as String
            }

            2 -> {
                state.value = it as ScrollTopState
            }

            3 -> {
                state.value = it as Boolean
            }

            else -> {
                // Only this branch accepts null, because it casts to a nullable type. The other
                // branches' casts throw on null.
                state.value = it as LayoutCoordinates?
            }
        }
    }
}
