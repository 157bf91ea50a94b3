/*
 * Binds a possibly null header state and the shared Glide request manager into the header
 * binding's variables each time the holder is bound.
 */
package com.dradalia.talsaro.presentation.openboard

import app.databinding.OpenBoardHeaderBinding
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder

/**
 * 헤더 viewHolder
 * @property itemBinding 헤더 binding
 */
class OpenBoardHeaderViewHolder(
	adapter: OpenBoardReadAdapter,
    private val itemBinding: OpenBoardHeaderBinding
): CoroutineViewHolder(itemBinding.root) {
    fun onBindViewHolder(glide: RequestManager, header: ArticleHeaderState?) {
        itemBinding.item = header
        itemBinding.requestManager = glide
    }
}
