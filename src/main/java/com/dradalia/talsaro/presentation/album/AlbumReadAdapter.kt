/*
 * Feeds a read screen with at most two rows: the album header as type 0 and an optional photo grid
 * as type 21. Only type 0 is created and bound here; other types go to ReadViewPagerAdapter. init
 * must run before binding, because it replaces the whole list.
 */
package com.dradalia.talsaro.presentation.album

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter
import com.dradalia.talsaro.presentation.widget.MediaGridState
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.ReportDetailBindingBase

class AlbumReadAdapter(val fragment3: AlbumReadFragment) : ReadViewPagerAdapter(fragment3) {
    // Gives the header view holder access to the inherited translate item
    fun currentTranslateItem() = translateItem

    // View types: 0 is the album header, 21 the photo grid
    fun init(header: ReportDetailViewModel, photos: MediaGridState?) {
        // The list is rebuilt from scratch and redrawn in full, so calling init again replaces
        // earlier rows.
        items.clear()
        items.add(TypedItem(0, header))
        // With null photos no grid row is added, leaving only the header.
        photos?.run {
            items.add(TypedItem(21, this))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> AlbumContentViewHolder(
                    adapter = this,
                    itemBinding = ReportDetailBindingBase.inflate(fragment3.layoutInflater, parent, false),
                    onClickSelectedKids = fragment3.viewModel::onClickSelectedKids,
                    onLongClickContent = { fragment3.viewModel.onLongClickContent(it) },
                    onClickTranslate = { fragment3.viewModel.apiTranslate(it) }
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as AlbumContentViewHolder).onBindViewHolder(
                    fragment3.glideRequestManager,
                    getItem(position) as? ReportDetailViewModel
            )
            else -> super.onBindViewHolder(holder, position)
        }
    }
}
