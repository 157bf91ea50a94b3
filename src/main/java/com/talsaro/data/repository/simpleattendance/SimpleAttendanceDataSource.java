/*
 * Declares the simple-attendance operations, keyed by center id and mostly by class id. They cover
 * a monthly book addressed by year and month, a class rollbook, a child rollbook, head counts,
 * statistics, an all-attendance update and push notification settings. Reads that take a HashMap
 * pass it along with the ids, and writes take a model, a list or a flag.
 */
package com.talsaro.data.repository.simpleattendance;

import com.talsaro.data.model.attendance.AttendanceCreateMember;
import com.talsaro.data.model.simpleAttendance.SimpleAttendance;
import com.talsaro.data.model.simpleAttendance.SimpleAttendancePushNotification;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Remote calls for simple attendance. Each suspends and resolves to an ApiResponse2, so callers must
 * check that result for failure, not a thrown error.
 */
public interface SimpleAttendanceDataSource {
    /**
     * The book calls (get, update, delete) share the key centerId, classId, year and month, so all
     * three address the same monthly book.
     */
    Object deleteSimpleAttendanceBook(long centerId, long classId, int year, int month, Continuation<? super ApiResponse2> continuation);

    /**
     * Rollbook deletion takes a list of maps with Object values, while the rollbook update takes
     * typed SimpleAttendance items.
     */
    Object deleteSimpleAttendanceClassRollbook(long centerId, long classId, ArrayList<HashMap<String, Object>> arrayList, Continuation<? super ApiResponse2> continuation);

    Object getSimpleAttendanceBook(long centerId, long classId, int year, int month, Continuation<? super ApiResponse2> continuation);

    /**
     * Keyed by the center alone, with no class id. The string map is its only other input.
     */
    Object getSimpleAttendanceCenterClassHeadCount(long centerId, HashMap<String, String> map, Continuation<? super ApiResponse2> continuation);

    /**
     * Unlike the class calls, this one is keyed by child id, and its map holds Object values
     * rather than strings.
     */
    Object getSimpleAttendanceChildRollbook(long centerId, long childId, HashMap<String, Object> map, Continuation<? super ApiResponse2> continuation);

    Object getSimpleAttendanceClassRollbook(long centerId, long classId, HashMap<String, String> map, Continuation<? super ApiResponse2> continuation);

    Object getSimpleAttendanceNotificationSetting(long centerId, long classId, Continuation<? super ApiResponse2> continuation);

    Object getSimpleAttendanceStatistics(long centerId, long classId, HashMap<String, String> map, Continuation<? super ApiResponse2> continuation);

    /**
     * Takes one boolean for the whole class instead of a per-child list.
     */
    Object updateSimpleAttendanceAllAttendance(long centerId, long classId, boolean attended, Continuation<? super ApiResponse2> continuation);

    Object updateSimpleAttendanceBook(long centerId, long classId, int year, int month, AttendanceCreateMember attendanceCreateMember, Continuation<? super ApiResponse2> continuation);

    Object updateSimpleAttendanceClassRollbook(long centerId, long classId, List<SimpleAttendance> list, Continuation<? super ApiResponse2> continuation);

    Object updateSimpleAttendanceNotificationSetting(long centerId, long classId, SimpleAttendancePushNotification simpleAttendancePushNotification, Continuation<? super ApiResponse2> continuation);
}
