/*
 * Holds the flags that set up the comment input area: visibility, scheduled-button state, and
 * three attachment flags.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Only the first two flags are required, and the scheduled-button visibility and all attachment
 * flags default to false.
 */
data class InitUICommentLayout(
    val isCommentVisible: Boolean,
    val selectedScheduledButton: Boolean,
    val isScheduledButtonVisible: Boolean = false,
    val isAttachedVideo: Boolean = false,
    val isAttachedPhoto: Boolean = false,
    val isAttachedDocument: Boolean = false,
) : StableConstants() {
    /**
     * Prints every constructor property by name and value.
     */
    override fun toString(): String {
        return "InitUICommentLayout(" +
                "isCommentVisible=$isCommentVisible, " +
                "selectedScheduledButton=$selectedScheduledButton, " +
                "isScheduledButtonVisible=$isScheduledButtonVisible, " +
                "isAttachedVideo=$isAttachedVideo, " +
                "isAttachedPhoto=$isAttachedPhoto, " +
                "isAttachedDocument=$isAttachedDocument" +
                ")"
    }
}
