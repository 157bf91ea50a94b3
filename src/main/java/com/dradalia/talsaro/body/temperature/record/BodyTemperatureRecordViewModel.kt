/*
 * Backs a two-page body-temperature list screen: one page for children filtered by class, one for
 * staff grouped under admin and teacher headers. Both pages can be narrowed by a round-count
 * filter and a selected date. The view model rebuilds its lists from use-case caches and hands
 * RecyclerView diffs to the view through LiveData events. It also drives an optional BLE
 * thermometer, moving from the user guide through a two-step permission check to a scan and
 * connect. Page-based methods read selectedPagePosition, so the view must keep it in step with the
 * pager before it calls them.
 */
package com.dradalia.talsaro.body.temperature.record

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.bluetooth.BluetoothConnection
import app.bluetooth.ProfilePlaceholder.getPlaceholder
import app.thermo.devices.BodyThermometer
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.common.ext.throttleFirst
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.AdminListUseCase
import com.talsaro.data.usecase.AttendanceTargetUseCase
import com.talsaro.data.usecase.ChildListUseCase
import com.talsaro.data.usecase.ClassListUseCase
import com.talsaro.data.usecase.TeacherListUseCase
import com.talsaro.data.usecase.TemperatureUseCase
import com.talsaro.domain.model.bodytemp.Bluetooth
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StringResourceIds
import com.talsaro.data.model.body.temperature.TargetModel
import com.dradalia.talsaro.presentation.core.FirebaseReport
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CustomAlertData
import com.dradalia.talsaro.widget.recyclerview.AdapterItemDiffCallback
import haptic.HapticService
import logging.LazyLogFacade
import board.cache.AppPreference
import util.DateHelper
import util.DateTimeHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class BodyTemperatureRecordViewModel(
    private val bluetoothLeRepository: BluetoothConnection,
    private val getFilteredClassListUseCase: ClassListUseCase,
    val childListUseCase: ChildListUseCase,
    val teacherListUseCase: TeacherListUseCase,
    private val adminListUseCase: AdminListUseCase,
    val bodyTemperatureRecordUseCase: AttendanceTargetUseCase,
    val temperatureMeasureUseCase: TemperatureUseCase,
    private val appPreference: AppPreference,
    private val hapticService: HapticService,
    private val centerInfoRepository: CenterCache,
    val roleInfoRepository: UserRoleState,
) : BaseViewModel() {
    companion object

    /**
     * Carries a BleThermometerState built from BLE support and whether the center is not a Japan
     * center; posted once, from init.
     */
    internal val countryEvent = MutableLiveData<Any>()
    /**
     * Receives BluetoothPermissionIdle from init only while the guide popup has not been recorded
     * as shown in AppPreference.
     */
    internal val userGuideEvent = MutableLiveData<Any>()

    /**
     * 자녀 온도측정 목록 갱신 이벤트
     */
    internal val childListEvent = MutableLiveData<Any>()

    /**
     * 비원아 온도측정 목록 갱신 이벤트
     */
    internal val nonChildListEvent = MutableLiveData<Any>()

    /**
     * 자녀 온도측정 원 필터 이벤트
     */
    internal val childFilterEvent = MutableLiveData<Any>()

    /**
     * 비원아 온도측정 회차 필터 이벤트
     */
    internal val nonChildFilterEvent = MutableLiveData<Any>()
    /**
     * Carries BottomPadding values; see onBluetoothStatusViewHeightChanged for how the value is
     * chosen.
     */
    internal val childListPaddingEvent = MutableLiveData<Any>()
    internal val nonChildListPaddingEvent = MutableLiveData<Any>()

    /**
     * Carries Idle, Reset and Connected states posted by the scan callbacks and by
     * notifyBluetoothDisconnected.
     */
    internal val bluetoothEvent = MutableLiveData<Any>()
    internal val toastEvent = MutableLiveData<Any>()
    /**
     * Carries permission requests whose onGranted and onDenied lambdas call back into this view
     * model, so the observer decides when the flow continues.
     */
    internal val permissionEvent = MutableLiveData<Any>()

    /**
     * The order must match PagerItem.ViewType, because selectedPagePosition is compared with
     * ViewType ordinals and also used as an index here.
     */
    private val pageItems = listOf(
        PagerItem(PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE),
        PagerItem(PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE),
    )
    var selectedPagePosition = PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE.ordinal

    /**
     * The entry with id -1 is relabelled as the all-classes option here; onDeleteAllClick treats
     * that same id as "no class name".
     */
    private var classList = getFilteredClassListUseCase.getList()
        .also { it.firstOrNull { item -> item.id == -1L }?.name = getString(R.string.body_temperature_record_class_filter_all_class) }

    private var childItems = listOf<ChildListItem>()
    private val adminHeaderItem = NonChildListItem(NonChildListItem.ViewType.ADMIN_HEADER)
    private val teacherHeaderItem = NonChildListItem(NonChildListItem.ViewType.TEACHER_HEADER)

    var nonChildItems = listOf<NonChildListItem>()

    /**
     * Formatted once when the view model is created, then used as the fallback date and in
     * isToday.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
    /**
     * Built from the current time with year, month and day overwritten, so the time of day at
     * creation is kept; the value is returned by getMinDate.
     */
    private val minDate = Calendar.getInstance().also { it.set(Calendar.YEAR, 2021) }.also { it.set(Calendar.MONTH, 0) }.also { it.set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
    /**
     * Null until a date is chosen or reported; getSelectedDate falls back to today while it is
     * null.
     */
    var selectedDateText: String? = null

    /**
     * Falls back to 0 when no class entry is checked.
     */
    var selectedClassId = classList.firstOrNull { it.checked == true }?.id ?: 0L
    var roundCountFilterChild: Int? = null
    var roundCountFilterNonChild: Int? = null

    /**
     * Read once; every Bluetooth entry point returns early when it is false, so devices without
     * BLE thermometer support never reach the repository.
     */
    private val bleSupported = bluetoothLeRepository.isSupportBleThermometer()

    /**
     * Because ChildListItem is a data class, contains(childEmptyItem) matches any EMPTY_TARGET
     * item with null data, not just this instance.
     */
    val childEmptyItem = ChildListItem(ChildListItem.ViewType.EMPTY_TARGET, null)
    val nonChildEmptyItem = NonChildListItem(NonChildListItem.ViewType.EMPTY_TARGET, null)


    init {
        // The caches are cleared before the loads below, so the first load starts from nothing
        // rather than from a previous screen's data.
        clearChildLists()
        clearNonChildLists()

        bluetoothLeRepository.clear()
        /**
         * 초기화
         */
        childFilterEvent.postValue(ClassSelection(classList.firstOrNull { it.checked == true }))
        bluetoothEvent.postValue(Idle)
        countryEvent.postValue(
            BleThermometerState(
                bleSupported, !centerInfoRepository.isJapanCenter()
            )
        )

        // When the guide has not been shown, the permission check waits until the guide is
        // handled; otherwise it starts right away.
        if (bleSupported) {
            if (!appPreference.isShownBodyTemperatureRecordUserGuidePopup()) {
                userGuideEvent.postValue(BluetoothPermissionIdle)
            } else {
                checkBluetoothPermission()
            }
        }

        loadChildren()
        loadNonChildren()

        // Only teachers with an empty class list trigger a fetch; the success callback replaces
        // classList with the refreshed use-case list.
        if (roleInfoRepository.amITeacher()) {
            if (classList.isEmpty()) {
                apiCoroutineScope.launch {
                    getFilteredClassListUseCase.fetchList(
                        roleInfoRepository.getCenterNo(),
                        { classList = getFilteredClassListUseCase.getList() },
                        { false },
                    )
                }
            }
        }
    }

    /**
     * Built once so every Delete event hands the same throttled lambda to the dialog; the 3000 ms
     * window is passed to throttleFirst.
     */
    private val throttledDeleteAll = throttleFirst(3000L, apiCoroutineScope) { deleteAll() }

    /**
     * Picks an action from the current BLE status. With no session, or a stopped or failed one, it
     * clears the user block and restarts the permission flow. A started or disconnected session
     * asks for confirmation before disconnecting. Any other status asks through a different
     * confirmation, which also disconnects.
     */
    fun changeBluetoothStatus() {
        if (!bleSupported) return
        LazyLogFacade.i("BodyTemperatureRecordViewModel") { "changeBluetoothStatus" }
        when (bluetoothLeRepository.status) {
            null, Bluetooth.Status.STOPPED, Bluetooth.Status.SCAN_FAILED -> {
                bluetoothLeRepository.isBlockedByUser = false
                requestBluetoothPermission()
            }

            Bluetooth.Status.STARTED, Bluetooth.Status.DISCONNECTED -> {
                fireEvent(BeforeSearchingToDisconnect({ disconnect() }, null))
            }

            else -> {
                fireEvent(BeforeConnectToDisconnect({ disconnect() }, null))
            }
        }
    }

    /**
     * Connects using every device the repository reports as available; the true flag is the same
     * one startBluetoothScan passes.
     */
    fun connectBluetoothDevice() {
        bluetoothLeRepository.connect(true, bluetoothLeRepository.allAvailableDeviceList())
    }

    /**
     * This is the second permission step. If the user blocked Bluetooth, it only resets the UI
     * without a toast; otherwise it asks the view to check permission. On grant, showRationale is
     * passed on as startBluetoothScan's autoConnect argument.
     */
    fun checkBluetoothPermission(showRationale: Boolean = false) {
        if (!bleSupported) return
        if (bluetoothLeRepository.isBlockedByUser) {
            notifyBluetoothDisconnected(false)
        } else {
            permissionEvent.postValue(BluetoothPermissionChecking(
                onGranted = { startBluetoothScan(showRationale) },
                onDenied = {
                    bluetoothEvent.postValue(Idle)
                },
            ))
        }
    }

    /**
     * 블루투스 콜백 등록 후 연결 가능한 기기에 연결
     */
    fun startBluetoothScan(autoConnect: Boolean) {
        // The callbacks are registered before any connect call, so the events fired by update() or
        // connect() below already reach bluetoothEvent.
        if (!bleSupported) return
        bluetoothLeRepository.onStarted {
            bluetoothEvent.postValue(Reset)
        }.onConnected { deviceName, _ ->
            bluetoothEvent.postValue(Connected(deviceName))
        }.onDisconnected {
            notifyBluetoothDisconnected(true)
        }.onScanFailed {
            notifyBluetoothDisconnected(true)
        }.onStopped { _, _ ->
            bluetoothEvent.postValue(Idle)
        }.onReceived { _, _, _, _ ->
            // A reading is recorded on the input screen, not on the list.
        }
        // When autoConnect is set and update() returns true, the availability check and the
        // connect below are skipped.
        if (autoConnect && bluetoothLeRepository.update()) {
            return
        }
        // The result is compared with true, false and BodyThermometer.DOES_NOT_SUPPORT; any other
        // value, including null, leaves the screen unchanged.
        val available = bluetoothLeRepository.isAvailable()
        if (available == true) {
            bluetoothLeRepository.connect(true, bluetoothLeRepository.allAvailableDeviceList())
        } else if (available == false || available == BodyThermometer.DOES_NOT_SUPPORT) {
            // The confirm action restarts the permission flow, and the cancel action resets to
            // Idle without a toast.
            fireEvent(BeforeTurnOnBluetooth({ requestBluetoothPermission() }, { notifyBluetoothDisconnected(false) }))
        }
    }

    /**
     * Called when the screen comes back. A non-blank changed date that differs from the current
     * selection is adopted, announced and reloaded from the API. Otherwise the current date is
     * pinned and the page is rebuilt from cached lists with refresh(false). For example, a
     * reported date equal to selectedDateText takes the cache path.
     */
    fun checkChanged() {
        val changedDate = bodyTemperatureRecordUseCase.getChangedDate()
            .takeIf { !it.isNullOrBlank() && it != selectedDateText } // 날짜 바꼈는지 확인
        if (changedDate != null) {
            selectedDateText = changedDate
            fireEvent(DateUpdating(changedDate, isToday()))
            refresh()
        } else {
            selectedDateText = getSelectedDate()
            refresh(false)
        }
    }

    /**
     * showToast is true for unexpected drops (disconnect, scan failure, denied request) and false
     * for user-driven resets, so only the first kind gets a toast and a vibration.
     */
    fun notifyBluetoothDisconnected(showToast: Boolean) {
        if (!bleSupported) return
        bluetoothEvent.postValue(Idle)
        if (showToast) {
            toastEvent.postValue(
                CustomAlertData(
                    resMsg = R.string.on_bluetooth_disconnected,
                    whichIcon = R.drawable.vic_toast_alert,
                )
            )
            hapticService.vibrate(100)
        }
    }

    fun getChildItemCount(): Int = childItems.size

    /**
     * Out-of-range positions report EMPTY_TARGET instead of throwing.
     */
    fun getChildItemViewType(position: Int): ChildListItem.ViewType {
        return childItems.getOrNull(position)?.viewType ?: ChildListItem.ViewType.EMPTY_TARGET
    }

    fun getNonChildItemCount(): Int = nonChildItems.size

    fun getNonChildItemViewType(position: Int): NonChildListItem.ViewType {
        return nonChildItems.getOrNull(position)?.viewType ?: NonChildListItem.ViewType.EMPTY_TARGET
    }


    /**
     * Returns the header for the requested group only when nonChildItems does not already hold it,
     * so adding the result never duplicates a header. For example, once nonChildItems is emptied
     * at the start of refresh, each call returns a one-item list.
     */
    fun getHeaderItems(isAdminHeader: Boolean) = with(isAdminHeader) {
        if (this && nonChildItems.contains(adminHeaderItem)) emptyList()
        else if (!this && nonChildItems.contains(teacherHeaderItem)) emptyList()
        else if (this) listOf(adminHeaderItem)
        else if (!this) listOf(teacherHeaderItem)
        else listOf()
    }

    /**
     * 스크롤 하단 여백 Padding 연산을 위한 변수
     */
    private var bluetoothStatusViewHeight = 0

    /**
     * 블루투스 연결 관련하여 온도 측정 가능 상태 뷰 height 콜백 이벤트
     */
    fun onBluetoothStatusViewHeightChanged(height: Int) {
        bluetoothStatusViewHeight = height
        // The padding is 0 while the empty placeholder is shown and the status view height
        // otherwise. For example, a height of 120 with loaded targets gives a bottom padding of
        // 120.
        childListPaddingEvent.postValue(BottomPadding(if (childItems.contains(childEmptyItem)) 0 else height))
        nonChildListPaddingEvent.postValue(BottomPadding2(if (nonChildItems.contains(nonChildEmptyItem)) 0 else height))
    }

    /**
     * 계측 시작
     */
    fun measureBodyTemperature(position: Int) {
        // The list is chosen from the current page, so the position must belong to the visible
        // page's list.
        val type = getPageItemViewType(selectedPagePosition)
        // A target with 10 or more readings is refused with a toast; see isFullCount.
        if (isFullCount(type, position)) {
            toastEvent.postValue(
                CustomAlertData(
                    resMsg = R.string.limited_body_temperature_input,
                    whichIcon = R.drawable.vic_toast_alert,
                )
            )
            return
        }
        // The input screen learns how the reading is taken from the BLE status, and a missing
        // status counts as STOPPED.
        bodyTemperatureRecordUseCase.setInputMethod(bluetoothLeRepository.status ?: Bluetooth.Status.STOPPED)
        prepareSelectedTarget(position)
        fireEvent(ShowBodyTemperatureInputEvent)
    }

    /**
     * Counts the readings on the item; a missing item counts as 0, so it is never full.
     */
    fun isFullCount(pageViewType: PagerItem.ViewType, position: Int) = getRoundCount(pageViewType, position) >= 10

    /**
     * Selecting the class that is already selected does nothing; otherwise the filter label is
     * updated, data is reloaded from the API, and the sheet is closed.
     */
    fun onClassClicked(classId: Long) {
        if (selectedClassId == classId) {
            return
        }
        selectedClassId = classId
        childFilterEvent.postValue(ClassSelection(classList.firstOrNull { it.id == selectedClassId }))
        refresh()
        fireEvent(DismissClassBottomSheetEvent)
    }

    /**
     * Only the children page has a class filter, so the staff page ignores the tap.
     */
    fun onClassIndicatorClicked() {
        when (getPageItemViewType(selectedPagePosition)) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> {
                fireEvent(ClassOpening(classList, classList.firstOrNull { it.id == selectedClassId }))
            }

            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> {
                // do nothing
            }
        }
    }

    private fun deleteAll() {
        apiCoroutineScope.launch(block = BodyTemperatureRecordViewModelDeleteAllClosure(this))
    }

    fun onDeleteAllClick() {
        // The value is null when the all-classes entry (id -1) is selected or no class matches, so
        // the dialog shows no class name.
        val classNameIfNecessary = classList.firstOrNull { it.id == selectedClassId }.takeUnless { it?.id == -1L }?.name
        // The delete itself runs only when the dialog calls onCompleted, which is the throttled
        // deleteAll.
        fireEvent(
            Delete(
                date = getSelectedDate(),
                className = classNameIfNecessary,
                isChild = selectedPagePosition == PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE.ordinal,
                onCompleted = throttledDeleteAll,
                onCancelled = null
            )
        )
    }

    fun disconnect() {
        if (!bleSupported) return
        bluetoothLeRepository.disconnect()
    }


    /**
     * 자녀 생일 반환 (없으면 오늘 날짜)
     */
    fun getDate(pageViewType: PagerItem.ViewType, position: Int): String? {
        // A position with no item also falls back to today.
        return when (pageViewType) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childItems.getOrNull(position)?.data?.birthDay ?: today
            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> {
                null
            }
        }
    }

    fun getMinDate() = minDate

    /**
     * Returns null when the position has no item or the item has no data.
     */
    fun getName(pageViewType: PagerItem.ViewType, position: Int) = when (pageViewType) {
        PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childItems.getOrNull(position)?.data?.name
        PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildItems.getOrNull(position)?.data?.name
    }


    fun getPageItemCount(): Int = pageItems.size

    fun getPageItemViewType(position: Int): PagerItem.ViewType {
        return pageItems.getOrNull(position)?.viewType ?: PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE
    }

    /**
     * 프로필 사진 URL 반환
     */
    fun getPicture(pageViewType: PagerItem.ViewType, position: Int) = when (pageViewType) {
        PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childItems.getOrNull(position)?.data?.pictureUrl
        PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildItems.getOrNull(position)?.data?.pictureUrl
    }

    fun getPlaceholder(pageViewType: PagerItem.ViewType, position: Int) = when (pageViewType) {
        PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childItems.getOrNull(position)?.data?.getPlaceholder()
        PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildItems.getOrNull(position)?.data?.getPlaceholder()
    }

    /**
     * The number of readings recorded for the item, or 0 if it has none. isFullCount compares this
     * with 10.
     */
    fun getRoundCount(pageViewType: PagerItem.ViewType, position: Int) = when (pageViewType) {
        PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childItems.getOrNull(position)?.data?.temperatures?.size ?: 0
        PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildItems.getOrNull(position)?.data?.temperatures?.size ?: 0
    }

    fun getSelectedDate(): String = selectedDateText ?: today

    /**
     * Only the last reading in the list is shown; earlier rounds are not looked at.
     */
    fun getTemperature(pageViewType: PagerItem.ViewType, position: Int) = when (pageViewType) {
        PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childItems.getOrNull(position)?.data?.temperatures?.lastOrNull()?.refinedTemperature
        PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildItems.getOrNull(position)?.data?.temperatures?.lastOrNull()?.refinedTemperature
    }

    /**
     * 마지막 온도측정 시간 반환
     */
    fun getTime(pageViewType: PagerItem.ViewType, position: Int): String? {
        return when (pageViewType) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childItems.getOrNull(position)?.data?.temperatures?.lastOrNull()?.measuredTime
            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildItems.getOrNull(position)?.data?.temperatures?.lastOrNull()?.measuredTime
        }
    }

    /**
     * The flag passed to isHighFever is true for children and false for staff, so the same reading
     * can be judged differently on each page; a missing reading counts as no fever.
     */
    fun isHighFever(pageViewType: PagerItem.ViewType, position: Int) = when (pageViewType) {
        PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childItems.getOrNull(position)?.data?.temperatures?.lastOrNull()?.isHighFever(true) ?: false
        PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildItems.getOrNull(position)?.data?.temperatures?.lastOrNull()?.isHighFever(false)
            ?: false
    }

    /**
     * Uses the same per-page flag and null fallback as isHighFever.
     */
    fun isMildFever(pageViewType: PagerItem.ViewType, position: Int) = when (pageViewType) {
        PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childItems.getOrNull(position)?.data?.temperatures?.lastOrNull()?.isMildFever(true) ?: false
        PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildItems.getOrNull(position)?.data?.temperatures?.lastOrNull()?.isMildFever(false)
            ?: false
    }

    fun isToday() = getSelectedDate() == today

    fun onConnectableThermometerClick() {
        if (!bleSupported) return
        fireEvent(ThermometerGuideEvent)
    }

    fun onDateClick() {
        // The picker opens at today's date from DateHelper, not at the currently selected date.
        fireEvent(DatePicker(DateHelper.getDateToday("yyyy-MM-dd").time))
    }

    /**
     * month uses Calendar's zero-based numbering, where 0 is January, as date pickers supply it.
     * Both pages and both caches are cleared and reloaded, whichever page is visible.
     */
    fun onDateSelect(year: Int, month: Int, dayOfMonth: Int) {
        selectedDateText = DateTimeHelper.format(Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }, "yyyy-MM-dd")
        // The in-memory lists are emptied before the DateUpdating event, so nothing drawn during
        // the reload shows the previous date's rows.
        childItems = emptyList()
        nonChildItems = emptyList()
        fireEvent(DateUpdating(selectedDateText!!, isToday()))

        clearChildLists()
        clearNonChildLists()

        loadChildren()
        loadNonChildren()
    }

    /**
     * Clears the target chosen by prepareSelectedTarget when the input screen fails.
     */
    fun onInputFailed() {
        bodyTemperatureRecordUseCase.clearSelected()
    }

    /**
     * Unlike checkBluetoothPermission, this clears the user block first, so a retry always reaches
     * the permission request.
     */
    fun onRetryClick() {
        if (!bleSupported) return
        bluetoothLeRepository.isBlockedByUser = false
        requestBluetoothPermission()
    }

    /**
     * Picking the round count that is already set for the current page does nothing. Otherwise the
     * page's filter is stored, its label updated and its data reloaded from the API. Children and
     * staff keep separate filters.
     */
    fun onRoundCountClicked(roundCount: Int?) {
        when (getPageItemViewType(selectedPagePosition)) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> {
                if (roundCountFilterChild == roundCount) {
                    return
                }
                roundCountFilterChild = roundCount
                childFilterEvent.postValue(RoundCountSelection(roundCountFilterChild))
                refresh()
                fireEvent(ScanStartedEvent.INSTANCE)
            }

            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> {
                if (roundCountFilterNonChild == roundCount) {
                    return
                }
                roundCountFilterNonChild = roundCount
                nonChildFilterEvent.postValue(RecordSelection.RoundCountSelection(roundCountFilterNonChild))
                refresh()
                fireEvent(ScanStartedEvent.INSTANCE)
            }
        }
    }

    fun onRoundCountIndicatorClicked() {
        when (getPageItemViewType(selectedPagePosition)) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> fireEvent(RoundCountOpening(roundCountFilterChild))
            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> fireEvent(RoundCountOpening(roundCountFilterNonChild))
        }
    }

    /**
     * The same target preparation as measureBodyTemperature, but it opens the detail screen and
     * sends an analytics event.
     */
    fun onTargetProfileClicked(position: Int) {
        prepareSelectedTarget(position)
        fireEvent(ShowDetailRecordEvent.INSTANCE)
        analyticsReport(FirebaseReport("temperatureDetails", "click", "temperature"))
    }

    /**
     * Resolves the item from the current page's list and hands the use case a copy() rather than
     * the list item. A null or empty temperatures list on that copy is replaced by a new empty
     * ArrayList, so the use case never gets a null list. The date passed along is selectedDateText
     * itself, which may still be null.
     */
    private fun prepareSelectedTarget(position: Int) {
        val type = getPageItemViewType(selectedPagePosition)
        val selectedItem = when (type) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> childItems.getOrNull(position)?.data
            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> nonChildItems.getOrNull(position)?.data
        }
        val copiedSelectedItem = selectedItem?.let { target ->
            target.copy().apply {
                if (target.temperatures.isNullOrEmpty()) temperatures = arrayListOf()
            }
        }
        bodyTemperatureRecordUseCase.setSelectedTarget(copiedSelectedItem)
        bodyTemperatureRecordUseCase.setSelectedDate(selectedDateText)
    }

    /**
     * This is the same reset and reload as onDateSelect, with the date set to the today value
     * stored at creation.
     */
    fun onTodayClick() {
        selectedDateText = today
        childItems = emptyList()
        nonChildItems = emptyList()
        fireEvent(DateUpdating(selectedDateText!!, isToday()))

        clearChildLists()
        clearNonChildLists()

        loadChildren()
        loadNonChildren()
    }

    fun clearChildLists() {
        bodyTemperatureRecordUseCase.clearChildList()
        childListUseCase.clear()
    }

    fun clearNonChildLists() {
        bodyTemperatureRecordUseCase.clearNonChildList()
        teacherListUseCase.clear()
        adminListUseCase.clear()
    }

    /**
     * The diff must be computed before childItems is replaced, because the current list is used as
     * the old side.
     */
    fun updateChildItems(updatedItems: List<ChildListItem>): DiffUtil.DiffResult {
        val result = DiffUtil.calculateDiff(
            AdapterItemDiffCallback(childItems, updatedItems, RecordItemDiffCallback())
        )
        childItems = updatedItems
        childListPaddingEvent.postValue(BottomPadding(if (updatedItems.contains(childEmptyItem)) 0 else bluetoothStatusViewHeight))
        return result
    }

    /**
     * Only the visible page is touched. With requestOnAPI true, its caches are cleared and
     * reloaded from the API. With false, the list is rebuilt from the use case's filtered cache
     * and the diff is posted for the adapter.
     */
    fun refresh(requestOnAPI: Boolean = true) {
        when (getPageItemViewType(selectedPagePosition)) {
            PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE -> {
                childItems = emptyList()
                if (requestOnAPI) {
                    clearChildLists()
                    loadChildren()
                } else {
                    val result = bodyTemperatureRecordUseCase.getChildListWithFilter(roundCountFilterChild)
                    // A null or empty filtered result becomes a single placeholder item, so the
                    // list is never empty.
                    val mappedItems = if (result.isNullOrEmpty()) {
                        listOf(childEmptyItem)
                    } else {
                        result.map { ChildListItem(ChildListItem.ViewType.TARGET_BODY_TEMPERATURE, it.copy()) }
                    }
                    val diffResult = updateChildItems(mappedItems)
                    childListEvent.postValue(DispatchUpdates(diffResult))
                }
            }

            PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE -> {
                nonChildItems = emptyList()
                if (requestOnAPI) {
                    clearNonChildLists()
                    loadNonChildren()
                } else {
                    // Admins come first, then teachers, and each group gets its header only when
                    // it has rows. For example, two admins and no teachers give [ADMIN_HEADER,
                    // admin, admin].
                    var copiedAdminList = emptyList<NonChildListItem>() // 관리자
                    val resultAdmin = bodyTemperatureRecordUseCase.getAdminListWithFilter(roundCountFilterNonChild)
                    if (!resultAdmin.isNullOrEmpty()) {
                        val mappedItems = resultAdmin.map { item -> NonChildListItem(NonChildListItem.ViewType.TARGET_BODY_TEMPERATURE, item.copy()) }
                        copiedAdminList = copiedAdminList + getHeaderItems(true) + mappedItems
                    }

                    var copiedTeacherList = emptyList<NonChildListItem>() // 교사
                    val resultTeacher = bodyTemperatureRecordUseCase.getTeacherListWithFilter(roundCountFilterNonChild)
                    if (!resultTeacher.isNullOrEmpty()) {
                        val mappedItems = resultTeacher.map { item -> NonChildListItem(NonChildListItem.ViewType.TARGET_BODY_TEMPERATURE, item.copy()) }
                        copiedTeacherList = copiedTeacherList + getHeaderItems(false) + mappedItems
                    }
                    val result = copiedAdminList + copiedTeacherList
                    // When both groups are empty, the page shows the single placeholder instead.
                    val mappedItems = result.ifEmpty { listOf(nonChildEmptyItem) }
                    val diffResult = updateNonChildItems(mappedItems)
                    nonChildListEvent.postValue(DispatchUpdates2(diffResult))
                }
            }
        }
    }

    /**
     * 자녀 온도측정 data 로딩
     */
    fun loadChildren() {
        apiCoroutineScope.launch(block = BodyTemperatureRecordViewModelLoadChildrenClosure(this))
    }

    /**
     * 비원아 온도측정 data 로딩
     */
    fun loadNonChildren() {
        // The outer coroutine only calls loadTeacherList, which launches fetchTeacherList in a
        // further coroutine on the same scope.
        apiCoroutineScope.launch {
            loadTeacherList()
        }
    }

    private fun loadTeacherList() {
        apiCoroutineScope.launch { fetchTeacherList() }
    }

    /**
     * As in updateChildItems, nonChildItems must still hold the old list while the diff is
     * computed.
     */
    fun updateNonChildItems(updatedItems: List<NonChildListItem>): DiffUtil.DiffResult {
        val result = DiffUtil.calculateDiff(
            AdapterItemDiffCallback(nonChildItems, updatedItems, BodyTemperatureDiffCallback())
        )
        nonChildItems = updatedItems
        nonChildListPaddingEvent.postValue(BottomPadding2(if (updatedItems.contains(nonChildEmptyItem)) 0 else bluetoothStatusViewHeight))
        return result
    }

    /**
     * This is the first permission step. On grant it goes on to checkBluetoothPermission and, from
     * there, to the scan; a denial resets the UI with a toast.
     */
    fun requestBluetoothPermission() {
        if (!bleSupported) return
        permissionEvent.postValue(
            BluetoothPermissionRequesting(
                onGranted = { checkBluetoothPermission() },
                onDenied = { notifyBluetoothDisconnected(true) }
            )
        )
    }

    /**
     * Only true is written, so passing false never resets a guide already marked as shown.
     */
    fun setUserGuideShown(shown: Boolean) {
        if (shown) {
            appPreference.setShownBodyTemperatureRecordUserGuidePopup(shown)
        }
    }

    class PagerItem(
        val viewType: ViewType
    ) {
        /**
         * tabName is resolved through ViewUtils.getString when the enum is first used. The
         * declaration order matters, because the ordinals are compared with selectedPagePosition.
         */
        enum class ViewType(val tabName: String) {
            CHILDREN_BODY_TEMPERATURE(ViewUtils.getString(StringResourceIds.child2)),
            NON_CHILDREN_BODY_TEMPERATURE(ViewUtils.getString(StringResourceIds.non_child))
        }
    }

    /**
     * Equality covers viewType and data, which list.contains and the diff callbacks rely on.
     */
    data class ChildListItem constructor(val viewType: ViewType, var data: TargetModel? = null) {
        enum class ViewType {
            TARGET_BODY_TEMPERATURE,
            EMPTY_TARGET, // 빈 타겟
        }
    }

    /**
     * Headers and placeholders carry no data, and only TARGET_BODY_TEMPERATURE rows hold a
     * TargetModel.
     */
    data class NonChildListItem(
        val viewType: ViewType,
        var data: TargetModel? = null
    ) {
        enum class ViewType {
            ADMIN_HEADER, // 관리자 영역 권한 타이틀
            TEACHER_HEADER, // 교사 영역 권한 타이틀
            TARGET_BODY_TEMPERATURE,
            EMPTY_TARGET, // 빈 타겟
        }
    }
}
