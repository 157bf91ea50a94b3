/*
 * Backs the rollbook (attendance) main screen. It picks the role branch, the selected class and
 * the child from the role repositories and from saved-state keys such as notification_id,
 * class_id, cls, child_id, date and action. It tells the view what to show by firing event
 * objects, and it hands network work to closure objects launched on apiCoroutineScope. The fields
 * selectedClass, childModel and enrollmentApproved are shared state that init(calendar) fills in.
 * Calls such as getAttendanceMember, onClickFltRollbookWrite and onClickLayoutSubmit read that
 * state, so their results depend on init having run first.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.attendance.AttendanceMember
import com.talsaro.data.model.attendance.AttendanceMemberDetail
import com.talsaro.data.model.attendance.AttendanceToken
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AttendanceRepository
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.AttendanceCache
import com.talsaro.data.usecase.AttendanceNotificationSettingUseCase
import com.talsaro.data.usecase.CenterSupportSystemUseCase
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.talsaro.facade.SettingsRepository
import board.cache.AppPreference
import logging.LazyLogFacade
import util.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Calendar

class RollbookMainViewModel(
    private val savedStateHandle: SavedStateHandle,
    val centerSupportSystemUseCase: CenterSupportSystemUseCase,
    val attendanceNotificationSettingUseCase: AttendanceNotificationSettingUseCase,
    internal val childRepository: ChildService,
    internal val classRepository: ClassService,
    internal val enrollmentRepository: EnrollmentRepository,
    val attendanceRepository: AttendanceRepository,
    val loginUseCase: SettingsRepository,
    private val roleUseCase: RoleUseCase,
    private val pref: AppPreference,
    private val userRepository: UserApi,
    private val memberInfoRepository: UserSession,
    internal val classListRepository: ClassRepository,
    private val kageUseCase: KageUseCase,
    private val centerInfoRepository: CenterCache,
    private val allInfoUseCase: ChildUseCase,
    val roleInfoRepository: UserRoleState,
    private val rollbookManager: AttendanceCache
) : BaseViewModel() {

    /**
     * These three flags are read once, at construction. The methods below ask roleInfoRepository
     * again on each call, so they follow the role at call time, while these fields keep the role
     * the view model started with.
     */
    val amINursery = roleInfoRepository.amINursery()
    val amIParent = roleInfoRepository.amIParent()
    val amITeacher = roleInfoRepository.amITeacher()

    var childModel: ChildModel? = null

    var attendanceToday: Attendance? = null

    var adjustmentToday: AttendanceAdjustFormModel? = null

    var absenceNotificationEnabled = false

    /**
     * A value of -1 means no specific class. For a nursery, init then shows the all-class label.
     * This value is also the class key for every rollbookManager lookup in getAttendanceMember.
     */
    var selectedClass: Long = -1

    /**
     * Cached approval of the selected enrollment. It is refreshed at construction, in
     * updateFeatureFlag and at the start of init(calendar).
     */
    private var enrollmentApproved: Boolean = false


    init {
        enrollmentApproved = roleInfoRepository.getSelectedEnrollment()?.isApproved ?: false
    }

    /**
     * The role and center checks are recomputed on every read, but approval comes from the cached
     * flag. After the selected enrollment changes, callers must call updateFeatureFlag or init
     * first, or the stale approval decides the result.
     */
    val isElectronicAttendanceAvailable: Boolean
        get() = roleInfoRepository.amIParent() &&
            centerInfoRepository.isKoreaNurseryCenter() &&
            centerInfoRepository.isAllowedToUseElectronicAttendance() &&
            enrollmentApproved

    internal fun updateFeatureFlag() {
        enrollmentApproved = roleInfoRepository.getSelectedEnrollment()?.isApproved ?: false
    }

    /**
     * Does nothing unless electronic attendance is available. The request itself runs in the
     * closure.
     */
    internal fun apiChildCareChildren() {
        if (isElectronicAttendanceAvailable) {
            apiCoroutineScope.launch(block = RollbookMainViewModelApiChildCareChildrenClosure(this))
        }
    }

    fun updateUINursery(calendar: Calendar, classNo: Long?, attendanceMember: AttendanceMember) {
        // 원생수 업데이트
        fireEvent(ChildrenCountUpdate(calendar, attendanceMember.childrenCount))
        // This lookup always uses the current time, not the calendar passed in. The write button
        // therefore depends on today's members for the class, and a null classNo falls back to the
        // -1 key.
        val allClassMember = rollbookManager.getAttendanceMember(Calendar.getInstance(), classNo ?: -1)

        // This is false only for exactly -1. For example, classNo 3 or null gives true, and -1
        // gives false.
        val dateCheckVisible = (classNo == null || classNo != -1L)
        val noAttendanceCards = attendanceMember.isEmptyChildren
        val writeButtonEnabled = allClassMember.isEmptyChildren

        fireEvent(UpdateUINursery(calendar, dateCheckVisible, noAttendanceCards, writeButtonEnabled))
    }

    fun updateUIParent(calendar: Calendar, newState: Int, attendance: Attendance?, hasEnteredTodayAttendance: Boolean) {
        fireEvent(RollbookCalendarState(calendar, newState, attendance != null, hasEnteredTodayAttendance))
    }

    /**
     * The caller owns both flows. The success closure gets only the token flow, while the failure
     * closure also gets the expired-QR flow and this view model.
     */
    fun apiGetUserToken(sfUserToken: MutableStateFlow<AttendanceToken?>, sfExpiredQrCode: MutableStateFlow<Boolean>) {
        apiCoroutineScope.launch {
            userRepository.getUserToken()
                .suspendOnSuccess(RollbookMainViewModelApiGetUserTokenClosure1x1(sfUserToken))
                .suspendOnFailure(
                    RollbookMainViewModelApiGetUserTokenClosure1x2(this@RollbookMainViewModel, sfUserToken, sfExpiredQrCode)
                )
        }
    }

    @JvmOverloads
    fun getAttendanceMember(calendar: Calendar, today: Boolean = false): AttendanceMember {
        return rollbookManager.getAttendanceMember(
            if (today) Calendar.getInstance() else calendar,
            selectedClass
        )
    }

    fun onRequestDetailForParent(attJson: String?, calendar: Calendar?) {

        // A null JSON string, a null parse result or a null calendar makes this method return
        // without doing anything.
        val attendance = attJson?.let { CommonClass.fromJSon(Attendance::class.java, it) } ?: return
        val calendar = calendar ?: return

        val finishCallback = AttendanceSaveCallback(this, attendance, calendar)

        // With no signature, nothing is uploaded and the attendance is submitted directly. With a
        // signature, the image goes through kageUseCase, and the callback carries the attendance
        // and calendar for the step after the upload.
        val signature = attendance.signature ?: run {
            submitAttendanceForParent(attendance, calendar)
            return
        }

        kageUseCase.uploadImage(signature, finishCallback, false)

    }

    fun submitAttendanceForParent(attendance: Attendance?, calendar: Calendar?) {
        val attendance = attendance ?: return
        val calendar = calendar ?: return

        // The loading indicator starts here, before the request is launched, and this method does
        // not stop it.
        loadingStart(-1)

        // 해당 필드는 null 값도 직렬화
        NullableAdapterFactory.addSerializeNullMembers("in_time", "out_time", "signature", "status")

        LazyLogFacade.d(TAG, RollbookCalendarDateLogSupplier(calendar, 5))

        apiCoroutineScope.launch(block = RollbookMainViewModelApiAttendanceForParentClosure2(this, calendar, attendance))
    }

    fun onClickFltRollbookWrite(calendar: Calendar) {

        // For staff, an empty member list for today stops the flow with a toast. Otherwise the
        // event carries the stored today-entered flag, which updateHasEnteredTodayAttendance sets
        // to true.
        if (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {

            val attendanceMember = getAttendanceMember(calendar, true)

            if (attendanceMember.isEmptyChildren) {

                showToast(R.string.no_registered_kids)

                return

            }

            if (pref.hasEnteredTodayAttendance()) {

                fireEvent(OnClickFltRollbookWriteNotParent(true, selectedClass))

                return

            }

            fireEvent(OnClickFltRollbookWriteNotParent(false, selectedClass))

        } else if (roleInfoRepository.amIParent()) {

            // For a parent, the event carries the child's name, which is null when childModel is
            // null.
            fireEvent(OnClickFltRollbookWriteParent(childModel?.name))

        }

    }

    fun updateHasEnteredTodayAttendance() {
        pref.setHasEnteredTodayAttendance(true)
    }

    fun onClickLayoutSubmit(calendar: Calendar) {

        // The toast needs both conditions: an empty cached list for the date and a child count of
        // 0 for the class. If the cache is empty but the class count is non-zero,
        // LayoutSubmitClick still fires.
        if (getAttendanceMember(calendar).isEmptyChildren) {
            if (classListRepository.getChildCount(selectedClass) == 0) {
                // 원생이 아예 없다 (공백)
                showToast(R.string.no_registered_kids)
                return
            }
        }

        fireEvent(LayoutSubmitClick(calendar, selectedClass))

    }

    /**
     * Returns an empty string when there is no child or when StringHelper.isNotNull rejects the
     * name.
     */
    val selectedChildName: String
        get() = if (childModel != null && StringHelper.isNotNull(childModel!!.name)) childModel!!.name else ""

    fun removeNotificationId() {
        savedStateHandle.remove<Int>("notification_id")
    }

    fun isValidToShowAbsenceNotificationSetting(): Boolean {
        return isElectronicAttendanceAvailable && absenceNotificationEnabled
    }

    fun isValidToShowQrCodeMenuForParent(): Boolean {
        return roleInfoRepository.amIParent() && centerInfoRepository.centerOption.qrAttendance
    }

    /**
     * This is a one-shot read, because the key is removed after it is read. A second call gets
     * null.
     */
    fun getChildIdForProcessScheme(): Long? {
        return savedStateHandle.get<Long>("child_id").also {
            savedStateHandle.remove<Long>("child_id")
        }
    }

    fun getHasNotificationId(): Boolean {
        return savedStateHandle.contains("notification_id")
    }

    fun getNotificationId(): Int? {
        return savedStateHandle.get<Int>("notification_id")
    }

    fun getTargetCalendar(): Calendar? {
        return savedStateHandle.get<Calendar>("date")
    }



    /**
     * The approval flag is refreshed first, so that apiChildCareChildren, called later on the
     * parent path, sees the current enrollment.
     */
    fun init(calendar: Calendar) {

        enrollmentApproved =
            roleInfoRepository.getSelectedEnrollment()?.isApproved ?: false

        if (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {


            // 알림센터 때문에 들어온 경우(notification_id 가 있음)
            if (savedStateHandle.contains("notification_id")) {
                // An entry from a notification takes priority over the role defaults, and a
                // missing class_id becomes -1. The date key, if present, moves the calendar
                // adapter to that month.
                selectedClass = savedStateHandle.get<Long>("class_id") ?: -1
                getTargetCalendar()?.let { fireEvent(AdapterMoveSpecificMonth(it)) }
            } else if (roleInfoRepository.amINursery()) {
                // A nursery without a notification takes its class from the "cls" key, and a
                // teacher uses their own class.
                selectedClass = savedStateHandle.get<Long>("cls") ?: -1
            } else if (roleInfoRepository.amITeacher()) {
                selectedClass = roleInfoRepository.getMyClassNo()
            }


            if (roleInfoRepository.amINursery()) {
                val className = if (selectedClass == -1L) {
                    ViewUtils.getString(R.string.rollbook_all_class)
                } else {
                    classListRepository.getNewClassName(selectedClass)
                }
                fireEvent(ClassTextUpdate(className))
            } else if (roleInfoRepository.amITeacher()) {
                fireEvent(ClassTextUpdate(roleInfoRepository.getMyClassName()))
            }

            fireEvent(RollbookErrorPanel.INSTANCE)

        } else if (roleInfoRepository.amIParent()) {
            if (savedStateHandle.contains("notification_id")) {

                val action = savedStateHandle.get<String>("action")
                selectedClass = savedStateHandle.get<Long>("class_id") ?: -1
                getTargetCalendar()?.let { fireEvent(AdapterMoveSpecificMonth(it)) }

                // A missing child_id becomes -1, which skips both the request_time fetch and the
                // child and role switching.
                val childId = savedStateHandle.get<Long>("child_id") ?: -1L

                if (childId != -1L) {
                    if ("request_time" == action) {
                        apiCoroutineScope.launch(block = RollbookMainViewModelApiGetInfoClosure(this))
                    }

                    val child = allInfoUseCase.getChildByNo(childId)
                    childModel = child
                    // 현재 선택된 아이가 푸시아이와 다른경우
                    // 현재 선택된 반이 푸시의 반과 다른경우
                    val selectedChildIsCorrect = roleInfoRepository.getSelectedChildNo() == childId
                    // Any selectedClass below 1 counts as no class constraint. For example, with
                    // -1 or 0 this is true, and with 5 it is true only when the parent's own class
                    // is 5.
                    val removeClassCondition =
                        if (selectedClass < 1) true else roleInfoRepository.getMyClassNo() == selectedClass

                    // Roles are switched only when the child or the class does not match the
                    // notification. The loop picks the first role whose roleNo equals childId and
                    // whose class matches, or any class when there is no constraint. It then
                    // clears the nickname key, reloads on the IO dispatcher and stops.
                    if (!selectedChildIsCorrect || !removeClassCondition) {
                        for (r in roleUseCase.getRoleList()) {
                            val filterClassCondition = if (selectedClass < 1) true else r.classNo == selectedClass
                            if (filterClassCondition && r.roleNo == childId) {
                                roleUseCase.setSelectRole(r)
                                memberInfoRepository.clearUserNicknameKey()
                                apiCoroutineScope.launch(
                                    Dispatchers.IO,
                                    block = RollbookMainViewModelInitializeDataClosure3(this)
                                )
                                break
                            }
                        }
                    }
                }
            }


            // This builds a one-child attendance member for the currently selected child and
            // stores it in the cache, so that getAttendanceMember can return it for the parent's
            // class.
            val selectedChild = roleUseCase.getSelectedChild()
            val attendanceMemberDetail = AttendanceMemberDetail(selectedChild.id.toLong(), selectedChild.name, selectedChild.picture, selectedChild.parentName)

            // This member is stored in the attendance cache under the parent's own class, the
            // same value selectedClass takes on the next lines.
            val attendanceMember = AttendanceMember(calendar, roleInfoRepository.getMyClassNo())
                .apply { addChildAttendanceMemberDetail(attendanceMemberDetail) }

            rollbookManager.updateAttendanceMember(attendanceMember)

            // Step 1: 화면 데이터 초기화
            selectedClass = roleInfoRepository.getMyClassNo()
            childModel = roleUseCase.getSelectedChild()
            fireEvent(ChildSelectionUpdate(childModel, selectedClass))
            // With no usable child, the method shows a toast, finishes the screen and returns.
            // This skips apiChildCareChildren and the final data load below.
            if (childModel == null || childModel?.isEmpty() == true) {
                showToast(R.string.no_baby_data, 3)
                finish()
                return
            }

            apiChildCareChildren()
        }


        // This runs for staff, and for parents only when a child is present, after selectedClass
        // has been set by the branches above.
        apiCoroutineScope.launch(block = RollbookMainViewModelInitializeDataClosure4(this))

    }

}
