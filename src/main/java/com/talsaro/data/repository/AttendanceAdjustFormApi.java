/*
 * Declares the calls for attendance adjustment forms, adjustment lists and statistics, and
 * per-child in/out times. From Java, each method is a Kotlin suspend function. The trailing
 * Continuation receives an ApiResponse2, and the returned Object is either that response or the
 * coroutine-suspended marker, so a caller outside a coroutine cannot use the return value
 * directly. Form calls address a form by class id plus request id, in/out-time calls and the
 * latest call use a child id, and list and statistics calls use a center id.
 */
package com.talsaro.data.repository;

import com.talsaro.data.model.attendance.InOutTime;
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public interface AttendanceAdjustFormApi {
    /**
     * Apply is the only call here whose request map is typed String to String; every other
     * map-taking call accepts Object values.
     */
    Object attendanceAdjustFormApply(
            long classId,
            long adjustRequestId,
            HashMap<String, String> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Create sends a whole AttendanceAdjustFormModel instead of a map and takes no request id,
     * unlike apply, delete and read.
     */
    Object attendanceAdjustFormCreate(
            long classId,
            AttendanceAdjustFormModel attendanceAdjustFormModel,
            Continuation<? super ApiResponse2> callback
    );

    Object attendanceAdjustFormDelete(
            long classId,
            long adjustRequestId,
            Continuation<? super ApiResponse2> callback
    );

    Object attendanceAdjustFormRead(
            long classId,
            long adjustRequestId,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Keyed by child id rather than class id, like the in/out-time calls that follow.
     */
    Object attendanceAdjustLatest(
            long childId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object attendanceInOutTimeCreate(
            long childId,
            InOutTime inOutTime,
            Continuation<? super ApiResponse2> callback
    );

    Object attendanceInOutTimeRead(
            long childId,
            Continuation<? super ApiResponse2> callback
    );

    Object getAttendanceAdjust(
            long classId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * The AllClass and OneClass variants come in pairs: each OneClass form adds a classId after
     * centerId and otherwise takes the same query map.
     */
    Object getAttendanceAdjustAttendanceDayListAllClass(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object getAttendanceAdjustAttendanceDayListOneClass(
            long centerId,
            long classId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    /**
     * Takes two long ids, center first and child second; swapping them still compiles, so the
     * caller must keep the order.
     */
    Object getAttendanceAdjustListForParent(
            long centerId,
            long childId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object getAttendanceAdjustRequestDayList(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object getAttendanceAdjustStatisticsAllClass(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object getAttendanceAdjustStatisticsOneClass(
            long centerId,
            long classId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object getAttendanceCheckListDayForAllClass(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object getAttendanceCheckListDayForOneClass(
            long centerId,
            long classId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object getAttendanceMemberListForAllClassForAdjust(
            long centerId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );

    Object getAttendanceMemberListForOneClassForAdjust(
            long centerId,
            long classId,
            HashMap<String, Object> reqMap,
            Continuation<? super ApiResponse2> callback
    );
}
