/*
 * Holds the two flags for the comment etiquette area; data-class equality compares both flags, and
 * toString labels it UpdateUICommentLayout.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * 댓글 에티켓 영역의 표시 상태.
 */
data class CommentLayoutState(
    val commentEtiquetteVisible: Boolean,
    val useRenewalEtiquettePopup: Boolean
) : StableConstants() {
    override fun toString(): String =
        "UpdateUICommentLayout(commentEtiquetteVisible=$commentEtiquetteVisible, useRenewalEtiquettePopup=$useRenewalEtiquettePopup)"
}
