/*
 * Coroutine-style contract for simple attendance, keyed by center and then class or child. It
 * covers monthly attendance books, class and child rollbooks, headcounts, statistics, notification
 * settings and an all-attendance switch. Every call takes a Continuation and answers with an
 * ApiResponse2. Query filters are passed as string maps or object maps.
 */
package com.talsaro.data.usecase;

import com.talsaro.data.model.attendance.AttendanceCreateMember;
import com.talsaro.data.model.simpleAttendance.SimpleAttendance;
import com.talsaro.data.model.simpleAttendance.SimpleAttendancePushNotification;
import com.talsaro.data.network.retrofit.ApiResponse2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;

public interface SimpleAttendanceUseCase {
    /**
     * A monthly book is named by center, class, year and month together, the same four keys that
     * getSimpleAttendanceBook and updateSimpleAttendanceBook use.
     */
    Object deleteSimpleAttendanceBook(long centerId, long classId, int year, int month, Continuation<? super ApiResponse2> continuation);

    /**
     * Takes a list of parameter maps rather than one id, so several entries can be named in a
     * single call.
     */
    Object deleteSimpleAttendanceClassRollbook(long centerId, long classId, ArrayList<HashMap<String, Object>> params, Continuation<? super ApiResponse2> continuation);

    Object getSimpleAttendanceBook(long centerId, long classId, int year, int month, Continuation<? super ApiResponse2> continuation);

    /**
     * Scoped to the whole center with no class id, and filtered by a string map.
     */
    Object getSimpleAttendanceCenterClassHeadCount(long centerId, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

    /**
     * Keyed by child instead of class, and its params map allows values that are not strings.
     */
    Object getSimpleAttendanceChildRollbook(long centerId, long childId, HashMap<String, Object> params, Continuation<? super ApiResponse2> continuation);

    Object getSimpleAttendanceClassRollbook(long centerId, long classId, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

    Object getSimpleAttendanceNotificationSetting(long centerId, long classId, Continuation<? super ApiResponse2> continuation);

    Object getSimpleAttendanceStatistics(long centerId, long classId, HashMap<String, String> params, Continuation<? super ApiResponse2> continuation);

    /**
     * Sets one flag for the whole class instead of sending individual records.
     */
    Object updateSimpleAttendanceAllAttendance(long centerId, long classId, boolean allAttendance, Continuation<? super ApiResponse2> continuation);

    /**
     * Replaces the month's book with the given AttendanceCreateMember under the same four keys
     * used to read it.
     */
    Object updateSimpleAttendanceBook(long centerId, long classId, int year, int month, AttendanceCreateMember attendanceCreateMember, Continuation<? super ApiResponse2> continuation);

    /**
     * Sends a list of SimpleAttendance records for the class in one call.
     */
    Object updateSimpleAttendanceClassRollbook(long centerId, long classId, List<SimpleAttendance> attendances, Continuation<? super ApiResponse2> continuation);

    Object updateSimpleAttendanceNotificationSetting(long centerId, long classId, SimpleAttendancePushNotification simpleAttendancePushNotification, Continuation<? super ApiResponse2> continuation);
}
