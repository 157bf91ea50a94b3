/*
 * Forwards attendance-adjustment requests to the remote API. Each override passes its center id,
 * any class, child or form id, and its query map or body straight to the matching ApiService call.
 * That call runs inside the apiHandler block inherited from BaseRepository, and the method returns
 * the resulting ApiResponse2. The class keeps no state of its own between calls. Only the in/out
 * time creation does extra work: it registers its field names for null serialization before
 * posting.
 */
package com.talsaro.data.repository

import api.ApiService
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.attendance.InOutTime
import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel
import com.talsaro.data.network.retrofit.ApiResponse2

/**
 * The injected ApiService is the only dependency, and every method in this class uses it; the
 * class holds no cache, so results depend entirely on the service and apiHandler.
 */
class AttendanceAdjustFormRepositoryImpl(private val kApiService: ApiService) :
    BaseRepository(), AttendanceAdjustFormApi {
    /**
     * The caller's map is handed on unchanged, so whichever keys it holds decide the filtering;
     * nothing here adds defaults or validates values.
     */
    override suspend fun getAttendanceAdjust(
        centerId: Long,
        map: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.getAttendanceAdjust(centerId,map) }

    override suspend fun getAttendanceAdjustStatisticsAllClass(
        centerId: Long,
        map: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustStatisticsAllClass(centerId,map) }
    override suspend fun getAttendanceAdjustStatisticsOneClass(
        centerId: Long,
        classId: Long,
        map: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustStatisticsOneClass(centerId,classId,map) }
    override suspend fun getAttendanceAdjustAttendanceDayListAllClass(
        centerId: Long,
        map: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustAttendanceDayListAllClass(centerId,map) }
    override suspend fun getAttendanceAdjustAttendanceDayListOneClass(
        centerId: Long,
        classId: Long,
        map: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustAttendanceDayListOneClass(centerId,classId,map) }
    override suspend fun getAttendanceAdjustRequestDayList(
        centerId: Long,
        map: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustRequestDayList(centerId,map) }
    override suspend fun getAttendanceAdjustListForParent(
        centerId: Long,
        childId: Long,
        map: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustListForParent(centerId,childId,map) }
    override suspend fun attendanceAdjustLatest(
        centerId: Long,
        map: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustLatest(centerId,map) }
    override suspend fun attendanceAdjustFormRead(
        centerId: Long,
        id: Long
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustRead(centerId,id) }
    override suspend fun attendanceAdjustFormDelete(
        centerId: Long,
        id: Long
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustDelete(centerId,id) }
    /**
     * Creation passes the whole AttendanceAdjustFormModel to the service instead of a query map,
     * so the model's fields carry the form content.
     */
    override suspend fun attendanceAdjustFormCreate(
        centerId: Long,
        model: AttendanceAdjustFormModel
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustCreate(centerId, model) }
    /**
     * This map holds String values, unlike the other query maps in this class, which take values
     * of any type.
     */
    override suspend fun attendanceAdjustFormApply(
        centerId: Long,
        id: Long,
        queryMap: HashMap<String, String>
    ): ApiResponse2 = apiHandler { kApiService.attendanceAdjustApply(centerId,id,queryMap) }
    override suspend fun getAttendanceCheckListDayForAllClass(
        centerId: Long,
        queryMap: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceCheckListDayForAllClass(centerId,queryMap) }
    override suspend fun getAttendanceCheckListDayForOneClass(
        centerId: Long,
        classId: Long,
        queryMap: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceCheckListDayForOneClass(centerId,classId,queryMap) }
    override suspend fun getAttendanceMemberListForAllClassForAdjust(
        centerId: Long,
        queryMap: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceMemberListForAllClassForAdjust(centerId,queryMap) }
    override suspend fun getAttendanceMemberListForOneClassForAdjust(
        centerId: Long,
        classId: Long,
        queryMap: HashMap<String, Any>
    ): ApiResponse2 = apiHandler { kApiService.attendanceMemberListForOneClassForAdjust(centerId,classId,queryMap) }
    override suspend fun attendanceInOutTimeRead(centerId: Long): ApiResponse2 =
        apiHandler {
            // The named argument maps centerId onto the service parameter called center_id.
            kApiService.attendanceInOutTimeRead(center_id = centerId)
        }

    override suspend fun attendanceInOutTimeCreate(centerId: Long, time: InOutTime): ApiResponse2 = apiHandler {
        // Send in/out times even when they are null
        NullableAdapterFactory.addSerializeNullMembers("in_time")
        NullableAdapterFactory.addSerializeNullMembers("out_time")
        // Both field names are registered before the service call inside the same block, so the
        // adapter factory already knows them when this InOutTime is serialized.
        kApiService.attendanceInOutTimeCreate(
            center_id = centerId,
            inOutTime = time
        )
    }
}
