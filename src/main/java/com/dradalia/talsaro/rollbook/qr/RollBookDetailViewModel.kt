/*
 * Holds the state and screen logic for a daily attendance roll book of one class, or of all
 * classes when the class id is -1, on one date, and feeds the view through state flows and fired
 * events. Data comes in through reload or getRollBookDayList, which fetch the day list; setData
 * replaces attendanceList and takes a baseline (deep copies plus a JSON hash), while
 * mergeAttendanceList copies values onto existing rows and keeps the old baseline. updateListUi
 * and updateSummary then push rows and counts to the view. Edits change rows in place, a hash
 * comparison with the baseline moves view mode to modify, and apiCreateRollbook sends only the
 * fields that differ from the baseline. initialize must run first, because it sets the lateinit
 * mCalendar and the month check map that reload dereferences.
 */
package com.dradalia.talsaro.rollbook.qr

import analytics.GoogleAnalyticsTracker
import android.graphics.drawable.Drawable
import androidx.lifecycle.SavedStateHandle
import com.talsaro.common.ext.ViewUtils.getString
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.attendance.AttendanceCheck
import com.talsaro.data.model.attendance.AttendanceCheckMonthlyMap
import com.talsaro.data.model.attendance.AttendanceMember
import com.talsaro.data.model.attendance.AttendanceMemberDetail
import com.talsaro.data.model.attendance.AttendanceRecord
import com.talsaro.data.model.attendance.AttendanceStatus
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AttendanceAdjustFormApi
import com.talsaro.data.repository.AttendanceRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.AttendanceCache
import com.talsaro.domain.model.attendance.AttendItemMap
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmAction
import logging.LazyLogFacade
import board.cache.AppPreference
import board.cache.UserPreference
import app.local.RemoteConfig
import app.config.AppConfig
import app.error.UploadCallback
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Every collaborator is injected, and centerInfoRepository drives most branching: its Japan flag
 * selects the adjustment flow, and its Korea nursery and electronic attendance flags gate editing,
 * dashboard counts and the floating buttons.
 */
class RollBookDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val appPreference: AppPreference,
    private val userPreference: UserPreference,
    private val attendanceRepository: AttendanceRepository,
    private val adjustFormRepository: AttendanceAdjustFormApi,
    private val kageUseCase: KageUseCase,
    private val remoteConfig: RemoteConfig,
    private val centerInfoRepository: CenterCache,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState,
    private val rollbookManager: AttendanceCache,
    private val memberInfoRepository: UserSession,
    private val appService: AppConfig,
) : BaseViewModel() {

    /** 편집 기간 만료 토스트 표시 여부 */
    private var isExpirationToastShown: Boolean = false

    /**
     * Only one reload coroutine is kept; reload cancels the previous job before launching a new
     * one, so switching days while a fetch is pending stops the older request.
     */
    private var reloadJob: Job? = null

    /**
     * Set to true before each day-list fetch and cleared by apiRollbookDayList on failure; the
     * launching coroutine passes it to loadingCompleted as the success flag.
     */
    private var isDayListLoaded: Boolean = true

    /** intent data : Calendar */
    lateinit var mCalendar: Calendar
        /**
         * Set in initialize from the saved state under "cal", or to the current time when that key
         * is absent; day navigation then moves this same instance with add, so every reader sees
         * the shifted date.
         */
        private set

    /** intent data : Long classId */
    private var classId: Long = 0L

    /** 데이터 백업용 데이터 해시 */
    private var originalHash: String? = null

    /** 캘린더 출석정보 Map */
    private var monthlyCheckMap: AttendanceCheckMonthlyMap? = null

    /**
     * Holds one of MODE_VIEW, MODE_WRITE or MODE_MODIFY; change it through setMode, which also
     * toggles swiping, refreshes the navigation and fires the mode and title events.
     */
    private var mode: Short = MODE_VIEW

    /**
     * The row last opened by onRollbookItemClick or applyTargetChild; it is the same object that
     * sits in attendanceList, so onRequestAttendanceChange edits the list entry directly.
     */
    private var selectedStatus: AttendanceStatus? = null

    /**
     * Adapter position paired with selectedStatus; -1 means no row, and onRequestAttendanceChange
     * fires no single-item update while it is negative.
     */
    private var selectedIndex: Int = -1

    /**
     * Records of one class and date that have a time but no signature, filled by
     * apiUnidentifiedAllSign; when it is non-empty the unidentified-sign layout is shown and
     * onUnidentifiedSign hands this list on.
     */
    private val unidentifiedList: ArrayList<AttendanceRecord> = ArrayList()

    /** 센터정보에 따른 등하원정보 default value */
    var centerInTime: String = ""

    var centerOutTime: String = ""

    /**
     * Becomes false as soon as any fetched row has editing_allowed false, and only a refresh sets
     * it back to true; while it is false in an electronic Korea nursery center,
     * checkElectronicAttendance diverts actions to the restriction dialog and the expiration toast
     * can appear.
     */
    private var canEditAttendance: Boolean = true

    var records: ArrayList<AttendanceRecord> = ArrayList()

    /** 일일출석부 표시 리스트 */
    private val attendanceList: ArrayList<AttendanceStatus> = ArrayList()

    /** 데이터 백업용 데이터 */
    private val originalList: ArrayList<AttendanceStatus> = ArrayList()

    /**
     * Read from remote config on first use and then kept; status labels, icons and the fake-attend
     * counts in updateSummary and toItem all map statuses through it.
     */
    private val attendItemMap: AttendItemMap by lazy { remoteConfig.fakeAttendItemMap }

    /**
     * The following flows are written directly by the view model and observed by the view; no
     * event is involved in changing them.
     */
    val swipeLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val swipeEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val layoutUnidentifiedSignVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val fltAlarmVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val layoutFloatingWriteVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val ivPrevVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val ivNextVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val ivPrevEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val ivNextEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val displayDate: MutableStateFlow<String> = MutableStateFlow("")
    val isEmptyItem: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val layoutCreateVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val layoutDashBoardVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val electronicLayoutVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Starts from the center flag at construction time and is written again on every
     * updateSummary.
     */
    val useAdjustment: MutableStateFlow<Boolean> = MutableStateFlow(isUseAdjustment())
    /**
     * Dashboard counters written by updateSummary; apart from the total they are strings, so the
     * in/out counter can hold a pair such as "5/3".
     */
    val tvDbAllCount: MutableStateFlow<Int> = MutableStateFlow(0)
    val tvDbAttendanceCount: MutableStateFlow<String> = MutableStateFlow("0")
    val tvDbInOutCount: MutableStateFlow<String> = MutableStateFlow("0")
    val tvDbFakeAttendanceCount: MutableStateFlow<String> = MutableStateFlow("0")
    val tvDbUnlinkCount: MutableStateFlow<String> = MutableStateFlow("0")

    /**
     * True while the saved state still holds "notification_id"; applyTargetChild removes that key
     * once the adjustment flow has rows, so this turns false after the target row has been
     * handled.
     */
    val hasNotificationId: Boolean
        get() = savedStateHandle.contains("notification_id")

    /** 뷰모델 초기화 */
    fun init(isFloating: Boolean, isRefresh: Boolean, doOnFinish: (() -> Unit)? = null) {
        // A refresh clears the edit restriction before fetching; a plain init keeps any
        // restriction found by an earlier fetch until the next response sets it again.
        if ((isRefresh)) canEditAttendance = true

        reload(isFloating, isRefresh, false, doOnFinish)
    }

    /** 데이터 초기화 */
    fun initialize() {
        // The lateinit calendar is first set here, so this must run before any method that reads
        // mCalendar; a missing "cs_no" becomes -1, which the rest of the class treats as all
        // classes.
        mCalendar = savedStateHandle["cal"] ?: Calendar.getInstance()
        classId = savedStateHandle["cs_no"] ?: -1L

        // Cached month map of days that already have a roll book; outside the adjustment flow
        // reload uses it to choose between fetching and showing an empty day, and reads it with
        // !!.
        monthlyCheckMap = rollbookManager.getCheckAttendanceMap(mCalendar)

        if (isUseAdjustment())
            apiCoroutineScope.launch { }

        // A missing "isFloating" counts as false; a floating start on a day without a roll book
        // opens write mode directly.
        init(savedStateHandle["isFloating"] ?: false, false) { }
    }

    /**
     * With isUpdated, makes attendanceList the new baseline: the hash of its JSON array for cheap
     * change checks, and deep copies made through a JSON round trip, so later in-place edits of
     * rows don't reach originalList. An item that fails to parse back is left out of the copy.
     * Without isUpdated the baseline stays as it was and only the rows are redrawn.
     */
    fun updateOriginalData(isUpdated: Boolean) {
        val arr: ArrayList<AttendanceStatus> = attendanceList
        if ((isUpdated)) {
            // The hash is taken from the JSON text, so any field change, and any change of order,
            // produces a different string for isChangedHashCode.
            originalHash = CommonClass.toArrayJson(arr).hashCode().toString()
            LazyLogFacade.d(TAG) { "originalHash=$originalHash" }

            originalList.clear()
            for (item: AttendanceStatus in arr) {
                val `object`: AttendanceStatus? = CommonClass.fromJSon(AttendanceStatus::class.java, item.toJson())
                if ((`object` != null))
                    originalList.add(`object`)
            }
        }

        updateListUi(arr)
    }

    /**
     * Returns false until a baseline exists, so edits made before the first setData never move the
     * screen into modify mode.
     */
    fun isChangedHashCode(): Boolean {
        if (originalHash == null) return false

        val hash: String = CommonClass.toArrayJson(attendanceList).hashCode().toString()
        LazyLogFacade.d(TAG) { "originalHash=$originalHash, hash=$hash" }
        return originalHash != hash
    }

    /**
     * Counts the baseline rows, not the displayed ones, which can differ after
     * onDeleteAdjustmentWithAttendance or a merge into an empty list.
     */
    fun getOriginalItemCount(): Int {
        return originalList.size
    }

    /**
     * Returns the baseline list itself behind the read-only List type, so the result changes
     * whenever a new baseline is taken.
     */
    fun getOriginalDataList(): List<AttendanceStatus> {
        return originalList
    }

    /**
     * Gate for edit actions: only when the center allows electronic attendance, is a Korea nursery
     * center and a fetch has forbidden editing, the restriction dialog event is fired with
     * passFunction; in every other case passFunction runs at once.
     */
    fun checkElectronicAttendance(passFunction: () -> Unit) {
        if (centerInfoRepository.isAllowedToUseElectronicAttendance && centerInfoRepository.isKoreaNurseryCenter && !canEditAttendance) {
            fireEvent(ShowEditingAttendanceRestrictionDialog(mCalendar, passFunction))
            return
        }
        passFunction()
    }

    /**
     * Queries up to 500 records of the class on the current date. Type 2 asks for records with a
     * time but no signature; any other type keeps time__isnull as "True". An empty result shows a
     * toast whose text depends on whether the type is 1; otherwise the confirm popup may come
     * first, and then RequestListSuccess carries the list as a JSON array.
     */
    fun apiRequestList(requestType: Int) {
        apiCoroutineScope.launch {
            loadingStart(-1)

            val queryMap: HashMap<String, Any> = HashMap()
            queryMap.put("class_id", classId)
            queryMap.put("date", DateTimeHelper.format(mCalendar, R.string.dateformat_iso_8601_yyyyMMdd))

            queryMap.put("time__isnull", "True")
            queryMap.put("page", 1)
            queryMap.put("page_size", 500)
            // put on an existing key replaces its value, so for type 2 the earlier "True" is
            // overwritten rather than sent as well.
            if ((requestType == 2)) {
                queryMap.put("time__isnull", "False")
                queryMap.put("signature__isnull", "True")
            }

            attendanceRepository.fetchAttendanceRequestList(queryMap) { list ->
                loadingCompleted(true)
                if (list.isEmpty()) {
                    showAlertToast(if (requestType == 1) R.string.rollbook_there_is_no_request_alarm else R.string.rollbook_there_is_no_request_sign)
                } else showRollbookInOutNonSignConfirmPopup(requestType) {
                    fireEvent(RequestListSuccess(requestType, CommonClass.toArrayJson(list), classId, mCalendar))
                }
                false
            }
        }
    }

    /** 서버 데이터 재할당 로직 */
    fun mergeAttendanceList(
        changedList: ArrayList<AttendanceStatus>?, onlyStatus: Boolean,
        changeOffAdjustment: Boolean, isFromCheckUpdate: Boolean
    ) {
        // Copies incoming values onto the rows of attendanceList with the same id, keeping the row
        // objects themselves; a null or empty list does nothing, and incoming items without an id
        // are ignored.
        if (changedList == null || changedList.size < 1) return

        // The input is copied before sorting by name, so the caller's list keeps its order.
        val paramList = ArrayList(changedList)
        paramList.sortWith { o1, o2 -> compareValues(o1.name, o2.name) }

        for (param: AttendanceStatus in paramList) {
            if (param.id == null) continue

            // For each incoming item the whole list is scanned; every break below ends the scan
            // for that item, so a skipped row means the item is dropped.
            for (a: AttendanceStatus in attendanceList) {
                if (a.id == null) continue

                if ((a.id != param.id)) continue

                // A row that already has a signature URL is never overwritten.
                if ((StringHelper.isNotNull(a.getSignatureUrl()))) break

                // In this mode only untouched rows take the value: a row is skipped when its
                // baseline copy already has a status, or when the baseline copy is marked
                // isNotApplyAdjustment. For example, building defaults in write mode leaves a
                // child whose saved status exists as it was.
                if ((isFromCheckUpdate)) {
                    val paramId: Long = param.id
                    var hasNoStatusInOriginal: Boolean = false
                    for (origin: AttendanceStatus in originalList) {
                        if (origin.id != null && paramId == origin.id) {
                            hasNoStatusInOriginal = StringHelper.isNotNull(origin.getStatus())
                            LazyLogFacade.v(TAG) { "id=$paramId, hasStatus=$hasNoStatusInOriginal, origin=${origin.toJson()}" }
                            break
                        }
                    }

                    if ((hasNoStatusInOriginal)) break

                    var isNotApplyAdjustment: Boolean = false
                    for (adjusted: AttendanceStatus in originalList) {
                        if (adjusted.id != null && paramId == adjusted.id && adjusted.isNotApplyAdjustment) {
                            isNotApplyAdjustment = true
                            break
                        }
                    }

                    if ((isNotApplyAdjustment)) break
                }

                // With onlyStatus an item without attendance clears the row; without onlyStatus
                // such an item only copies has_updated.
                if ((param.attendance == null) && onlyStatus) {
                    a.attendance = null
                    break
                }

                a.has_updated = param.has_updated

                // Only status, times, time sources and, when changeOffAdjustment is set, the
                // description are copied; the row's signature and other attendance fields stay. A
                // row without attendance gets a new one first.
                param.attendance?.let {
                    if ((a.attendance == null)) a.attendance = Attendance()
                    a.attendance.apply {
                        status = it.status
                        in_time = it.in_time
                        in_time_source = it.in_time_source
                        out_time = it.out_time
                        out_time_source = it.out_time_source
                        if ((changeOffAdjustment)) description = it.description
                    }
                }
            }

            // When the list is empty nothing above can match, so the sorted items themselves
            // become the list; after the first item the list is no longer empty, so they are added
            // only once.
            if (attendanceList.isEmpty()) attendanceList.addAll(paramList)
        }

        // The baseline is left as it was, so merged values count as changes in the hash check and
        // in the map built for saving.
        updateOriginalData(false)
    }

    /**
     * Opens the row whose id is stored under "targetChildId", only in the adjustment flow and only
     * when rows exist. Both saved keys are removed before the id is checked, so the row is opened
     * at most once; an id of zero or below, or one not in the list, opens nothing.
     */
    fun applyTargetChild() {
        if ((!isUseAdjustment())) return

        val list: ArrayList<AttendanceStatus> = attendanceList
        if (list.size > 0) {
            val targetId: Long = savedStateHandle.get<Long>("targetChildId") ?: -1L
            savedStateHandle.remove<Long>("targetChildId")
            savedStateHandle.remove<Long>("notification_id")
            if (targetId <= 0) return

            var targetStatus: AttendanceStatus? = null
            for (status: AttendanceStatus in list) {
                if ((status.id == targetId)) {
                    targetStatus = status
                    break
                }
            }

            if (targetStatus != null) {
                selectedStatus = targetStatus
                selectedIndex = list.indexOf(targetStatus)
                fireEvent(RollbookItemClick(mCalendar, targetStatus, classId))
            }
        }
    }

    /**
     * Cancels any running reload, then decides by flow. The adjustment flow always shows view mode
     * and fetches. Otherwise the month map decides: a day with a roll book is fetched, together
     * with the unsigned records when a single class is shown; a day without one opens write mode
     * when floating, or else shows an empty list in view mode. isSkipApiCall keeps the mode and UI
     * work but skips the fetches.
     */
    fun reload(
        isFloating: Boolean, isRefresh: Boolean, isSkipApiCall: Boolean,
        finishCallback: (() -> Unit)? = null
    ) {
        reloadJob?.cancel()
        reloadJob = apiCoroutineScope.launch {
            loadingStart(-1)
            isDayListLoaded = true

            if (isUseAdjustment()) {
                setMode(MODE_VIEW)
                if ((!isSkipApiCall)) {
                    apiRollbookDayList(mCalendar, isUseAdjustment(), classId, false, isRefresh)
                }
            } else {
                // Dereferenced with !!, so initialize must already have set the month map.
                if ((monthlyCheckMap!!.isCheckedDay(mCalendar))) {
                    setMode(MODE_VIEW)
                    if ((!isSkipApiCall)) {
                        apiRollbookDayList(mCalendar, isUseAdjustment(), classId, false, isRefresh)

                        if (classId != -1L) apiUnidentifiedAllSign(classId, mCalendar, centerInfoRepository.isKoreaNurseryCenter)
                    }
                } else {
                    if ((isFloating)) {
                        setMode(MODE_WRITE)
                    } else {
                        setMode(MODE_VIEW)
                        setData(null)

                        applyTargetChild()

                        updateSummary(attendanceList)
                    }
                }
            }

            // Reports success from isDayListLoaded, which apiRollbookDayList clears on failure;
            // the finish callback runs after this whether or not the fetch succeeded.
            loadingCompleted(isDayListLoaded)

            finishCallback?.invoke()
        }
    }

    /**
     * Picks one of four endpoints with two switches: class id -1 selects the all-class list, and
     * useAdjustment selects the adjustment API, which also gets the device time zone id. Success
     * goes to doAfterApiRollbookListOnSuccess; failure marks the load as failed and, unless a
     * recent roll book is being merged, empties the list and the counts.
     */
    private suspend fun apiRollbookDayList(
        calendar: Calendar,
        useAdjustment: Boolean,
        classId: Long,
        isLoadRecentRollBook: Boolean,
        isRefresh: Boolean
    ) {
        val queryMap: HashMap<String, Any> = HashMap()
        queryMap.put("date_attended", DateTimeHelper.format(calendar, R.string.dateformat_iso_8601_yyyyMMdd))

        val response = if (classId == -1L) {
            if (useAdjustment) {
                queryMap.put("tz", TimeZone.getDefault().id)
                adjustFormRepository.getAttendanceCheckListDayForAllClass(roleInfoRepository.centerNo, queryMap)
            } else {
                attendanceRepository.attendance_checkList_day_for_all_class(roleInfoRepository.centerNo, queryMap)
            }
        } else if (useAdjustment) {
            queryMap.put("tz", TimeZone.getDefault().id)
            adjustFormRepository.getAttendanceCheckListDayForOneClass(roleInfoRepository.centerNo, classId, queryMap)
        } else {
            attendanceRepository.attendance_checkList_day_for_one_class(roleInfoRepository.centerNo, classId, queryMap)
        }

        response
            .suspendOnSuccess {
                // The body is cast to the row list without a check; the Boolean the handler
                // returns is not used here.
                doAfterApiRollbookListOnSuccess(it.body as ArrayList<AttendanceStatus>, isLoadRecentRollBook, isRefresh)
            }
            .onFailure {
                isDayListLoaded = false
                if (!isLoadRecentRollBook) {
                    setData(null)
                    updateSummary(attendanceList)
                }
            }
    }

    /**
     * Fetches up to 500 records of one class and date that have a time but no signature, and
     * replaces unidentifiedList with them; the layout flag follows whether any were found.
     */
    private suspend fun apiUnidentifiedAllSign(classId: Long, calendar: Calendar, isForNursery: Boolean) {
        loadingStart(-1)

        val dataMap: HashMap<String, Any> = HashMap()
        dataMap.put("class_id", classId)
        dataMap.put("date", DateTimeHelper.format(calendar, R.string.dateformat_iso_8601_yyyyMMdd))
        dataMap.put("time__isnull", "False")
        dataMap.put("signature__isnull", "True")
        dataMap.put("page", 1)
        dataMap.put("page_size", 500)

        attendanceRepository.fetchAttendanceRequestList(dataMap) { list ->
            unidentifiedList.clear()
            unidentifiedList.addAll(list)
            layoutUnidentifiedSignVisible.value = unidentifiedList.isNotEmpty()
            false
        }
    }

    /**
     * A full deletion marks the day as not checked in the month map and empties the list; a
     * partial result shows the returned rows, then reloads with the API call skipped, so mode and
     * UI are reset without another fetch.
     */
    private fun doAfterApiDeleteRollbookOnSuccess(list: ArrayList<AttendanceStatus>?, isDeleted: Boolean) {
        if (isDeleted) {
            monthlyCheckMap?.updateCheckedDay(mCalendar, false)
            setData(null)
            applyTargetChild()
            updateSummary(attendanceList)
        } else {
            setData(list)
            applyTargetChild()
            updateSummary(attendanceList)
            reload(false, true, true)
        }
        loadingCompleted(true)
    }

    /**
     * Recomputes the edit restriction from the fetched rows: a refresh clears it first, then any
     * row with editing_allowed false forbids editing. In recent roll book mode the rows are merged
     * into what is on screen and the baseline is kept, so loaded values count as edits; otherwise
     * they replace the list and form the new baseline.
     */
    private fun doAfterApiRollbookListOnSuccess(
        list: ArrayList<AttendanceStatus>,
        isLoadRecentRollBook: Boolean,
        isRefresh: Boolean
    ): Boolean {
        if (isRefresh) canEditAttendance = true

        for (status: AttendanceStatus in list) {
            if (!status.editing_allowed) {
                canEditAttendance = false
                break
            }
        }

        // The toast helper reports whether it actually showed the toast, so the flag stays false
        // until it has appeared once, and then this view model never shows it again from a fetch.
        if (!isExpirationToastShown) {
            isExpirationToastShown = showExpirationOfEditablePeriodToastIfNeed()
        }

        if (isLoadRecentRollBook) {
            mergeAttendanceList(list, false, false, false)
            updateSummary(attendanceList)
        } else {
            setData(list)
            applyTargetChild()
            updateSummary(attendanceList)
        }
        return false
    }

    /** 원본과 비교하여 변경된 출결 정보만 Map 리스트로 만든다. */
    private fun getMapListWithChangedAttribute(
        list: List<AttendanceStatus>,
        originals: List<AttendanceStatus>
    ): ArrayList<HashMap<String, Any?>> {
        // Originals are matched by isEqualId, and a row without a match is compared with null.
        // Only rows that have something to send produce a map holding "id" and "attendance".
        val mapList: ArrayList<HashMap<String, Any?>> = ArrayList()
        for (status: AttendanceStatus in list) {
            val original: AttendanceStatus? = originals.firstOrNull { status.isEqualId(it) }

            val map: HashMap<String, Any?> = HashMap()
            val attendance: Attendance? = status.attendance
            val originalAttendance: Attendance? = original?.attendance
            if (attendance == null) {
                // Example: a baseline attendance that was cleared gives id with a null
                // "attendance"; when both are null the map stays empty and the row is skipped.
                if (originalAttendance != null) {
                    map.put("id", status.id)
                    map.put("attendance", null)
                }
            } else {
                val attendanceMap: HashMap<String, Any> = HashMap()
                attendance.buildMapForAttendanceCheckTeacher(attendanceMap, originalAttendance)
                // buildMapForAttendanceCheckTeacher fills attendanceMap from the row and its
                // original; a row for which it adds nothing is not sent.
                if (attendanceMap.isNotEmpty()) {
                    map.put("id", status.id)
                    map.put("attendance", attendanceMap)
                }
            }

            if (map.isNotEmpty()) mapList.add(map)
        }
        return mapList
    }

    /**
     * Type 1 reads the in/out popup date preference, any other type the non-sign one. When the
     * stored date parses as yyyy-MM-dd and DateHelper.isBefore returns false for it, function runs
     * directly; a missing or unparsable date, or one isBefore reports as before, shows a confirm
     * dialog whose confirm button runs function.
     */
    private fun showRollbookInOutNonSignConfirmPopup(type: Int, function: () -> Unit) {
        if (type == 1) {
            val calendar: Calendar? = DateHelper.getCalendar(appPreference.getInOutTimeConfirmPopup(), "yyyy-MM-dd")
            if (calendar != null && !DateHelper.isBefore(calendar, "yyyy-MM-dd")) {
                function()
            } else {
                showConfirmDialog(
                    R.string.rollbook_request_in_out_title,
                    R.string.rollbook_alarm_in_out_time_desc,
                    ConfirmAction(R.string.confirm) { function() }
                )
            }
        } else {
            val calendar: Calendar? = DateHelper.getCalendar(appPreference.getInNonSignConfirmPopup(), "yyyy-MM-dd")
            if (calendar != null && !DateHelper.isBefore(calendar, "yyyy-MM-dd")) {
                function()
            } else {
                showConfirmDialog(
                    R.string.rollbook_request_parent_sign_title,
                    R.string.rollbook_alarm_non_sign_desc,
                    ConfirmAction(R.string.confirm) { function() }
                )
            }
        }
    }

    /**
     * An empty list succeeds at once with that same list; otherwise the result reaches callback
     * through DelegatingUploadCallback, and the rows are redrawn as soon as the upload call
     * returns.
     */
    private fun uploadImageToKage(list: ArrayList<ImageInfo>, callback: UploadCallback<ArrayList<ImageInfo>, ImageInfo>) {
        if (list.isNotEmpty()) {
            kageUseCase.uploadImage(list, DelegatingUploadCallback(this, list, callback), false)
            updateListUi(attendanceList)
        } else {
            callback.success(list)
        }
    }

    /**
     * Does nothing without unsigned records. As long as the preference reports that this screen
     * has not been entered, a confirm dialog comes first; after that the event fires directly,
     * carrying the same list instance.
     */
    fun onUnidentifiedSign() {
        if (unidentifiedList.isEmpty()) return

        if ((!appPreference.hasEnteredUnIdentifiedAllSign())) {
            showConfirmDialog(
                R.string.rollbook_unidentified_all_sign_title,
                R.string.rollbook_unidendified_all_sign_desc,
                ConfirmAction(R.string.confirm) { fireEvent(UnIdentifiedSign(unidentifiedList)) }
            )
        } else {
            fireEvent(UnIdentifiedSign(unidentifiedList))
        }
    }

    /**
     * Moves mCalendar forward by one day in place, then refreshes, which clears the edit
     * restriction and loads the new day.
     */
    fun onClickNextDay() {
        mCalendar.add(Calendar.DATE, 1)

        init(false, true)

        onUpdateUIFloatingButton(false)
    }

    /**
     * Mirrors onClickNextDay backwards; updateNavVisibility disables this button on day 1, so
     * navigation stays inside the month.
     */
    fun onClickPreviousDay() {
        mCalendar.add(Calendar.DATE, -1)

        init(false, true)

        onUpdateUIFloatingButton(false)
    }

    /**
     * Builds one row per member of the class for the current month, sorted by child name, each
     * with its own copy of attendance. A null attendance, or one without a status, gives rows
     * without attendance. Without isCreate every row gets a clone; with isCreate each child's
     * other days in the month can replace the clone with no attendance.
     */
    fun buildAttendanceStatusList(attendance: Attendance?, isCreate: Boolean): ArrayList<AttendanceStatus> {
        val list: ArrayList<AttendanceStatus> = ArrayList()

        val today: Int = mCalendar.get(Calendar.DAY_OF_MONTH)

        val memberInfo: AttendanceMember =
            rollbookManager.getAttendanceMember(mCalendar, classId)

        // 자모순 정렬
        memberInfo.sortByChildName()

        for (item: AttendanceMemberDetail in memberInfo.children) {
            val newAllAttendance: AttendanceStatus = AttendanceStatus()
            newAllAttendance.id = item.id
            newAllAttendance.name = item.name
            newAllAttendance.picture = item.picture
            newAllAttendance.parent_name = item.parent_name
            newAllAttendance.date_birth = item.date_birth
            newAllAttendance.tags = item.tags
            newAllAttendance.linked = item.linked
            newAllAttendance.linked_name = item.linked_name

            if (attendance == null) {
                newAllAttendance.attendance = null
            } else {
                newAllAttendance.attendance = Attendance("", "")
                if (!StringHelper.isNotNull(attendance.status)) {
                    newAllAttendance.attendance = null
                } else {
                    if ((!isCreate)) {
                        newAllAttendance.attendance = attendance.clone() as Attendance
                    } else {
                        var apply: Boolean = true

                        val checkStatusList: MutableList<Attendance>? = item.attendances

                        if (checkStatusList == null || checkStatusList.isEmpty()) {
                            newAllAttendance.attendance = attendance.clone() as Attendance
                        } else {
                            // Finds the nearest earlier and the nearest later day in this month
                            // whose status maps to menu key 5 or 6; distances start at 31, more
                            // than any gap inside a month, and -1 means none was found. Example:
                            // today 10, key 6 on day 8 and key 5 on day 7 give upType 6 at
                            // distance 2.
                            var upDate: Int = 31
                            var upType: Int = -1

                            var downDate: Int = 31
                            var downType: Int = -1

                            for (i in checkStatusList.indices) {
                                // Every stored attendance of the child must carry date_attended; a
                                // null value throws here.
                                val checkDate: Int = checkStatusList[i].date_attended!!

                                // An entry for today itself counts for neither side.
                                if (checkDate < today) {
                                    if (upDate > (today - checkDate)) {
                                        val menu: Int = AttendanceMenu.getKey(
                                            checkStatusList[i].status,
                                            remoteConfig.fakeAttendItemMap
                                        )
                                        if ((menu == 5) || (menu == 6)) {
                                            upDate = today - checkDate
                                            upType = menu
                                        }
                                    }
                                } else if ((checkDate > today)) {
                                    if (downDate > (checkDate - today)) {
                                        val menu: Int = AttendanceMenu.getKey(
                                            checkStatusList[i].status, remoteConfig.fakeAttendItemMap
                                        )
                                        if ((menu == 5)
                                            || (menu == 6)
                                        ) {
                                            downDate = checkDate - today
                                            downType = menu
                                        }
                                    }
                                }
                            }

                            // The nearest earlier key decides first: 5 copies the attendance, 6
                            // leaves the row empty, and either one skips the later-day check.
                            if ((upType != -1)) {
                                if ((upType == 5)) {
                                    newAllAttendance.attendance = attendance.clone() as Attendance

                                    apply = false
                                } else if ((upType == 6)) {
                                    newAllAttendance.attendance = null

                                    apply = false
                                }
                            }

                            // Without an earlier match, a nearest later key of 5 leaves the row
                            // empty; a later key of 6, or no later match, copies the attendance.
                            if (apply) {
                                if ((downType != -1) && (downType != 6) && (downType == 5)) {
                                    newAllAttendance.attendance = null
                                } else {
                                    newAllAttendance.attendance = attendance.clone() as Attendance
                                }
                            }
                        }
                    }
                }
            }

            list.add(newAllAttendance)
        }

        return list
    }

    fun isModeView(): Boolean {
        return mode == MODE_VIEW
    }

    fun isModeWrite(): Boolean {
        return mode == MODE_WRITE
    }

    fun isModeModify(): Boolean {
        return mode == MODE_MODIFY
    }

    /** 모드는 뷰, 쓰기, 수정 3가지가 있습니다.  */
    fun setMode(mode: Short) {
        // Entering write mode builds the default roll book: every member gets the default status
        // and, when in and out times can't be changed, the saved default times; then the most
        // recent earlier roll book is offered or a default toast is shown, and the day list is
        // fetched for merging. Every mode change ends by refreshing the floating buttons, hiding
        // the unsigned layout, updating navigation and firing the mode and title events.
        this.mode = mode
        swipeEnabled.value = mode == MODE_VIEW

        if (mode == MODE_WRITE) {
            showExpirationOfEditablePeriodToastIfNeed()

            // Electronic attendance centers use menu value 2 and all others 0;
            // AttendanceMenu.getStatus turns the value into the status string.
            val defaultValue: Int = if (centerInfoRepository.isAllowedToUseElectronicAttendance) 2 else 0
            val defaultStatus: String? = AttendanceMenu.getStatus(defaultValue)

            var defaultInTime: String? = null
            var defaultOutTime: String? = null
            // Default times are stored in preferences as millis and a negative value means unset,
            // leaving that time null; when the center allows changing times no default time is
            // applied.
            if (!allInfoUseCase.isAllowedToChangeInAndOutTime) {
                val inTime: Long = userPreference.getRollbookDefaultTimeAttendance()
                defaultInTime =
                    if (inTime >= 0) DateHelper.format(
                        Date(inTime),
                        "HH:mm"
                    ) else null

                val outTime: Long = userPreference.getRollbookDefaultTimeReturn()
                defaultOutTime =
                    if (outTime >= 0) DateHelper.format(
                        Date(outTime),
                        "HH:mm"
                    ) else null
            }

            // 디폴트 등,하원 정보 적용
            mergeAttendanceList(
                buildAttendanceStatusList(
                    Attendance(
                        defaultStatus,
                        "",
                        defaultInTime,
                        defaultOutTime,
                    ), true
                ),
                true,
                true,
                true
            )
            // Counts reflect the defaults merged just above, where onlyStatus lets a status-less
            // default clear a row and rows whose baseline already has a status are skipped.
            updateSummary(attendanceList)

            val isElectronicCenter: Boolean = centerInfoRepository.isAllowedToUseElectronicAttendance
            val argCal: Calendar = mCalendar
            val recentCheckDate: Int

            // Only when today is shown and the month map has entries, scans back from yesterday to
            // day 1 for the latest day whose check has content. Example: today 15, content on days
            // 3 and 12 gives 12; if none is found date ends at 0 and -1 is stored.
            val checkMap = rollbookManager.getCheckAttendanceMap(argCal)
            if (!checkMap.isEmpty() && DateHelper.isToday(argCal)) {
                var date: Int = argCal.get(Calendar.DATE) - 1

                while (date > 0) {
                    val key: String = date.toString()

                    if ((checkMap.containsKey(key))) {
                        val check: AttendanceCheck? = checkMap.get(key)
                        if ((check != null) && check.has_content) break
                    }

                    date--
                }

                recentCheckDate = if (date > 0) date else -1
            } else {
                recentCheckDate = -1
            }

            // A non-electronic center with an earlier roll book is offered loading it, except in
            // the adjustment flow, where nothing is shown; in every other case the toast for
            // default value 0 or 2 appears.
            if ((!isElectronicCenter) && recentCheckDate != -1) {
                if ((!isUseAdjustment())) {
                    fireEvent(ShowLoadRecentRollbookPopup(recentCheckDate, mCalendar))
                }
            } else {
                when (defaultValue) {
                    0 -> {
                        showToast(R.string.rollbook_default_value_present)
                    }

                    2 -> {
                        showToast(R.string.rollbook_default_value_absence)
                    }
                }
            }

            // Fetches in recent roll book mode, so the fetched rows are merged into the defaults
            // instead of replacing them, and the refresh flag clears the edit restriction.
            getRollBookDayList(mCalendar, true, true)
        } else if (mode == MODE_MODIFY) {
            showExpirationOfEditablePeriodToastIfNeed()
        }

        onUpdateUIFloatingButton(false)
        layoutUnidentifiedSignVisible.value = false

        updateNavVisibility(isModeView())
        fireEvent(RollBookModeState(isModeView(), isModeModify()))
        fireEvent(UpdateUITitle(isModeModify(), isModeWrite()))
    }

    /** 등하원 정보 변경됨  */
    fun onRequestAttendanceChange(attendance: Attendance?, adjustmentHandlingType: Int) {
        // Applies the edited attendance to the selected row in place, and null clears it. Unlike
        // mergeAttendanceList, every listed field is overwritten, including signature, date and
        // description.
        if (selectedStatus != null) {
            if (attendance == null) selectedStatus!!.attendance = null
            else {
                if ((selectedStatus!!.attendance == null)) selectedStatus!!.attendance = Attendance()
                selectedStatus!!.attendance.apply {
                    out_time = attendance.out_time
                    in_time = attendance.in_time
                    signature = attendance.signature
                    date_attended = attendance.date_attended
                    allow_sign = attendance.allow_sign
                    description = attendance.description
                    status = attendance.status
                    in_time_source = attendance.in_time_source
                    out_time_source = attendance.out_time_source
                }
                // Any handling type other than NOT_APPLIED clears the applied date of the row's
                // adjustment.
                if (adjustmentHandlingType != AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal) {
                    val adjustment: AttendanceAdjustFormModel? = selectedStatus!!.adjustment
                    if (adjustment != null) {
                        adjustment.appliedDate = ""
                    }
                }
            }

            val status: AttendanceStatus? = selectedStatus
            val index: Int = selectedIndex

            // The single row is redrawn only when a valid index is recorded; the counts below are
            // updated in any case.
            if ((status != null) && index >= 0) {
                fireEvent(UpdateAdapterItem(toItem(status), index))
                fireEvent(RollBookModeState(isModeModify(), isModeWrite()))
                updateNavVisibility(isModeView())
                isEmptyItem.value = attendanceList.isEmpty()
                if (isEmptyItem.value) {
                    updateCreateVisibility()
                    fireEvent(RollbookStatsResetEvent.INSTANCE)
                }
                fireEvent(RollbookStatsLoadingEvent.INSTANCE)

                onUpdateUIFloatingButton(false)
            }
        }

        updateSummary(attendanceList)

        // In view mode a real change switches to modify unless the handling type is APPLIED; in
        // modify mode a change is only tracked as an analytics event. A change that restores the
        // baseline hash does neither.
        if ((isModeView())) {
            if ((!isChangedHashCode())) return
            if (adjustmentHandlingType != AdjustmentAppliedForThisTime.APPLIED.ordinal) {
                setMode(MODE_MODIFY)
            }
        } else if ((isModeModify())) {
            if ((!isChangedHashCode())) return

            GoogleAnalyticsTracker.trackEvent("attendance", "view", "attendanceEdit")
        }
    }

    /**
     * Shows the not-allowed toast only in write or modify mode, in a center that allows electronic
     * attendance and is a Korea nursery center, after editing was forbidden; the return value
     * tells whether the toast was shown.
     */
    fun showExpirationOfEditablePeriodToastIfNeed(): Boolean {
        if ((mode != MODE_WRITE)
            && (mode != MODE_MODIFY)
        ) {
            return false
        }
        if (!(centerInfoRepository.isAllowedToUseElectronicAttendance && centerInfoRepository.isKoreaNurseryCenter)) return false
        if ((canEditAttendance)) return false

        showAlertToast(R.string.rollbook_attendance_editing_not_allowed)
        return true
    }

    /**
     * Sends one signature image for the whole class on the current date; success reloads with
     * refresh and fetch, failure only ends the loading state.
     */
    fun apiAllSign(imageInfo: ImageInfo) {
        LazyLogFacade.v(TAG) { imageInfo.toString() }

        val param: HashMap<String, ImageInfo> = HashMap()
        param.put("signature", imageInfo)

        apiCoroutineScope.launch {
            attendanceRepository.attendance_sign_all(
                param, classId,
                DateTimeHelper.format(mCalendar, R.string.dateformat_iso_8601_yyyyMMdd)
            )
                .suspendOnSuccess {
                    loadingCompleted(true)
                    reload(false, true, false)
                }
                .suspendOnFailure {
                    loadingCompleted(false)
                }
        }
    }

    /** 수정가능 기간내인가?  */
    fun isWithinEditablePeriod(): Boolean {
        // The start of the window is the current calendar built with the year-and-month pattern
        // and moved back one month; the end is now, and isBetweenDate receives true as its last
        // argument.
        val backupTerm: Calendar =
            DateHelper.getCurrentCalendar(getString(R.string.dateformat_iso_8601_yyyyMM))
        backupTerm.add(Calendar.MONTH, -1)

        var isWithinEditablePeriod: Boolean = DateHelper.isBetweenDate(
            mCalendar, backupTerm, Calendar.getInstance(), true
        )
        // 자동출석부 사용시 출석부 데이터 수정 불가
        isWithinEditablePeriod = isWithinEditablePeriod && !isUseAdjustment()

        return isWithinEditablePeriod
    }

    /**
     * The adjustment flow is tied to the Japan center flag; this one check selects endpoints,
     * counters, filtering and edit rules across the class.
     */
    fun isUseAdjustment(): Boolean {
        return centerInfoRepository.isJapanCenter
    }

    /**
     * The alarm and write buttons can appear only in view mode for a single class with rows,
     * outside Korea nursery centers, and within the editable period; hasWriteAction then picks
     * which one is shown. Failing the first conditions hides both; failing only the editable
     * period leaves both flows as they were.
     */
    fun onUpdateUIFloatingButton(hasWriteAction: Boolean) {
        fireEvent(UpdateUIFloatingButton(isWithinEditablePeriod(), hasWriteAction))

        val modeView: Boolean = isModeView()
        val fltWriteLayout: MutableStateFlow<Boolean> = layoutFloatingWriteVisible
        val fltAlarm: MutableStateFlow<Boolean> = fltAlarmVisible

        if ((modeView
                    && (attendanceList.size > 0)
                    && !centerInfoRepository.isKoreaNurseryCenter)
            && classId != -1L
        ) {
            if (isWithinEditablePeriod()) {
                fltAlarm.value = true

                // 알람은 쓰기레이아웃과 끝까지 배타
                if ((hasWriteAction != fltWriteLayout.value)) {
                    if ((hasWriteAction)) {
                        fltAlarm.value = false
                        fltWriteLayout.value = true
                    } else {
                        fltAlarm.value = true
                        fltWriteLayout.value = false
                    }
                }
            }
        } else {
            fltAlarm.value = false
            fltWriteLayout.value = false
        }
    }

    /**
     * Prev is disabled on day 1 and next on the last day of the month, keeping navigation inside
     * the month; for example on 30 April next is off because 30 is the month's actual maximum. The
     * date text is updated even when the arrows are hidden.
     */
    fun updateNavVisibility(isPrevNextShown: Boolean) {
        ivPrevVisible.value = isPrevNextShown
        ivNextVisible.value = isPrevNextShown

        if ((isPrevNextShown)) {
            ivPrevEnabled.value = true
            ivNextEnabled.value = true

            val currentCal: Calendar = mCalendar
            ivPrevEnabled.value = (DateHelper.getDay(currentCal) != 1)

            val nextCal: Calendar = mCalendar
            val currentDay: Int = nextCal.get(Calendar.DATE)
            ivNextEnabled.value = (nextCal.getActualMaximum(Calendar.DATE) != currentDay)
        }

        val date: String = DateTimeHelper.format(
            mCalendar,
            getString(R.string.dateformat_yyyyMd4)
        )
        displayDate.value = date
    }

    /**
     * The adjustment flow hides the create layout; otherwise it stays, and only the button colour
     * event reports whether the date is after today.
     */
    fun updateCreateVisibility() {
        if ((isUseAdjustment())) {
            layoutCreateVisible.value = false
        } else {
            fireEvent(ChangeCreateRollBookButtonColor(DateHelper.isDateAfterToday(mCalendar)))
        }
    }

    /**
     * Recounts the dashboard from arr. The adjustment flow counts status strings directly:
     * present, tardy and the two sickness statuses. Korea nursery centers, for nursery or teacher
     * roles, add fake-attend present statuses to the attendance count, show in and out counts as a
     * pair and count unlinked rows when the electronic layout is visible. Any other center hides
     * the dashboard.
     */
    fun updateSummary(arr: ArrayList<AttendanceStatus>) {
        useAdjustment.value = isUseAdjustment()
        tvDbAllCount.value = arr.size

        // 자동출석부
        if (isUseAdjustment()) {
            electronicLayoutVisible.value = false
            // 출석
            var countAttended: List<AttendanceStatus> =
                arr.filter { item -> item.getStatus() == "present" }
            tvDbAttendanceCount.value =
                countAttended.size.toString()

            // 등하원
            countAttended =
                arr.filter { item -> item.getStatus() == "tardy" }
            tvDbInOutCount.value =
                countAttended.size.toString()

            // 교외출석
            countAttended =
                arr.filter { item ->
                    item.getStatus() == "except_sickness"
                            || item.getStatus() == "sickness"
                }
            tvDbFakeAttendanceCount.value =
                countAttended.size.toString()
        } else {
            if (centerInfoRepository.isKoreaNurseryCenter && (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher())) {
                val previousCount: Int = arr.filter { item ->
                    AttendanceMenu.isPresentForFakeAttend(
                        attendItemMap,
                        item.getStatus()
                    )
                }.size

                electronicLayoutVisible.value = centerInfoRepository.isAllowedToUseElectronicAttendance

                // 출석
                val countAttended =
                    arr.filter { item ->
                        item.getStatus() == "present"
                                ||
                                item.getStatus() == "admission"
                                ||
                                item.getStatus() == "dismissal"
                    }
                // The two filters are added together; for example 4 rows with present, admission
                // or dismissal and 2 fake-attend present rows show 6.
                tvDbAttendanceCount.value =
                    (countAttended.size + previousCount).toString()

                // 등하원
                var inTimeCount = arr.filter { item -> StringHelper.isNotNull(item.getInTime()) }
                val inTime: Int = inTimeCount.size

                inTimeCount = arr.filter { item -> StringHelper.isNotNull(item.getOutTime()) }
                val outTime: Int = inTimeCount.size

                // Example: 5 rows with an in time and 3 with an out time give "5/3".
                tvDbInOutCount.value = StringBuilder().append(inTime).append("/").append(outTime)
                    .toString()

                // 교외출석
                tvDbFakeAttendanceCount.value = previousCount.toString()

                // 안심등원 연동
                if (electronicLayoutVisible.value) {
                    // Only refreshed while the electronic layout is visible, so otherwise the
                    // previous value stays.
                    tvDbUnlinkCount.value =
                        arr.count { item ->
                            !item.linked
                        }.toString()
                }
            } else {
                layoutDashBoardVisible.value = false
            }
        }
    }

    /**
     * Runs the same fetch as reload but without cancelling reloadJob or touching the mode; write
     * mode uses it in recent roll book mode to merge into rows already on screen.
     */
    fun getRollBookDayList(
        calendar: Calendar,
        isLoadRecentRollBook: Boolean,
        isRefresh: Boolean
    ) {
        apiCoroutineScope.launch {
            loadingStart(-1)
            isDayListLoaded = true
            apiRollbookDayList(calendar, isUseAdjustment(), classId, isLoadRecentRollBook, isRefresh)
            loadingCompleted(isDayListLoaded)
        }
    }

    /** 서버, 데이터 생성  */
    fun setData(list_origin: ArrayList<AttendanceStatus>?) {
        // Replaces the list with the given rows sorted by name and takes a new baseline; a null or
        // empty input leaves an empty list. In the adjustment flow a date after today keeps only
        // rows with attendance or an adjustment.
        val list = ArrayList<AttendanceStatus>()
        if ((list_origin != null) && list_origin.isNotEmpty()) {
            list.addAll(list_origin)
            list.sortWith { o1, o2 -> compareValues(o1.name, o2.name) }
        }

        val arr: ArrayList<AttendanceStatus> = attendanceList
        arr.clear()

        if (list.isNotEmpty()) {
            if (isUseAdjustment()) {
                if (DateHelper.isDateAfterToday(mCalendar)) {
                    // 미래 날짜는 출결 또는 조정 정보가 있는 데이터만 보여준다.
                    arr.addAll(list.filter { item ->
                        !(item.attendance == null && item.adjustment == null)
                    }
                    )
                } else {
                    // 미래가 아니면 데이터를 모두 보여준다.
                    arr.addAll(list)
                }
            } else {
                arr.addAll(list)
            }
        }

        // The baseline is reset to the new rows, so isChangedHashCode reports false until the next
        // edit.
        updateOriginalData(true)
    }

    /**
     * With isStatus each row becomes a fresh AttendanceStatus holding only the id; otherwise the
     * same row objects go into a new list, so edits to them reach attendanceList.
     */
    fun copyStatusList(isStatus: Boolean): ArrayList<AttendanceStatus> {
        val list: ArrayList<AttendanceStatus> = ArrayList()
        for (s: AttendanceStatus in attendanceList) {
            val status: AttendanceStatus = if ((isStatus)) {
                AttendanceStatus(s.id, null)
            } else {
                s
            }
            list.add(status)
        }
        return list
    }

    fun onClickMenuDelete() {
        checkElectronicAttendance { }
    }

    fun onClickMenuFinish() {
        // Passes through the edit gate and then saves the difference between the current rows and
        // the baseline.
        checkElectronicAttendance { onCreateRollbook(attendanceList, originalList) }
    }

    fun onClickCreateRollBook() {
        // The colour event is fired before the future-date check, so it goes out even when
        // creation is refused with the toast.
        val isFutureDate: Boolean = DateHelper.isDateAfterToday(mCalendar)

        updateCreateVisibility()

        if (isFutureDate) {
            showAlertToast(R.string.rollbook_not_available_future_time)
            return
        }

        setMode(MODE_WRITE)
    }

    fun onRollbookItemClick(position: Int) {
        // An out-of-range position clears selectedStatus but still records the index, and fires no
        // event.
        selectedIndex = position

        val item: AttendanceStatus? = attendanceList.getOrNull(position)

        selectedStatus = item
        if (item != null) {
            fireEvent(RollbookItemClick(mCalendar, item, classId))
        }
    }

    fun getNotSentImageList(): ArrayList<ImageInfo> {
        // A signature whose access_key is empty or null is collected as not yet uploaded; rows
        // without a signature are skipped.
        val notSentList: ArrayList<ImageInfo> = ArrayList()

        for (status: AttendanceStatus in attendanceList) {
            val signature = status.getSignature()
            if ((signature != null) && StringHelper.isNull(signature.access_key)) notSentList.add(
                signature
            )
        }

        LazyLogFacade.v(TAG) { notSentList.toString() }
        return notSentList
    }

    /** image 아이콘 클릭(전체 서명)  */
    fun onRequestAttendanceAllSign(attendance: Attendance?) {
        // Needs a signature on the given attendance; loading starts here and the upload result
        // goes to SignImageUploadCallback, which receives this view model.
        if (attendance?.signature == null) return

        loadingStart(-1)
        kageUseCase.uploadImage(attendance.signature, SignImageUploadCallback(this), false)
    }

    /** 전체 출결 정보 변경  */
    fun onRequestAttendanceAllChange(attendance: Attendance?) {
        // Applies one attendance to every member with isCreate false, so no neighbour-day rules
        // apply, but the merge still skips rows whose baseline already has a status. View mode
        // turns into modify once the hash differs.
        mergeAttendanceList(buildAttendanceStatusList(attendance, false), true, true, true)
        updateSummary(attendanceList)

        if ((isModeView())) {
            if ((!isChangedHashCode())) return

            setMode(MODE_MODIFY)
        } else if ((isModeModify())) {
            if ((!isChangedHashCode())) return
            GoogleAnalyticsTracker.trackEvent("attendance", "view", "attendanceEdit")
        }
    }

    /** 선택된 항목의 등하원정보 삭제  */
    fun onDeleteAdjustmentWithAttendance() {
        // Only in the adjustment flow: the selected row loses its attendance and leaves the list,
        // while the baseline keeps its copy and selectedStatus still refers to the removed row.
        if (!isUseAdjustment()) return

        val deletedAdjustment: AttendanceStatus? = selectedStatus

        if (deletedAdjustment != null) {
            deletedAdjustment.attendance = null

            attendanceList.remove(deletedAdjustment)

            updateListUi(attendanceList)

            updateSummary(attendanceList)
        }
    }

    fun updateListUi(attendanceList: ArrayList<AttendanceStatus>) {
        // The parameter shadows the field of the same name; each row becomes a view holder item,
        // and an empty list also resets the stats and updates the create button.
        val itemList: ArrayList<RollBookDetailViewHolderItem> = ArrayList()

        for (item: AttendanceStatus in attendanceList) itemList.add(toItem(item))

        fireEvent(UpdateAdapter(itemList))

        fireEvent(RollBookModeState(isModeModify(), isModeWrite()))
        updateNavVisibility(isModeView())
        isEmptyItem.value = attendanceList.isEmpty()
        if (isEmptyItem.value) {
            updateCreateVisibility()
            fireEvent(RollbookStatsResetEvent.INSTANCE)
        }
        fireEvent(RollbookStatsLoadingEvent.INSTANCE)

        onUpdateUIFloatingButton(false)
    }

    fun toItem(status: AttendanceStatus): RollBookDetailViewHolderItem {
        // Without attendance the confirm mark is empty; with it, the mark is "-" unless the status
        // qualifies for the parent confirm mark and both times are set, and then it is the sign-ok
        // or sign-none text depending on whether a signature exists.
        val hasAttendance: Boolean = status.attendance != null

        val confirmSign: String = if (hasAttendance) {
            val parentConfirmMarkCondition: Boolean =
                AttendanceMenu.isParentConfirmMarkCondition(status.getStatus(), attendItemMap)
            val hasInOut: Boolean =
                StringHelper.isNotNull(status.getInTime()) && StringHelper.isNotNull(status.getOutTime())
            val hasSignature: Boolean = status.getSignature() != null
            if (parentConfirmMarkCondition && hasInOut) {
                if (hasSignature) getString(R.string.rollbook_attendance_confirm_sign_ok)
                else getString(R.string.rollbook_attendance_confirm_sign_none)
            } else {
                "-"
            }
        } else {
            ""
        }
        val statusText: String =
            if (hasAttendance) AttendanceMenu.getString(status.getStatus(), attendItemMap) else ""
        // The icon is looked up from the status even when the row has no attendance.
        val drawable: Drawable? = AttendanceMenu.getDrawable(status.getStatus(), attendItemMap, 1, 3)
        val birth = DateTimeHelper.convertFormat(
            status.date_birth,
            getString(R.string.dateformat_iso_8601_yyyyMMdd),
            getString(R.string.dateformat_yyyyMd4)
        )
        // Times are converted from HH:mm to the short time format, and each one is followed by its
        // source label from formatTimeWithSource.
        val inTime = DateTimeHelper.convertFormat(status.getInTime(), "HH:mm", getString(R.string.time_short))
        val outTime = DateTimeHelper.convertFormat(status.getOutTime(), "HH:mm", getString(R.string.time_short))
        val updateFail: Boolean = status.isUpdateFail
        val thumbnailUrl: String? = status.picture?.thumbnailUrl
        val linked: Boolean = status.linked
        // A blank or null name becomes an empty string.
        val name: String = status.name?.takeIf { StringHelper.isNotNull(it) } ?: ""
        val hasStatus: Boolean = StringHelper.isNotNull(status.getStatus())
        val inTimeText: String = formatTimeWithSource(inTime, status.attendance?.inTimeSource)
        val outTimeText: String = formatTimeWithSource(outTime, status.attendance?.outTimeSource)
        val isElectronic: Boolean =
            centerInfoRepository.isKoreaNurseryCenter && centerInfoRepository.isAllowedToUseElectronicAttendance
        val useAdjustment: Boolean = isUseAdjustment()
        val isKoreaNurseryCenter: Boolean = centerInfoRepository.isKoreaNurseryCenter
        val presentForFakeAttend: Boolean = AttendanceMenu.isPresentForFakeAttend(attendItemMap, status.getStatus())
        val fakeAttendReason = AttendanceMenu.getFakeAttendReason(attendItemMap, status.getStatus()) ?: ""
        val notApplyAdjustment: Boolean = status.isNotApplyAdjustment

        return RollBookDetailViewHolderItem(
            updateFail, thumbnailUrl, linked, name, birth, hasAttendance, hasStatus, inTime, inTimeText,
            outTime, outTimeText, isElectronic, useAdjustment, isKoreaNurseryCenter, presentForFakeAttend,
            fakeAttendReason, confirmSign, notApplyAdjustment, statusText, drawable
        )
    }

    fun onCreateRollbook(target: List<AttendanceStatus>, originals: List<AttendanceStatus>) {
        // In the adjustment flow, if any row is marked isNotApplyAdjustment, the user must confirm
        // before saving; otherwise the save starts at once.
        if (isUseAdjustment() && target.any { it -> it.isNotApplyAdjustment }) {
            showConfirmDialog(
                R.string.attendance_adjust_form_confirm_alert_title,
                R.string.attendance_adjust_form_confirm_alert_content,
                ConfirmAction(R.string.confirm) { apiCreateRollbook(target, originals) }
            )
        } else {
            apiCreateRollbook(target, originals)
        }
    }

    fun onCompletedElectricAttendanceGuidePopup() {
        userPreference.setShownElectronicAttendanceGuidePopup()
    }

    fun apiCreateRollbook(target: List<AttendanceStatus>, originals: List<AttendanceStatus>) {
        // On success the day is marked checked, the cached day status is updated, returned rows
        // are merged, a new baseline is taken and the screen reloads without fetching; rows the
        // server flags as failed are reported through checkUpdateErrorItem.
        fun onSuccess(list: ArrayList<AttendanceStatus>?) {
            monthlyCheckMap!!.updateCheckedDay(mCalendar, true)
            rollbookManager.updateAttendanceDayStatus(mCalendar, classId, list)
            if (list != null) {
                mergeAttendanceList(list, false, false, false)
                updateSummary(attendanceList)
            }
            // The merge above keeps the old baseline, so this call is what makes the saved values
            // the new baseline.
            updateOriginalData(true)
            updateSummary(attendanceList)
            reload(false, true, true)
            if (list != null) {
                checkUpdateErrorItem(getString(R.string.rollbook_data_saved), list)
            }
            loadingCompleted(true)
        }

        fun onFailure(): Boolean {
            loadingCompleted(false)
            return false
        }

        LazyLogFacade.d(TAG) { target.toString() }
        // Registers these member names with NullableAdapterFactory before the request;
        // getMapListWithChangedAttribute puts a null "attendance" into the maps of cleared rows.
        NullableAdapterFactory.addSerializeNullMembers("in_time", "out_time", "signature", "attendance")

        apiCoroutineScope.launch {
            // The maps may hold a null attendance value; the unchecked cast only changes the
            // declared type.
            @Suppress("UNCHECKED_CAST")
            val mapList = getMapListWithChangedAttribute(target, originals) as ArrayList<HashMap<String, Any>>
            // getYear and getMonth must return a value for the calendar, since a null throws here;
            // the date is sent as year, month and day.
            val year = DateHelper.getYear(mCalendar)!!
            attendanceRepository.attendance_check_mapList(classId, year, DateHelper.getMonth(mCalendar)!!, DateHelper.getDay(mCalendar), mapList)
                .suspendOnSuccess { onSuccess(it.body as ArrayList<AttendanceStatus>?) }
                .suspendOnFailure { onFailure() }
        }
    }

    fun checkUpdateErrorItem(errorMsg: String, list: ArrayList<AttendanceStatus>): Boolean {
        // Counts rows flagged isUpdateFail and takes the name of the one with the highest id.
        // Example: failures on ids 7 and 12 report the name of id 12 with a count of 2.
        var count: Int = 0

        var name: String? = null
        var maxId: Long = -1
        for (e: AttendanceStatus in list) {
            if (e.isUpdateFail) {
                count++
                if (e.id > maxId) {
                    name = e.name
                    maxId = e.id
                }
            }
        }

        // No failure means success: errorMsg is shown as a toast; otherwise the error dialog event
        // carries the name and the count.
        val isSuccess: Boolean = (count < 1)
        if ((isSuccess)) {
            showToast(errorMsg, 1, 0)
        } else {
            fireEvent(ShowUpdateErrorDialog(name, count))
        }

        return isSuccess
    }

    fun swipeRefresh() {
        // Refreshes the current day the same way day navigation does, without moving the date.
        swipeLoading.value = true
        init(false, true)
        swipeLoading.value = false
    }

    companion object {
        /** 모드는 뷰, 쓰기, 수정 3가지가 있습니다.  */
        const val MODE_VIEW: Short = 0
        const val MODE_WRITE: Short = 1
        const val MODE_MODIFY: Short = 2

        /** intent request result 수신 : 일일출석부 등하원 정보 변경 처리  */
        const val RESULT_ATTENDANCE_CHANGE_DELETE_ADJUSTMENT: Int = 10001

        /**
         * Builds the suffix for a time label: empty when there is no time, " -" when the source is
         * null, otherwise a space and the source's short label. Example: "09:00" with no source
         * gives " -".
         */
        fun formatTimeWithSource(time: String?, s: Attendance.TimeSource?): String {
            val hasTime = StringHelper.isNotNull(time)

            if ((hasTime)) {
                return if (s == null) " -" else " " + getString(s.getResShortIndex())
            } else {
                return ""
            }
        }
    }

}
