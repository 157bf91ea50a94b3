/*
 * Writes a callback value into a Compose state: kind 0 stores a Boolean, and any other kind stores
 * a LayoutCoordinates height in pixels into an int state. A kind that does not match the state's
 * type fails the casts.
 */
package com.dradalia.talsaro.presentation.community.post.my

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

class StateSetter(
    val state: MutableState<*>,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (state as MutableState<Boolean>).value = value as Boolean
            else -> {
                val coordinates = value as LayoutCoordinates
                (state as MutableIntState).intValue = coordinates.size.height
            }
        }
    }
}
