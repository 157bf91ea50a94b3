/*
 * Binds the album header row. The click, long-click and translate callbacks are wired once when
 * the holder is created. Each bind then pushes the item, the Glide manager and the adapter's
 * translate state into data binding and fills a horizontal photo list.
 */
package com.dradalia.talsaro.presentation.album

import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.adapter.KidsPhotoAdapter
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import com.dradalia.talsaro.widget.recyclerview.ItemOffsetDecoration
import app.databinding.ReportDetailBindingBase
import util.ImageOptions

class AlbumContentViewHolder(
    val adapter: AlbumReadAdapter,
    val itemBinding: ReportDetailBindingBase,
    onClickSelectedKids: () -> Unit,
    onLongClickContent: (String) -> Unit,
    onClickTranslate: (String) -> Unit
) : CoroutineViewHolder(itemBinding.root) {

    /**
     * Each holder gets its own photo adapter, built from the fragment's Glide manager and reused
     * across binds.
     */
    val photoAdapter = KidsPhotoAdapter(adapter.fragment3.glideRequestManager)

    init {
        with(itemBinding) {
            layoutSelectedKids.setOnClickListener { onClickSelectedKids() }
            tvContent.setOnLongClickListener {
                onLongClickContent(tvContent.text.toString())
                // Returning false leaves the long click unconsumed, so other long-click handling
                // still runs.
                false
            }
            tvContent.setLineSpacing(0f, 1.15f)
            // The text is read at tap time, so the current content is what gets translated.
            layoutTranslate.tvTranslate.setOnClickListener { onClickTranslate(itemBinding.tvContent.text.toString()) }

            rvKidsPhoto.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
            rvKidsPhoto.adapter = photoAdapter
            rvKidsPhoto.addItemDecoration(ItemOffsetDecoration(16))
        }
    }

    fun onBindViewHolder(glide: RequestManager, item: ReportDetailViewModel?) {
        with(itemBinding) {
            this.requestManager = glide
            imageOption = ImageOptions
            this.item = item
            translateItem = adapter.currentTranslateItem()
            // A null item keeps the photo list from the previous bind.
            if (item != null) {
                photoAdapter.setData(item.photos)
            }

            // The minimum height is dropped for a null item or one with attached data; otherwise
            // boardMinHeight applies.
            if (item == null || item.isAttachedData) {
                layoutBoard.minimumHeight = 0
            } else {
                layoutBoard.minimumHeight = boardMinHeight
            }

            // Applies the bindings now, so a recycled row does not show old data for a frame.
            executePendingBindings()
        }
    }
}
