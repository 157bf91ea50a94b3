/*
 * Event bundling a CommentModel list, an isScrollDown flag and a CommentCountState.
 * prevCommentItem may be null, and equality covers all three fields.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.comment.CommentModel
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.widget.CommentCountState

data class UpdateUIComment(
    val mCommentItem: List<CommentModel>,
    val isScrollDown: Boolean,
    val prevCommentItem: CommentCountState?
) : StableConstants()
