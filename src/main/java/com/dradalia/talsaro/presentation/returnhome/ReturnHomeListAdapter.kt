/*
 * Feeds the return-home list into a SectionAdapter that interleaves date header rows with entry
 * rows. The list starts as three shimmer placeholder rows. When models arrive, getMakeListItem
 * groups consecutive entries by their formatted request date and rebuilds sectionItems alongside.
 * It puts a type 10 header item before each new date and type 0 entry items after it. Type 0 rows
 * get ReturnHomeItemViewHolder, and the pinned header shows the section name at the scrolled
 * position. Diffing treats equal ids as the same item and equal modified values as unchanged
 * content.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.adapter.SectionAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.SectionHeaderViewHolder
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.DateSectionBinding
import util.DateHelper
import util.StringHelper

internal class ReturnHomeListAdapter(private val listActivity: ReturnHomeListActivity, returnHomeModelClass: Class<*>, activity: Activity, callback: View.OnClickListener?, longCallback: View.OnLongClickListener?, recyclerView: RecyclerView, linearLayoutManager: WrapLinearLayoutManager) : SectionAdapter<ReturnHomeModel>(returnHomeModelClass as Class<ReturnHomeModel>, activity, callback, longCallback, recyclerView, linearLayoutManager) {
    /**
     * A single Glide helper tied to the activity is shared by every item holder this adapter
     * creates.
     */
    private val glideHelper: GlideHelper = GlideHelper.with(listActivity)

    /**
     * The three placeholders use row type 0, so they get ReturnHomeItemViewHolder, which shows
     * shimmer for them.
     */
    init{
        // Placeholder rows shown as shimmer until the real list arrives
        items = arrayListOf(TypedItem(0, ReturnHomeModel(true)), TypedItem(0, ReturnHomeModel(true)), TypedItem(0, ReturnHomeModel(true)))
    }

    override fun getHeaderLayout(): Int = LayoutResourceIds.item_date_section

    /**
     * Position is ignored: the same sectionView is returned each time, and
     * onBindSectionViewScrolled updates its text.
     */
    override fun getHeaderLayoutView(position: Int): View {
        return sectionView
    }

    /**
     * Only consecutive entries with the same date are merged. For example, dates A, A, B, A
     * produce header A, two entries, header B, one entry, then header A again with one entry.
     */
    override fun getMakeListItem(models: List<*>?): ArrayList<TypedItem> {
        val list = java.util.ArrayList<TypedItem>()
        var lastSection: SectionItem? = null
        val sectionItems = sectionItems
        // sectionItems is cleared so it holds only the headers of this build.
        sectionItems.clear()
        if (models != null) {
            for (d: Any? in models) {
                val data = (if (modelClass.isInstance(d)) d else null) as ReturnHomeModel
                var sectionName: String? = DateHelper.format(data.datetime_requested, StringResourceIds.date_long_yMd, -1)
                // A blank formatted date becomes null, and such entries are left out of the list
                // entirely.
                if (!StringHelper.isNotNull(sectionName)) sectionName = null
                if (sectionName != null) {
                    if (lastSection != null && sectionName == lastSection.sectionName) {
                        lastSection.sectionCount = lastSection.sectionCount + 1
                        list.add(TypedItem(0, data))
                    } else {
                        lastSection = SectionItem(sectionName, 1)
                        lastSection.sectionName = sectionName
                        lastSection.sectionCount = 1
                        sectionItems.add(lastSection)
                        // 10 is the section header row type
                        list.add(TypedItem(10, lastSection))
                        list.add(TypedItem(0, data))
                    }
                }
            }
        }
        return list
    }

    override fun onClickHeader() {

    }

    override fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SectionHeaderViewHolder).onBindViewHolder(items[position].`object` as SectionItem)
    }

    /**
     * The header text changes only when the position holds a section header; entry positions leave
     * the previous text.
     */
    override fun onBindSectionViewScrolled(header: View, position: Int) {
        if (items[position].`object` is SectionItem) {
            header.findViewById<TextView>(ViewIds.lblDateMonth).text = (items[position].`object` as SectionItem).sectionName
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only entry rows are bound here; super.onBindViewHolder still runs for every row type.
        if (getItemViewType(position) == 0) {
            (holder as ReturnHomeItemViewHolder).onBindViewHolder(items[position].`object` as ReturnHomeModel)
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DateSectionBinding.inflate(listActivity.layoutInflater, parent, false).let { b -> SectionHeaderViewHolder(b) }
    }

    /**
     * Type 0 rows inflate item_return; every other type is left to SectionAdapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            ReturnHomeItemViewHolder(listActivity, listActivity.layoutInflater.inflate(LayoutResourceIds.item_return, parent, false), glideHelper)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * A row counts as unchanged while modified matches, so an edit must change modified for the
     * row to be redrawn.
     */
    override fun areContentsTheSame(oldItem: ReturnHomeModel, newItem: ReturnHomeModel): Boolean {
        return oldItem.modified == newItem.modified
    }

    override fun areItemsTheSame(oldItem: ReturnHomeModel, newItem: ReturnHomeModel): Boolean {
        return oldItem.id == newItem.id
    }
}
