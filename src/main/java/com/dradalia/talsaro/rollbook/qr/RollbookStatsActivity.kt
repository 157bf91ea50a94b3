/*
 * Shows per-member attendance statistics for one month in a list that loads more pages as it
 * scrolls. onCreate wires the toolbar, the month buttons and the list, then asks the view model
 * for page 1. View-model events are collected by RollbookStatsEventCollector, and the public
 * update methods render the list, the member count and the month label. Reaching the list's end
 * requests the next page while nextPage is at least 1. The month buttons move the view model's
 * selected calendar and restart at page 1.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceMemberDetail
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import androidx.activity.viewModels
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.repository.AttendanceRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassRepository
import com.dradalia.talsaro.R
import app.databinding.RollbookStatsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class RollbookStatsActivity : RollbookStatsBaseActivity(), View.OnClickListener {
    override val bindingInflater: (LayoutInflater) -> RollbookStatsBinding
        get() = RollbookStatsBinding::inflate

    override val viewModel: RollbookStatsViewModel by viewModels()

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var classListRepository: ClassRepository

    @Inject
    lateinit var attendanceRepository: AttendanceRepository

    private var page = 0
    private var needReset = 0
    // The next page the last statistics response named (SetNextPageEvent); 0 when none follows.
    var nextPage = 0
    /**
     * Created on first use with this activity. The list view and updateUIList share this one
     * instance.
     */
    internal val mAdapter by lazy {
        RollbookStatsMemberAdapter(
            this
        )
    }

    private val scrollListener = object: AbsListView.OnScrollListener{
        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

        }

        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            // True once the rows from the first visible one to the end all fit on screen. For
            // example, with 20 items, first visible 15 and 5 visible, 20 - 15 = 5, so the next
            // page is requested.
            if (totalItemCount - firstVisibleItem == visibleItemCount) {
                // While a request shows progress, further scroll callbacks at the bottom are
                // ignored so one page is not requested twice.
                if (isProgressShowing()) {
                    return
                }
                // The server names no next page (0) after the last one.
                if (nextPage < 1) {
                    return
                }
                // page is raised before the call, so updateUIList sees page > 1 and keeps the
                // scroll position.
                page++
                viewModel.apiRollbookStatistics(page)
            }
        }

    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(RollbookStatsEventCollector(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

       val binding =  binding
       binding.includedToolbar.toolbar.run {
            updateUIToolbar(
                this,
                toCapWords(R.string.rollbook_stats_title),
                R.color.tool_bar_font_common,
                R.color.tool_bar_background1,
                R.drawable.btn_title_back_xml
            )
        }

        binding.layoutPrev.setOnClickListener(this)
        binding.layoutNext.setOnClickListener(this)

        binding.listView.run {
            adapter = this@RollbookStatsActivity.mAdapter
            setOnScrollListener(this@RollbookStatsActivity.scrollListener)
        }

        // -1 means no class number was passed, so the label reads as all classes; otherwise the
        // class name is looked up by that number.
        intent.getLongExtra("cs_no", -1L).let {
            binding.lblClassName.text = if(it == -1L) {
                getString(R.string.rollbook_all_class)
            } else {
                classListRepository.getNewClassName(it)
            }
        }
        // The tardy column title appears only for Japan centers, matching isUseAdjustment.
        binding.tvTardyTitle.visibility = if(centerInfoRepository.isJapanCenter()) View.VISIBLE else View.GONE

        needReset = 1
        page = 1

        // The first load always starts at page 1 of the view model's selected month.
        viewModel.init(page)

        // Tracked only on first creation, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            GoogleAnalyticsTracker.trackEvent("attendanceSetting", "view", "attendanceStatistics")
        }
    }

    override fun onClick(v: View) {
        // Taps while finishing or loading are dropped, so the month cannot shift twice before a
        // response arrives.
        if (isFinishing || isProgressShowing()) {
            return
        }
        when (v) {
            binding.layoutPrev, binding.btnPrevMonth -> {
                needReset = 1
                page = 1
                // If mSelectedCal is null the month stays the same, but page 1 is still requested.
                viewModel.mSelectedCal?.add(Calendar.MONTH, -1)
                viewModel.apiRollbookStatistics(page)
            }

            binding.layoutNext, binding.btnNextMonth -> {
                needReset = 1
                page = 1
                viewModel.mSelectedCal?.add(Calendar.MONTH, 1)
                viewModel.apiRollbookStatistics(page)
            }

            else -> {}
        }
    }

    internal fun isUseAdjustment(): Boolean = centerInfoRepository.isJapanCenter()

    fun updateUIList(list: ArrayList<AttendanceMemberDetail>) {
        // An empty list clears the adapter, shows the empty message and hides the legend and
        // divider.
        if (list.size < 1) {
            mAdapter.clearItems()
            binding.tvEmptyMessage.visibility = View.VISIBLE
            binding.layoutLegend.visibility = View.GONE
            binding.vDivider.visibility = View.GONE
        } else {
            mAdapter.setItems(list)
            binding.tvEmptyMessage.visibility = View.GONE
            binding.layoutLegend.visibility = View.VISIBLE
            binding.vDivider.visibility = View.VISIBLE
        }
        mAdapter.notifyDataSetChanged()
        if (list.size > 0) {
            // Later pages keep the current scroll position, the first page scrolls to the top
            val position = if (page > 1) binding.listView.lastVisiblePosition else 0
            binding.listView.smoothScrollToPosition(position)
        }
    }

    fun updateUIMember(builder: StringBuilder) {
        binding.tvChildCount.text = builder
    }

    /**
     * The button and its surrounding layout are both click targets in onClick, so both are enabled
     * or disabled together.
     */
    fun updateUIMonth(month: String, isNextEnabled: Boolean) {
        binding.lblMonth.text = month
        binding.btnNextMonth.isEnabled = isNextEnabled
        binding.layoutNext.isEnabled = isNextEnabled
    }

}
