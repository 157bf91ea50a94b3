/*
 * Declares the attendance calls: attendance books, daily and monthly check lists, teacher and
 * parent checks, request listing and signing, absence alarm times, monthly statistics, and links
 * between child-care children and talsaro children. From Java, each method is a Kotlin suspend
 * function. Its trailing Continuation receives the result, and its returned Object is either that
 * result or the coroutine-suspended marker. All but fetchAttendanceRequestList complete with an
 * ApiResponse2; that call completes with Unit and passes its records to a callback instead. Most
 * calls put center, class or child ids ahead of their bodies, but attendance_sign_all puts its
 * stamp map first.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.absence.AbsentTimeData;
import com.talsaro.data.model.attendance.Attendance;
import com.talsaro.data.model.attendance.AttendanceCreateMember;
import com.talsaro.data.model.attendance.AttendanceRecord;
import com.talsaro.data.model.attendance.AttendanceStatus;
import com.talsaro.data.model.common.ImageInfo;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface AttendanceApi {
    /**
     * The absent alarm time has a center-wide read and a per-child read. The set calls further
     * down mirror this pair and add an AbsentTimeData body.
     */
    Object attendance_absent_alarm_time_center_read(
            long centerId,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_absent_alarm_time_child_read(
            long centerId,
            long childId,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_book_create(
            AttendanceCreateMember attendanceCreateMember,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Delete identifies a book by class id plus application and date strings, while update uses
     * type and date. All of these are plain strings, so their format is up to the caller.
     */
    Object attendance_book_delete(
            long classId,
            String application,
            String date,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Each for_all_class and for_one_class pair here differs only by the classId that follows
     * centerId in the one-class form.
     */
    Object attendance_book_list_for_all_class(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_book_list_for_one_class(
            long centerId,
            long classId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Update sends the same AttendanceCreateMember body as create, but addressed by class id, type
     * and date.
     */
    Object attendance_book_update(
            long classId,
            String type,
            String date,
            AttendanceCreateMember attendanceCreateMember,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * attendance_check is overloaded. This form spells out type, date, childId and a list of
     * AttendanceStatus, while the next form packs the request into one map. The childId here is an
     * int, unlike the long ids elsewhere, so a long id must be narrowed to fit.
     */
    Object attendance_check(
            long classId,
            String type,
            String date,
            int childId,
            ArrayList<AttendanceStatus> arrayList,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_check(
            long classId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_checkList_day_for_all_class(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_checkList_day_for_one_class(
            long centerId,
            long classId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_checkList_month_for_all_class(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_checkList_month_for_one_class(
            long centerId,
            long classId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * The parent-side check takes a center id rather than a class id, plus an arrivedBy string and
     * the child's Attendance body.
     */
    Object attendance_check_for_parent(
            long centerId,
            String type,
            String date,
            String arrivedBy,
            long childId,
            Attendance attendanceCheckChild,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Sends the records as a list of untyped maps along with a period int, so any keys and value
     * types compile.
     */
    Object attendance_check_mapList(
            long classId,
            String type,
            String date,
            int period,
            ArrayList<HashMap<String, Object>> records,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_check_mapList_for_all_class(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * The three notification-setting calls take only the continuation; no id or body goes through
     * their parameters.
     */
    Object attendance_notification_setting_create(Continuation<? super ApiResponse2> callback);

    Object attendance_notification_setting_delete(Continuation<? super ApiResponse2> callback);

    Object attendance_notification_setting_read(Continuation<? super ApiResponse2> callback);

    /**
     * The request calls take only a map and no separate id arguments, so any scoping has to travel
     * inside the map.
     */
    Object attendance_request_list(
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_request_sign(
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_request_sign_all(
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_request_time(
            HashMap<String, Object> map,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_request_time_all(
            HashMap<String, Object> map,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_set_absent_alarm_time_center(
            long centerId,
            AbsentTimeData alarmPushTime,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_set_absent_alarm_time_child(
            long centerId,
            long childId,
            AbsentTimeData alarmPushTime,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * The stamp map is keyed by String and holds ImageInfo values; it comes before centerId and
     * the selectedMonth string.
     */
    Object attendance_sign_all(
            HashMap<String, ImageInfo> stamp,
            long centerId,
            String selectedMonth,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_statistics_month_for_all_class(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object attendance_statistics_month_for_one_class(
            long centerId,
            long classId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * The child-care children list takes a query map, while the count call takes only the center
     * id.
     */
    Object child_care_children(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object child_care_children_count(
            long centerId,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * The records do not come back through the continuation. Instead, the list of AttendanceRecord
     * is handed to function2, a suspending callback that answers a Boolean, and the call itself
     * completes with Unit.
     */
    Object fetchAttendanceRequestList(
            HashMap<String, Object> reqMap,
            Function2<? super ArrayList<AttendanceRecord>, ? super Continuation<? super Boolean>, ?> function2,
            Continuation<? super Unit> callback
    );

    /**
     * Links a child-care child to a talsaro child; the map's Long values carry the ids sent with
     * it.
     */
    Object link_child_care_child_with_talsaro_child(
            long centerId,
            long childId,
            HashMap<String, Long> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Unlink needs only the center and child ids, while link also sends a map of Long values.
     */
    Object unlink_child_care_child_with_talsaro_child(
            long centerId,
            long childId,
            Continuation<? super ApiResponse2> callback
    );
}
