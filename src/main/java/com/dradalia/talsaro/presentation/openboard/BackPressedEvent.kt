/*
 * Wraps the open board item of a back press; toString prints it under the name BackPressed.
 */
package com.dradalia.talsaro.presentation.openboard

import com.talsaro.data.model.openboard.OpenBoardModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class BackPressedEvent(
    val openBoardItem: OpenBoardModel
): StableConstants() {
    override fun toString(): String = "BackPressed(openBoardItem=$openBoardItem)"
}
