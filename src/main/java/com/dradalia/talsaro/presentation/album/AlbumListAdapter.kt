/*
 * Album list adapter built on BaseRecyclerAdapter. It starts with three shimmer placeholder rows.
 * It treats two albums as the same by id, and as unchanged when both the modified string and the
 * shimmer flag match. After the base class builds the list, it inserts ad items at a position
 * worked out from the screen height. View type 0 uses AlbumItemHolder. Type 5 is bound only while
 * the activity's isVisibleToUser flag is set. All other types go to the base class.
 */
package com.dradalia.talsaro.presentation.album

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.data.model.album.AlbumModel
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class AlbumListAdapter constructor(
    private val albumListActivity: AlbumListActivity,
    tClass: Class<*>,
    activity: Activity,
    onClickListener: View.OnClickListener?,
    onLongClickListener: View.OnLongClickListener?,
    private val recyclerView: RecyclerView
) : BaseRecyclerAdapter<AlbumModel>(
    tClass as Class<AlbumModel>, activity, onClickListener, onLongClickListener, recyclerView
) {

    init {
        // Three shimmer placeholders shown until the list is loaded
        items.add(TypedItem(0, AlbumModel(true)))
        items.add(TypedItem(0, AlbumModel(true)))
        items.add(TypedItem(0, AlbumModel(true)))
        notifyItemRangeInserted(0, items.size)
    }

    override fun areItemsTheSame(oldItem: AlbumModel, newItem: AlbumModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AlbumModel, newItem: AlbumModel): Boolean {
        // A placeholder swapped for loaded data counts as changed because the shimmer flag
        // differs, so the row is redrawn.
        return !(oldItem.modifiedString != newItem.modifiedString || oldItem.isShimmer != newItem.isShimmer)
    }

    override fun getMakeListItem(list: List<*>?): ArrayList<TypedItem> {
        val items: ArrayList<TypedItem> = super.getMakeListItem(list)
        insertAdsItem(
            items, SlotBanner.BANNER_LIST_TOP_INTEGRATED_BIZBOARD,
            SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD
        )
        return items
    }

    override fun getBestAdsPosition(items: List<TypedItem>?): Int {
        if (items == null || items.isEmpty()) return -1
        // Number of album rows that fit on screen, plus one
        val height = recyclerView.measuredHeight / recyclerView.resources.
        getDimensionPixelSize(DimenIds.list_item_min_height_report)+1
        // Only album rows (type 0) are counted, but every item moves the index. Example:
        // measuredHeight 1800 and a minimum height of 400 give 1800/400+1 = 5. With five albums
        // and no other items first, the ad goes at index 5. A list with fewer albums than that
        // gives -1.
        var itemCount = 0
        for ((adPosition, item) in items.withIndex()) {
            if (item.type == 0) {
                itemCount++
            }
            if (itemCount >= height)
                return (adPosition + 1)
        }
        return -1
    }

    override fun getTrackScreenName(): String {
        return albumListActivity.getTrackScreenName()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An out-of-range position skips binding entirely.
        val layoutPosition = position
        if (layoutPosition < 0 || layoutPosition >= items.size) {
            return
        }
        when (getItemViewType(layoutPosition)) {
            0 -> {
                (holder as AlbumItemHolder).onBindViewHolder(
                    (items[layoutPosition] as TypedItem).getObject() as? AlbumModel,
                    onClickListener, onLongClickListener
                )
                return
            }
            5 -> {
                // The flag is cleared on the first bind, so later binds of this row are skipped
                // until the activity sets it again.
                if (albumListActivity.isVisibleToUser) {
                    albumListActivity.isVisibleToUser = false
                    super.onBindViewHolder(holder, layoutPosition)
                }
                return
            }
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            // Inflated without attaching to the parent, since RecyclerView adds the view itself.
            0 -> AlbumItemHolder(
                albumListActivity,
                albumListActivity.layoutInflater.inflate(
                    LayoutResourceIds.item_album_list,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
