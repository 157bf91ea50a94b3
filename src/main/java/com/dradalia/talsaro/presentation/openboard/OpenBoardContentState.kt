/*
 * Holds the header, body form and media grid state of the write screen as one value; equality
 * compares all three, and toString labels it UpdateData.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.widget.MediaGridState

/**
 * 게시글 작성 화면의 헤더, 본문, 첨부 미디어 상태.
 */
data class OpenBoardContentState(
    val header: ArticleHeaderState,
    val body: WriteFormState,
    val multiMedia: MediaGridState
) : StableConstants() {
    override fun toString(): String = "UpdateData(header=$header, body=$body, multiMedia=$multiMedia)"
}
