/*
 * CommentTextEvent carrying only a meal state index for the add-image button.
 */
package com.dradalia.talsaro.meal

data class UpdateAddImageButton(
    val mealStateIndex: Int
) : CommentTextEvent()
