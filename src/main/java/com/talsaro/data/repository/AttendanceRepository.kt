/*
 * Declares the attendance calls as suspend functions that each complete with an ApiResponse2,
 * apart from fetchAttendanceRequestList, which completes with Unit and reports through its
 * callback. Calls are keyed by a centre id, a class id (named cls or class_id) and, for roll books
 * and checks, a year and month given as strings. Query options travel in a HashMap<String, Any>,
 * so their keys and value types are not checked at compile time.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.absence.AbsentTimeData
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.attendance.AttendanceCreateMember
import com.talsaro.data.model.attendance.AttendanceRecord
import com.talsaro.data.model.attendance.AttendanceStatus
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.network.retrofit.ApiResponse2

/**
 * Attendance: roll books, daily and monthly checks, statistics, sign-offs, absence alarm times,
 * notification settings and the child-care children linked to centre children, as
 * AttendanceRepositoryImpl serves them; the suspend form of AttendanceApi.
 */
interface AttendanceRepository {
    /**
     * The alarm time is read at two levels, for the whole centre or for one child of it; the
     * matching setters are attendance_set_absent_alarm_time_center and
     * attendance_set_absent_alarm_time_child.
     */
    suspend fun attendance_absent_alarm_time_center_read(center_id: Long): ApiResponse2
    suspend fun attendance_absent_alarm_time_child_read(center_id: Long, child_id: Long): ApiResponse2
    suspend fun attendance_book_create(member: AttendanceCreateMember): ApiResponse2
    /**
     * Delete and update both address a roll book by its class and a year and month string pair,
     * while creation takes only the member body.
     */
    suspend fun attendance_book_delete(cls: Long, year: String, month: String): ApiResponse2
    suspend fun attendance_book_list_for_all_class(center_id: Long, map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_book_list_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_book_update(cls: Long, year: String, month: String, member: AttendanceCreateMember): ApiResponse2
    suspend fun attendance_request_time(map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_request_time_all(map: HashMap<String, Any>): ApiResponse2
    /**
     * The day is an Int here and in attendance_check_mapList, but a String in
     * attendance_check_for_parent. The two class-and-date forms send either typed AttendanceStatus
     * entries or loose maps.
     */
    suspend fun attendance_check(cls: Long, year: String, month: String, day: Int, attendance: ArrayList<AttendanceStatus>): ApiResponse2
    suspend fun attendance_check_for_parent(class_id: Long, year: String, month: String, day: String, child_id: Long, attendance: Attendance): ApiResponse2
    suspend fun attendance_check_mapList(cls: Long, year: String, month: String, day: Int, attendanceMap: ArrayList<HashMap<String, Any>>): ApiResponse2
    suspend fun attendance_check_mapList_for_all_class(center_id: Long, map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_statistics_month_for_all_class(center_id: Long, map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_statistics_month_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_checkList_day_for_all_class(center_id: Long, map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_checkList_day_for_one_class(center_id: Long, class_id: Long, map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_checkList_month_for_all_class(center_id: Long, map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_checkList_month_for_one_class(center_id: Long, cls: Long, map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_request_list(map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_request_sign_all(map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_request_sign(map: HashMap<String, Any>): ApiResponse2
    suspend fun attendance_set_absent_alarm_time_center(center_id: Long, absentTimeData: AbsentTimeData): ApiResponse2
    suspend fun attendance_set_absent_alarm_time_child(center_id: Long, child_id: Long, absentTimeData: AbsentTimeData): ApiResponse2
    /**
     * The signatures arrive as a map from String keys to ImageInfo, sent for one class on one date
     * string.
     */
    suspend fun attendance_sign_all(sign: HashMap<String, ImageInfo>, class_id: Long, date: String): ApiResponse2
    suspend fun attendance_notification_setting_create(): ApiResponse2
    suspend fun attendance_notification_setting_delete(): ApiResponse2
    suspend fun attendance_notification_setting_read(): ApiResponse2
    suspend fun child_care_children(center_id: Long, map: HashMap<String, Any>): ApiResponse2
    suspend fun child_care_children_count(center_id: Long): ApiResponse2
    /**
     * The link body is a HashMap<String, Long>, unlike the HashMap<String, Any> that the other
     * option maps use; unlinking needs only the two ids.
     */
    suspend fun link_child_care_child_with_talsaro_child(center_id: Long, childcarechild_id: Long, map: HashMap<String, Long>): ApiResponse2
    suspend fun unlink_child_care_child_with_talsaro_child(center_id: Long, childcarechild_id: Long): ApiResponse2
    /**
     * This overload shares its name with the class-and-date attendance_check above, but takes only
     * a centre id and an option map.
     */
    suspend fun attendance_check(center_id: Long, map: HashMap<String, Any>): ApiResponse2

    /**
     * Hands the attendance requests of every page to callback once the last page is read (the pages
     * read so far when one fails); the call itself completes with Unit rather than a response.
     */
    suspend fun fetchAttendanceRequestList(map: HashMap<String, Any>, callback: suspend (ArrayList<AttendanceRecord>) -> Boolean)
}
