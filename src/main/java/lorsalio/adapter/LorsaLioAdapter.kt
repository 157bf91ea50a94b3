/*
 * Turns a list of models into a sectioned list for a RecyclerView, using shimmer placeholder rows
 * until real data is bound. getMakeListItem builds the rows: a date section header, the model rows
 * with a second header where today's items end, and ad slots added through the base class.
 * getBestAdsPosition picks an ad position from the measured height of the RecyclerView.
 * onCreateViewHolder and onBindViewHolder split work by view type: type 0 for model rows,
 * TYPE_DATE_SECTION for headers, and anything else goes to the base adapter. The DiffUtil-style
 * callbacks compare rows by id, then by modified time and placeholder state.
 */
package lorsalio.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import viewholder.SectionViewHolder
import app.lorsalio.ui.LorsaLioViewHolder
import app.bluetooth.ListMessage
import app.databinding.NewsSectionTitleBinding
import app.resize.ErrorLogger
import com.talsaro.ad.slot.SlotBanner
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.lorsalio.LorsaLioModel
import com.dradalia.talsaro.DimenIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.BaseRecyclerAdapter
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import logging.LazyLogFacade
import util.DateHelper

class LorsaLioAdapter(
    lorsaLioModelClass: Class<LorsaLioModel>,
    activity: FragmentActivity,
    onClickListener: View.OnClickListener,
    onLongClickListener: View.OnLongClickListener,
    private val recyclerView: RecyclerView,
    viewModel: LorsaLioNewViewModel
) : BaseRecyclerAdapter<LorsaLioModel>(
    lorsaLioModelClass,
    activity,
    onClickListener,
    onLongClickListener,
    recyclerView
) {
    /**
     * View type for section header rows; it must differ from 0, which every model row uses.
     */
    val TYPE_DATE_SECTION: Int = 11

    private val glideHelper: GlideHelper by lazy { GlideHelper.with(activity) }
    var viewModel: LorsaLioNewViewModel = viewModel

    init {
        // Stores the activity in the base class field, which getString and layoutInflater read
        // later.
        this.activity = activity
        // placeholder rows shown until the real list arrives
        items.add(TypedItem(0, LorsaLioModel(true)))
        items.add(TypedItem(0, LorsaLioModel(true)))
        items.add(TypedItem(0, LorsaLioModel(true)))
    }

    /**
     * Returns the index of the row that fills the first screen, or -1 if the list is empty, too
     * short or an error occurs.
     */
    override fun getBestAdsPosition(items: List<TypedItem>?): Int {
        return if (!items.isNullOrEmpty()) {
            // number of list rows that fit on one screen
            val currentItemCount =
                recyclerView.measuredHeight / recyclerView.resources.getDimensionPixelSize(DimenIds.list_item_min_height_alarm_center) + 1
            try {
                var tempCount = 0
                for (i in 0..<items.count()) {
                    val item = items[i]
                    // Only type-0 model rows are counted, but the returned index i counts headers
                    // too.
                    if (item.type != 0) continue
                    tempCount++
                    if (tempCount >= currentItemCount) {
                        return i
                    }
                }
            } catch (e: Exception) {
                // Errors are logged and the method falls through to -1.
                LazyLogFacade.w(TAG, e, ErrorLogger(e, 3))
            }
            -1
        } else {
            -1
        }
    }

    override fun getMakeListItem(list: List<*>?): ArrayList<TypedItem> {
        val recordsList = ArrayList<TypedItem>()
        // Tracks whether the loop is still inside the leading run of today's items.
        var isTodayList = true
        if (!list.isNullOrEmpty()) {
            LazyLogFacade.v(TAG, ListMessage(list, 1))
            val model = list[0] as LorsaLioModel
            // The first model decides the opening header: "latest" if it was created today,
            // otherwise "past".
            isTodayList = DateHelper.isToday(DateHelper.format(model.created, "yyyy-MM-dd"), "yyyy-MM-dd")
            recordsList.add(
                TypedItem(
                    TYPE_DATE_SECTION,
                    SectionItem(
                        activity.getString(
                            if (isTodayList) StringResourceIds.latest_news else StringResourceIds.past_news
                        ),
                        1
                    )
                )
            )
            for (i in 0..<list.count()) {
                if (isTodayList) {
                    // The first non-today model inside a today run adds one "past" header. After
                    // that, isTodayList stays false and no more headers are added. For example,
                    // for dates today, today, yesterday, yesterday the rows are header, row, row,
                    // header, row, row.
                    if (!isToday((list[i]) as LorsaLioModel?)) {
                        // It is set to false before the getString call below, so that header
                        // always uses past_news.
                        isTodayList = false
                        recordsList.add(
                            TypedItem(
                                TYPE_DATE_SECTION,
                                SectionItem(
                                    activity.getString(
                                        if (isTodayList) StringResourceIds.latest_news else StringResourceIds.past_news
                                    ),
                                    1
                                )
                            )
                        )
                    }
                }
                // Each list entry becomes a type-0 row, even when it does not pass the model cast.
                recordsList.add(TypedItem(0, list[i]))
            }
            // Ad rows are inserted only for a non-empty list. An empty or null list returns no
            // rows at all.
            insertAdsItem(
                recordsList,
                SlotBanner.BANNER_LIST_TOP,
                SlotBanner.LIST_DA_MY_REPEAT
            )
        }
        return recordsList
    }

    /**
     * Fixed screen name reported to screen tracking.
     */
    override fun getTrackScreenName(): String {
        return "내소식_모아보기"
    }

    /**
     * True when the next row exists and is a section header. The bound row uses this to know that
     * a header follows it. The last row and positions out of range give false.
     */
    fun isSectionAfterItem(position: Int): Boolean {
        return if (1 <= position + 1 && position + 1 < itemCount) {
            val tmpItem = getAdapterItem(position + 1)
            tmpItem != null && tmpItem.`object` is SectionItem
        } else {
            false
        }
    }

    /**
     * A null model counts as not today.
     */
    fun isToday(model: LorsaLioModel?): Boolean {
        return if (model != null) {
            DateHelper.isToday(DateHelper.format(model.created, "yyyy-MM-dd"), "yyyy-MM-dd")
        } else {
            false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                // A type-0 row whose object is not a model is skipped without binding.
                val memo = items[position].`object` as? LorsaLioModel
                if (memo != null) {
                    (holder as LorsaLioViewHolder).onBindViewHolder(
                        memo,
                        isSectionAfterItem(position),
                        position == itemCount - 1,
                    )
                }
            }

            TYPE_DATE_SECTION -> {
                val section = items[position].`object` as? SectionItem
                if (section != null) {
                    (holder as SectionViewHolder).onBindViewHolder(section.sectionName)
                }
            }

            else -> {}
        }
        // The base adapter's binding runs after the type-specific binding, for every view type.
        super.onBindViewHolder(holder, position)
    }

    override fun areItemsTheSame(oldItem: LorsaLioModel, newItem: LorsaLioModel): Boolean {
        // Same id means the same row, so its content is compared next.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: LorsaLioModel,
        newItem: LorsaLioModel,
    ): Boolean {
        // A row the server changed carries a new modified time, so it is rebound; placeholders
        // always differ from loaded rows.
        return oldItem.modifiedString == newItem.modifiedString &&
                oldItem.isShimmer == newItem.isShimmer
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Model rows share the adapter's view model and its lazily created GlideHelper.
                LorsaLioViewHolder(
                    activity.layoutInflater.inflate(
                        LayoutResourceIds.item_alarm_center_list,
                        parent,
                        false
                    ),
                    this.viewModel, this.glideHelper
                )
            }

            TYPE_DATE_SECTION -> {
                //날짜
                val binding =
                    NewsSectionTitleBinding.inflate(LayoutInflater.from(activity), parent, false)

                SectionViewHolder(binding)
            }

            else -> {
                // Other view types, such as ad rows, are created by the base adapter.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }
}
