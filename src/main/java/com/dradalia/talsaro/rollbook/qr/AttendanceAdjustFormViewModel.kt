/*
 * Backs a form for requesting or reviewing a correction to one child's attendance record on one
 * day. init reads the navigation arguments from SavedStateHandle, builds the Attendance model,
 * decides read-only mode, fills the time and status tags, and then fires a fixed sequence of UI
 * state events. The mutable fields below hold the form's shared state, and later calls such as
 * isShowLayoutSign and isSigned read it, so until init runs they see only defaults. Setting
 * signImageInfo deletes a replaced local signature file and refires the sign and notice events.
 * Approve and delete go through confirmation dialogs, and their API closures are launched on
 * apiCoroutineScope only when isJapanCenter3 is true.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import com.talsaro.common.enums.AdjustStateType
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.AttendanceAdjustFormUseCase
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmAction
import app.local.RemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import board.cache.UserPreference
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import java.util.Calendar
import java.util.Date

/**
 * 출석부 원아 출석 정정신청 화면 ViewModel
 */
class AttendanceAdjustFormViewModel(
    val attendanceAdjustFormUseCase: AttendanceAdjustFormUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val userPreference : UserPreference,
    private val remoteConfig: RemoteConfig,
    val memberInfoRepository: UserSession,
    private val centerInfoRepository: CenterCache,
    val allInfoUseCase: ChildUseCase,
    val roleInfoRepository: UserRoleState,
) : BaseViewModel() {

    /**
     * Read once at construction, while the methods below call amIParent again each time.
     */
    val isParent: Boolean = roleInfoRepository.amIParent()

    var birthDay: String? = null             //정정신청의 원아 생년월일
    var parentName: String? = null           //정정신청의 부모 이름

    var tagNumber: String? = null
    var linked: Boolean = false
    var linkedName: String? = null
    /**
     * Set only by init, defaulting to the TARDY state string; getCurrentAdjustStatus compares it
     * with the ABSENCE state string.
     */
    private var adjustStatus: String? = null         //정정신청 상태값 string

    /**
     * Written only in init: first from attendance.hasSignature(), then overridden for parents by
     * the status and date checks.
     */
    var isReadOnly: Boolean = false
        private set

    var signedByName: String? = null

    /**
     * Taken after init has applied its defaults to the model, unless a non-blank saved value
     * replaces it.
     */
    var hashCodeBack : String? = null       //백업해시
    /**
     * Taken before the defaults are applied, and on the JSON path from a clone with allow_sign
     * forced to false.
     */
    var hashCodeSubmit : String? = null     //제출해시

    var inTimeSource: Attendance.TimeSource? = null            //입실시간타입
    var outTimeSource: Attendance.TimeSource? = null           //퇴실시간타입
    var isAfterToday: Boolean = false

    var isVisibleAdjustFormLayout : MutableStateFlow<Boolean> = MutableStateFlow(false)      //정정신청 화면 표시

    /**
     * Stays null until init, then holds -2 for a blank status or the key AttendanceMenu.getKey
     * maps the status to.
     */
    var statusButtonTag: Int? = null                    //현재상태
    /**
     * Holds only the hour and minute parsed from a time string, not the selected day.
     */
    var attendanceButtonTag: Calendar? = null           //출석시계
    var returnButtonTag: Calendar? = null               //퇴실시계
    var allowAbsentButtonTag: String? = null
    /**
     * Taken from the "cal" argument and may be null, which keeps isAfterToday false.
     */
    var selectedCal: Calendar? = null

    var isAllChange: Boolean = false                          //출석부일괄정정

    var isWriteMode : Boolean = false           //작성모드

    var attendance: Attendance = Attendance()                                       //attendance 모델

    /**
     * Stays -1 when the "adjustmentFormId" argument is absent.
     */
    var adjustmentFormId: Long = -1L                     //정정원아상세 ID
    /**
     * Stored as the enum ordinal, not the enum itself.
     */
    var adjustmentAppliedForThisTime: Int = AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal

    /**
     * Reads -1 before init sets statusButtonTag.
     */
    val currentStatusKey: Int//Status key
        get() = statusButtonTag?:-1

    // 싸인이 있으면 원본이미지 . 없으면 null
    var signImageInfo: ImageInfo? = null
        set(value) {
            // 저장소의 기존 서명 파일이 새 서명 파일과 다르면 지운다
            if (isExistsSignedImageOnStorage()) {
                // The check above runs before field is replaced, so it tests whether the old
                // signature's file exists.
                val oldInfo = field
                // A null new value or file gives an empty path, so clearing the signature also
                // deletes an existing old file.
                val newPath = value?.file?.absolutePath ?: ""
                val oldPath = oldInfo?.file?.absolutePath
                if (oldPath != newPath && oldInfo != null) {
                    oldInfo.file?.delete()
                }
            }

            field = value
            // Runs on every assignment, even when the same value is set again.
            changeUISign()
        }

    private fun changeUISign() {
        // Built from the current state, so it reflects the value assigned just before this call.
        fireEvent(
            UpdateUISignState(
                isShowLayoutSign(),
                isSigned(),
                allInfoUseCase.getUserNickname5(),
                roleInfoRepository.amIParent()
            )
        )
        // Korea nursery centers get no notice update, the same rule init follows.
        if (!centerInfoRepository.isKoreaNurseryCenter()) {
            fireEvent(
                UpdateUINoticeState(
                    isAllChange, isSigned(), roleInfoRepository.amIParent()
                )
            )
        }
    }

    fun isJapanCenter3(): Boolean = centerInfoRepository.isJapanCenter()

    // 정정신청 상태가 결석이면 2, 아니면 11
    fun getCurrentAdjustStatus(): Int =
        if (adjustStatus == AdjustStateType.ABSENCE.state.toString()) 2 else 11

    /**
     * onComplete is passed on to the launched closure; on other centers nothing is launched and
     * onComplete is not called.
     */
    fun updateAttendanceAdjustForm(onComplete: (() -> Unit)?) {
        if (isJapanCenter3()) {
            apiCoroutineScope.launch(block = RollbookAttendanceViewModelUpdateAttendanceAdjustFormClosure(this, onComplete))
        }
    }

    /**
     * Only nursery centers whose child is not yet linked get RollbookIdleViewState; every other
     * case fires RollbookAlarmIdleEvent.
     */
    fun doOnLinkedChildTagSettingClick() {
        if (!centerInfoRepository.isNurseryCenter()) {
            fireEvent(RollbookAlarmIdleEvent.INSTANCE)
        } else {
            if (linked) {
                fireEvent(RollbookAlarmIdleEvent.INSTANCE)
                return
            }

            fireEvent(RollbookIdleViewState.INSTANCE)
        }
    }

    /**
     * 서명여부에 따른 보이는 값정의 View와 바운드 되어있는 값중하나
     */
    fun isShowLayoutSign(): Boolean {
        // The status key must pass the parent-confirm check for the sign area to show at all.
        val isParentConfirmMarkCondition = AttendanceMenu.isParentConfirmMarkCondition(currentStatusKey)
        // Parents qualify only when signing is allowed or a server-side signature exists; nursery
        // and teacher roles always qualify.
        val isParentOrTeacher = (roleInfoRepository.amIParent() && (attendance.allow_sign || isExistsSignedImageOnKage())) || roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()
        val isFulfill = isParentConfirmMarkCondition
            && isParentOrTeacher
            && !isAllChange               // 일괄정정의 경우
        // Korea nursery centers and isJapanCenter3 centers never show the sign layout, whatever
        // the other conditions give.
        val re = if (centerInfoRepository.isKoreaNurseryCenter() || isJapanCenter3()) false else isFulfill
        return re
    }

    /**
     * 서명이미지가 서버에 있는경우
     * @return Boolean [isExistsSignedImageOnKage] 서버로 부터 받는 ACCESSKEY 키가 있는지
     */
    fun isExistsSignedImageOnKage(): Boolean {
        // Needs both a signature object and a non-null access_key.
        return (signImageInfo != null) && (StringHelper.isNotNull(signImageInfo?.access_key))
    }

    /**
     * 서명이미지파일이 있는지
     * @return Boolean [isExistsSignedImageOnStorage] 스토리지에 만들어진 실제 파일
     */
    fun isExistsSignedImageOnStorage(): Boolean {
        // False when there is no signature object, no file, or the file is not on disk.
        return if (signImageInfo?.file != null) signImageInfo?.file?.exists()?: false
                else false
    }

    /**
     * 이미지 서명 했는지.
     */
    fun isSigned(): Boolean {
        val isExistsSignedImageOnStorage = isExistsSignedImageOnStorage()
        val isExistsSignedImageOnKage = isExistsSignedImageOnKage()
        // Either a local file or a server key counts as signed.
        return isExistsSignedImageOnStorage || isExistsSignedImageOnKage
    }

    /**
     * 정정신청 승인 컨펌 팝업 띄우기
     */
    fun applyAttendanceAdjustForm() {
        fireEvent(ReportEvent("출석부_원아상세내용_승인하기"))
        // The wording differs when the record already has a status.
        val msg : String = if (StringHelper.isNotNull(attendance.status)) ViewUtils.getString(StringResourceIds.attendance_adjust_form_already_status_apply_alert_content)
            else ViewUtils.getString(StringResourceIds.attendance_adjust_form_apply_alert_content)
        showConfirmDialog(StringResourceIds.attendance_adjust_form_apply_alert_title, msg,
                ConfirmAction(StringResourceIds.attendance_adjust_form_approve_button) {
                    // Applies only on Japan centers; the author header is the name and nickname
                    // joined by one space.
                    if (isJapanCenter3()) {
                        val additionalHeader = hashMapOf("author_name" to "${memberInfoRepository.myName} ${memberInfoRepository.userNickname}")
                        // The closure gets the extra author header built just above.
                        apiCoroutineScope.launch(block = RollbookAttendanceViewModelApiAttendanceAdjustFormApplyClosure(this, additionalHeader))
                    }
                },
                CancelAction(StringResourceIds._no) {},
                null,
                Cancelable(true, false),
                colorCancel = ColorResourceIds.n500)
    }

    /**
     * 정정신청 취소/삭제 컨펌 팝업 띄우기
     */
    fun showDeleteAttendanceAdjustFormConfirmDialog() {
        fireEvent(ReportEvent("출석부_원아상세내용_삭제하기"))
        // Parents see cancel wording with a Yes button; other roles see delete wording and a
        // delete button.
        val title : Int = if (isParent) StringResourceIds.attendance_adjust_form_cancel_alert_title
            else StringResourceIds.attendance_adjust_form_delete_alert_title    //삭제안내
        val msg : Int = if (isParent) StringResourceIds.attendance_adjust_form_cancel_alert_content
            else StringResourceIds.attendance_adjust_form_delete_alert_content
        val okButton : Int = if (isParent) StringResourceIds._yes
            else StringResourceIds.attendance_adjust_form_delete
        showConfirmDialog(title, msg,
                ConfirmAction(okButton) {
                    // On centers where isJapanCenter3 is false, confirming closes the dialog
                    // without any request.
                    if (isJapanCenter3()) apiCoroutineScope.launch(block = RollbookAttendanceViewModelApiAttendanceAdjustFormDeleteClosure(this))
                },
                CancelAction(StringResourceIds._no) {},
                null,
                Cancelable(true, false),
                colorCancel = ColorResourceIds.n500)
    }

    /**
     * 출석 상태가 없는지(-2) 체크
     */
    fun statusIsNotShow(): Boolean = currentStatusKey == -2

    /**
     * Must run before the other methods rely on the form state, and the order inside matters: the
     * model and tags are filled before the events that read them are fired.
     */
    fun init() {
        savedStateHandle.run {
            //파라매터 적용
            selectedCal = this["cal"]
            isAllChange = this["isAllChange"] ?: false
            isWriteMode = this["isWriteMode"] ?: false
            adjustmentFormId = this["adjustmentFormId"] ?: -1L                //정정원아상세 ID
            adjustStatus = this["adjustStatus"] ?: AdjustStateType.TARDY.state.toString()

            val jsonAttendance: String? = this["jsonAttendance"]
            if (StringHelper.isNotNull(jsonAttendance)) {
                // When parsing yields null the model keeps its defaults and the status is blanked
                // below.
                val parsedAttendance = CommonClass.fromJSon(Attendance::class.java, jsonAttendance)
                if (parsedAttendance != null) {
                    inTimeSource = parsedAttendance.inTimeSource
                    outTimeSource = parsedAttendance.outTimeSource
                    val signedBy = parsedAttendance.signed_by
                    if (signedBy != null && StringHelper.isNotNull(signedBy.name)) {
                        signedByName = signedBy.name
                    }
                    // signed_by is cleared before hashing and before storing, so neither hash
                    // includes it; its name is kept in signedByName.
                    parsedAttendance.signed_by = null
                    // If clone does not return an Attendance, the safe cast gives null and
                    // getHashCode returns an empty string.
                    hashCodeSubmit = getHashCode((parsedAttendance.clone() as? Attendance)?.apply { allow_sign = false })
                    attendance = parsedAttendance
                } else {
                    attendance.status = ""
                    hashCodeSubmit = getHashCode(attendance)
                }
            } else if (isAllChange) {
                // In bulk change the submit hash is taken before the default status is written,
                // -2's status on isJapanCenter3 centers and 0's otherwise.
                hashCodeSubmit = getHashCode(attendance) //제출해시
                attendance.status = if (isJapanCenter3()) { AttendanceMenu.getStatus(-2) } else { AttendanceMenu.getStatus(0) }
            } else { //신규 초기화 상태 . Status 공백
                attendance.status = ""
                hashCodeSubmit = getHashCode(attendance)
            }

            isAfterToday = selectedCal != null && DateHelper.isDateAfterToday(selectedCal!!)

            //READ_ONLY 모드 릿드 온리 모드인지 체크
            isReadOnly = attendance.hasSignature()
            // Parents get an editable form only when the status passes the parent-confirm check,
            // no signature exists, the date falls in the window below, and the center is neither
            // Korea nursery nor isJapanCenter3.
            if (roleInfoRepository.amIParent()) {
                if (AttendanceMenu.isParentConfirmMarkCondition(
                        if (StringHelper.isNull(attendance.status)) -2
                        else AttendanceMenu.getKey(attendance.status, remoteConfig.fakeAttendItemMap)
                    ) && !isReadOnly
                ) {
                    val cal: Calendar = DateHelper.getCurrentCalendar(
                        ViewUtils.getString(StringResourceIds.dateformat_iso_8601_yyyyMM))  //now

                    // Example: if the current month is May, cal moves to April, and isBetweenDate
                    // checks selectedCal from that point up to now with its last argument set to
                    // true.
                    cal.add(Calendar.MONTH, -1)                                             //-1월
                    isReadOnly = if (DateHelper.isBetweenDate(selectedCal, cal, Calendar.getInstance(), true) && !centerInfoRepository.isKoreaNurseryCenter() && !isJapanCenter3()) false else true
                } else {
                    isReadOnly = true
                }
            }

            // Bulk change presets the clock tags from the center's QR times, or, when time changes
            // are not allowed, writes default times from preferences into the model; single-child
            // forms restore the signature instead.
            if (isAllChange) {
                if (centerInfoRepository.getCenterOption().qrAttendance) {
                    val centerInTime = get<String>("centerInTime")?.takeIf { StringHelper.isNotNull(it) }
                    if (centerInTime != null) {
                        // The pattern with the marker is tried first, and plain "HH:mm" is used
                        // only when that parse gives null.
                        val inDate = DateHelper.parse(centerInTime, "aa HH:mm") ?: DateHelper.parse(centerInTime, "HH:mm")
                        if (inDate != null) {
                            attendanceButtonTag = Calendar.getInstance().apply { time = inDate }
                        }
                    }
                    val centerOutTime = get<String>("centerOutTime")?.takeIf { StringHelper.isNotNull(it) }
                    if (centerOutTime != null) {
                        val outDate = DateHelper.parse(centerOutTime, "aa HH:mm") ?: DateHelper.parse(centerOutTime, "HH:mm")
                        if (outDate != null) {
                            returnButtonTag = Calendar.getInstance().apply { time = outDate }
                        }
                    }
                } else if (!allInfoUseCase.isAllowedToChangeInAndOutTime()) {
                    // 입퇴실 시간 변경이 허용되지 않으면 설정의 기본 시간을 넣는다 (음수는 미설정)
                    attendance.in_time = userPreference.getRollbookDefaultTimeAttendance().takeIf { it >= 0L }
                        ?.let { DateHelper.format(Date(it), "HH:mm") }
                    attendance.out_time = userPreference.getRollbookDefaultTimeReturn().takeIf { it >= 0L }
                        ?.let { DateHelper.format(Date(it), "HH:mm") }
                }
            } else {
                // Assigning through the setter also fires the sign and notice events early; the
                // old value is still null here, so no file is deleted.
                attendance.signature?.let { signImageInfo = it }
            }

            // Non-blank hashes already in the saved state replace both computed ones.
            hashCodeBack = getHashCode(attendance)
            val savedHashCodeSubmit: String? = this["hashCodeSubmit"]
            if (StringHelper.isNotNull(savedHashCodeSubmit)) {
                hashCodeSubmit = savedHashCodeSubmit
            }
            val savedHashCodeBack: String? = this["hashCodeBack"]
            if (StringHelper.isNotNull(savedHashCodeBack)) {
                hashCodeBack = savedHashCodeBack
            }

            birthDay = this["date_birth"]
            parentName = this["parent_name"]
            linked = this["linked"]?: false
            linkedName = this["linked_name"]
            tagNumber = this["code"]

            // The title date is formatted from selectedCal and the description is trimmed.
            fireEvent(InitViewsState(
                isReadOnly,
                roleInfoRepository.amIParent(),
                isAllChange,
                get<String>("childName"),
                DateHelper.format(selectedCal?.time, StringResourceIds.dateformat_yyyyMd4, -1),
                attendance.description.trim()
            ))

            //등원등록
            statusButtonTag = if (StringHelper.isNull(attendance.status)) -2
                else AttendanceMenu.getKey(attendance.status, remoteConfig.fakeAttendItemMap)

            // A time in the model overrides the QR preset tag set above; in bulk change without QR
            // the preference defaults written above reach the tag here.
            if (StringHelper.isNotNull(attendance.in_time)) {
                val inDate = DateHelper.parse(attendance.in_time, "aa HH:mm") ?: DateHelper.parse(attendance.in_time, "HH:mm")
                if (inDate != null) {
                    attendanceButtonTag = Calendar.getInstance().apply { time = inDate }
                }
            }
            if (StringHelper.isNotNull(attendance.out_time)) {
                val outDate = DateHelper.parse(attendance.out_time, "aa HH:mm") ?: DateHelper.parse(attendance.out_time, "HH:mm")
                if (outDate != null) {
                    returnButtonTag = Calendar.getInstance().apply { time = outDate }
                }
            }

            // These events read currentStatusKey, so they must follow the statusButtonTag
            // assignment above.
            fireEvent(
                UpdateUIStatusState(
                    currentStatusKey,
                    roleInfoRepository.amIParent(),
                    isReadOnly))

            //결석처리 상테
            fireEvent(
                UpdateUiAllowAbsent(centerInfoRepository.isAllowedToUseFakeAbsent(), currentStatusKey, roleInfoRepository.amIParent(), attendance.status))

            //입퇴실 TIME
            fireEvent(
                UpdateUiTime(AttendanceMenu.isShowInOutTime(currentStatusKey, isJapanCenter3()), isReadOnly, allInfoUseCase.isAllowedToChangeInAndOutTime()))

            //서명
            fireEvent(
                UpdateUISignState(
                    isShowLayoutSign(),
                    isSigned(), allInfoUseCase.getUserNickname5(),
                    roleInfoRepository.amIParent()
                )
            )

            //공지사항
            if (centerInfoRepository.isKoreaNurseryCenter().not()) {
                fireEvent(
                    UpdateUINoticeState(isAllChange, isSigned(), roleInfoRepository.amIParent())
                )
            }

            fireEvent(UpdateUIEtcState(
                statusIsNotShow(), roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()))

            // Link information is sent only for staff viewing a single child.
            if (!roleInfoRepository.amIParent() && !isAllChange) {
                fireEvent(
                    UpdateUILinkInformationState(
                        centerInfoRepository.isAllowedToUseElectronicAttendance(),
                        centerInfoRepository.isKoreaNurseryCenter()
                    ))
            }
            // Fired after all state events.
            fireEvent(RollBookIdleEvent.INSTANCE)

            //일괄정정 안내
            if (isAllChange && !centerInfoRepository.isKoreaNurseryCenter() && !isJapanCenter3()) {
                showToast(StringResourceIds.rollbook_attendance_notice_all_change)
            }

            // Launches only on isJapanCenter3 centers, with no completion callback.
            updateAttendanceAdjustForm(null)
        }
    }

    /**
     * Calendar 의 시:분을 Date 로 변환
     */
    fun getHHmmDate(calendar: Calendar?): Date? {
        if (calendar == null) return null
        // Formatting to "HH:mm" drops the date, so the result keeps only hour and minute; for
        // 14:05 the text "14:05" is parsed again.
        val time = DateTimeHelper.format(calendar, "HH:mm")
        // "14:05" has no marker, so the first pattern is expected to give null and the plain
        // pattern is used.
        return DateHelper.parse(time, "aa HH:mm") ?: DateHelper.parse(time, "HH:mm")
    }

    /**
     * 해시코드 확인용
     *
     * 데이터 변경사항 체크
     */
    fun getHashCode(attendance: Attendance?): String {
        // A null model hashes to an empty string, which StringHelper treats as not set when saved
        // hashes are restored.
        if (attendance == null) return ""
        // Identical JSON gives an identical hash, so stored hashes can be compared to tell whether
        // the serialized model changed.
        val json = attendance.toJson()
        // String.hashCode is a signed Int, so the text may start with a minus sign.
        val hashCode = json.hashCode().toString()
        // The message is built lazily and includes the full JSON.
        LazyLogFacade.v(logTag) { "getHashCode $hashCode, $json" }
        return hashCode
    }
}
