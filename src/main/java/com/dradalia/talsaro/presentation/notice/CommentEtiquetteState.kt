/*
 * A UI event carrying one flag, whether the comment etiquette notice is visible; toString names it
 * UpdateUICommentLayout.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.presentation.core.UiEvent

data class CommentEtiquetteState(
    val commentEtiquetteVisible: Boolean
) : UiEvent() {
    override fun toString(): String {
        return "UpdateUICommentLayout(commentEtiquetteVisible=$commentEtiquetteVisible)"
    }
}
