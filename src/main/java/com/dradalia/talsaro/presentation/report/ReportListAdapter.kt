/*
 * Turns report data into the flat list that the report screen shows, with month section headers,
 * report rows, an optional suggestion banner row and ad slots. Until data arrives, the list holds
 * three placeholder rows. getMakeListItem groups reports by the formatted month of their creation
 * date, makes sure a header is on top, and then hands the list to insertAdsItem.
 * onCreateViewHolder and onBindViewHolder route each item's type to its holder, and other types go
 * to SectionAdapter. Flags, the banner index and the ad manager are read from ReportListActivity
 * on each rebuild.
 */
package com.dradalia.talsaro.presentation.report

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DateSectionBinding
import app.databinding.ItemReportListBinding
import app.databinding.ShimmerItemBinding
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.ad.slot.SlotOutBound
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.adapter.SectionAdapter
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.SectionHeaderViewHolder
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import java.util.Calendar

class ReportListAdapter : SectionAdapter<ReportModel> {
    val reportListActivity: ReportListActivity
    val glideHelper: GlideHelper

    constructor(reportListActivity: ReportListActivity,reportModelClass: Class<ReportModel>, activity: Activity, onClickListener: View.OnClickListener, itemLongClickListener: View.OnLongClickListener?, recyclerView: RecyclerView, linearLayoutManager: WrapLinearLayoutManager) : super(reportModelClass, activity, onClickListener, itemLongClickListener, recyclerView, linearLayoutManager) {
        this.reportListActivity = reportListActivity
        this.glideHelper = GlideHelper.with(reportListActivity)
    }


    /**
     * This runs after the super call but before the constructor body, so reportListActivity and
     * glideHelper are not yet assigned here.
     */
    init {
        setHasStableIds(true)
        // 로딩 중 표시용 shimmer 아이템
        val shimmerList = ArrayList<TypedItem>()
        this.items = shimmerList;
        // Placeholders carry type 0, the same type that getMakeListItem gives real reports.
        this.items.add(TypedItem(0, ReportModel(true)))
        this.items.add(TypedItem(0, ReportModel(true)))
        this.items.add(TypedItem(0, ReportModel(true)))
    }

    override fun getTrackScreenName(): String {
        return reportListActivity.getTrackScreenName()
    }

    override fun findExistAdBannerPos(items: List<TypedItem>): Int {
        var pos: Int = BaseRecyclerAdapter.indexOfType(13, items);
        return pos;
    }

    /**
     * Counts report rows (type 0) and returns the index just after the maxCount-th one. It returns
     * -1 for a null or empty list, or when there are fewer report rows. Example: with ADrop,
     * maxCount is 2, and [header, report, report, report] reaches 2 at index 2, so it returns 3.
     * Without ADrop, a 1200px list with a 300px minimum row height gives 1200/300+1 = 5.
     */
    override fun getBestAdsPosition(autoExposeList: List<TypedItem>?): Int {
        var firstTopPosition = -1
        var maxCount: Int

        if (autoExposeList != null && autoExposeList.isNotEmpty()) {

            if (reportListActivity.aDropManager.isAllowedUseADrop()) {
                maxCount = 2
            } else {
                // 화면에 들어가는 아이템 수 다음 위치에 광고를 노출한다.
                maxCount = (recyclerView.measuredHeight / recyclerView.resources.getDimensionPixelSize(DimenIds.list_item_min_height_report)) + 1
            }

            var pos = 0
            for ((index, typedItem) in autoExposeList.withIndex()) {
                if (typedItem.type == 0) {
                    pos++
                }
                if (pos >= maxCount) {
                    firstTopPosition = index + 1
                    break
                }
            }
        }
        return firstTopPosition
    }

    override fun areItemsTheSame(oldItem:ReportModel, newItem:ReportModel):Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * The shimmer flag is compared so that a placeholder replaced by real data with the same id is
     * redrawn.
     */
    override fun areContentsTheSame(oldItem:ReportModel, newItem:ReportModel):Boolean {
        return oldItem.modifiedString == newItem.modifiedString && oldItem.isShimmer == newItem.isShimmer
    }

    override fun getHeaderLayout(): Int {
        return LayoutResourceIds.item_date_active_section
    }

    /**
     * Always returns the shared sectionView, whatever the position.
     */
    override fun getHeaderLayoutView(position: Int): View {
        return sectionView
    }

