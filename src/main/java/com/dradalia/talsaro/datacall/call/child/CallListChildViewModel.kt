package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.model.datacall.OverCall
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.ui.event.CallConnect
import app.ui.event.CheckOverCall
import app.ui.event.Dismiss
import app.ui.event.DismissCallConnectEvent
import app.ui.event.DismissRepresentParentEvent
import app.ui.event.DispatchUpdates
import app.ui.event.LoadingProgress
import app.ui.event.PermissionCheck
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.enums.CallType
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.classes.ClassListResponse
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.datacall.call.CallUserList
import com.talsaro.data.model.datacall.CallModel
import com.talsaro.data.model.datacall.CheckAvailableCall
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.EmploymentListStore
import com.talsaro.data.repository.EmploymentStoreImpl
import com.talsaro.data.repository.KinolinkRepository
import com.talsaro.data.repository.KinolinkRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.UpdateCheckUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.usecase.KinolinkCallUseCaseImpl
import com.dradalia.talsaro.domain.usecase.CallUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.widget.recyclerview.AdapterItemDiffCallback
import kotlinx.coroutines.launch
import com.dradalia.talsaro.datacall.call.child.getUpdateCheck as requestUpdateCheck
import util.NetworkChecker
import app.config.AppConfig
import app.device.DeviceInfo
import java.util.TimeZone
import util.DateTimeHelper

/**
 * 데이터콜 원아 목록
 *
 */
