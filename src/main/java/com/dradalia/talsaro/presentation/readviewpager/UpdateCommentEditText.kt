/*
 * Wraps one String as a StableConstants event, compared by its text.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateCommentEditText(
    val text: String
) : StableConstants()
