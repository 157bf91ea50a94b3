/*
 * Shows one month of attendance statistics per member for either a single class or, when the class
 * number is -1, for all classes of the current center. The month and class come from the launching
 * intent in onCreate, and loadStatistics sends the request. Its callback either hands the result
 * to showStatistics or clears the screen through handleFailure. The month buttons and the scroll
 * listener share the page and totalPages counters: the buttons reset them to 1 before reloading,
 * and the listener advances page when the list reaches its end.
 */
package com.dradalia.talsaro.rollbook

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import androidx.core.content.ContextCompat
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity2
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import com.dradalia.talsaro.network.model.attendance.AttendanceStatistics
import com.dradalia.talsaro.network.model.common.ImageInfo
import androidx.databinding.BindingAdapter
import analytics.trackEvent
import api.ApiCallback
import api.ApiError
import databinding.ActivityRollbookStatsBinding
import databinding.ItemMemberBinding
import image.ImageLoader
import session.UserSession
import retrofit2.Call
import retrofit2.Response
import util.DateHelper
import util.ImageOptions
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Locale

/**
 * The screen reads month and classNo in onCreate before any label or request uses them.
 */
class RollbookStatsActivity : BaseActivity2(), View.OnClickListener {
    private lateinit var binding: ActivityRollbookStatsBinding
    private val memberAdapter: MemberAdapter = MemberAdapter()
    /**
     * Only used to tell whether the shown month is the current one.
     */
    private val today: Calendar = Calendar.getInstance()

    // parameters
    private var month: Calendar? = null
    /**
     * The value -1 means all classes; it is also the default when the intent carries no class
     * number.
     */
    private var classNo: Long = 0

    // state
    private var page = 0
    /**
     * The server's next field is stored here; 0 or a value not above page stops further paging.
     */
    private var totalPages = 0

    // for statistics
    private fun loadStatistics() {
        // Sends the month as year and month, the current page and a page size of 500, then picks
        // the endpoint by classNo.
        val queryMap = HashMap<String, Any>()

        val apiCallback: ApiCallback<AttendanceStatistics?> =
            object : ApiCallback<AttendanceStatistics?>(this@RollbookStatsActivity) {
                // The progress popup is closed before the result is used, and a null body leaves
                // the screen unchanged.
                override fun onSuccess(
                    mResult: AttendanceStatistics?,
                    res: Response<AttendanceStatistics?>,
                    call: Call<AttendanceStatistics?>
                ): Boolean {
                    closeProgress()
                    if (mResult != null) {
                        showStatistics(mResult)
                    }
                    return false
                }

                // The result of handleFailure is returned to ApiCallback as the outcome of
                // onFailure.
                override fun onFailure(err: ApiError<AttendanceStatistics?>): Boolean {
                    closeProgress()
                    return handleFailure(err.code)
                }
            }

        queryMap["month_attended"] = DateHelper.format(month, R.string.dateformat_iso_8601_yyyyMM)

        queryMap["page"] = page
        queryMap["page_size"] = 500

        // The popup stays up until either callback runs, and onClick ignores taps while it is
        // showing.
        queryPopup()
        if (classNo == -1L) {
            MyApp.mApiService.attendance_statistics_month_for_all_class(UserSession.getCenterNo(), queryMap)
                .enqueue(apiCallback)
        } else {
            MyApp.mApiService.attendance_statistics_month_for_one_class(
                UserSession.getCenterNo(),
                classNo,
                queryMap
            ).enqueue(apiCallback)
        }
    }

    /**
     * Empties the list and resets the title to a zero count while keeping the month label current;
     * returns true only for HTTP 404, so every other error code returns false.
     */
    private fun handleFailure(errorCode: Int): Boolean {
        // clear list
        memberAdapter.clearItems()
        updateUIList()

        resetClassTitle()
        updateMonthLabel()
        return errorCode == HttpURLConnection.HTTP_NOT_FOUND
    }

    /**
     * The fetched items replace the adapter contents.
     */
    private fun showStatistics(mResult: AttendanceStatistics) {
        totalPages = mResult.next
        val result = mResult.result

        memberAdapter.setItems(result)
        updateUIList()

        // scroll to restore position before refresh
        binding!!.listView.smoothScrollToPosition(if (page > 1) binding!!.listView.lastVisiblePosition else 0)

        resetClassTitle()
        updateMonthLabel()
        // The title count is the size of this response's result list, not a total across pages.
        binding!!.lblClassName.text = buildClassTitle(mResult.result.size)
    }

    /**
     * Builds the text as the class name, a space, then the count text, by inserting the space and
     * then the name at index 0 in front of the count string; with classNo -1 the name is the
     * all-class label instead of the session class name.
     */
    private fun buildClassTitle(no: Int): StringBuilder {
        return StringBuilder(getString(R.string.count_of_persons, no))
            .insert(
                0, " "
            )
            .insert(
                0,
                if (classNo == -1L) getString(R.string.rollbook_all_class) else UserSession.getNewClassName(
                    classNo
                )
            )
    }

    private fun resetClassTitle() {
        binding!!.lblClassName.text = buildClassTitle(0)
    }