class CallListChildViewModel(
    private val appContext: Context,
    internal val kinolinkRepository: KinolinkRepository,
    private val classRepository: ClassService,
    internal val kinoLinkCheckUpdateUseCase: UpdateCheckUseCase,
    private val sendbirdCallUseCase: CallUseCase,
    private val employmentListRepository: EmploymentListStore,
    private val classListRepository: ClassRepository,
    private val centerInfoRepository: CenterCache,
    internal val roleInfoRepository: UserRoleState,
) : BaseViewModel() {
    companion object {
        // 페이지당 아이템 수는 20  클라에서 고정 변경 불가능
        const val PAGE_SIZE = 20
    }

    /**
     * 리스트에 표시되는 아이템
     */
    data class CallListChildItem(
        val viewType: ViewType,
        val data: Any? = null,
    ) {
        /**
         * 기본리스트 아이템뷰 타입
         *
         */
        enum class ViewType {
            TYPE_HEADER,
            TYPE_FILTER,
            TYPE_CHILD,
            TYPE_EMPTY,
            TYPE_LOADING
        }
    }

    // 롤링된 데이터가 있을때 onScrollChange가 재동작시 방지
    var isRefresh = false
    // 현재 서버에서 데이터를 받는 api가 있을경우에는 다른 api호출함수가 디스패치안되는 역할
    var isLoading = false
    // 1번 부터 페이지로 표시 하지만 json은 next 값으로 nullable인값이 내려와서 값핸들링 필요
    var curPage = 1
    // 다음 페이지 정보
    var next : String? = null
    // 이전 페이지 정보
    var prev : String? = null
    // 클래스 스피너에서 선택되어 있는값
    var selectedClass: ClassModel? = null
    // 아이템이 클릭되었을때 어떤값인지 상태 저장
    var selectedChild: ChildModel? = null

    // 실제 a>v 이벤트
    internal val callChildListEvent: MutableLiveData<Any> = MutableLiveData<Any>()

    internal val popupEvent: MutableLiveData<Any> = MutableLiveData<Any>()

    /**
     * UI에 표현되는 자식 리스트
     */
    private val childs : MutableList<CallListChildItem> = ArrayList()

    /**
     * 빈화면 목적의 equal을 위한 index 값
     */
    private val emptyItem = CallListChildItem(CallListChildItem.ViewType.TYPE_EMPTY)

    /**
     * loading 목적의 equal을 위한 index 값
     */
    private val loadingItem = CallListChildItem(CallListChildItem.ViewType.TYPE_LOADING)

    // 클라스 이름이 들어있는 Object를 리스트로 받는다
    private val classes = ArrayList<ClassModel>()

    init {
        // 생성 후 잠시 뒤 선생님 반 정보를 불러온다
        delayOnLifecycle(500L) { getTeacherClassList() }
        // A tapped child's parent devices are looked up (SelectChild); the class filter opens
        // with the classes and the one selected (ClassOpening).
        registerThrottleEvent(500) {
            when (it) {
                is ThrottleClickChild -> getChildAt(it.position)?.let { child ->
                    selectedChild = child
                    apiCoroutineScope.launch { getDeviceList(child.parent?.id ?: 0L, child.parentName) }
                }
                is ThrottleClassOpening -> fireEvent(ClassOpening(it.classes, it.classModel))
            }
        }
    }

    /**
     * addLoadingFooter
     *
     * 로딩 아이템 추가
     *
     */
    fun addLoadingFooter() {
        // `contains` uses data class equality, so any `TYPE_LOADING` item with null data matches.
        // This keeps the footer from being added more than once.
        if(!this.childs.contains(loadingItem)) {
            childs.apply {
                val newList = this + loadingItem
                callChildListEvent.value = DispatchUpdates(applyDiff(newList))
            }
        }
    }

    /**
     * getChildAt
     *
     * view에서 클릭이나 다양한 관련이 있을때 오브젝트를 얻는다
     *
     * @param position
     */
    fun getChildAt(position: Int): ChildModel? =
        childs.getOrNull(position)?.data as? ChildModel

    fun getSelectedClassId(): Long {
        // -1 stands for "no class selected" and is sent as the class id in the child list request.
        return selectedClass?.id ?: -1
    }

    // 아이템마다 새 인스턴스를 만들어 diff 비교용 리스트를 만든다
    private fun copy(list: List<CallListChildItem>): List<CallListChildItem> =
        list.map { item -> item.copy(item.viewType, item.data) }

    /**
     * applyDiff
     *
     * 아이템 정보를 함축하고 리스트추가하고 diffutil업데이트를 한다
     *
     * @param items
     */
    fun applyDiff(items: List<CallListChildItem>): DiffUtil.DiffResult {
        val diffCb = ChildItemDiffCallback()
        // The diff must be computed against the current `childs` before it is cleared. `items`
        // must be a separate list, because `clear()` on the same instance would empty both.
        val diffResults = DiffUtil.calculateDiff(
            AdapterItemDiffCallback(childs, items, diffCb)
        )
        childs.clear()
        childs.addAll(items)
        return diffResults
    }

    fun getAvailableCall(device: DeviceModel?) {
       // Without a clicked child no availability request is made.
       val selectedChild = selectedChild ?: return
        apiCoroutineScope.launch {
            kinolinkRepository.getAvailableCall(
                roleInfoRepository.getCenterNo(),
                CheckAvailableCall(
                    TimeZone.getDefault().id,
                    AppConfig.instance.appType,
                    selectedChild.parent?.id,
                    DeviceInfo.mDeviceId,
                    device?.device_id ?: "",
                    selectedChild.id,
                    "0"
                )
            ).onSuccess {
                // The over-call check runs only after the availability request succeeds.
                checkOverCall(device)
            }.onFailure {
                when {
                    // Network loss gets its own message. Every other failure shows the
                    // can-not-call message.
                    !NetworkChecker.isNetworkAvailable(appContext) -> {
                        showToast(StringResourceIds.msg_error_network)
                        true
                    }
                    else -> {
                        showToast(StringResourceIds.can_not_call_to_daycare)
                        true
                    }
                }
            }
        }
    }

    /**
     * The birth date arrives as yyyy-MM-dd and is reformatted for display. If conversion throws,
     * the raw value is shown, or "" when there is no child at that position.
     */
    fun getChildBirthDay(position: Int): String =
        try {
            DateTimeHelper.convertFormat(
                getChildAt(position)?.date_birth,
                "yyyy-MM-dd",
                ViewUtils.getString(StringResourceIds.dateformat_yyyyMd4)
            )
        } catch (e: Exception) {
            getChildAt(position)?.date_birth ?: ""
        }

    /**
     * getChildList
     *
     * 원아리스트를 받아오다
     *
     */
    fun getChildList() {
        apiCoroutineScope.launch {
            // 페이지는 다음페이지가 있어야만 그다음페이지를 받아야하는데 null이라면 curPage값으로 얻는다
            val page = next?.substringAfterLast("page=")?.substringBefore("&")?.toIntOrNull() ?: curPage
            val params = hashMapOf("page" to "$page", "page_size" to "$PAGE_SIZE")
            // A negative class id, such as the -1 "all classes" entry, sends no cls filter.
            getSelectedClassId().takeIf { classId -> classId >= 0 }?.let { classId -> params["cls"] = "$classId" }
            kinolinkRepository.getKinolinkChildlist(roleInfoRepository.getCenterNo(), params).also {
                // The page has come back: the loading indicator closes and the next page may load.
                isLoading = false
                fireEvent(LoadingProgress(false))
            }.onSuccess { response ->
                   val descCBody = response.body as CallUserList? ?: return@onSuccess Unit
                   val childList = descCBody.results ?: return@onSuccess Unit
                   prev = descCBody.previous
                   next = descCBody.next
                   curPage = page
                   // The first page starts the list afresh under the header and the class filter
                   // (a refresh or another class replaces what was shown); each later page is
                   // appended after a copy of what is shown, in place of the loading footer.
                   val shown = if (page == 1) {
                       listOf(CallListChildItem(CallListChildItem.ViewType.TYPE_HEADER), CallListChildItem(CallListChildItem.ViewType.TYPE_FILTER, selectedClass))
                   } else {
                       copy(childs) - loadingItem
                   }
                   val newList = shown.plus(childList
                       .map{ child ->
                           CallListChildItem(CallListChildItem.ViewType.TYPE_CHILD, child)
                       })
                   // A first page with no children ends in the empty marker.
                   callChildListEvent.value = DispatchUpdates(applyDiff(if (page == 1 && childList.isEmpty()) newList + emptyItem else newList))
            }.onFailure {
                when {
                    !NetworkChecker.isNetworkAvailable(appContext) -> {
                        showToast(StringResourceIds.msg_error_network)
                        true
                    }
                    else -> {
                        showToast(StringResourceIds.can_not_call_to_daycare)
                        true
                    }
                }
            }
        }
    }

    fun getChildName(position: Int): String =
        getChildAt(position)?.name ?: ""

    fun getChildThumbnail(position: Int): String =
        getChildAt(position)?.picture?.thumbnailUrl ?: ""

    fun getClassList(page: Int = 1) {
        apiCoroutineScope.launch {
            classRepository.classList(roleInfoRepository.getCenterNo(), hashMapOf("page" to page, "page_size" to 500)).onSuccess { response ->
                val results = (response.body as ClassListResponse?)?.results
                if(results != null) {
                    // Results are appended to the classes already gathered from employments.
                    classes.addAll(results)
                    fireLoadStatusEvent()
                }
            }.onFailure {
                // The load status event fires on failure as well, so the UI is not left waiting.
                fireLoadStatusEvent()
                false
            }
        }
    }

    /**
     * The class list has loaded (or failed to): the child list loads for the current selection,
     * all classes while none is selected.
     */
    private fun fireLoadStatusEvent() {
        initChildList()
    }

    fun getClassSelectName(): String =
        selectedClass?.name ?: ""

    /**
     * getItemCount
     *
     * 현재 리스트의 사이즈를 얻을 수 있다 EMPTY VIEW일때는 1이 나온다
     *
     */
    fun getItemCount(): Int =
        childs.size

    /**
     * getItemViewType
     *
     * 특정 인덱스를 넣으면 칠드런 아템에 따른 타입을 얻을 수 있다
     *
     */
    fun getItemViewType(position: Int): CallListChildItem.ViewType =
        childs.getOrNull(position)?.viewType ?: CallListChildItem.ViewType.TYPE_EMPTY

    /**
     * getTeacherClassList
     *
     * 선생님 정보를 글로벌 레파지토리에서 받아와서 클라스 정보를 얻을 수 있다
     *
     */
    fun getTeacherClassList() {
        (roleInfoRepository as MyRoleRepositoryImpl).apply {
            val centerNo = getCenterNo()
            (employmentListRepository as EmploymentStoreImpl).getApprovedList(centerNo)?.apply {
                // One `ClassModel` is built per approved employment, using its class-in-charge id
                // and class name.
                val classList = map { em ->
                    ClassModel().apply {
                        id = em.getClassInCharge()
                        centerId = em.centerId
                        name = em.className
                    }
                }
                // Items are appended, so calling this again adds the same classes a second time.
                classes.addAll(classList)
                // Only the class matching `getMyClassNo()` becomes the initial selection. If none
                // matches, nothing is selected and no `SelectClass` event fires.
                classList.firstOrNull { classModel ->
                classModel.id == getMyClassNo() }
                    ?.apply classFound@{
                        selectedClass = this@classFound
                        fireEvent(SelectClass(this@classFound))
                }
            }
        }
    }

    /**
     * getUpdateCheck
     *
     * 키노링크 업데이트 체크는 디바이스 정보가 필요하다
     *
     * @param device
     */
    fun getUpdateCheck(device: DeviceModel?) {
        // The check itself is CallListChildViewModelGetUpdateCheck's getUpdateCheck, which needs
        // the device; without one nothing is checked.
        apiCoroutineScope.launch {
            device?.let { requestUpdateCheck(it) }
        }
    }

    /**
     * initChildList
     *
     * 원아 정보를 초기화 한다
     *
     */
    fun initChildList() {
        // Resetting the paging state here makes `getChildList` resolve to page 1.
        curPage = 1
        next = null
        prev = null
        fireEvent(LoadingProgress(true))
        getChildList()
    }

    fun isDataLoading(): Boolean =
        isLoading

    /**
     * isEmptyContain
     *
     * 빈화면 상태인가를 판단하는 값을 얻을 수 있다
     *
     */
    fun isEmptyContain(): Boolean =
        childs.contains(emptyItem)

    /**
     * `next` is also null before the first page loads, so this returns true until a response sets
     * it.
     */
    fun isLastPage(): Boolean =
        next == null

    /**
     * onCallConnect
     *
     * 아이템이 클릭되었을때 여기서 동작한다
     *
     * @param device
     */
    fun onCallConnect(device: DeviceModel) {
        fireEvent(CallConnect(2, device, selectedChild))
    }

    fun onClickCallConnecting(device: DeviceModel?) {
        // A new call flow starts with a permission check only when no call is in progress.
        // Otherwise the popup is dismissed.
        when((sendbirdCallUseCase as KinolinkCallUseCaseImpl).currentCall) {
            null -> {
                fireEvent(PermissionCheck(device,false))
            }
            else -> {
                // `postValue` is used here rather than `value`.
                popupEvent.postValue(Dismiss)
            }
        }
    }

    fun onClickChild(position: Int) {
        throttleFireEvent(ThrottleClickChild(position))
    }

    fun onClickClass(classModel: ClassModel) {
        val preId = getSelectedClassId()
        // A class with a null id always counts as a new selection. Otherwise the selection and
        // default-state events fire only when the id differs from the current one.
        if(classModel.id == null || preId != classModel.id) {
            selectedClass = classModel
            fireEvent(SelectClass(classModel))
            fireEvent(CallListChildDefaultState.INSTANCE)
        }
    }

    fun onClickClassList() {
        val currentClasses = classes
        // `selectedItem` is null when no class matches the selected id, including the -1 case.
        val selectedItem = currentClasses.find { item -> item.getId() == getSelectedClassId() }
        throttleFireEvent(ThrottleClassOpening(currentClasses,selectedItem))
    }

    fun onClickRepresentParent(device: DeviceModel) {
        fireEvent(DismissRepresentParentEvent.INSTANCE)
        fireEvent(CallConnect(2,device,selectedChild))
    }

    private fun checkOverCall(device: DeviceModel?) {
        apiCoroutineScope.launch {
            (kinolinkRepository as KinolinkRepositoryImpl).getKinolinkCheckOverCall((roleInfoRepository as MyRoleRepositoryImpl).getCenterNo()).onSuccess { response ->
                val overCall = response.body as OverCall? ?: return@onSuccess Unit
                when {
                    // An over-call result goes to the UI instead of connecting.
                    overCall.isOverCall -> {
                        fireEvent(CheckOverCall(overCall))
                    }
                    else -> {
                        moveCallConnecting(device)
                    }
                }
            }.onFailure {
                when {
                    !NetworkChecker.isNetworkAvailable(appContext) -> {
                        showToast(StringResourceIds.msg_error_network)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * moveCallConnecting
     *
     * 조건이 만족되면 데이터를 조직해서 콜 컨넥팅 하기위한 프리페어드
     *
     * @param device
     */
    private fun moveCallConnecting(device: DeviceModel?) {
        // The connect dialog is dismissed first, even when `selectedChild` is null and nothing
        // else fires.
        fireEvent(DismissCallConnectEvent.INSTANCE)
        selectedChild?.apply child@{
             fireEvent(
                MoveCallConnecting(
                    CallModel().apply {
                        callType = CallType.CALLER
                        this.device = device
                        roleType = 2
                        userId = this@child.parent.id
                        picture = this@child.picture
                        centerId = (roleInfoRepository as MyRoleRepositoryImpl).getCenterNo()
                        centerName = (centerInfoRepository as CenterInfoRepositoryImpl).getCenterName()
                        name = this@child.name
                        // `device` must be non-null here, or this throws a `NullPointerException`.
                        nameTitle = device!!.display_name
                        birthDay = this@child.date_birth
                        childId = this@child.id
                        setExtraData(childId,centerId,"0")
                    }
                )
            )
        }
    }
}
