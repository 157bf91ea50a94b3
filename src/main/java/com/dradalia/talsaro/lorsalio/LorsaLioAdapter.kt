/*
 * Turns a list of LorsaLioModel entries into a sectioned RecyclerView feed: a header before
 * today's entries, another before older ones, and ad rows placed by insertAdsItem. getMakeListItem
 * builds the typed rows, and getBestAdsPosition picks an ad index from how many rows fill the
 * visible height. The diff callbacks match models by id and compare their content. View type 0 is
 * an entry and TYPE_SECTION is a header; the base adapter creates any other type. Until real data
 * arrives, the list shows three shimmer rows.
 */
package com.dradalia.talsaro.lorsalio

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.ItemLorsaLioListBinding
import app.databinding.NewsSectionTitleBinding
import logging.LazyLogFacade
import util.DateHelper
import viewholder.SectionViewHolder

class LorsaLioAdapter(private val lorsaLioFragment: LorsaLioFragment, lorsaLioModelClass: Class<LorsaLioModel>, activity: Activity, mOnClickListener: View.OnClickListener?, mOnLongClickListener: View.OnLongClickListener?, private val recyclerView: RecyclerView,
        private val glide: GlideHelper
) :
        BaseRecyclerAdapter<LorsaLioModel>(lorsaLioModelClass, activity, mOnClickListener, mOnLongClickListener, recyclerView) {
    /**
     * View type for section header rows; entry rows use 0.
     */
    private val TYPE_SECTION = 11

    init {
        // Shimmer placeholders shown until the first load completes
        items.add(TypedItem(0, LorsaLioModel(true)))
        items.add(TypedItem(0, LorsaLioModel(true)))
        items.add(TypedItem(0, LorsaLioModel(true)))
    }

    override fun getTrackScreenName(): String { return "내소식_모아보기" }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val itemViewHolder = holder as LorsaLioViewHolder
                itemViewHolder.onBindViewHolder(items[position].`object` as LorsaLioModel)
            }
            TYPE_SECTION -> {
                val itemViewHolder = holder as SectionViewHolder
                itemViewHolder.onBindViewHolder((items[position].`object` as SectionItem).sectionName)
            }
        }
        // Runs for every row after the type-specific bind, so rows of any other type are bound
        // only by the base class.
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = ItemLorsaLioListBinding.inflate(lorsaLioFragment.getLayoutInflater())
            return LorsaLioViewHolder(lorsaLioFragment, binding, glide)
        } else if (viewType == TYPE_SECTION) {
            val binding = NewsSectionTitleBinding.inflate(lorsaLioFragment.getLayoutInflater())
            return SectionViewHolder(binding)
        }

        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Including isShimmer makes a placeholder differ from a loaded row even when the modified
     * strings match, so the row is rebound once real data replaces it.
     */
    override fun areContentsTheSame(oldItem: LorsaLioModel, newItem: LorsaLioModel): Boolean {
        return oldItem.modifiedString == newItem.modifiedString &&
                oldItem.isShimmer == newItem.isShimmer
    }

    override fun areItemsTheSame(oldItem: LorsaLioModel, newItem: LorsaLioModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun getBestAdsPosition(oldItems: List<TypedItem>?): Int {
        val index = -1
        var itemIndex = 0
        if (oldItems == null || oldItems.isEmpty()) {
            return index
        }

        // Number of list items that fit into the visible height
        val itemHeight = recyclerView.measuredHeight / recyclerView.resources.getDimensionPixelSize(DimenIds.list_item_min_height_alarm_center) + 1

        try {
            for (i in oldItems.indices) {
                if (oldItems[i].type == 0) {
                    itemIndex++
                }
                // With 6 rows needed, this returns the index of the 6th entry row. Headers count
                // toward the index but not the tally, and a list with fewer entries falls through
                // to -1.
                if (itemIndex >= itemHeight) {
                    return i
                }
            }
        } catch (e: Exception) {
            // Any exception during the scan is logged, and the method then returns -1.
            LazyLogFacade.w(TAG, e, LorsaLioErrorMessage(e, 3))
        }

        return -1
    }

    override fun getMakeListItem(oldItems: List<*>?): ArrayList<TypedItem> {
        val returnList = ArrayList<TypedItem>()
        if (oldItems == null || oldItems.isEmpty()) {
            return returnList
        }
        // The first entry decides whether the list opens with the latest header or the past
        // header.
        var isLatestNews = DateHelper.isToday(DateHelper.format((oldItems[0] as LorsaLioModel).created, "yyyy-MM-dd"), "yyyy-MM-dd")

        returnList.add(TypedItem(
                TYPE_SECTION,
                SectionItem(if (isLatestNews) lorsaLioFragment.mainActivity.getString(StringResourceIds.latest_news)
                else lorsaLioFragment.mainActivity.getString(StringResourceIds.past_news),
                        1)))

        // Example: entries created today, today and yesterday give the latest header, two entries,
        // the past header, then one entry. Once the flag turns false it stays false, so at most
        // one past header is added.
        for (i in oldItems.indices) {
            if (isLatestNews && !isToday(oldItems[i] as LorsaLioModel?)) {
                isLatestNews = false
                returnList.add(TypedItem(TYPE_SECTION,
                        SectionItem(lorsaLioFragment.mainActivity.getString(StringResourceIds.past_news),
                                1)))
            }
            returnList.add(TypedItem(0, oldItems[i]))
        }
        // Ad rows are inserted into the finished list using the top-banner slot and the repeating
        // list slot.
        insertAdsItem(returnList, SlotBanner.BANNER_LIST_TOP, SlotBanner.LIST_DA_MY_REPEAT)

        return returnList
    }

    fun isToday(model: LorsaLioModel?): Boolean {
        // A null model counts as not today.
        return if (model != null) DateHelper.isToday(DateHelper.format(model.created, "yyyy-MM-dd"), "yyyy-MM-dd") else false
    }
}
