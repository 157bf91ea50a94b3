/*
 * Wraps the board model to be edited; equality follows that model, and toString labels it
 * ModifyContent.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.presentation.core.StableConstants
import com.talsaro.data.model.openboard.OpenBoardModel

/**
 * 수정할 게시글을 전달하는 상태.
 */
data class OpenBoardItemState(
    val openBoardItem: OpenBoardModel
) : StableConstants() {
    override fun toString(): String = "ModifyContent(openBoardItem=$openBoardItem)"
}
