/*
 * Backs a screen that lists a centre's admins and teachers and starts a call to one of them.
 * initTeacherList loads admins and then teachers into one list and posts a diff of it against the
 * shown rows. A throttled tap stores a copy of the row in selectedItem and fetches that user's
 * devices; the screen answers with a device. With that device, getUpdateCheck leads, directly or
 * through the update popup, to getAvailableCall, then to checkOverCall for normal calls, then to
 * moveCallConnecting, which builds a CallModel from selectedItem. The consultation setting loaded
 * by getConsultSetting gates taps and supplies the emergency contact, which onClickEmergencyCall
 * turns into a selection and a device lookup flagged as an emergency.
 */
package com.dradalia.talsaro.datacall.call.teacher

import com.talsaro.data.model.datacall.OverCall
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.enums.CallType
import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.datacall.CallModel
import com.talsaro.data.model.datacall.CheckAvailableCall
import com.talsaro.data.model.datacall.CheckInfo
import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AdminRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.SendBirdCallRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.UpdateCheckUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.domain.usecase.CallUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.widget.recyclerview.AdapterItemDiffCallback
import app.ui.event.CallConnect
import app.ui.event.CheckOverCall
import app.ui.event.Dismiss
import app.ui.event.DismissCallConnectEvent
import app.ui.event.DismissRepresentParentEvent
import app.ui.event.DispatchUpdatesEvent
import app.ui.event.LoadingProgress
import app.ui.event.MoveCallConnecting
import app.ui.event.PermissionCheck
import app.ui.event.ShowUpdateCheckPopup
import kotlinx.coroutines.launch
import util.NetworkChecker
import app.config.AppConfig
import app.device.DeviceInfo
import java.util.TimeZone

