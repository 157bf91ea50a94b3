/*
 * Immutable StableConstants event that pairs a comment with the menu labels to offer for it.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.talsaro.data.model.comment.CommentModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowCommentOptionPopup(val menuList: ArrayList<String>, val comment: CommentModel) : StableConstants()
