/*
 * Backs a screen that lists recent calls and places calls from it. getRecentList loads pages into
 * a list of header, empty, loading and history rows. Each new list is diffed against the held one
 * in applyDiffResult, which then replaces it, and the diff is published for the adapter. A
 * throttled tap selects a history entry and fires a permission event. From getUpdateCheck,
 * getAvailableCall and checkOverCall run before a call model is fired. The emergency path takes
 * the consultation setting's emergency contact, stores it as selectedCaller, fetches its devices
 * and calls the first one with the emergency flag set.
 */
package com.dradalia.talsaro.datacall.recenthistory

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsaro.data.enums.CallType
import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.datacall.CallModel
import com.talsaro.data.model.datacall.CheckAvailableCall
import com.talsaro.data.model.datacall.CheckInfo
import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.talsaro.data.model.datacall.OverCall
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.talsaro.data.model.datacall.recenthistory.RecentHistory
import com.talsaro.data.model.datacall.recenthistory.RecentHistoryList
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.SendBirdCallRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.UpdateCheckUseCase
import com.sendbird.calls.SendBirdCall
import com.dradalia.talsaro.R
import com.dradalia.talsaro.domain.usecase.CallUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.widget.recyclerview.AdapterItemDiffCallback
import app.config.AppConfig
import app.device.DeviceInfo
import app.ui.event.CheckOverCall
import kotlinx.coroutines.launch
import util.NetworkChecker
import java.util.TimeZone

