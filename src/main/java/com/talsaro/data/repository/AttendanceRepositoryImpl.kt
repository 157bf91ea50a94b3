/*
 * Exposes the attendance, absence-alarm, notification-setting and child-care-child calls of
 * ApiService to callers as suspend functions that each return an ApiResponse2. One flow keeps
 * state across calls: fetchAttendanceRequestList clears the shared records list,
 * getAttendanceRequestList requests a page, and proceedAttendanceRequestList appends that page and
 * either requests the next page or ends by passing the gathered list to the callback. The
 * notification-setting read also briefly sets the inherited skipNotFound flag around its request.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.absence.AbsentTimeData
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.attendance.AttendanceCreateMember
import com.talsaro.data.model.attendance.AttendanceRecord
import com.talsaro.data.model.attendance.AttendanceRecordList
import com.talsaro.data.model.attendance.AttendanceStatus
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess

/**
 * Each method forwards to the matching ApiService call through apiHandler, which wraps the outcome
 * as an ApiResponse2.
 */
class AttendanceRepositoryImpl constructor(
    val kApiService: ApiService,
) : AttendanceRepository, BaseRepository() {

    override suspend fun attendance_absent_alarm_time_center_read(center_id: Long): ApiResponse2 {
        return apiHandler { kApiService.attendance_absent_alarm_time_center_read(center_id) }
    }

    override suspend fun attendance_absent_alarm_time_child_read(
        center_id: Long,
        child_id: Long,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_absent_alarm_time_child_read(center_id, child_id) }
    }

    override suspend fun attendance_book_create(member: AttendanceCreateMember): ApiResponse2 {
        return apiHandler { kApiService.attendance_book_create(member) }
    }

    /**
     * The year and month strings are passed on exactly as given, and nothing here parses or checks
     * them.
     */
    override suspend fun attendance_book_delete(
        cls: Long,
        year: String,
        month: String,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_book_delete(cls, year, month) }
    }

    /**
     * The map goes to ApiService unchanged, and this method neither adds keys to it nor reads it.
     */
    override suspend fun attendance_book_list_for_all_class(
        center_id: Long,
        map: HashMap<String, Any>,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_book_list_for_all_class(center_id, map) }
    }

    override suspend fun attendance_book_list_for_one_class(
        center_id: Long,
        class_id: Long,
        map: HashMap<String, Any>,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_book_list_for_one_class(center_id, class_id, map) }
    }

    override suspend fun attendance_book_update(
        cls: Long,
        year: String,
        month: String,
        member: AttendanceCreateMember,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_book_update(cls, year, month, member) }
    }

    override suspend fun attendance_request_time(map: HashMap<String, Any>): ApiResponse2 {
        return apiHandler { kApiService.attendance_request_time(map) }
    }

    override suspend fun attendance_request_time_all(map: HashMap<String, Any>): ApiResponse2 {
        return apiHandler { kApiService.attendance_request_time_all(map) }
    }

    /**
     * This overload is chosen when a class id, a date and a list of AttendanceStatus are passed.
     * The other attendance_check overload takes only a center id and a map.
     */
    override suspend fun attendance_check(
        cls: Long,
        year: String,
        month: String,
        day: Int,
        attendance: ArrayList<AttendanceStatus>,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_check(cls, year, month, day, attendance) }
    }

    /**
     * Unlike attendance_check, the day arrives here as a String, and a single Attendance for one
     * child is sent rather than a list.
     */
    override suspend fun attendance_check_for_parent(
        class_id: Long,
        year: String,
        month: String,
        day: String,
        child_id: Long,
        attendance: Attendance,
    ): ApiResponse2 {
        return apiHandler {
            kApiService.attendance_check_for_parent(
                class_id,
                year,
                month,
                day,
                child_id,
                attendance
            )
        }
    }

    /**
     * Same date arguments as attendance_check, but each entry is an untyped map instead of an
     * AttendanceStatus.
     */
    override suspend fun attendance_check_mapList(
        cls: Long,
        year: String,
        month: String,
        day: Int,
        attendanceMap: ArrayList<HashMap<String, Any>>,
    ): ApiResponse2 {
        return apiHandler {
            kApiService.attendance_check_mapList(
                cls,
                year,
                month,
                day,
                attendanceMap
            )
        }
    }

    override suspend fun attendance_check_mapList_for_all_class(
        center_id: Long,
        map: HashMap<String, Any>,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_check_mapList_for_all_class(center_id, map) }
    }

    override suspend fun attendance_statistics_month_for_all_class(
        center_id: Long,
        map: HashMap<String, Any>,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_statistics_month_for_all_class(center_id, map) }
    }

    override suspend fun attendance_statistics_month_for_one_class(
        center_id: Long,
        class_id: Long,
        map: HashMap<String, Any>,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_statistics_month_for_one_class(center_id, class_id, map) }
    }

    override suspend fun attendance_checkList_day_for_all_class(
        center_id: Long,
        map: HashMap<String, Any>,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_checkList_day_for_all_class(center_id, map) }
    }

    override suspend fun attendance_checkList_day_for_one_class(
        center_id: Long,
        class_id: Long,
        map: HashMap<String, Any>,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_checkList_day_for_one_class(center_id, class_id, map) }
    }

    override suspend fun attendance_checkList_month_for_all_class(
        center_id: Long,
        map: HashMap<String, Any>,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_checkList_month_for_all_class(center_id, map) }
    }

    override suspend fun attendance_checkList_month_for_one_class(
        center_id: Long,
        cls: Long,
        map: HashMap<String, Any>,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_checkList_month_for_one_class(center_id, cls, map) }
    }

    override suspend fun attendance_request_list(map: HashMap<String, Any>): ApiResponse2 {
        return apiHandler { kApiService.attendance_request_list(map) }
    }

    override suspend fun attendance_request_sign_all(map: HashMap<String, Any>): ApiResponse2 {
        return apiHandler { kApiService.attendance_request_sign_all(map) }
    }

    override suspend fun attendance_request_sign(map: HashMap<String, Any>): ApiResponse2 {
        return apiHandler { kApiService.attendance_request_sign(map) }
    }

    override suspend fun attendance_set_absent_alarm_time_center(
        center_id: Long,
        absentTimeData: AbsentTimeData,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_set_absent_alarm_time_center(center_id, absentTimeData) }
    }

    override suspend fun attendance_set_absent_alarm_time_child(
        center_id: Long,
        child_id: Long,
        absentTimeData: AbsentTimeData,
    ): ApiResponse2 {
        return apiHandler {
            kApiService.attendance_set_absent_alarm_time_child(
                center_id,
                child_id,
                absentTimeData
            )
        }
    }

    /**
     * The signatures arrive as a map from String keys to ImageInfo and are forwarded together with
     * the class id and date string.
     */
    override suspend fun attendance_sign_all(
        sign: HashMap<String, ImageInfo>,
        class_id: Long,
        date: String,
    ): ApiResponse2 {
        return apiHandler { kApiService.attendance_sign_all(sign, class_id, date) }
    }

    override suspend fun attendance_notification_setting_create(): ApiResponse2 {
        return apiHandler { kApiService.attendance_notification_setting_create() }
    }

    /**
     * With an expression body, the return type is inferred from apiHandler rather than written out
     * as in the other methods.
     */
    override suspend fun attendance_notification_setting_delete() = apiHandler {
        kApiService.attendance_notification_setting_delete()
    }

    override suspend fun attendance_notification_setting_read(): ApiResponse2 {
        // skipNotFound is set just for this read and cleared once apiHandler returns, so it does
        // not stay set for later calls on this repository.
        skipNotFound = true
        // The result is held in res so the flag can be cleared before returning.
        val res = apiHandler { kApiService.attendance_notification_setting_read() }
        skipNotFound = false

        return res
    }

    override suspend fun child_care_children(center_id: Long, map: HashMap<String, Any>): ApiResponse2 {
        return apiHandler { kApiService.child_care_children(center_id, map) }
    }

    override suspend fun child_care_children_count(center_id: Long): ApiResponse2 = apiHandler {
        kApiService.child_care_children_count(center_id)
    }

    /**
     * Unlike most maps passed in this class, this one is typed String to Long.
     */
    override suspend fun link_child_care_child_with_talsaro_child(
        center_id: Long,
        childcarechild_id: Long,
        map: HashMap<String, Long>,
    ): ApiResponse2 {
        return apiHandler {
            kApiService.link_child_care_child_with_talsaro_child(
                center_id,
                childcarechild_id,
                map
            )
        }
    }

    override suspend fun unlink_child_care_child_with_talsaro_child(
        center_id: Long,
        childcarechild_id: Long,
    ): ApiResponse2 {
        return apiHandler {
            kApiService.unlink_child_care_child_with_talsaro_child(
                center_id,
                childcarechild_id
            )
        }
    }

    override suspend fun attendance_check(center_id: Long, map: HashMap<String, Any>): ApiResponse2 {
        return apiHandler { kApiService.attendance_check(center_id, map) }
    }

    /**
     * Shared accumulator for the paged request-list flow. The callback receives this same
     * ArrayList, not a copy, so a later fetch that clears it also empties any list the caller
     * kept.
     */
    private val records: ArrayList<AttendanceRecord> = ArrayList()
    override suspend fun fetchAttendanceRequestList(
        map: HashMap<String, Any>,
        callback: suspend (ArrayList<AttendanceRecord>) -> Boolean,
    ) {
        // Clearing first keeps records from an earlier fetch out of this one.
        records.clear()
        // The caller's map is later written to with a "page" key, so the map passed in is modified
        // in place.
        getAttendanceRequestList(map, callback)

    }

    private suspend fun getAttendanceRequestList(
        map: HashMap<String, Any>,
        callback: suspend (ArrayList<AttendanceRecord>) -> Boolean,
    ) {
        // If the success payload is not an AttendanceRecordList, the callback gets the records
        // gathered so far.
        attendance_request_list(map).suspendOnSuccess {
            (it.body as? AttendanceRecordList)?.let { proceedAttendanceRequestList(it, map, callback) } ?: callback(records)
        }.suspendOnFailure {
            // A failed page ends the chain with whatever earlier pages added. If page 2 fails
            // after page 1 returned 10 records, the callback gets those 10. The Boolean the
            // callback returns is ignored here and elsewhere in this flow.
            callback(records)
        }
    }

    // Collects one page of records, then either requests the next page or hands the whole list to the callback.
    internal suspend fun proceedAttendanceRequestList(
        list: AttendanceRecordList,
        map: HashMap<String, Any>,
        callback: suspend (ArrayList<AttendanceRecord>) -> Boolean,
    ) {
        // A previous value below 1 marks the first page, so the list is emptied again before it is
        // filled. For example, previous = 0 clears it, while previous = 1 on page 2 keeps page 1's
        // records.
        if (list.previous < 1) {
            records.clear()
        }
        // A null results field adds nothing, but paging still follows next.
        list.results?.let { records.addAll(it) }
        // The chain continues while next is positive. Page 1 with next = 2 sets page 2 and calls
        // again. Page 2 with next = 0 goes to the callback with both pages' records. Each further
        // page adds one more nested suspend call.
        if (list.next > 0) {
            // This overwrites any earlier "page" value, so after the chain the caller's map holds
            // the last page number requested.
            map["page"] = list.next
            getAttendanceRequestList(map, callback)
        } else {
            // Along each path shown here, a fetch ends in exactly one callback call, whether it
            // ends here, on a failure or on a body of the wrong type.
            callback(records)
        }
    }
}
