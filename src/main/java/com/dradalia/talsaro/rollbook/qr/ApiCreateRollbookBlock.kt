/*
 * Sends the attendance payload built from two status lists for the day in mCalendar, either
 * center-wide when mRollbookId is -1 or for one rollbook, and passes either outcome to the same
 * create success and failure handlers.
 */
package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.model.attendance.AttendanceStatus
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.dradalia.talsaro.StringResourceIds
import util.DateHelper
import util.DateTimeHelper

/**
 * Both lists are handed to getMapListWithChangedAttribute, which builds the payload sent in either
 * branch.
 */
suspend inline fun RollBookDetailViewModel.apiCreateRollbookBlock(targetStatus : List<AttendanceStatus>,
                                                           originalStatus : List<AttendanceStatus>){
    // Without a rollbook id the attendance is checked for all classes of the center
    if(mRollbookId == -1L) {
        val map = HashMap<String, Any>()
        // The center-wide request carries the date as one ISO-formatted string, while the rollbook
        // request below passes year, month and day separately.
        map["date_attended"] =
            DateTimeHelper.format(mCalendar, StringResourceIds.dateformat_iso_8601_yyyyMMdd)
        map["data"] =
            getMapListWithChangedAttribute(targetStatus, originalStatus)
        // The center number from the role repository identifies the center whose classes are
        // checked.
        val centerNo = mRepoRole.getCenterNo()
        with(mRepoAtt.attendance_check_mapList_for_all_class(centerNo, map)) {
            suspendOnSuccess {
                apiCreateRollbookOnSuccess(data = it.body as ArrayList<AttendanceStatus>)
            }.suspendOnFailure {
                apiCreateRollbookOnFailure()
            }
        }
        return
    }else {
        with(
            mRepoAtt.attendance_check_mapList(
                rollbookId = mRollbookId,
                yyyy = DateHelper.getYear(mCalendar)!!,
                mm = DateHelper.getMonth(mCalendar)!!,
                dd = DateHelper.getDay(mCalendar),
                mapList = getMapListWithChangedAttribute(targetStatus, originalStatus)
            )
        ) {
            suspendOnSuccess {
                apiCreateRollbookOnSuccess(data = it.body as ArrayList<AttendanceStatus>)
            }.suspendOnFailure {
                apiCreateRollbookOnFailure()
            }
        }
    }
}
