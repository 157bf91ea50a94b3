/*
 * CommentTextEvent carrying a title string for the action bar.
 */
package com.dradalia.talsaro.meal

data class UpdateActionBar(
    val title: String
) : CommentTextEvent()
