/*
 * Keeps the editable attendance of one child on one date in state flows, compares them with the
 * stored record to decide whether saving is allowed, and turns them into an update or delete
 * request. Callers must set childModel, classId and date before setValues, which fills the flows
 * from the stored attendance for that date. The init collectors then keep the description counter
 * and the save-button flag current. Saving goes through verifyTimeSet, which checks the times
 * before updateAttendance launches the update closure, and outcomes are sent as events through
 * fireEvent.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.SimpleAttendanceUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import util.DateTimeHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Holds the editable simple attendance of one child on one date.
 */
class SimpleAttdChildDetailViewModel(
    val simpleAttdUseCase: SimpleAttendanceUseCase,
    val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    val sfImageUrl = MutableStateFlow("")
    val sfDate = MutableStateFlow("")
    val sfStatus = MutableStateFlow<String?>(null)
    val sfInTime = MutableStateFlow<String?>(null)
    val sfOutTime = MutableStateFlow<String?>(null)
    val sfDescription = MutableStateFlow<String?>(null)
    val sfDescriptionCnt = MutableStateFlow("")
    val sfSaveBtnEnable = MutableStateFlow(false)
    lateinit var childModel: SimpleAttendanceStatus
    var classId: Long = -1
    lateinit var date: String

    /**
     * Maps both ways: the API values "present" and "absence" become localized labels, and those
     * labels map back to the API values. Any other input, null included, gives null.
     */
    fun getStatusToString(status: String?): String? {
        var retval: String? = ""

        if(status == "present"){
            retval = (ViewUtils.getString(StringResourceIds.rollbook_status_attendance))
        }else if(status == "absence"){
            retval = (ViewUtils.getString(StringResourceIds.rollbook_status_absence))
        }else if(status == ViewUtils.getString(StringResourceIds.rollbook_status_attendance)){
            retval = ("present")
        } else if(status == ViewUtils.getString(StringResourceIds.rollbook_status_absence)){
            retval = ("absence")
        }else{
            retval = null
        }

        return retval
    }

    init {
        apiCoroutineScope.launch{
            launch {
                sfDescription.collect {

                    // Null counts as empty, so 12 typed characters show as "12/255" and no
                    // description shows "0/255".
                    val currentText = sfDescription.value.orEmpty()
                    sfDescriptionCnt.value = "${currentText.length}/255"
                }
            }

            launch {
                // Recomputed whenever any of the four fields changes; until childModel is set the
                // button stays disabled.
                combine(sfStatus, sfInTime, sfOutTime, sfDescription) { status, inTime, outTime, description ->

                    if(!::childModel.isInitialized) return@combine false

                    var btnEnabled = false

                    // The stored record is the first attendance whose date_attended string equals
                    // date.
                    val singleAttd = childModel.attendances?.firstOrNull { it.date_attended == date }

                    if(singleAttd != null) {

                        // The stored status is mapped to its label first because sfStatus holds
                        // the label. A change in any one field enables saving.
                        if(status != getStatusToString(singleAttd.status) ||
                            inTime != singleAttd.in_time ||
                            outTime != singleAttd.out_time ||
                            description != singleAttd.description)
                        {
                            btnEnabled = true
                        }
                    }else{

                        // With no stored record, saving is enabled as soon as any field is
                        // non-empty.
                        if(status.isNullOrEmpty() && inTime.isNullOrEmpty() && outTime.isNullOrEmpty() && description.isNullOrEmpty()){
                            btnEnabled = false
                        }else{
                            btnEnabled = true
                        }
                    }

                    btnEnabled

                }.collect{
                    sfSaveBtnEnable.value = it
                }
            }
        }
    }

    // Builds the attendance to send from the values currently shown on screen
    internal fun makeAttendnace(): SimpleAttendance {
        val attendance = SimpleAttendance.initAttendance()
        attendance.child_id = childModel.child_id
        attendance.date_attended = date
        // The screen label is turned back into the API value, so a label that matches neither
        // status sends a null status.
        attendance.status = getStatusToString(sfStatus.value)
        val inTime = sfInTime.value
        if (inTime != null) {
            attendance.in_time = inTime
            // A source of 1 is set whenever a time is present and is cleared together with a null
            // time.
            attendance.in_time_source = 1
        } else {
            attendance.in_time = null
            attendance.in_time_source = null
        }
        val outTime = sfOutTime.value
        if (outTime != null) {
            attendance.out_time = outTime
            attendance.out_time_source = 1
        } else {
            attendance.out_time = null
            attendance.out_time_source = null
        }
        attendance.description = sfDescription.value
        return attendance
    }

    fun updateAttendance() {
        apiCoroutineScope.launch(block = SimpleAttdChildDetailViewModelUpdateAttendanceClosure(this))
    }

    fun deleteRollbook(){
        // Without a stored record for the date there is nothing to delete, so the method returns
        // and fires no event.
        val attendance = childModel.attendances?.firstOrNull { it.date_attended == date } ?: return

        apiCoroutineScope.launch {
            // The record is sent by id inside a one-element list of maps; ChildDetailStateB fires
            // only on success.
            val ret = simpleAttdUseCase.deleteSimpleAttendanceClassRollbook(roleInfoRepository.getCenterNo(), classId, arrayListOf(hashMapOf("id" to attendance.id)))
            ret.onSuccess {
                fireEvent(ChildDetailStateB.INSTANCE)
            }
        }

    }

    fun showBottomSheetDialog(){
        fireEvent(ChildDetailStateD.INSTANCE)
    }

    fun verifyTimeSet(){
        // Times are compared as strings, so "09:30" before "17:00" passes. If either time is null
        // the check passes, and a failed check fires ChildDetailStateC instead of saving.
        val verified = sfInTime.value?.let { inTime -> sfOutTime.value?.let { inTime <= it } } ?: true

        if(verified) {
            updateAttendance()
        }else{
            fireEvent(ChildDetailStateC.INSTANCE)
        }

    }

    fun setValues(){
        // Converts date from yyyy-MM-dd into the display format taken from string resources.
        sfDate.value = DateTimeHelper.convertFormat(date, "yyyy-MM-dd", ViewUtils.getString(StringResourceIds.dateformat_yyyyMMdd))
        sfImageUrl.value = childModel.picture?.thumbnailUrl.orEmpty()
        val singleAttd = childModel.attendances?.firstOrNull { it.date_attended == date }

        if(singleAttd != null){
            // Fields are filled only when the stored status maps to a known label; otherwise the
            // screen keeps its empty defaults and no event fires. They are filled only while no
            // status is set, so a view made again over this view model keeps the unsaved edits.
            getStatusToString(singleAttd.status)?.let {
                if (sfStatus.value == null) {
                    sfStatus.value = it
                    sfInTime.value = singleAttd.in_time
                    sfOutTime.value = singleAttd.out_time
                    sfDescription.value = singleAttd.description
                }
                // Fires whenever the stored status is known, even when the fields kept their
                // unsaved edits.
                fireEvent(ChildDetailStateA.INSTANCE)
            }
        }

    }

    fun showTimePickerDialog(khp: Int) {
        // A khp of 0 picks the attend-time title and any other value the end-time title; khp
        // itself is passed on with the event.
        var title = if(khp == 0) {
            ViewUtils.getString(StringResourceIds.keypad_attendance_attend_time_title)
        } else {
            ViewUtils.getString(StringResourceIds.keypad_attendance_end_time_title)
        }
        fireEvent(ShowTimePickerDialog(khp, title))
    }

}
