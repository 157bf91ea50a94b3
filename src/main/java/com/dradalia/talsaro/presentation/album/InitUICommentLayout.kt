/*
 * Data for the comment layout's initial state: comment visibility, scheduled button selection, and
 * attachment kinds present. Optional flags default to false.
 */
package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.presentation.core.StableConstants

data class InitUICommentLayout(
    val isCommentVisible: Boolean,
    val selectedScheduledButton: Boolean,
    val isScheduledButtonVisible: Boolean = false,
    val isAttachedVideo: Boolean = false,
    val isAttachedPhoto: Boolean = false,
    val isAttachedDocument: Boolean = false,
) : StableConstants()
