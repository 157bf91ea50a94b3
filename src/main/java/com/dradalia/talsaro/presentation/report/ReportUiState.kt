package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Initial state of the comment layout: comment visibility, the scheduled-send button
 * and which attachment types are present.
 */
data class ReportUiState(
    val isCommentVisible: Boolean,
    val selectedScheduledButton: Boolean,
    val isScheduledButtonVisible: Boolean = false,
    val isAttachedVideo: Boolean = false,
    val isAttachedPhoto: Boolean = false,
    val isAttachedDocument: Boolean = false,
) : StableConstants() {

    /**
     * The printed name is InitUICommentLayout, and all six flags are listed in declaration order.
     */
    override fun toString(): String =
        "InitUICommentLayout(isCommentVisible=$isCommentVisible, selectedScheduledButton=$selectedScheduledButton, " +
            "isScheduledButtonVisible=$isScheduledButtonVisible, isAttachedVideo=$isAttachedVideo, " +
            "isAttachedPhoto=$isAttachedPhoto, isAttachedDocument=$isAttachedDocument)"
}
