/*
 * CommentTextEvent with date display text and an optional date tag.
 */
package com.dradalia.talsaro.meal

data class UpdateDateView(
    val dateText: String,
    val dateTag: String?
) : CommentTextEvent()