    /**
     * Only header rows (type 10) are bound here, and a non-SectionItem object reaches the holder
     * as null.
     */
    override fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 10) {
            (holder as SectionHeaderViewHolder).onBindViewHolder(items.get(position).`object` as? SectionItem)
        }
    }

    /**
     * Updates the pinned header's month label from the section at this position, and for other
     * rows the label keeps its last text.
     */
    override fun onBindSectionViewScrolled(header: View, position: Int) {
        if (items[position].`object` is SectionItem) {
            val label = header.findViewById(ViewIds.lblDateMonth) as TextView
            val section = items[position].`object` as SectionItem
            label.visibility = View.VISIBLE
            label.text = section.sectionName
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        // Checks bounds, so a row that is no longer in items is not bound to the wrong entry.
        val index = pos
        if (index != -1 && index < items.size) {
            val item = items[index]
            val viewType = getItemViewType(index)
            when (viewType) {
                // A type -999 row binds without any model data.
                0 -> (holder as ReportViewHolder).onBindViewHolder(item.`object` as ReportModel, index)

                -999 -> (holder as ReportListViewHolder).onBindViewHolder()
            }
        }
        // super runs for every position, including header and ad types that the when above skips.
        super.onBindViewHolder(holder, index)
    }


    override fun onClickHeader() {
        reportListActivity.showMonthFilterDialog()

    }

    override fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DateSectionBinding.inflate(reportListActivity.layoutInflater, parent, false)
        val vh = SectionHeaderViewHolder(binding)
        vh.setVisibleDivider(false)
        return vh
    }

    /**
     * Types 0 and -999 are made here, and headers, ads and any other type fall through to
     * SectionAdapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val activity = reportListActivity
        return when (viewType) {
            0 -> {
                val binding = ItemReportListBinding.inflate(activity.layoutInflater, parent, false)
                ReportViewHolder(activity, binding, glideHelper)
            }
            -999 -> {
                val binding = ShimmerItemBinding.inflate(activity.layoutInflater, parent, false)
                ReportListViewHolder(activity, binding, glideHelper)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }


    override fun getMakeListItem(data: List<*>?): ArrayList<TypedItem> {
        //화면에 표시되는 아이템 + 섹션 표시
        val _list = ArrayList<TypedItem>()
        var list = data
        var viewType = 0
        var sectionHeader: String? = null
        var lastSectionItem: SectionItem? = null
        // Cleared before the null check, so a null data set also drops the old sections.
        sectionItems.clear()
        if(null == list){
            return _list
        }

        // Works on a copy, so removing and inserting the banner leaves the caller's list
        // unchanged.
        list = list.toMutableList()
        // The banner is added only when suggestions are on, there is no report for today
        // (todayReportId -1), and no date filter is set.
        if (reportListActivity.showSuggestBanner && reportListActivity.todayReportId == -1L && !reportListActivity.isDateFilter) {

            // Removes a banner row left from an earlier build before a new one is prepended, so at
            // most one stays at the top.
            val advertiseModelPos = reportListActivity.getAlreadyAddedBannerIndex(list, -999)
            if (advertiseModelPos > -1 && list.size > advertiseModelPos) {
                list.removeAt(advertiseModelPos)
            }

            val model = ReportIndexedModel()
            model.type = -999
            model.setIndex(reportListActivity.bannerIconIndex)
            // Its creation time is now, so the banner sorts under the current month's header.
            model.setCreated(Calendar.getInstance().time)

            list.add(0, model)

            // Logged on every rebuild that adds the banner.
            reportListActivity.reportGaEventCustom("banner", "view", "reportRecommend", 0L)

        }
        val size = list.size

        // An item of neither kind keeps the header and view type of the item before it, and when
        // it comes first, its header is null and it is skipped.
        for (i: Int in 0..size - 1) {
            val item = list[i]
            if (item is ReportIndexedModel) {
                viewType = item.type
                val date = item.getCreated()
                sectionHeader = DateHelper.format(date, reportListActivity.getString(StringResourceIds.date_long_yM))
            } else if (modelClass.isInstance(item)) {
                //알림장
                val model = item as ReportModel
                val date = model.getCreated()
                sectionHeader = DateHelper.format(date, reportListActivity.getString(StringResourceIds.date_long_yM))
                viewType = 0
            }

            // Sections follow runs of equal month strings, so data ordered by date gives one
            // header per month. Months M1, M1, M2 give [header M1 count 2, r, r, header M2 count
            // 1, r], while M1, M2, M1 gives three headers.
            if (StringHelper.isNotNull(sectionHeader)) {
                //섹션 처리
                if (lastSectionItem == null || sectionHeader != (lastSectionItem as SectionItem).sectionName) {
                    //새로운 섹션일때
                    val sectionItem = SectionItem(sectionHeader!!, 1)
                    sectionItems.add(sectionItem)
                    _list.add(TypedItem(10, sectionItem))
                    _list.add(TypedItem(viewType, item))
                    lastSectionItem = sectionItem
                } else {
                    //이전섹션과 동일할때
                    lastSectionItem.sectionCount = lastSectionItem.sectionCount + 1
                    _list.add(TypedItem(viewType, item))
                }
            }
        }

        // An empty result still gets a header for the current month with a count of 1 even though
        // it has no rows.
        if (_list.isEmpty() || _list[0].`object` !is SectionItem) {
            //데이터가 없거나 맨 위 아이템이 섹션이 아닐때 - 현재 날짜로 섹션을 생성한다.
            val today = Calendar.getInstance()
            val todayString = DateTimeHelper.format(today, reportListActivity.getString(StringResourceIds.date_long_yM))
            val sectionItem = SectionItem(todayString, 1)
            _list.add(0, TypedItem(10, sectionItem))
        }

        // Ads are inserted after sectioning, so ad slots take positions among headers and rows.
        // ADrop uses a top slot and a repeat slot, and otherwise one repeating banner slot is
        // used.
        if (reportListActivity.aDropManager.isAllowedUseADrop()) {
            insertAdsItem(_list, SlotOutBound.A_DROP_REPORT_LIST_TOP, SlotOutBound.A_DROP_REPORT_LIST_REPEAT)
        } else {
            insertAdsItem(_list, SlotBanner.LIST_DA_INTEGRATED_REPEAT_BIZBOARD)
        }
        return _list
    }

    /**
     * The id is the position, so an id follows a slot in items rather than a particular report
     * when rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
