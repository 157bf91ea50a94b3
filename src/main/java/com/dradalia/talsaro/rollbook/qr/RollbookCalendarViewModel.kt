/*
 * Loads a month of attendance data for a calendar screen and turns it into UI events, with one
 * path for parent accounts and another for teacher or nursery accounts. refresh launches a
 * coroutine: parents fetch adjustment requests and then their center attendances, while staff
 * fetch the member list for one class or for all classes (id -1). The doAfter methods handle the
 * responses: they update the AttendanceCache, may chain the monthly check-list request, and finish
 * by redrawing through updateView and logging analytics. Japan centers (isJapanCenter4) switch
 * each staff request to the adjust-form endpoints and add a time-zone parameter. The mutable
 * fields calendar, selectedClassId and mCheckAttendanceMap are shared by every step and must be
 * set before refresh.
 */
package com.dradalia.talsaro.rollbook.qr

import analytics.GoogleAnalyticsTracker
import app.local.RemoteConfig
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.attendance.AttendanceCheckMonthlyMap
import com.talsaro.data.model.attendance.AttendanceMember
import com.talsaro.data.model.attendance.AttendanceMemberDetail
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustRequestCheck
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustRequestDayListMap
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AttendanceRepository
import com.talsaro.data.repository.AttendanceAdjustFormApi
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.AttendanceCache
import com.talsaro.domain.model.attendance.AttendItemMap
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.R
import util.DateHelper
import util.DateTimeHelper
import util.ScreenUtils
import logging.LazyLogFacade
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