class RecentHistoryViewModel(
    private val appContext: Context,
    private val kinolinkRepository: SendBirdCallRepository,
    private val kinoLinkCheckUpdateUseCase: UpdateCheckUseCase,
    private val sendbirdCallUseCase: CallUseCase,
    private val roleUseCase: RoleUseCase,
    private val centerInfoRepository: CenterCache,
    private val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    /**
     * Set only after applyDiffResult has replaced recentHistorylist, so an observer reading
     * itemCount or getItemViewType already sees the new rows.
     */
    internal val recentHistoryListEvent = MutableLiveData<DispatchUpdates>()


    /**
     * Receives EmptyState when a call is already in progress: onClickCallConnecting checks
     * currentCall and moveCallEmergencyConnecting checks the ongoing call count.
     */
    internal val popupEvent = MutableLiveData<StateBase>()

    /**
     * Backing list for the adapter. It is replaced only inside applyDiffResult, so each diff
     * compares against the rows that were last published.
     */
    private val recentHistorylist = arrayListOf<RecentHistoryItem>()

    val itemCount get() = recentHistorylist.size
    /**
     * Paging cursor from the last response. Null means no further page (isLastPage). When it is
     * null or empty, no page parameter is sent, so the server returns its first page.
     */
    var next: String? = null
    var prev: String? = null
    var recentHistory: RecentHistory? = null
    var selectedCaller: CallListTeacherItem? = null
    var consultationSetting: ConsultationSettingInfo? = null
    var isRefresh: Boolean = false
    var isLoading: Boolean = false
    /**
     * While it is 1, the next successful response rebuilds the list starting from the header. It
     * is incremented after every successful response and reset by initRecentList.
     */
    var curPage: Int = 1

    /**
     * Single shared instances. Because RecentHistoryItem is a data class, any row with the same
     * view type and null data equals these, which is what addLoadingFooter's contains check relies
     * on.
     */
    val headerItem = RecentHistoryItem(RecentHistoryItem.ViewType.TYPE_HEADER)
    val emptyItem = RecentHistoryItem(RecentHistoryItem.ViewType.TYPE_EMPTY)
    val loadingItem = RecentHistoryItem(RecentHistoryItem.ViewType.TYPE_LOADING)

    init {
        // Handles the ThrottleClickRecent fired by onClickRecent. Taps that arrive through
        // throttleFireEvent are filtered by the base class before reaching here.
        registerThrottleEvent(500) { value ->
            if (value is ThrottleClickRecent) {
                // Outside the centre's consultation hours a parent's tap opens the emergency-call
                // sheet instead. A position outside the list, or a header, empty or loading row,
                // has no data and is ignored.
                if (consultationSetting?.available == false && roleInfoRepository.amIParent()) {
                    fireEvent(RecentHistoryLoadingEvent.INSTANCE)
                } else getRecentData(value.position)?.let {
                    recentHistory = it
                    onClickCallConnecting(null, false)
                }
            }
        }
    }

    /**
     * Also true before any page has loaded, since next starts null and initRecentList resets it to
     * null.
     */
    val isLastPage get() = next == null

    val isDataLoading get() = isLoading

    /**
     * A setting that has not loaded yet counts as not set.
     */
    val isConsultationNotSetting get() = consultationSetting?.isNotSetting() ?: true

    val emergencyProfile get() = consultationSetting?.emergencyContact

    data class RecentHistoryItem(val viewType: ViewType, val data: RecentHistory? = null) {
        enum class ViewType {
            TYPE_HEADER,
            TYPE_RECENT,
            TYPE_EMPTY,
            TYPE_LOADING
        }
    }

    /**
     * Holds the caller chosen for an emergency call. onClickEmergencyCall stores an AdminModel for
     * TYPE_ADMIN and an EmploymentKinoModel for TYPE_TEACHER, and moveCallEmergencyConnecting and
     * getCurrentCenterName read data with those casts.
     */
    data class CallListTeacherItem(val viewType: ViewType, val data: Any?) {
        enum class ViewType {
            TYPE_HEADER,
            TYPE_TITLE,
            TYPE_ADMIN,
            TYPE_TEACHER,
            TYPE_EMPTY
        }
    }

    /**
     * 최근 발신내역 요청
     */

    fun getRecentList() {
        // Example: on the first request the map holds only page_size=20 and the device id. Once a
        // response has returned a non-empty next, that value is sent as page.
        val queryMap = hashMapOf<String, String>().apply {
            this["page_size"] = PAGE_SIZE.toString()
            this["device_id"] = DeviceInfo.mDeviceId
            next?.let {
                if (it.isNotEmpty())
                    this["page"] = it
            }
        }
        apiCoroutineScope.launch {
            // A response that is not ApiSuccess, or whose body is not a RecentHistoryList, makes a
            // cast throw inside runCatching, so it is handled by onFailure like a network error.
            runCatching { (kinolinkRepository.getKinolinkRecentHistoryLog(roleInfoRepository.getCenterNo(), queryMap) as ApiSuccess<*>).body as RecentHistoryList }
                .onSuccess { response ->
                    next = response.next
                    prev = response.previous
                    val items = response.results.orEmpty()
                        .map { RecentHistoryItem(RecentHistoryItem.ViewType.TYPE_RECENT, it) }
                    // Example: a first page with no results gives [header, empty], and one with 3
                    // results gives [header, r1, r2, r3]. A later page drops the loading footer
                    // from the current rows and appends the results, so [header, 20 rows, loading]
                    // plus 20 results gives 41 rows.
                    val list = if (curPage == 1) {
                        listOf(headerItem) + items.ifEmpty { listOf(emptyItem) }
                    } else {
                        copy(recentHistorylist).filterNot { it.viewType == RecentHistoryItem.ViewType.TYPE_LOADING } + items
                    }
                    curPage++
                    recentHistoryListEvent.value = DispatchUpdates(applyDiffResult(list))
                }
                .onFailure { onFailureNetworkError() }
            // Runs after both success and failure, so the flags are always cleared and the
            // progress indicator hidden.
            isLoading = false
            isRefresh = false
            fireEvent(LoadingProgress(false))
        }
    }

    /**
     * The update check is done for the CALL type. If it passes, it continues to getAvailableCall
     * with the same device and flag; otherwise it goes to the network-error handling.
     */
    fun getUpdateCheck(model: DeviceModel?, emergency: Boolean) {
        apiCoroutineScope.launch {
            kinoLinkCheckUpdateUseCase.getUpdateCheck(
                CheckInfo.CheckType.CALL,
                { getAvailableCall(model, emergency) },
                { onFailureNetworkError() }
            )
        }
    }


    /**
     * 발신 가능 장비 정보
     */

    fun getAvailableCall(model: DeviceModel?, emergency: Boolean) {
        // Nothing is requested when no history item has been selected, unless the call is an
        // emergency call, which is checked against the emergency contact and the given device.
        val history = recentHistory
        if (history == null && !emergency) return
        run {
            // Null on an emergency call made without a selected history entry. The request below
            // then takes none of its arguments from it.
            val callModel = history?.let { createCallModel(CallType.CALLER, it, emergency) }
            apiCoroutineScope.launch {
                runCatching {
                    // One request serves both paths, and each argument switches on emergency. An
                    // emergency call uses the contact id (0 when absent), the given device id (or
                    // ""), the selected child and "1". A normal call uses the call model built
                    // from the history entry and "0".
                    kinolinkRepository.getAvailableCall(
                        roleInfoRepository.getCenterNo(),
                        CheckAvailableCall(
                            TimeZone.getDefault().id,
                            AppConfig.instance.appType,
                            if (emergency) consultationSetting?.emergencyContact?.id ?: 0L else callModel!!.userId,
                            DeviceInfo.mDeviceId,
                            if (emergency) model?.device_id ?: "" else callModel?.device?.device_id ?: "",
                            if (emergency) roleUseCase.getSelectedChild().id else callModel!!.childId,
                            if (emergency) "1" else "0"
                        )
                    )
                }
                    .onSuccess { result ->
                        when {
                            // A refused call goes to the app's error handling, as in the teacher
                            // list. An allowed one goes on through the over-call check, as in the
                            // teacher and child lists; an emergency call skips it.
                            result !is ApiSuccess<*> -> result.onFailure { onFailureNetworkError() }
                            emergency -> moveCallEmergencyConnecting(model)
                            else -> checkOverCall()
                        }
                    }
                    .onFailure { onFailureNetworkError() }
            }
        }
    }


    /**
     * 상황/유형별 어드민 프로필 Get
     */

    fun getConsultSetting() {
        apiCoroutineScope.launch {
            // Once stored, the setting drives the tap handler's availability check,
            // isConsultationNotSetting, emergencyProfile and onClickEmergencyCall. Until it
            // arrives it is null, and a tap proceeds as a normal call.
            runCatching { (kinolinkRepository.getKinolinkConsultationSetting(roleInfoRepository.getCenterNo()) as ApiSuccess<*>).body as ConsultationSettingInfo }
                .onSuccess { consultationSetting = it }
                .onFailure { onFailureNetworkError() }
        }
    }

    /**
     * 전화걸기
     */

    fun onClickCallConnecting(model: DeviceModel?, emergency: Boolean) {
        // With a call in progress only the popup is shown. Otherwise PermissionCheck carries the
        // device and the emergency flag to the next step.
        if (sendbirdCallUseCase.currentCall != null) {
            popupEvent.postValue(EmptyState)
            return
        }
        fireEvent(PermissionCheck(model, emergency))
    }

    fun onCallConnect(device: DeviceModel, emergency: Boolean) {
        // 0 for an admin caller and 1 for anything else, including when no caller is selected.
        val roleType =
            if (selectedCaller?.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN) 0 else 1
        val event = CallConnect(
            roleType,
            device,
            selectedCaller?.data,
            emergency,
            device.display_name
        )
        fireEvent(event)
    }


    /**
     * Builds the callee from one history entry as seen by the current user. A parent calls the
     * teacher side of the entry; anyone else calls the parent side, with roleType 2 and the
     * child's birth date.
     */
    fun createCallModel(
        callType: CallType,
        recentHistory: RecentHistory,
        emergency: Boolean
    ): CallModel {
        val callModel = CallModel()
        callModel.run {
            this.callType = callType
            this.centerId = roleInfoRepository.getCenterNo()
            this.centerName = centerInfoRepository.getCenterName()
        }
        // The elvis applies only to the else branch: a parent always uses the selected child's id,
        // while others use the entry's child id, or -1 when it has none.
        val childIdExtra =
            if (roleInfoRepository.amIParent()) roleUseCase.getSelectedChild().id else recentHistory.child?.id
                ?: -1L
        callModel.childId = childIdExtra
        callModel.setExtraData(childIdExtra, callModel.centerId, if (emergency) "1" else "0")
        if (roleInfoRepository.amIParent()) {
            recentHistory.teacherUser?.run {
                // A teacher user of type "admin" gives roleType 0. Any other teacher gives 1 and
                // takes the class name. An entry with no teacher user gives -1.
                if (this.type == "admin") {
                    callModel.roleType = 0
                } else {
                    callModel.roleType = 1
                    callModel.className = recentHistory.className
                }
            } ?: run {
                callModel.roleType = -1
            }
            callModel.device = recentHistory.teacherDevice
            callModel.userId = recentHistory.teacherUser?.id ?: -1
            callModel.picture = recentHistory.teacherUser?.picture
            callModel.name = recentHistory.teacherUserName
            callModel.nameTitle = recentHistory.teacherDisplayName
        } else {

            callModel.roleType = 2
            callModel.device = recentHistory.parentDevice
            callModel.userId = recentHistory.parentUser?.id ?: -1
            callModel.picture = recentHistory.child?.picture
            callModel.name = recentHistory.parentChildName
            callModel.nameTitle = recentHistory.parentDisplayName
            callModel.birthDay = recentHistory.child?.date_birth ?: ""
        }
        return callModel
    }

    /**
     * 최근 발신내역에서 전화 클릭 시
     * @param position: 리스트 전체 중 선택된 아이템 index
     */

    fun onClickRecent(position: Int) {
        // Goes through throttleFireEvent, so rapid repeated taps are handled once by the handler
        // registered in init.
        throttleFireEvent(ThrottleClickRecent(position))
    }

    /**
     * 대표교사 선택 시 해당 프로필 window onclick method
     */

    fun onClickRepresentTeacher(device: DeviceModel, emergency: Boolean) {
        // The empty event is fired before the connect event, so observers receive them in that
        // order.
        fireEvent(RecentHistoryEmptyEvent.INSTANCE)
        onCallConnect(device, emergency)
    }

    /**
     * 보고서 작성하러 가기
     */

    fun onClickReportWrite() {
        // The back-pressed event is fired before the update event.
        fireEvent(RecentHistoryBackPressedEvent.INSTANCE)
        fireEvent(RecentHistoryUpdateEvent.INSTANCE)
    }

    /**
     * 긴급 전화 yes 클릭 시
     */

    fun onClickEmergencyCall() {
        fireEvent(RecentHistoryBackPressedEvent.INSTANCE)
        consultationSetting?.emergencyContact?.run {
            // getRoleType 0 makes the contact an AdminModel. Any other value wraps it as an
            // EmploymentKinoModel with the current center, using "" when its name is null.
            val roleType = if (this.getRoleType() == 0)
                CallListTeacherItem.ViewType.TYPE_ADMIN else CallListTeacherItem.ViewType.TYPE_TEACHER
            val commonClass = if (this.getRoleType() == 0) {
                AdminModel().also {
                    it.user_id = this.id
                    it.picture = this.picture
                    it.name = this.name
                }
            } else {
                EmploymentKinoModel(
                    null,
                    this.id,
                    null,
                    this.name ?: "",
                    this.picture,
                    roleInfoRepository.getCenterNo(),
                    centerInfoRepository.getCenterName(),
                    null,
                    null,
                    null
                )
            }
            selectedCaller = CallListTeacherItem(roleType, commonClass)
            val userId = consultationSetting?.emergencyContact?.id ?: 0L
            apiCoroutineScope.launch {
                // Only the first device returned is called, with the emergency flag set. An empty
                // list does nothing.
                runCatching { (kinolinkRepository.getKinolinkDevices(roleInfoRepository.getCenterNo(), hashMapOf("user_id" to userId)) as ApiSuccess<*>).body as List<DeviceModel> }
                    .onSuccess { devices ->
                        devices.firstOrNull()?.let { onClickCallConnecting(it, true) }
                    }
                    .onFailure { onFailureNetworkError() }
            }
        }
    }



    /**
     * 스크롤 페이징
     * 로딩 뷰
     */

    fun addLoadingFooter() {
        // Keeps repeated scroll callbacks from appending more than one loading footer.
        if (!recentHistorylist.contains(loadingItem)) {
            recentHistoryListEvent.value = DispatchUpdates(applyDiffResult(recentHistorylist + loadingItem))
        }
    }

    /**
     * 페이지 초기화 및 로딩 요청
     */

    fun initRecentList() {
        // Clearing next makes the request fetch the first page, and curPage 1 makes its response
        // rebuild the list from the header.
        curPage = 1
        next = null
        prev = null
        fireEvent(LoadingProgress(true))
        getRecentList()
    }

    fun getItemViewType(position: Int): RecentHistoryItem.ViewType {
        // A position outside the list reads as TYPE_EMPTY rather than throwing.
        return recentHistorylist.getOrNull(position)?.viewType ?: RecentHistoryItem.ViewType.TYPE_EMPTY
    }

    fun getRecentData(position: Int): RecentHistory? {
        return recentHistorylist.getOrNull(position)?.data
    }

    private fun checkOverCall() {
        apiCoroutineScope.launch {
            runCatching { kinolinkRepository.getKinolinkCheckOverCall(roleInfoRepository.getCenterNo()) as ApiSuccess<*> }
                // Over the limit, the server's text shows (CheckOverCall); otherwise the call goes on, as in the teacher list.
                .onSuccess { (it.body as OverCall?)?.let { over -> if (over.isOverCall) fireEvent(CheckOverCall(over)) else moveCallConnecting() } }
                .onFailure { onFailureNetworkError() }
        }
    }

    // 목록의 각 아이템을 새 인스턴스로 복사
    private fun copy(list: List<RecentHistoryItem>): List<RecentHistoryItem> {
        // The rows are new objects, but they keep the same RecentHistory references.
        return list.map { it.copy(it.viewType, it.data) }
    }

    private fun moveCallConnecting() {
        // RecentHistoryErrorEvent is fired before MoveCallConnecting. With no history entry
        // selected, only the first event is fired.
        fireEvent(RecentHistoryErrorEvent.INSTANCE)
        recentHistory?.let {
            fireEvent(MoveCallConnecting(createCallModel(CallType.CALLER, it, false)))
        }
    }

    // 진행 중인 통화가 있으면 팝업, 없으면 선택된 긴급 연락처로 발신
    private fun moveCallEmergencyConnecting(device: DeviceModel?) {
        if (SendBirdCall.ongoingCallCount > 0) {
            popupEvent.postValue(EmptyState)
        } else {
            fireEvent(RecentHistoryErrorEvent.INSTANCE)
            // With no caller selected, nothing is fired after RecentHistoryErrorEvent.
            selectedCaller?.let { caller ->
                val callModel = CallModel()
                callModel.callType = CallType.CALLER
                callModel.device = device
                // The callee title is the device's display name, or "" when no device was given.
                callModel.nameTitle = if (device != null) device.display_name else ""
                callModel.centerId = roleInfoRepository.getCenterNo()
                callModel.centerName = centerInfoRepository.getCenterName()
                callModel.childId = roleUseCase.getSelectedChild().id
                callModel.setExtraData(callModel.childId, callModel.centerId, "1")
                if (caller.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN) {
                    callModel.roleType = 0
                    (caller.data as? AdminModel)?.let { admin ->
                        callModel.userId = admin.user_id
                        callModel.picture = admin.picture
                        callModel.name = admin.name
                    }
                } else {
                    callModel.roleType = 1
                    (caller.data as? EmploymentKinoModel)?.let { teacher ->
                        callModel.userId = teacher.userId!!
                        callModel.picture = teacher.teacherPicture
                        callModel.className = teacher.className
                        callModel.name = teacher.teacherName
                    }
                }
                fireEvent(MoveCallConnecting(callModel))
            }
        }
    }

    /**
     * Shows the network toast and returns true only when no network is available; any other
     * failure shows nothing here.
     */
    private fun onFailureNetworkError(): Boolean {
        if (!NetworkChecker.isNetworkAvailable(appContext)) {
            showToast(R.string.msg_error_network)
            return true
        }
        return false
    }

    /**
     * The order matters: the diff is computed between the current rows and the new ones before the
     * backing list is replaced. Clearing first would make the diff start from an empty list.
     */
    private fun applyDiffResult(list: List<RecentHistoryItem>): DiffUtil.DiffResult {
        val updates = RecentHistoryDiffCallback()
        val updateCallback = AdapterItemDiffCallback(recentHistorylist, list, updates)
        val diffResult = DiffUtil.calculateDiff(updateCallback)
        recentHistorylist.clear()
        recentHistorylist.addAll(list)
        return diffResult
    }

    /**
     * An admin caller gives the center name. A teacher gives its class name, falling back to the
     * center name when the class is null, the data is not an EmploymentKinoModel or no caller is
     * selected.
     */
    fun getCurrentCenterName(): String {
        return when (selectedCaller?.viewType) {
            CallListTeacherItem.ViewType.TYPE_ADMIN -> centerInfoRepository.getCenterName()
            else -> {
                ((selectedCaller?.data) as? EmploymentKinoModel)?.className
                    ?: centerInfoRepository.getCenterName()
            }
        }
    }

    companion object {
        /**
         * Sent as page_size with every history request.
         */
        const val PAGE_SIZE = 20
    }
}
