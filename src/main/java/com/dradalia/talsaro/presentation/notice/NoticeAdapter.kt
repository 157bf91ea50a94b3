/*
 * Shows the notice list, extending the base recycler adapter for NoticeModel rows of view type 0
 * and handing every other view type to the base class. Construction seeds three placeholder rows.
 * The list built by the base class then gets an ad item for the integrated bizboard slot. Rows are
 * matched by id and redrawn when modifiedString or isShimmer changes. One GlideHelper, created per
 * adapter, is passed to every NoticeViewHolder.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.widget.recyclerview.TypedItem

/**
 * 공지사항 Adapter
 *
 */
class NoticeAdapter(val activity7: NoticeListActivity,
                    tClass: Class<*>,
                    activity: FragmentActivity,
                    listener: View.OnClickListener?,
                    longClickListener: View.OnLongClickListener?,
                    private val recyclerView: RecyclerView) : BaseRecyclerAdapter<NoticeModel>(tClass as Class<NoticeModel>, activity, listener, longClickListener,  recyclerView) {

    /**
     * Created once per adapter and shared by every NoticeViewHolder this adapter creates.
     */
    val glide = GlideHelper.with(activity)
    init {
        // The list starts with three type-0 rows built from NoticeModel(true). With an empty base
        // list, the insert notice below covers positions 0 to 2.
        items.add(TypedItem(0, NoticeModel(true)))
        items.add(TypedItem(0, NoticeModel(true)))
        items.add(TypedItem(0, NoticeModel(true)))
        notifyItemRangeInserted(0, items.size)


    }

    /**
     * Walks the items and counts every item, but only type-0 items toward a target of one more
     * than the number of minimum-height rows that fit in the view. It returns the 1-based count at
     * which that target is reached. It returns -1 for null or empty input, or when there are too
     * few type-0 items.
     */
    override fun getBestAdsPosition(items: List<TypedItem>?): Int {
        items?.takeIf { it.isNotEmpty() }?.let {
            val viewHeight = recyclerView.measuredHeight
            val itemHeight = recyclerView.resources.getDimensionPixelSize(DimenIds.list_item_min_height_report)
            // For example, with a height of 1000 px and rows of 300 px, 1000 / 300 + 1 = 4. For
            // types [0,0,5,0,0], the fourth type-0 item is the fifth item walked, so the result is
            // 5. Before layout, measuredHeight is 0, so the target is 1.
            val pinItemCount = viewHeight / itemHeight +1

            var count: Int = 0
            var afterPinCount: Int = 0
            it.forEach { item ->
                count++

                val itemObject = item as TypedItem
                val type = itemObject.type

                if (type == 0) afterPinCount++
                if (afterPinCount >= pinItemCount) return count

            }
        }
        return -1
    }

    override fun getMakeListItem(items: List<*>?): ArrayList<TypedItem> {
        // The base list is built first, then an ad item for the given slot is inserted into it
        // before it is returned.
        val result = super.getMakeListItem(items)
        insertAdsItem(result, SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD)
        return result
    }

    override fun areItemsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
        // Row identity is the notice id alone.
        return oldItem.id == newItem.id
    }
    override fun areContentsTheSame(oldItem: NoticeModel, newItem: NoticeModel): Boolean {
        // A row is redrawn only when its modified string or its placeholder state differs. Other
        // field changes with the same modifiedString do not redraw it.
        return oldItem.modifiedString == newItem.modifiedString && oldItem.isShimmer == newItem.isShimmer
    }
    override fun getTrackScreenName(): String = activity7.getTrackScreenName()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is inflated without being attached to the parent. RecyclerView attaches it
        // itself.
        if (viewType == 0) {
            val view = activity7.layoutInflater.inflate(LayoutResourceIds.item_notice_list, parent, false)
            return NoticeViewHolder(activity7, view, glide)
        }
        return super.onCreateViewHolder(parent, viewType)
    }
    /**
     * position is checked against the item range before use; out of range, nothing is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (position).runCatching{ this.takeIf { it in 0..<items.size } }.getOrNull()?.also { layoutPosition ->

            if (getItemViewType(layoutPosition) == 0) {
                // This cast holds only because type-0 holders are always created as
                // NoticeViewHolder in onCreateViewHolder.
                val itemHolder = (holder as NoticeViewHolder)
                val item: TypedItem = items[layoutPosition] as TypedItem
                // The holder's tooltip check relies on the adapter position being 0.
                itemHolder.onBindViewHolder(item.`object` as NoticeModel, onClickListener, onLongClickListener, position)
            } else super.onBindViewHolder(holder, layoutPosition)
        }

    }
}
