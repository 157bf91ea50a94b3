package com.talsaro.data.repository.simpleattendance

import api.ApiService
import com.talsaro.data.model.attendance.AttendanceCreateMember
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.talsaro.data.model.simpleAttendance.SimpleAttendancePushNotification
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.repository.BaseRepository
import util.DateTimeHelper
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * Every method is a single pass-through to ApiService wrapped in apiHandler, so the error
 * handling and the ApiResponse2 shape come from BaseRepository, not from this class.
 */
class SimpleAttdRepositoryImpl(private val kApiService: ApiService) : BaseRepository(),
    SimpleAttendanceDataSource {

    /**
     * 반 전체 출석부 보기
     * - 간편 출결 기능을 사용하는 반의 월별 전체 출석을 확인합니다.
     */
    override suspend fun getSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ): ApiResponse2 = apiHandler {
        kApiService.getSimpleAttendanceBook(
            centerId,
            classId,
            year,
            month
        )
    }

    /**
     * 간편 출결 > 반 전체 출석부 전체 삭제
     */
    override suspend fun deleteSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ): ApiResponse2 = apiHandler {
        // This deletes the whole month's book for the class at once, with no per-child filter, so
        // callers should confirm with the user before calling it.
        kApiService.deleteSimpleAttendanceBook(
            centerId,
            classId,
            year,
            month
        )
    }

    /**
     * 간편출결 > 클래스 출석부 수정 (여러명)
     */
    override suspend fun updateSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int,
        member: AttendanceCreateMember
    ): ApiResponse2 = apiHandler {
        kApiService.updateSimpleAttendanceBook(
            centerId,
            classId,
            year,
            month,
            member
        )
    }

    /**
     * 간편 출결 출결 변경
     * - 반 전체 원아 출석 상태 설정
     */
    override suspend fun updateSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        statusList: List<SimpleAttendance>
    ): ApiResponse2 = apiHandler {
        kApiService.updateSimpleAttendanceClassRollbook(
            centerId,
            classId,
            statusList
        )
    }

    /**
     * 간편 출결 일괄 출석 또는 하원
     * - 반 전체 원아 일괄 출석 또는 하원 처리
     */
    override suspend fun updateSimpleAttendanceAllAttendance(
        centerId: Long,
        classId: Long,
        isAttendance: Boolean
    ): ApiResponse2 = apiHandler {
        // The server takes the action as a string: true sends "all-present", false sends
        // "dismissal"; no third mode is sent from here.
        val mode = if (isAttendance) "all-present" else "dismissal"

        // The date is taken from the device clock at call time in the device's default time zone,
        // so a call made just after midnight, or on a device with a wrong clock, marks a different
        // day than the user may expect.
        val datemap: HashMap<String, String> = hashMapOf(
            "date_attended" to DateTimeHelper.format(Calendar.getInstance(), "yyyy-MM-dd")
        )

        // All members of the class are changed by one request, so the server decides which
        // children are affected; this method sends no child list.
        kApiService.updateSimpleAttendanceAllAttendance(
            centerId,
            classId,
            mode,
            datemap
        )
    }

    /**
     * 간편출결 > 반 원아 출석부 삭제
     */
    override suspend fun deleteSimpleAttendanceClassRollbook(
        centerId: Long,
        childId: Long,
        childList: ArrayList<HashMap<String, Any>>?
    ): ApiResponse2 = apiHandler {
        // childList is not turned into an empty list: a null list fails inside apiHandler, which
        // returns it as an ExceptionFailure, as the request would for a null body.
        kApiService.deleteSimpleAttendanceClassRollbook(
            centerId,
            childId,
            childList!!
        )
    }

    /**
     * 간편 출석/하원 알림 설정 조회
     * - 간편 출석을 사용하는 반의 알림 설정을 조회합니다.
     */
    override suspend fun getSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long
    ): ApiResponse2 = apiHandler {
        kApiService.getSimpleAttendanceNotificationSetting(
            centerId,
            classId
        )
    }

    /**
     * 간편 출석/하원 알림 설정 수정
     * - 간편 출석을 사용하는 반의 알림 설정을 수정합니다.
     */
    override suspend fun updateSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long,
        settings: SimpleAttendancePushNotification
    ): ApiResponse2 = apiHandler {
        kApiService.updateSimpleAttendanceNotificationSetting(
            centerId,
            classId,
            settings
        )
    }

    /**
     * 간편 출석 원아 출석부 보기
     */
    override suspend fun getSimpleAttendanceChildRollbook(
        centerId: Long,
        childId: Long,
        query: HashMap<String, Any>
    ): ApiResponse2 = apiHandler {
        kApiService.getSimpleAttendanceChildRollbook(
            centerId,
            childId,
            query
        )
    }

    /**
     * 간편 출석 반 출석부 조회
     */
    override suspend fun getSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        query: HashMap<String, String>
    ): ApiResponse2 = apiHandler {
        // The query map is forwarded unchanged, so its keys and date format must already match
        // what the server expects.
        kApiService.getSimpleAttendanceClassRollbook(
            centerId,
            classId,
            query
        )
    }

    /**
     * 간편 출석 원 전체 클래스 출석/하원 요약 정보 보기
     * - 간편출결 클래스 별 출결 현황 확인용
     */
    override suspend fun getSimpleAttendanceCenterClassHeadCount(
        centerId: Long,
        map: HashMap<String, String>
    ): ApiResponse2 = apiHandler {
        kApiService.getSimpleAttendanceCenterClassHeadCount(
            centerId,
            map
        )
    }

    /**
     * 원아 출석 요약 정보
     */
    override suspend fun getSimpleAttendanceStatistics(
        centerId: Long,
        childId: Long,
        queryMap: HashMap<String, String>
    ): ApiResponse2 = apiHandler {
        kApiService.getSimpleAttendanceStatistics(
            centerId,
            childId,
            queryMap
        )
    }

}
