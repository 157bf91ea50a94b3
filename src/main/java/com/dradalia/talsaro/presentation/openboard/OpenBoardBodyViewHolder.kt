/*
 * Binds the body of an open board post through data binding. The long-press and translate
 * callbacks are wired once, at construction. Each bind sets the item and the adapter's current
 * translate item, then flushes the bindings at once.
 */
package com.dradalia.talsaro.presentation.openboard

import app.databinding.AbstractOpenBoardBinding
import com.dradalia.talsaro.presentation.album.AlbumClickListener
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import logging.LazyLogFacade

class OpenBoardBodyViewHolder(private val adapter: OpenBoardReadAdapter,
							  /**
							   * 컨텐츠 binding
							   */
                           val itemBinding: AbstractOpenBoardBinding, onLongClickContent: (String) -> Any, onClickTranslate: (String) -> Any): CoroutineViewHolder(itemBinding.root) {
	
    init {
		LazyLogFacade.debug(tag) { "DetailBoardViewHolder init" }
		// The callback's result becomes the consumed flag returned to the view.
		itemBinding.tvContent.setOnLongClickListener { onLongClickContent(itemBinding.tvContent.text.toString()) as Boolean }
        itemBinding.tvContent.setLineSpacing(0.0f, 1.15f)
        itemBinding.layoutTranslate.tvTranslate.setOnClickListener(AlbumClickListener(7, onClickTranslate, itemBinding))
    }

    fun onBindViewHolder(item: WriteFormState?) {
        itemBinding.item = item
        itemBinding.translateItem = adapter.translateItem
        // Applies the bindings immediately, so a recycled holder does not show the previous item's
        // data until the next frame.
        itemBinding.executePendingBindings()
    }
}