class RollbookCalendarViewModel(
    private val centerRepository: CenterApi,
    private val attendanceRepository: AttendanceRepository,
    val attendanceAdjustFormRepository: AttendanceAdjustFormApi,
    remoteConfig: RemoteConfig,
    val roleInfoRepository: UserRoleState,
    private val centerInfoRepository: CenterCache,
    private val rollbookManager: AttendanceCache,
) : BaseViewModel() {

    /**
     * Gate for analytics: trackAttendanceView does nothing while this is false.
     */
    var onResume = false

    /**
     * Month being shown. refresh sends no request while it is null, and the staff paths of
     * updateView and trackAttendanceView dereference it with !!, so they throw if it is null.
     */
    var calendar: Calendar? = null

    /**
     * Both null and -1 mean all classes when members are loaded and the view is drawn, but
     * apiAttendanceCheckList treats null differently from -1.
     */
    var selectedClassId: Long? = null

    /**
     * Taken from the cache in updateCheckAttendanceMap. Its checkedCountOfMonth decides the
     * description shown to parents, and a null map counts as zero.
     */
    var mCheckAttendanceMap: AttendanceCheckMonthlyMap? = null

    internal val fakeAttendItemMap: AttendItemMap = remoteConfig.fakeAttendItemMap

    /**
     * Read once at construction, so a later change of role does not affect this instance.
     */
    val amIParent = roleInfoRepository.amIParent()

    val attendanceMap = hashMapOf<Int, Attendance>()

    val children = arrayListOf<Int>()

    /**
     * Its current value is passed into ParentUiState by updateView.
     */
    val attendanceToday = MutableStateFlow<Attendance?>(null)

    /**
     * Chooses one of four endpoints: classId -1 selects the all-class variant, and isJapanCenter4
     * selects the adjust-form variant.
     */
    internal suspend fun apiRollbookList(
        centerNo: Long,
        params: HashMap<String, Any>,
        classId: Long,
        calendar: Calendar,
        requireRefresh: Boolean,
        calendarOnClick: Calendar?
    ) {

        // Japanese centers load the member list from the adjust-form endpoints
        val result = if (classId == -1L) {
            if (isJapanCenter4()) {
                // This writes into the caller's map, so the "tz" entry stays in params after this
                // call.
                params["tz"] = TimeZone.getDefault().id
                attendanceAdjustFormRepository.getAttendanceMemberListForAllClassForAdjust(
                    centerNo,
                    params
                )
            } else {
                attendanceRepository.attendance_book_list_for_all_class(centerNo, params)
            }
        } else {
            if (isJapanCenter4()) {
                params["tz"] = TimeZone.getDefault().id
                attendanceAdjustFormRepository.getAttendanceMemberListForOneClassForAdjust(
                    centerNo,
                    classId,
                    params
                )
            } else {
                attendanceRepository.attendance_book_list_for_one_class(centerNo, classId, params)
            }
        }

        // The success handler is given calendar, classId, requireRefresh and calendarOnClick. The
        // failure handler is given only calendar and classId.
        result.suspendOnSuccess(
            RollbookCalendarViewModelApiRollbookListClosure2(this, calendar, classId, requireRefresh, calendarOnClick)
        ).suspendOnFailure(
            RollbookCalendarViewModelApiRollbookListClosure3(this, calendar, classId)
        )
    }

    /**
     * Emptied at the start of every apiAdjustmentListForParent call.
     */
    val adjustmentMap = hashMapOf<Int, AttendanceAdjustFormModel>()

    internal suspend fun apiAdjustmentListForParent() {
        // Adjustment requests exist only for Japan centers, so other centers make no request and
        // keep the old adjustmentMap contents.
        if (!isJapanCenter4()) {
            return
        }
        adjustmentMap.clear()
        // The month comes from getDateString, which uses the formatting resource. refresh builds
        // the parent "month" value with a literal pattern instead.
        val params = hashMapOf<String, Any>(
            "month_attended" to getDateString()
        )
        // This uses the non-suspending onSuccess and onFailure callbacks, unlike the rollbook
        // requests.
        attendanceAdjustFormRepository.getAttendanceAdjustListForParent(
            roleInfoRepository.getCenterNo(),
            roleInfoRepository.getSelectedChildNo(),
            params
        ).onSuccess(
            AdjustFormSuccessHandler(this, 1)
        ).onFailure(
            RollBookResultHandler2(12)
        )
    }

    var attendanceAdjustRequestDayListMap: AttendanceAdjustRequestDayListMap? = null

    val adjustmentToday = MutableStateFlow<AttendanceAdjustFormModel?>(null)

    internal suspend fun apiRollbookListForParent(
        centerNo: Long,
        params: HashMap<String, Any>,
        requireRefresh: Boolean,
        month: Int,
        requireNotice: Boolean,
        calendarOnClick: Calendar?,
    ) {
        // params carries "month" and "child_id" as built by refresh.
        val result = centerRepository.getCenterAttendancesForParent(centerNo, params)

        result.suspendOnSuccess(
            RollbookCalendarViewModelApiRollbookListForParentClosure2(this, calendarOnClick, requireNotice, month, requireRefresh)
        ).suspendOnFailure(
            RollbookCalendarViewModelApiRollbookListForParentClosure3(this)
        )
    }

    fun isJapanCenter4(): Boolean = centerInfoRepository.isJapanCenter()

    /**
     * Ends by setting QrRollBookMainActivity.isAttendanceChanged to true. After one call with
     * onResume set, the attendanceMain event is not sent again until that flag is cleared
     * elsewhere. The staff attendanceEmpty event does not check the flag.
     */
    fun trackAttendanceView() {
        if (!onResume) {
            return
        }
        if (amIParent) {
            if (!QrRollBookMainActivity.isAttendanceChanged && DateHelper.isCurrentMonth(
                    calendar
                )
            ) {
                GoogleAnalyticsTracker.trackEvent(
                    "attendance", "view", "attendanceMain"
                )
            }
        } else {
            val classId = if (selectedClassId == null) -1L else selectedClassId!!
            // Reads the cached member list for the same month and class that updateView draws.
            if (rollbookManager.getAttendanceMember(calendar!!, classId).isEmptyChildren) {
                GoogleAnalyticsTracker.trackEvent(
                    "attendance", "view", "attendanceEmpty"
                )
            } else if (!QrRollBookMainActivity.isAttendanceChanged && DateHelper.isCurrentMonth(
                    calendar
                )
            ) {
                GoogleAnalyticsTracker.trackEvent(
                    "attendance", "view", "attendanceMain"
                )
            }
        }
        QrRollBookMainActivity.isAttendanceChanged = true
    }

    fun updateView() {
        LazyLogFacade.debug(TAG, RollbookCalendarLogSupplier(this, 5))

        if (amIParent) {
            // For parents, the error event is fired before the description and state events.
            fireEvent(RollbookStatsErrorEvent.INSTANCE)
            val statusDescription = if (isJapanCenter4()) {
                ViewUtils.getString(R.string.rollbook_attendance_status_guide_for_other_centers)
            } else {
                // Example: a March calendar with no map or zero checked days gives the "not
                // created" text with the month's long name.
                val countMonth = mCheckAttendanceMap?.checkedCountOfMonth ?: 0
                if (countMonth < 1) {
                    // The month name uses a locale picked from Korean or Japanese.
                    val monthString = calendar?.getDisplayName(
                        Calendar.MONTH,
                        Calendar.LONG,
                        ScreenUtils.findLocale(locales = arrayListOf(Locale.KOREA, Locale.JAPAN))
                    )
                    // If calendar is null, an empty month name is passed.
                    AcademyTextUtil.getAcademyText(R.string.rollbook_is_not_created, monthString ?: "")
                } else {
                    ViewUtils.getString(R.string.rollbook_attendance_status_guide_for_nursery_center)
                }
            }

            fireEvent(UpdateDescription(statusDescription))

            fireEvent(ParentUiState(calendar, children.size, attendanceToday.value, QrRollBookMainActivity.isRollbookChanged))
        } else {
            // A null selection is drawn as the all-classes list (-1).
            val classId = if (this.selectedClassId == null) -1L else this.selectedClassId!!
            val attendanceMember = rollbookManager.getAttendanceMember(calendar!!, classId)

            // Both events carry the same cached AttendanceMember.
            fireEvent(UpdateFragmentUINursery(attendanceMember, this.selectedClassId))
            fireEvent(NurseryUiState(calendar, this.selectedClassId, attendanceMember))
        }
    }

    fun getDateString(): String {
        return DateTimeHelper.format(calendar, R.string.dateformat_iso_8601_yyyyMM)
    }

    fun init() {
        LazyLogFacade.debug(TAG, RollbookCalendarLogSupplier(this, 1))
        fireEvent(AddStatusDescriptionLayout(amIParent))
    }

    /**
     * requireRefresh means the call comes from a notification, and calendar is that notification's
     * target date.
     */
    fun refresh(requireRefresh: Boolean, calendar: Calendar?) {
        LazyLogFacade.debug(TAG) {
            "refresh, onResume:" + onResume + ", cal:" + getDateString() + ", hasNotificationId:" + requireRefresh +
                ", targetCalendar:" + (calendar?.let { DateTimeHelper.format(it, "yyyy-MM-dd") }) +
                " by " + LazyLogFacade.getCallerInfo(Pair(3, 2))
        }
        // A notification for another month is ignored. Example: while March is shown, an April
        // target returns here without loading anything.
        if (requireRefresh && calendar != null && !DateTimeHelper.isSameMonth(calendar, this.calendar)) {
            return
        }
        val cal = this.calendar ?: return

        apiCoroutineScope.launch {
            // The suspend calls below run in sequence, so loadingCompleted runs only after they
            // return.
            loadingStart(-1)

            if (amIParent) {
                val params = hashMapOf<String, Any>()
                params["month"] = DateTimeHelper.format(cal, "yyyyMM")
                params["child_id"] = roleInfoRepository.getSelectedChildNo()

                // Adjustments are loaded before the attendances, in this order.
                apiAdjustmentListForParent()
                // The named requireRefresh is whether cal is the current month. The positional
                // requireRefresh that follows fills requireNotice, and calendar fills
                // calendarOnClick.
                apiRollbookListForParent(
                    centerNo = roleInfoRepository.getCenterNo(),
                    params = params,
                    requireRefresh = DateHelper.isCurrentMonth(cal),
                    month = cal.get(Calendar.MONTH),
                    requireRefresh,
                    calendar
                )
            } else {
                val params = hashMapOf<String, Any>()
                params["month_attended"] = getDateString()

                // A nursery with -1 keeps -1. A teacher or nursery otherwise uses the selection,
                // or -1 if there is none. Any other role leaves null, and no request is made.
                var classId: Long? = null
                if (roleInfoRepository.amINursery() && this@RollbookCalendarViewModel.selectedClassId != null &&
                    this@RollbookCalendarViewModel.selectedClassId == -1L
                ) {
                    classId = -1L
                } else if (roleInfoRepository.amITeacher() || roleInfoRepository.amINursery()) {
                    classId = this@RollbookCalendarViewModel.selectedClassId ?: -1L
                }

                if (classId != null) {
                    apiRollbookList(roleInfoRepository.getCenterNo(), params, classId, cal, requireRefresh, calendar)
                }
            }

            loadingCompleted(true)
        }
    }

    /**
     * Replaces mCheckAttendanceMap with the cached map for the shown month. For a Japan-center
     * parent with a non-null map, it also launches a separate coroutine.
     */
    fun updateCheckAttendanceMap() {
        LazyLogFacade.verbose(TAG, RollbookCalendarLogSupplier(this, 4))
        calendar?.let { it ->
            mCheckAttendanceMap = rollbookManager.getCheckAttendanceMap(it)
            if (mCheckAttendanceMap != null && roleInfoRepository.amIParent() && isJapanCenter4()) {
                apiCoroutineScope.launch(
                    block = RollbookCalendarViewModelApiAdjustRequestMapClosure(this@RollbookCalendarViewModel)
                )
            }
        }
    }

    internal fun doAfterApiCheckListOnSuccess(monthlyMap: AttendanceCheckMonthlyMap) {
        LazyLogFacade.verbose(TAG, RollbookCalendarLogSupplier(this, 2))
        // Merges into the existing map. If mCheckAttendanceMap is null, the response is not
        // stored.
        mCheckAttendanceMap?.setData(monthlyMap)

        if (isJapanCenter4()) {
            // Keeps only entries whose allApplied is set. Example: if one day has allApplied true
            // and another has null, only the first day goes into the day list.
            val requestCheck = monthlyMap.mapValues { AttendanceAdjustRequestCheck().apply { allApplied = it.value.allApplied } }.filterValues { it.allApplied != null }
            val daylistMap = AttendanceAdjustRequestDayListMap()
            daylistMap.putAll(requestCheck)

            attendanceAdjustRequestDayListMap = daylistMap
        }
        LazyLogFacade.verbose(TAG, RollbookCalendarLogSupplier(this, 3))

        updateView()
        trackAttendanceView()
    }

    /**
     * On failure, the previous check data is kept and only redrawn.
     */
    internal fun doAfterApiCheckListOnFailure() {
        updateView()
    }

    /**
     * The response is stored under calendar and queryId before anything is drawn.
     */
    internal suspend fun doAfterApiRollBookListOnSuccess(calendar: Calendar, queryId: Long, children: List<AttendanceMemberDetail>, requireRefresh: Boolean, calendarOnClick: Calendar?) {
        val childrenCount = with(AttendanceMember(calendar, queryId)) {
            // Inside with, this.children is the new AttendanceMember's list, not the view model's
            // children field. The argument list is added to it.
            this.children.addAll(children)
            rollbookManager.updateAttendanceMember(this)
            childrenCount
        }

        // With no members, stale checked days and adjustment days are cleared so the calendar
        // shows no marks.
        if (childrenCount < 1) {
            mCheckAttendanceMap?.clearCheckedMonth()
            attendanceAdjustRequestDayListMap?.clear()
        }

        if (isJapanCenter4() && DateTimeHelper.isSameMonth(calendar, calendarOnClick)) {
            // Only when the notification's clicked date falls in the loaded month is a day-item
            // event fired for that clicked day.
            if (requireRefresh && calendarOnClick != null && calendarOnClick.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
                LazyLogFacade.info(TAG, RollbookCalendarDateLogSupplier(calendarOnClick, 4))

                fireEvent(CalendarDayItem(calendarOnClick.get(Calendar.MONTH), calendarOnClick.get(Calendar.DAY_OF_MONTH), false, true, null))
            }
        }

        // An empty member list is drawn at once. Otherwise the check list is requested, and its
        // response leads to the redraw.
        if (childrenCount < 1) {
            this.updateView()
        } else {
            apiAttendanceCheckList()
        }

        this.trackAttendanceView()
    }

    internal fun doAfterApiRollBookListOnFailure(calendar: Calendar?, queryId: Long, code: Int) {
        // Only a 404 removes the cached members and checked days. Other failure codes leave the
        // cache as it was before redrawing.
        if (code == 404) {
            calendar?.let { rollbookManager.removeAttendanceMember(it, queryId) }
            mCheckAttendanceMap?.clearCheckedMonth()
        }
        updateView()
        trackAttendanceView()
    }

    suspend fun apiAttendanceCheckList() {
        val params = hashMapOf<String, Any>()
        params["month_attended"] = getDateString()

        // Only exactly -1 selects the all-class endpoints. Example: class 7 queries class 7, null
        // queries the one-class endpoint with -1, and -1 queries all classes.
        val result = if (this.selectedClassId == null || this.selectedClassId != -1L) {
            val classId = this.selectedClassId ?: -1L
            if (isJapanCenter4()) {
                attendanceAdjustFormRepository.getAttendanceAdjustAttendanceDayListOneClass(
                    roleInfoRepository.getCenterNo(),
                    classId,
                    params
                )
            } else {
                attendanceRepository.attendance_checkList_month_for_one_class(
                    roleInfoRepository.getCenterNo(),
                    classId,
                    params
                )
            }
        } else {
            if (isJapanCenter4()) {
                attendanceAdjustFormRepository.getAttendanceAdjustAttendanceDayListAllClass(
                    roleInfoRepository.getCenterNo(),
                    params
                )
            } else {
                attendanceRepository.attendance_checkList_month_for_all_class(
                    roleInfoRepository.getCenterNo(),
                    params
                )
            }
        }

        result.suspendOnSuccess(
            RollbookCalendarViewModelApiAttendanceCheckListClosure2(this)
        ).suspendOnFailure(
            RollbookCalendarViewModelApiAttendanceCheckListClosure3(this)
        )
    }
}
