/*
 * Holds the state of an attendance adjustment form for one selected date: a tardy-or-absence
 * choice, an estimated time, an absence reason, a memo and a signature image. init reads the date
 * from the saved state, builds the date-and-name line, and launches one closure on
 * apiCoroutineScope and two on the main dispatcher. The signature goes out through openDrawSign
 * and comes back through handleDrawSignResult, which renames the drawn file and uploads it.
 * verifyAttendanceAdjustForm checks the inputs and asks for confirmation, then launches the create
 * closure, which builds the request with makeAttendanceAdjustForm.
 */
package com.dradalia.talsaro.rollbook.qr

import android.text.SpannableString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talsaro.common.enums.AdjustStateType
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.AttendanceAdjustFormUseCase
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import com.dradalia.talsaro.util.FileUtil
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.DateHelper
import util.DateTimeHelper
import util.FileUtils
import util.StringHelper

/**
 * memberInfoRepository and roleInfoRepository are used through casts to MemberInfoRepositoryImpl
 * and MyRoleRepositoryImpl, so any other UserSession or UserRoleState implementation throws
 * ClassCastException at those casts.
 */
class RollbookAttendanceAdjustViewModel(val attendanceAdjustFormUseCase: AttendanceAdjustFormUseCase,
                                        private val savedStateHandle: SavedStateHandle,
                                        private val kageUseCase: KageUseCase,
                                        val memberInfoRepository: UserSession,
                                        val roleInfoRepository: UserRoleState,
                                        ) : BaseViewModel() {

    /**
     * Stays null until init, and stays null if the saved state has no "cal" entry; the request's
     * dateAdjusted is then null too.
     */
    private var selectedDate: Calendar? = null

    val sfDate = MutableStateFlow("")


    /**
     * Holds the state value of the chosen AdjustStateType. It starts at TARDY to match rbTardy,
     * and makeAttendanceAdjustForm reads it rather than the two radio flags.
     */
    private val selectedType = MutableStateFlow(AdjustStateType.TARDY.state)

    /**
     * The two radio flags always mirror selectedType through onRadioButtonClicked.
     */
    val rbTardy = MutableStateFlow(true)
    val rbAbsence = MutableStateFlow(false)

    val sfEstimatedTime = MutableStateFlow<String?>(null)
    val sfAbsence = MutableStateFlow<String?>(null)
    /**
     * NO_INPUT means no reason has been picked, and both handleBackPressed and
     * verifyAttendanceAdjustForm compare against it.
     */
    val sfAbsenceReason = MutableStateFlow(AdjustStateType.NO_INPUT.state)
    val sfDescription = MutableStateFlow<String?>(null)
    val sfDescriptionCnt = MutableStateFlow("")

    var signImageInfo: ImageInfo? = null
        set(value) {
            // Delete the previous signature file when it is replaced by another one
            if (hasSignImage()) {
                // hasSignImage() above still reads the old field, so this runs only when the
                // previous file exists. A null new value or file becomes an empty path, which
                // differs from any real path, so clearing the signature also deletes the old file.
                val originValuePath = value?.file?.absolutePath ?: ""
                val prevValuePath = field?.file?.absolutePath

                // Assigning the same file again keeps it on disk.
                if(prevValuePath != originValuePath) {
                    field?.file?.delete()
                }
            }
            field = value

            // Fired after the assignment, so the event carries the new state.
            fireEvent(SignStateUpdate(hasSignImage()))
        }

    /**
     * False when there is no info, no file, or the file no longer exists on disk.
     */
    fun hasSignImage() = signImageInfo?.file?.exists() ?: false
    val sfSignAndDate = MutableStateFlow<SpannableString?>(null)

    var attendanceAdjustForm: AttendanceAdjustFormModel? = null

    fun init(){
        selectedDate = savedStateHandle["cal"]
        val sDate = DateHelper.format(selectedDate?.time, StringResourceIds.dateformat_yyyyMd, -1)
        sfDate.value = sDate

        rbTardy.value = true

        // Must run after sfDate is set, since the text is "<date> <name>". The name is also passed
        // as the substring argument.
        sfSignAndDate.value = StringHelper.makeSpannableString("${sfDate.value} ${(memberInfoRepository as MemberInfoRepositoryImpl).myName}", 1, *arrayOf((memberInfoRepository as MemberInfoRepositoryImpl).myName))

        apiCoroutineScope.launch(block = RollbookAttendanceAdjustViewModelApiAttendanceAdjustLatestClosure(this))

        viewModelScope.launch() {
            launch(Dispatchers.Main, block = RollbookAttendanceAdjustViewModelInitClosure1x1(this@RollbookAttendanceAdjustViewModel))
            launch(Dispatchers.Main, block = RollbookAttendanceAdjustViewModelInitClosure1x2(this@RollbookAttendanceAdjustViewModel))
        }
    }

    /**
     * For example, ABSENCE sets rbTardy false and rbAbsence true. Switching types does not clear
     * the other type's input; makeAttendanceAdjustForm drops it instead.
     */
    fun onRadioButtonClicked(type: AdjustStateType) {
        selectedType.value = type.state
        rbTardy.value = (type == AdjustStateType.TARDY)
        rbAbsence.value = (type == AdjustStateType.ABSENCE)
    }

    fun openDrawSign() {
        // Sends the current path, or null if there is none, so the drawing screen can start from
        // the existing signature.
        fireEvent(RequestDrawSign(hasSignImage(), signImageInfo?.file?.absolutePath))
    }

    /**
     * Expects the drawing screen to have written sign.png in PATH_TALSARO_SIGN. The file is moved
     * to a unique, timestamped name so the next drawing can reuse sign.png.
     */
    fun handleDrawSignResult() {
        var result: File? = null

        // Handle file name
        val tempFile = File("${FileUtil.PATH_TALSARO_SIGN}sign.png")
        if (tempFile.exists()) {
            val finalFile = FileUtils.getUniqueFile(File("${FileUtil.PATH_TALSARO_SIGN}sign_${System.currentTimeMillis()}.png"))

            // If no unique file is found or the rename fails, result stays null and the failure
            // toast is shown.
            if (finalFile != null && tempFile.renameTo(finalFile)) {
                result = finalFile
            }
        }

        if (result != null && result.exists()) {
            val imageInfo = ImageInfo()
            imageInfo.file = result
            imageInfo.original_file_name = result.name
            // The upload outcome goes to SignImageUploadCallback2, which gets this view model.
            kageUseCase.uploadImage(imageInfo, SignImageUploadCallback2(imageInfo, this), false)
        } else {
            showToast(StringResourceIds.failed_to_save_signature)
        }
    }

    fun handleBackPressed() {
        // Asks for confirmation only when the active type has input; a memo or signature alone
        // does not count. For example, if ABSENCE is selected with only an earlier estimated time
        // set, the screen finishes at once.
        if ((rbTardy.value && sfEstimatedTime.value != null) || (rbAbsence.value && sfAbsenceReason.value != AdjustStateType.NO_INPUT.state)) {
            showConfirmDialog(titleResId = StringResourceIds.attendance_adjust_form_send_cancel_alert_title,
                contentResId = StringResourceIds.attendance_adjust_form_send_cancel_alert_content,
                confirm = ConfirmAction(StringResourceIds.confirm2, { finish() }),
                cancel = CancelAction(StringResourceIds.cancel, { }),
                closed = null, cancellable = Cancelable(true, false), colorCancel = ResourceIds2.n500)
        } else {
            finish()
        }
    }

    fun showTimePickerDialog() {
        fireEvent(ShowTimePickerDialog(sfEstimatedTime.value))
    }

    fun showAbsenceReasonDialog() {
        fireEvent(ShowAbsenceReasonEvent.INSTANCE)
    }

    fun verifyAttendanceAdjustForm() {
        // Checks run in order: time or reason first, then the signature. Only the first missing
        // item is reported.
        if (rbTardy.value && sfEstimatedTime.value == null) {
            showToast(StringResourceIds.enter_attendance_adjust_form_schedule, 3)
            return
        } else if (rbAbsence.value && sfAbsenceReason.value == AdjustStateType.NO_INPUT.state) {
            showToast(StringResourceIds.enter_attendance_adjust_form_absent_reason, 3)
            return
        } else if (!hasSignImage()) {
            showToast(StringResourceIds.enter_attendance_adjust_form_signature, 3)
            return
        }

        // The request is launched only from the confirm action of this dialog.
        showConfirmDialog(StringResourceIds.attendance_adjust_form_send_alert_title,
            StringResourceIds.attendance_adjust_form_send_alert_content,
            confirm = ConfirmAction(StringResourceIds._yes, { apiCoroutineScope.launch(block = RollbookAttendanceAdjustViewModelApiAttendanceAdjustFormCreateClosure(this@RollbookAttendanceAdjustViewModel)) }),
            cancel = CancelAction(StringResourceIds._no, { }),
            closed = null, cancellable = Cancelable(true, false), colorCancel = ResourceIds2.n500)
    }

    /**
     * For TARDY the request carries sfEstimatedTime and a NO_INPUT reason. For ABSENCE it carries
     * a null time and the chosen reason. state is the selected state value as a string.
     */
    internal fun makeAttendanceAdjustForm(): AttendanceAdjustFormModel {
        val requestModel = AttendanceAdjustFormModel.initAttendanceAdjustForm()

        requestModel.childId = (roleInfoRepository as MyRoleRepositoryImpl).selectedChildNo
        requestModel.dateAdjusted = selectedDate?.let { DateTimeHelper.format(it, "yyyy-MM-dd") }
        requestModel.estimatedTime = if (selectedType.value == AdjustStateType.TARDY.state) sfEstimatedTime.value else null
        requestModel.state = selectedType.value.toString()
        requestModel.stateReason = if (selectedType.value == AdjustStateType.ABSENCE.state) sfAbsenceReason.value else AdjustStateType.NO_INPUT.state
        requestModel.memo = sfDescription.value
        requestModel.signature = signImageInfo
        return requestModel
    }

    /**
     * Copies only the estimated time and memo from attendanceAdjustForm. The type, absence reason
     * and signature stay as they are, and nothing changes when attendanceAdjustForm is null.
     */
    internal fun showLoadRecentAttendanceAdjustFormDialog() {
        showConfirmDialog(StringResourceIds.attendance_adjust_recently_form_alert_title,
            StringResourceIds.attendance_adjust_recently_form_alert_content,
            confirm = ConfirmAction(StringResourceIds.attendance_adjust_recently_form_alert_ok_button, {
                // Fill the form with the most recently submitted one
                attendanceAdjustForm?.let { form ->
                    sfEstimatedTime.value = form.estimatedTime
                    sfDescription.value = form.memo
                }
            }),
            cancel = CancelAction(StringResourceIds._no, { }),
            closed = null, cancellable = Cancelable(true, false), colorCancel = ResourceIds2.n500)
    }
}
