/*
 * Bundles a wrId, the comment's current text and its CommentModel into one StableConstants value.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.comment.CommentModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class GoModifyComment(val wrId: Long, val currentText: String, val comment: CommentModel) : StableConstants()
