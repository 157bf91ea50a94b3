/*
 * Shows one month of a rollbook calendar, draws each day cell from the view model's attendance
 * data, and routes day taps to other screens depending on the user's role and the center type.
 * onCreate reads the "calendar" and "class_id" arguments into the fragment-scoped view model and
 * starts collectors for today's attendance and adjustment. onViewCreated seeds those values from
 * the activity-scoped main view model, registers this fragment as the month view's day-cell
 * provider and click listener, and then calls viewModel.init(). UI events from the base class
 * update the legend, the guide and calendar layouts, and the main view model, while onResume
 * triggers a refresh.
 */
package com.dradalia.talsaro.rollbook.qr

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import monthcalendar.DayClickListener
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.getDrawableWithTint
import com.talsaro.common.ext.repeatOnStarted
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.presentation.core.StableConstants
import app.local.RemoteConfig
import app.databinding.MonthCalendarViewBinding
import logging.LazyLogFacade
import util.DateTimeHelper
import util.StringHelper
import java.util.Calendar
import javax.inject.Inject

/**
 * Serves as the month view's DayClickListener, so the month view calls back here for cell views,
 * taps and badge colors.
 */
class RollbookFragment : RollbookFragmentBase<MonthCalendarViewBinding, RollbookCalendarViewModel>(), DayClickListener {

    /**
     * The three badge states for one day, chosen in showBadgeColor from the adjustment-request
     * map.
     */
    enum class AttendanceAdjustment {
        NOTHING,
        ONE_MORE_UNREAD,
        ONE_MORE_READ;
    }

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var centerInfoRepository: CenterCache

    /**
     * In the shown code this is read only by log messages.
     */
    var idInPager: String? = null

    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity, so the child
     * name, notification id and target calendar outlive a single page.
     */
    override val viewModel: RollbookCalendarViewModel by viewModels()
    val mainViewModel: RollbookMainViewModel by activityViewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MonthCalendarViewBinding = MonthCalendarViewBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The "calendar" argument is parsed with the yyyyMM date format, and it must be set here
        // because onViewCreated passes viewModel.calendar to the month view.
        val tmp = requireArguments().getString("calendar")
        viewModel.calendar = DateTimeHelper.getCalendar(tmp, getString(R.string.dateformat_iso_8601_yyyyMM))
        // Bundle.getLong returns 0 when "class_id" is missing.
        viewModel.selectedClassId = requireArguments().getLong("class_id")

        LazyLogFacade.d(TAG) { "RollbookFragment.onCreate() state=$this" }

        // Each collector gets this fragment so it can update the view when the view model's value
        // changes.
        repeatOnStarted {
            viewModel.attendanceToday.collect(RollbookFragmentAttendanceFlowCollector(this@RollbookFragment))
        }

