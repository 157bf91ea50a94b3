/*
 * CommentTextEvent pairing a meal state index with text content.
 */
package com.dradalia.talsaro.meal

data class UpdateEditText(
    val mealStateIndex: Int,
    val content: String
) : CommentTextEvent()