class CallListTeacherViewModel(
    private val appContext: Context,
    internal val kinolinkRepository: SendBirdCallRepository,
    internal val adminRepository: AdminRepository,
    private val kinoLinkCheckUpdateUseCase: UpdateCheckUseCase,
    private val sendbirdCallUseCase: CallUseCase,
    private val roleUseCase: RoleUseCase,
    private val centerInfoRepository: CenterCache,
    internal val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    /**
     * Set by a tap or by onClickEmergencyCall, and read by the whole call chain and by
     * getCurrentCenterName; it holds a new item built from the row's type and data, not the list
     * entry itself.
     */
    var selectedItem: CallListTeacherItem? = null
    /**
     * Null until getConsultSetting gets a body; while null, taps skip the hours check and
     * isConsultationNotSetting reports true.
     */
    private var consultationSettingInfo: ConsultationSettingInfo? = null
    /**
     * Only onConsultationCloseClick writes this, always to true; nothing here sets it back to
     * false.
     */
    private var consultationClosed = false

    internal val callTeacherListEvent: MutableLiveData<Any> = MutableLiveData()

    internal val popupEvent: MutableLiveData<Any> = MutableLiveData()

    /**
     * Rows shown by the adapter; getItemCount, getItemAt and getItemViewType read it, and only
     * updateCallTeacherTo replaces its contents.
     */
    private val items = arrayListOf<CallListTeacherItem>()

    fun getItemCount(): Int {
        return items.size
    }

    /**
     * A position outside the list gives TYPE_EMPTY rather than throwing, because getItemAt uses
     * getOrNull.
     */
    fun getItemViewType(position: Int): CallListTeacherItem.ViewType {
        val item = getItemAt(position)
        return item?.viewType ?: CallListTeacherItem.ViewType.TYPE_EMPTY
    }

    fun getItemAt(position: Int): CallListTeacherItem? {
        return items.getOrNull(position)
    }

    /**
     * The same header and title instances open every list that initTeacherList builds, so those
     * rows keep equal data across reloads.
     */
    val adminTitleItem = CallListTeacherItem(CallListTeacherItem.ViewType.TYPE_TITLE,
            ViewUtils.getString(StringResourceIds.calllist_teacher_admin_title))

    internal val headerItem = CallListTeacherItem(CallListTeacherItem.ViewType.TYPE_HEADER)

    init {
        registerThrottleEvent(500) {
            // Header and title rows are ignored. Only admin and teacher rows start a device
            // lookup. Outside the centre's consultation hours (a loaded setting that is not
            // available) a tap opens the emergency-call sheet instead.
            when (it) {
                is ThrottleClickTeacher -> if (consultationSettingInfo?.available == false) {
                    fireEvent(CallListTeacherRefreshEvent.INSTANCE)
                } else getItemAt(it.position)?.let { item ->
                    when (item.viewType) {
                        CallListTeacherItem.ViewType.TYPE_ADMIN -> {
                            // The hard cast relies on initTeacherList giving admin rows an
                            // AdminModel; a row of this type with other data would throw here.
                            val adminModel = item.data as AdminModel
                            selectedItem = CallListTeacherItem(CallListTeacherItem.ViewType.TYPE_ADMIN, adminModel)
                            // A missing user_id is sent as -1 in the device query rather than
                            // stopping the lookup.
                            getDeviceList(adminModel.user_id ?: -1L, false)
                        }
                        CallListTeacherItem.ViewType.TYPE_TEACHER -> {
                            val teacherModel = item.data as EmploymentKinoModel
                            selectedItem = CallListTeacherItem(CallListTeacherItem.ViewType.TYPE_TEACHER, teacherModel)
                            getDeviceList(teacherModel.userId ?: -1L, false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun onClickTeacher(position: Int) {
        // Goes through the throttle registered in init, so a burst of taps is passed on as at most
        // one ThrottleClickTeacher per throttle window.
        throttleFireEvent(ThrottleClickTeacher(position))
    }

    fun getUpdateCheck(deviceModel: DeviceModel?, isEmergencyCall: Boolean) {
        apiCoroutineScope.launch {
            // Runs in apiCoroutineScope, so the callbacks below fire after this method has already
            // returned.
            kinoLinkCheckUpdateUseCase.getUpdateCheck(
                    CheckInfo.CheckType.CALL,
                    {
                        // No check result leads straight on to the availability check; a result
                        // goes to the screen's update popup (ShowUpdateCheckPopup), which carries
                        // the device and goes on to the availability check unless it asks for an
                        // update.
                        if (it == null) {
                            getAvailableCall(deviceModel, isEmergencyCall)
                        } else {
                            it.deviceModel = deviceModel
                            it.isEmergency = isEmergencyCall
                            fireEvent(ShowUpdateCheckPopup(it))
                        }
                    },
                    { onFailureNetworkError() }
            )
        }
    }

    /**
     * Dismisses the connect sheet before anything else, even when there is no selection; without
     * selectedItem no MoveCallConnecting is sent.
     */
    private fun moveCallConnecting(deviceModel: DeviceModel?, isEmergencyCall: Boolean) {
        fireEvent(DismissCallConnectEvent.INSTANCE)
        selectedItem?.let {
            fireEvent(MoveCallConnecting(
                CallModel().apply {
                    callType = CallType.CALLER
                    device = deviceModel
                    // Without a device the title is an empty string.
                    nameTitle = if (deviceModel != null) deviceModel.display_name else ""
                    centerId = roleInfoRepository.getCenterNo()
                    centerName = centerInfoRepository.getCenterName()
                    childId = roleUseCase.getSelectedChild().id
                    // The extra data takes the child and centre just set above, so the two
                    // assignments must come first; the last argument is "1" for an emergency and
                    // "0" otherwise.
                    setExtraData(childId, centerId, if (isEmergencyCall) "1" else "0")
                    // Any type other than admin is handled as a teacher. The !! casts require the
                    // selected data to match its type and a teacher's userId to be set, or they
                    // throw.
                    if (it.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN) {
                        roleType = 0
                        val adminModel = (it.data as? AdminModel)!!
                        userId = adminModel.user_id
                        picture = adminModel.picture
                        name = adminModel.name
                    } else {
                        roleType = 1
                        val teacherModel = (it.data as? EmploymentKinoModel)!!
                        userId = teacherModel.userId!!
                        picture = teacherModel.teacherPicture
                        className = teacherModel.className
                        name = teacherModel.teacherName
                    }
                }
            ))
        }
    }

    fun onClickCallConnecting(deviceModel: DeviceModel?, isEmergency: Boolean) {
        // While a call is in progress, the popup is dismissed and no permission check starts.
        if (sendbirdCallUseCase.getCurrentCall() != null) {
            popupEvent.postValue(Dismiss)
            return
        }
        fireEvent(PermissionCheck(deviceModel, isEmergency))
    }

    fun getTeacherName(position: Int): String {
        // Teacher rows show the class and the shared "teachers" label, not the teacher's own name.
        // For example, className "Rose" gives "Rose " plus that label, and a null or empty class
        // gives the label alone.
        return when (getItemViewType(position)) {
            CallListTeacherItem.ViewType.TYPE_ADMIN -> (getItemAt(position)?.data as? AdminModel)?.name.orEmpty()
            CallListTeacherItem.ViewType.TYPE_TEACHER -> {
                val teacher = getItemAt(position)?.data as? EmploymentKinoModel
                val className = teacher?.className.takeUnless { it.isNullOrEmpty() }?.let { "$it " } ?: ""
                className + ViewUtils.getString(StringResourceIds.teachers)
            }
            else -> ""
        }
    }

    fun getTeacherThumbnail(position: Int): String {
        return when (getItemViewType(position)) {
            // A missing picture or thumbnail URL gives an empty string, as do header, title and
            // empty rows.
            CallListTeacherItem.ViewType.TYPE_ADMIN -> (getItemAt(position)?.data as? AdminModel)?.picture?.thumbnailUrl.orEmpty()
            CallListTeacherItem.ViewType.TYPE_TEACHER -> (getItemAt(position)?.data as? EmploymentKinoModel)?.teacherPicture?.thumbnailUrl.orEmpty()
            else -> ""
        }
    }

    fun getTeacherTitleContents(position: Int): String? {
        // Only title rows hold a String (adminTitleItem), so every other row gives null here.
        return getItemAt(position)?.data as? String
    }

    fun initTeacherList() {
        // The loader is turned on before the coroutine starts and turned off only after the list
        // has been posted.
        fireEvent(LoadingProgress(true))
        apiCoroutineScope.launch {
            // The header and title are added first, so even when both requests fail the list still
            // shows those two rows.
            val list = arrayListOf(headerItem, adminTitleItem)
            // The two requests run one after the other in the same coroutine, so all admin rows
            // are added before any teacher row.
            adminRepository.getAdminListInCenter(roleInfoRepository.getCenterNo(), HashMap())
                    .onSuccess { response ->
                        (response.body as List<AdminModel>?)?.forEach { list.add(CallListTeacherItem(CallListTeacherItem.ViewType.TYPE_ADMIN, it)) }
                    }
            // A null body adds nothing, and the list is still posted with whatever rows were
            // gathered.
            kinolinkRepository.getKinolinkEmployments(roleInfoRepository.getCenterNo(), HashMap())
                    .onSuccess { response ->
                        (response.body as List<EmploymentKinoModel>?)?.forEach { list.add(CallListTeacherItem(CallListTeacherItem.ViewType.TYPE_TEACHER, it)) }
                    }
                    .onFailure { onFailureNetworkError() }
            // The list is posted once, after both requests have returned. Admin rows always come
            // before teacher rows. The screen's observer takes the diff as a DispatchUpdatesEvent.
            callTeacherListEvent.postValue(DispatchUpdatesEvent(updateCallTeacherTo(list)))
            fireEvent(LoadingProgress(false))
        }
    }

    // Replaces the shown items and returns the changes for the adapter
    internal fun updateCallTeacherTo(list: List<CallListTeacherItem>): DiffUtil.DiffResult {
        // The diff must be taken against the old items before they are cleared. Clearing first
        // would diff against an empty list and report every row as inserted.
        val diffResult = DiffUtil.calculateDiff(AdapterItemDiffCallback(items, list, CallListTeacherDiffCallback()))
        items.clear()
        items.addAll(list)
        return diffResult
    }

    /**
     * Dismisses the represent-parent sheet and then sends the same CallConnect as onCallConnect.
     */
    fun onClickRepresentTeacher(deviceModel: DeviceModel, isEmergency: Boolean) {
        fireEvent(DismissRepresentParentEvent.INSTANCE)
        onCallConnect(deviceModel, isEmergency)
    }

    fun onCallConnect(deviceModel: DeviceModel, isEmergency: Boolean) {
        // The role sent is 0 only for an admin selection; a teacher, or no selection at all, gives
        // 1.
        fireEvent(CallConnect(
            if (selectedItem?.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN) 0 else 1,
            deviceModel,
            selectedItem?.data,
            isEmergency
        ))
    }

    fun getAvailableCall(deviceModel: DeviceModel?, isEmergencyCall: Boolean) {
        // With no selection the check is not sent, and nothing is shown.
        val item = selectedItem ?: return
        val targetId = when (item.viewType) {
            CallListTeacherItem.ViewType.TYPE_ADMIN -> (item.data as? AdminModel)?.user_id
            CallListTeacherItem.ViewType.TYPE_TEACHER -> (item.data as? EmploymentKinoModel)?.userId
            else -> null
        } ?: -1L
        apiCoroutineScope.launch {
            kinolinkRepository.getAvailableCall(
                    roleInfoRepository.getCenterNo(),
                    CheckAvailableCall(
                        TimeZone.getDefault().id,
                        AppConfig.instance.appType,
                        targetId,
                        DeviceInfo.mDeviceId,
                        deviceModel?.device_id ?: "",
                        roleUseCase.getSelectedChild().id,
                        if (isEmergencyCall) "1" else "0"
                    )
            )
                    .onSuccess {
                        if (it.body != null) {
                            // An emergency call goes straight to connecting and skips the
                            // over-call check; a normal call must pass checkOverCall first.
                            if (isEmergencyCall) {
                                moveCallConnecting(deviceModel, true)
                            } else {
                                checkOverCall(deviceModel)
                            }
                        } else {
                            // A response without a body stops the chain here and only shows this
                            // toast.
                            showToast(StringResourceIds.calllist_connect_possible, 1, 0)
                        }
                    }
                    .onFailure { onFailureNetworkError() }
        }
    }

    /**
     * Shows the network toast only when the device is offline. Any other failure shows nothing,
     * and the returned flag, which callers here ignore, tells whether the toast was shown.
     */
    private fun onFailureNetworkError(): Boolean {
        if (!NetworkChecker.isNetworkAvailable(appContext)) {
            showToast(StringResourceIds.msg_error_network)
            return true
        }
        return false
    }

    private fun getDeviceList(userId: Long, isEmergency: Boolean) {
        apiCoroutineScope.launch {
            // The user id goes to the server as the "user_id" query value, -1 included.
            kinolinkRepository.getKinolinkDevices(roleInfoRepository.getCenterNo(), hashMapOf("user_id" to userId))
                    .onSuccess {
                        val devices = (it.body as List<DeviceModel>?).orEmpty()
                        // The screen (SelectTeacher) connects one device directly, lets the user
                        // pick one of several and says when there is none.
                        fireEvent(SelectTeacher(devices, devices.distinctBy { d -> d.display_name }.size < devices.size, isEmergency))
                    }
                    .onFailure { onFailureNetworkError() }
        }
    }

    fun onClickEmergencyCall() {
        // This event fires before the contact is checked, so it fires even when no emergency
        // contact is loaded.
        fireEvent(CallListTeacherErrorEvent.INSTANCE)
        val contact = consultationSettingInfo?.emergencyContact ?: return
        // Role 0 makes the contact an admin selection; any other role makes it a teacher
        // selection, and moveCallConnecting later reads it the same way.
        val type = if (contact.getRoleType() == 0) CallListTeacherItem.ViewType.TYPE_ADMIN else CallListTeacherItem.ViewType.TYPE_TEACHER
        val data = if (contact.getRoleType() == 0) {
            AdminModel().apply {
                user_id = contact.id
                picture = contact.picture
                name = contact.name
            }
        } else {
            // The teacher model is filled with this centre's number and name, since the contact
            // carries no employment of its own.
            EmploymentKinoModel(null, contact.id, null, contact.name ?: "", contact.picture, roleInfoRepository.getCenterNo(), centerInfoRepository.getCenterName(), null, null, null)
        }
        selectedItem = CallListTeacherItem(type, data)
        // The emergency flag set here travels through SelectTeacher back into getUpdateCheck and
        // getAvailableCall, where it skips the over-call check.
        getDeviceList(consultationSettingInfo?.emergencyContact?.id ?: -1L, true)
    }

    fun getEmergencyProfile(): ConsultationSettingInfo.EmergencyContact? {
        return consultationSettingInfo?.emergencyContact
    }

    fun getConsultSetting() {
        apiCoroutineScope.launch {
            kinolinkRepository.getKinolinkConsultationSetting(roleInfoRepository.getCenterNo())
                    .onSuccess {
                        // A response without a body clears any earlier setting, and then no
                        // UiUpdateEmergencyTime event is sent.
                        consultationSettingInfo = it.body as ConsultationSettingInfo?
                        // The screen shows the consultation days and hours (UiUpdateEmergencyTime).
                        consultationSettingInfo?.let { info -> fireEvent(UiUpdateEmergencyTime(info)) }
                    }
                    .onFailure { onFailureNetworkError() }
        }
    }

    fun isConsultationNotSetting(): Boolean {
        // Reports true while no setting is loaded, as well as when the loaded setting says so.
        return consultationSettingInfo?.isNotSetting() ?: true
    }

    fun getCurrentCenterName(): String {
        // An admin selection shows the centre name. A teacher shows its class name, and falls back
        // to the centre name when the class is null or nothing is selected.
        return if (selectedItem?.viewType == CallListTeacherItem.ViewType.TYPE_ADMIN) {
            centerInfoRepository.getCenterName()
        } else {
            val teacherModel = selectedItem?.data as? EmploymentKinoModel
            teacherModel?.className ?: centerInfoRepository.getCenterName()
        }
    }

    fun isConsultationClose(): Boolean {
        return consultationClosed
    }

    fun onConsultationCloseClick() {
        consultationClosed = true
        // Sets the flag before firing the event, so an observer that calls isConsultationClose
        // already sees true.
        fireEvent(CallListTeacherLoadingEvent.INSTANCE)
    }

    fun onClickReportWrite() {
        // Fires the two events in this order, one after the other.
        fireEvent(CallListTeacherErrorEvent.INSTANCE)
        fireEvent(CallListTeacherNavigateEvent.INSTANCE)
    }

    private fun checkOverCall(deviceModel: DeviceModel?) {
        apiCoroutineScope.launch {
            kinolinkRepository.getKinolinkCheckOverCall(roleInfoRepository.getCenterNo())
                    .onSuccess {
                        // When the body is null neither branch runs, so the call silently stops
                        // here.
                        val overCall = it.body as OverCall?
                        if (overCall != null) {
                            if (overCall.isOverCall) {
                                // Over the limit, the screen receives the OverCall and no
                                // connection is started from this view model.
                                fireEvent(CheckOverCall(overCall))
                            } else {
                                moveCallConnecting(deviceModel, false)
                            }
                        }
                    }
                    .onFailure { onFailureNetworkError() }
        }
    }

    /**
     * Equality compares viewType and data, which is what lets the shared header and title
     * instances match across reloads.
     */
    data class CallListTeacherItem(
        val viewType: ViewType,
        val data: Any? = null
    ) {
        override fun toString(): String {
            return "CallListTeacherItem(viewType=$viewType, data=$data)"
        }

        /**
         * This nested enum is the one the view model uses for every row type check.
         */
        enum class ViewType {
            TYPE_HEADER,
            TYPE_TITLE,
            TYPE_ADMIN,
            TYPE_TEACHER,
            TYPE_EMPTY
        }
    }
}