        repeatOnStarted {
            viewModel.adjustmentToday.collect(RollbookFragmentAdjustmentFlowCollector(this@RollbookFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the activity's current values into this page's view model, which feeds the
        // collectors started in onCreate.
        viewModel.attendanceToday.value = mainViewModel.attendanceToday
        viewModel.adjustmentToday.value = mainViewModel.adjustmentToday

        LazyLogFacade.d(TAG) { "RollbookFragment.onViewCreated() state=$this" }

        binding.run {
            // The month label is only shown in debug mode, and its text is set below under the
            // same check.
            txtDebugMonth.visibility = if (MyApp.mDebugMode) View.VISIBLE else View.GONE
            // The month view is given its cell provider and weekday header before its year and
            // month are set.
            viewMonthView.setCustomDayView(this@RollbookFragment)
            viewMonthView.initDayOfWeek(layoutMonthViewWeek)
            viewMonthView.setYearMonth(viewModel.calendar)
        }
        if (MyApp.mDebugMode) {
            binding.txtDebugMonth.text = viewModel.getDateString()
        }
        // Called only after the month view is configured, so data loaded by init can be drawn into
        // it.
        viewModel.init()
    }

    /**
     * Builds or reuses one day cell. Reused cells keep the previous day's stamp, label and
     * background, so all three are reset before the day's state is applied.
     */
    override fun getDayCustomView(
        month: Int,
        dayOfMonth: Int,
        isToday: Boolean,
        isSelectedMonth: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // With no attached activity there is no inflater, so the given convertView is returned
        // as-is.
        val activity = activity ?: return convertView!!
        // A newly inflated cell keeps its child views as tags for reuse.
        val view = convertView ?: activity.layoutInflater.inflate(R.layout.item_rollbook_list, parent, false).also {
            it.setTag(R.id.imgStamp, it.findViewById<View>(R.id.imgStamp))
            it.setTag(R.id.lblStatus, it.findViewById<View>(R.id.lblStatus))
        }

        val imgStamp: ImageView = view.getTag(R.id.imgStamp) as ImageView
        imgStamp.visibility = View.GONE
        val lblStatus: TextView = view.getTag(R.id.lblStatus) as TextView
        lblStatus.visibility = View.GONE

        view.setBackgroundColor(ViewUtils.run { this@RollbookFragment.getCompatColor(R.color.transparent) })

        // Days outside the displayed month, or any day before the check map is loaded, keep the
        // reset blank cell.
        if (isSelectedMonth && null != viewModel.mCheckAttendanceMap) {
            viewModel.mCheckAttendanceMap?.run {
                if (isCheckedDay(dayOfMonth)) {
                    imgStamp.scaleType = ImageView.ScaleType.CENTER
                    imgStamp.visibility = View.VISIBLE

                    // Today's cell keeps the transparent background, and other checked days get
                    // the checked tint.
                    if (!isToday)
                        view.setBackgroundColor(ViewUtils.run { this@RollbookFragment.getCompatColor(R.color.calendar_monthview_checked_background) })

                    // Parents see a stamp chosen from that day's attendance status, and everyone
                    // else sees one generic done icon.
                    if (roleInfoRepository.amIParent()) {
                        viewModel.attendanceMap[dayOfMonth]?.run {
                            if (StringHelper.isNotNull(status)) {

                                // Maps the status string to a menu key through the remote-config
                                // item map, and that key picks the visibility and drawable below.
                                val key = AttendanceMenu.getKey(status, remoteConfig.fakeAttendItemMap)
                                if (AttendanceMenu.isUselessOnStatusIndices(key)) {
                                    imgStamp.visibility = View.GONE
                                    lblStatus.visibility = View.GONE
                                } else {
                                    // For today only, keys 5 and 6 show the status text instead of
                                    // a stamp.
                                    if (isToday && (key == 5 || key == 6)) {
                                        imgStamp.visibility = View.GONE
                                        lblStatus.text = AttendanceMenu.getString(status, remoteConfig.fakeAttendItemMap)
                                        lblStatus.visibility = View.VISIBLE
                                    } else {
                                        lblStatus.visibility = View.GONE
                                        // If there is no drawable for the key, the stamp stays
                                        // hidden.
                                        val drawable = AttendanceMenu.getDrawable(key, 0, 1)
                                        if (null == drawable) {
                                            imgStamp.visibility = View.GONE
                                        } else {
                                            imgStamp.setImageDrawable(drawable)
                                            imgStamp.visibility = View.VISIBLE
                                            imgStamp.scaleType = ImageView.ScaleType.CENTER
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The scale type and visibility were already set above for checked days,
                        // so only the icon is applied here.
                        imgStamp.setImageDrawable(
                            imgStamp.resources.getDrawableWithTint(
                                R.drawable.vic_round_done, R.color.white
                            )
                        )
                    }
                }
            }
        }
        return view
    }

    /**
     * Passes null attendance, so the full handler falls back to the day's entry in attendanceMap.
     */
    override fun onDayItemClick(month: Int, dayOfMonth: Int, isToday: Boolean, isSelectedMonth: Boolean) {
        onDayItemClick(month, dayOfMonth, isToday, isSelectedMonth, null)
    }

    override fun onDayItemClick(
        month: Int,
        dayOfMonth: Int,
        isToday: Boolean,
        isSelectedMonth: Boolean,
        selectedAttendance: Attendance?
    ) {
        (if (isSelectedMonth) viewModel.calendar else null)?.let {

            GoogleAnalyticsTracker.trackEvent("attendance", "click", "selectDate")
            // Works on a clone so viewModel.calendar is not changed. The month is set as given, so
            // callers must use Calendar's zero-based month numbering.
            val calendar = (it.clone() as Calendar).also { it.set(Calendar.MONTH, month); it.set(Calendar.DAY_OF_MONTH, dayOfMonth) }
            // -1 marks a day with no adjustment form.
            val adjustmentId = viewModel.adjustmentMap[dayOfMonth]?.id ?: -1L
            // There are three paths: a parent at a Japan center, a parent at any other center, and
            // a non-parent.
            if (roleInfoRepository.amIParent()) {
                if (centerInfoRepository.isJapanCenter()) {
                    run {
                        var attendance = selectedAttendance
                        if (null == attendance) attendance = viewModel.attendanceMap[dayOfMonth]
                        var haveRequestedAdjustmentTimeOnThisDay = false
                        if (null != viewModel.attendanceAdjustRequestDayListMap) {
                            // The request map is keyed by the day as a string, so day 7 looks up
                            // "7".
                            haveRequestedAdjustmentTimeOnThisDay = viewModel.attendanceAdjustRequestDayListMap?.containsKey(dayOfMonth.toString()) == true
                        }

                        // Despite its name, this is true when attendance exists and its status is
                        // not null.
                        val attendanceStatusIsNullOnThisDay = null != attendance && attendance.status != null

                        // If the day has an adjustment request or a recorded status, the
                        // attendance screen opens through the activity's launcher with the
                        // adjustment form id. Otherwise the adjust screen is started directly with
                        // only the date.
                        if (haveRequestedAdjustmentTimeOnThisDay || attendanceStatusIsNullOnThisDay) {
                            (requireActivity() as? QrRollBookMainActivity)?.rollbookAttendanceActivityLauncher?.launch(Intent(context, RollbookAttendanceActivity::class.java).apply {
                                this.putExtra("cal", calendar)
                                this.putExtra("childName", mainViewModel.selectedChildName)
                                this.putExtra("jsonAttendance", attendance?.toJson())
                                this.putExtra("adjustmentFormId", adjustmentId)
                            })
                        } else {
                            val activity = requireActivity()
                            val intent = Intent(context, RollbookAttendanceAdjustActivity::class.java)

                            intent.putExtra("cal", calendar)
                            activity.startActivity(intent)
                        }
                        // The notification id is cleared on both branches.
                        mainViewModel.removeNotificationId()
                    }
                } else {
                    var attendance = selectedAttendance
                    if (null == attendance) {
                        attendance = viewModel.attendanceMap[dayOfMonth]
                    }

                    // Without attendance for the day, the parent gets a toast and the notification
                    // id is kept.
                    if (null != attendance) {
                        (requireActivity() as? QrRollBookMainActivity)?.rollbookAttendanceActivityLauncher?.launch(Intent(context, RollbookAttendanceActivity::class.java).apply {
                            this.putExtra("cal", calendar)
                            this.putExtra("childName", mainViewModel.selectedChildName)
                            this.putExtra("jsonAttendance", attendance.toJson())
                        })
                        mainViewModel.removeNotificationId()
                    } else {
                        LazyLogFacade.i(TAG) { "RollbookFragment.onDayItemClick() selectedAttendance == null ; month=$month day=$dayOfMonth" }
                        showToast(R.string.rollbook_attendance_need_center_check)
                    }
                }
            } else {
                (requireActivity() as? QrRollBookMainActivity)?.rollBookDetailActivityLauncher?.launch(Intent(activity, RollBookDetailActivity::class.java).apply {
                    this.putExtra("cs_no", viewModel.selectedClassId)
                    this.putExtra("targetChildId", mainViewModel.getChildIdForProcessScheme())
                    if (mainViewModel.getHasNotificationId()) {
                        this.putExtra("notification_id", mainViewModel.getNotificationId())
                    }
                    this.putExtra("cal", calendar)
                })

                mainViewModel.removeNotificationId()
            }
        } ?: kotlin.run {
            // Also reached when a day outside the displayed month is tapped, because the calendar
            // is replaced by null in that case.
            LazyLogFacade.report(TAG, "calendar is Null")
        }
    }

    /**
     * Looks the day up by its string form. A request whose allApplied is true gives the read
     * color, any other request gives the unread color, and no request gives null, so no badge is
     * shown.
     */
    override fun showBadgeColor(dayOfMonth: Int): Int? {
        val day = dayOfMonth.toString()

        val fixAll =
            if (viewModel.attendanceAdjustRequestDayListMap?.containsKey(day) == true) {
                if (viewModel.attendanceAdjustRequestDayListMap?.get(day)?.allApplied == true) {
                    AttendanceAdjustment.ONE_MORE_READ
                } else {
                    AttendanceAdjustment.ONE_MORE_UNREAD
                }
            } else {
                AttendanceAdjustment.NOTHING
            }
        return when (fixAll) {
            AttendanceAdjustment.ONE_MORE_UNREAD -> ViewUtils.getColor(R.color.b600)
            AttendanceAdjustment.ONE_MORE_READ -> ViewUtils.getColor(R.color.td030)
            AttendanceAdjustment.NOTHING -> null
        }
    }

    /**
     * Runs the base class handling first, then reacts to the event types this page knows and
     * ignores the rest.
     */
    override suspend fun onUiEvent(event: StableConstants) {
        super.onUiEvent(event)
        when (event) {
            is AddStatusDescriptionLayout -> {
                // The status legend is shown only to parents. One view is appended for each menu
                // entry that is not marked useless.
                binding.attendanceStatusIndicesFlexboxLayout.visibility = if (event.amIParent) View.VISIBLE else View.GONE
                if (event.amIParent) {
                    AttendanceMenu.getAttendanceMenu().forEach ok@ { menu ->
                        if (AttendanceMenu.isUselessOnStatusIndices(menu.key)) {
                            return@ok
                        } else {
                            val view = AttendanceStatusView(requireContext()).also {
                                it.setStatus(menu)
                            }

                            binding.attendanceStatusIndicesFlexboxLayout.addView(view)
                        }
                    }
                }
            }
            is CalendarDayItem -> {
                // Taps delivered as events reuse the click handler and carry the tapped
                // attendance, so no map fallback is needed.
                onDayItemClick(
                    event.month,
                    event.dayOfMonth,
                    event.isToday,
                    event.isSelectedMonth,
                    event.selectedAttendance
                )
            }
            is RollbookStatsErrorEvent -> {
                // A stats error still redraws the cells and shows the calendar instead of the
                // guide.
                LazyLogFacade.v(TAG) { "RollbookFragment.handleUiState() OnCalendarStatsErrorWithKey $idInPager" }
                if (isAttachedView()) {
                    binding.viewMonthView.notifyDataSetChanged()
                    binding.layoutGuide.visibility = View.GONE
                    binding.layoutCalendar.visibility = View.VISIBLE
                }
            }
            is UpdateDescription -> {
                binding.lblDesc.visibility = View.VISIBLE
                binding.lblDesc.text = event.description
            }
            is UpdateFragmentUINursery -> {
                LazyLogFacade.v(TAG) { "RollbookFragment.onUiEvent() CalendarStatsSuccess $idInPager" }
                if (isAttachedView()) {
                    binding.viewMonthView.notifyDataSetChanged()
                    LazyLogFacade.d(TAG) { event.attendanceMember.toString() }
                    // With no children, the sub-description is shown only when no class is
                    // selected (-1).
                    if (event.attendanceMember.isEmptyChildren()) {
                        binding.createMonthSubDescriptionTextView.visibility =
                            if (event.selectedClass == -1L) View.VISIBLE else View.GONE
                    }

                    // The guide replaces the calendar only when there are no children and the
                    // center is not a Japan center.
                    if (event.attendanceMember.isEmptyChildren() && !centerInfoRepository.isJapanCenter()) {
                        binding.layoutGuide.visibility = View.VISIBLE
                        binding.layoutCalendar.visibility = View.GONE
                    } else {
                        binding.layoutGuide.visibility = View.GONE
                        binding.layoutCalendar.visibility = View.VISIBLE
                    }
                }
            }
            is ParentUiState -> {
                // The parent state is forwarded to the activity only when it carries a calendar,
                // and the nursery state below follows the same rule.
                event.calendar?.let {
                    mainViewModel.updateUIParent(
                        it,
                        event.count,
                        event.attendanceToday,
                        event.hasAttendanceInThisMonth
                    )
                }
            }
            is NurseryUiState -> {
                event.calendar?.let {
                    mainViewModel.updateUINursery(
                        it,
                        event.selectedClass,
                        event.attendanceMember
                    )
                }
            }
            else -> { }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view model is told whether the page is resumed, and onPause clears the flag.
        viewModel.onResume = true
        // Each resume refreshes with the activity's current notification flag and target calendar.
        refresh(mainViewModel.getHasNotificationId(), mainViewModel.getTargetCalendar())
    }

    override fun onPause() {
        super.onPause()
        viewModel.onResume = false
    }

    /**
     * Does nothing until the view is attached. After that it refreshes the view model and then
     * rebuilds the check map that getDayCustomView reads.
     */
    fun refresh(hasNotificationId: Boolean, targetCalendar: Calendar?) {
        LazyLogFacade.d(TAG) { "RollbookFragment.refresh() state=$this" }
        if (!isAttachedView()) {
            return
        }

        viewModel.refresh(hasNotificationId, targetCalendar)
        viewModel.updateCheckAttendanceMap()
    }
}
