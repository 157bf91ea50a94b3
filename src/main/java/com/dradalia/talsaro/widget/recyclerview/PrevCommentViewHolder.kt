/*
 * Row with a tap target that asks for earlier comments; binding only hands the CommentCountState,
 * which may be null, to the layout's data binding variable.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.dradalia.talsaro.presentation.widget.CommentCountState
import app.databinding.CommentCountBindingBase

class PrevCommentViewHolder(
    val binding: CommentCountBindingBase,
    onClickShowPrevComment: () -> Unit
) :
    CoroutineViewHolder(binding.root) {

    init {
        binding.tvPrevComment.setOnClickListener {
            onClickShowPrevComment()
        }
    }

    fun onBindViewHolder(commentCountState: CommentCountState?) {
        binding.setItem(commentCountState)
    }
}
