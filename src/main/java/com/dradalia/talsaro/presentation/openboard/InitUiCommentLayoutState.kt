/*
 * Holds the starting state of the comment layout: whether the comment area is visible and whether
 * the scheduled button is selected, plus four flags that default to false.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.presentation.core.StableConstants

data class InitUiCommentLayoutState(
    val isCommentVisible: Boolean,
    val selectedScheduledButton: Boolean,
    val isScheduledButtonVisible: Boolean = false,
    val isAttachedVideo: Boolean = false,
    val isAttachedPhoto: Boolean = false,
    val isAttachedDocument: Boolean = false
) : StableConstants() {
    /**
     * The printed name InitUICommentLayout differs from the class name, so log searches must use
     * the printed form.
     */
    override fun toString(): String =
        "InitUICommentLayout(isCommentVisible=$isCommentVisible, selectedScheduledButton=$selectedScheduledButton, " +
            "isScheduledButtonVisible=$isScheduledButtonVisible, isAttachedVideo=$isAttachedVideo, isAttachedPhoto=$isAttachedPhoto, isAttachedDocument=$isAttachedDocument)"
}