    /**
     * The next-month button is disabled only when both the year and the month match today, so the
     * user cannot move past the current month.
     */
    private fun updateMonthLabel() {
        binding!!.lblMonth.text = DateHelper.format(month, getString(R.string.date_short_yMM))

        binding!!.btnNextMonth.isEnabled =
            !(month!![Calendar.YEAR] == today[Calendar.YEAR] && month!![Calendar.MONTH] == today[Calendar.MONTH])
    }

    /**
     * The empty-state layout is shown when the adapter holds no items, and the list is always
     * refreshed afterwards.
     */
    private fun updateUIList() {
        val itemCount = memberAdapter.count
        if (itemCount < 1) {
            binding!!.layoutEmpty.visibility = View.VISIBLE
        } else {
            binding!!.layoutEmpty.visibility = View.GONE
        }
        memberAdapter.notifyDataSetChanged()
    }

    //------------------------ START | event handler
    override fun onClick(view: View) {
        // Taps during a running request or while closing are dropped, so a second month change
        // cannot start an overlapping load.
        if (isFinishing || isProgressShowing) return
        if (view === binding!!.btnPrevMonth) {
            // reset
            totalPages = 1
            page = 1
            memberAdapter.clearItems()

            // update date then load
            month?.add(Calendar.MONTH, -1)
            // Moves month back by one calendar month in place, then reloads from page 1 with an
            // empty list.
            loadStatistics()
        } else if (view === binding!!.btnNextMonth) {
            // reset
            totalPages = 1
            page = 1
            memberAdapter.clearItems()

            // update date then load
            month?.add(Calendar.MONTH, 1)
            // Same as the previous-month branch but one month forward; the button is disabled at
            // the current month, so this cannot go past it.
            loadStatistics()
        }
    }
    //------------------------ END - event handler

    //------------------------ START | Activity life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before the toolbar, listeners or list are touched.
        binding = ActivityRollbookStatsBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())

        val toolbar = binding!!.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            toCapWords(R.string.rollbook_stats_title),
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_back_xml
        )

        // event
        binding!!.btnPrevMonth.setOnClickListener(this)
        binding!!.btnNextMonth.setOnClickListener(this)

        // initial parameters
        totalPages = 1
        page = 1

        // If the extra is missing or is not a Calendar, month stays null.
        month = intent.getSerializableExtra("cal") as? Calendar
        classNo = intent.getLongExtra("cs_no", -1)

        val divider = ColorDrawable(ContextCompat.getColor(this, R.color.list_divider))

        binding!!.listView.divider = divider
        binding!!.listView.dividerHeight = 1
        binding!!.listView.adapter = memberAdapter
        binding!!.listView.setOnScrollListener(scrollListener)

        // The labels are filled before the request returns, with a zero count, using the month and
        // class read above.
        resetClassTitle()
        updateMonthLabel()

        // The view event is logged only on first creation, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            trackEvent(
                "attendanceSetting",
                "view",
                "attendanceStatistics"
            )
        }

        loadStatistics()
    }

    // for listview
    private val scrollListener: AbsListView.OnScrollListener = object : AbsListView.OnScrollListener {
        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
            // check bottom and page number
            if (view != null && view.isShown) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The next page is requested only when scrolling stops with the last row
                    // visible and page is still below totalPages.
                    if (view.lastVisiblePosition + 1 >= memberAdapter.count) {
                        if (page < totalPages && totalPages > 0) {
                            ++page

                            // ready to request
                            loadStatistics()
                        }
                    }
                }
            }
        }

        override fun onScroll(
            view: AbsListView,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int
        ) {
            // do nothing
        }
    }


    //------------------------ END - Activity life cycle
    private inner class MemberAdapter :
        BindingAdapter<ItemMemberBinding, AttendanceMemberDetail?>() {
        override fun setupViewBinding(): ItemMemberBinding {
            return ItemMemberBinding.inflate(this@RollbookStatsActivity.getLayoutInflater())
        }

        override fun bindData(
            binding: ItemMemberBinding,
            data: AttendanceMemberDetail?,
            position: Int
        ) {
            // Null rows are left with whatever the inflated or recycled views already show.
            if (data == null) {
                return
            }

            bindCommon(
                binding, data.name, data.attendance_count.toInt(), data.absence_count.toInt(),
                data.picture
            )
        }

        private fun bindCommon(
            holder: ItemMemberBinding,
            name: String?, attendance: Int, absent: Int,
            picture: ImageInfo?
        ) {
            var desc: String

            // With a null picture the loader receives a null URL.
            ImageLoader.with(holder.getRoot().context).load(picture?.getThumbnailUrl())
                .apply(ImageOptions.getDIOThumbChild())
                .into(holder.imgKidPhoto)

            holder.lblName.text = name

            // attendance count
            desc = String.format(
                Locale.getDefault(),
                "%s %-2d", getString(R.string.rollbook_status_attendance),
                attendance
            )
            holder.lblPresentCount.text = desc

            // absent count
            desc = String.format(
                Locale.getDefault(),
                "%s %-2d", getString(R.string.rollbook_status_absence),
                absent
            )
            holder.lblAbsentCount.text = desc
        }
    }

}
