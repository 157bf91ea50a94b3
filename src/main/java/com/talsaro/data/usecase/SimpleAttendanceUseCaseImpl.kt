/*
 * Exposes simple-attendance operations by passing every argument unchanged to
 * SimpleAttendanceDataSource and returning its result. The methods read, update or delete
 * attendance books, class and child roll books, head counts, statistics and push notification
 * settings. No validation, caching or shared state is added here, so empty maps or lists, zero ids
 * and out-of-range months all reach the data source exactly as given.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.attendance.AttendanceCreateMember
import com.talsaro.data.model.simpleAttendance.SimpleAttendance
import com.talsaro.data.model.simpleAttendance.SimpleAttendancePushNotification
import com.talsaro.data.repository.simpleattendance.SimpleAttendanceDataSource

class SimpleAttendanceUseCaseImpl(
    private val simpleAttdRepository: SimpleAttendanceDataSource
): SimpleAttendanceUseCase {

    /**
     * The book is chosen by center, class, year and month. The same four keys identify the book in
     * getSimpleAttendanceBook and updateSimpleAttendanceBook.
     */
    override suspend fun deleteSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int
    ) = simpleAttdRepository.deleteSimpleAttendanceBook(centerId, classId, year, month)

    /**
     * Each map in parameter is forwarded as-is. Which keys the data source expects is not checked
     * here, and null keys and values are allowed by the type.
     */
    override suspend fun deleteSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        parameter: ArrayList<HashMap<String?, Any?>>
    ) = simpleAttdRepository.deleteSimpleAttendanceClassRollbook(centerId, classId, parameter)

    override suspend fun getSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int,
    ) = simpleAttdRepository.getSimpleAttendanceBook(centerId, classId, year, month)

    /**
     * Takes a map of nullable String values, while the child roll book query below takes nullable
     * Any values. Both are passed through untouched.
     */
    override suspend fun getSimpleAttendanceCenterClassHeadCount(
        centerId: Long,
        parameterMap: HashMap<String?, String?>
    ) = simpleAttdRepository.getSimpleAttendanceCenterClassHeadCount(centerId, parameterMap)

    override suspend fun getSimpleAttendanceChildRollbook(
        centerId: Long,
        childId: Long,
        parameterMap: HashMap<String?, Any?>
    ) = simpleAttdRepository.getSimpleAttendanceChildRollbook(centerId, childId, parameterMap)

    override suspend fun getSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        parameterMap: HashMap<String?, String?>
    ) = simpleAttdRepository.getSimpleAttendanceClassRollbook(centerId, classId, parameterMap)

    /**
     * Reads the push notification setting for one class. updateSimpleAttendanceNotificationSetting
     * writes it back with the same center and class ids.
     */
    override suspend fun getSimpleAttendanceNotificationSetting(centerId: Long, classId: Long) =
        simpleAttdRepository.getSimpleAttendanceNotificationSetting(centerId, classId)

    override suspend fun getSimpleAttendanceStatistics(
        centerId: Long,
        classId: Long,
        parameterMap: HashMap<String?, String?>
    ) = simpleAttdRepository.getSimpleAttendanceStatistics(centerId, classId, parameterMap)

    /**
     * The flag is forwarded unchanged and applies to the whole class, not to individual members.
     */
    override suspend fun updateSimpleAttendanceAllAttendance(
        centerId: Long,
        classId: Long,
        bool: Boolean
    ) = simpleAttdRepository.updateSimpleAttendanceAllAttendance(centerId, classId, bool)

    override suspend fun updateSimpleAttendanceBook(
        centerId: Long,
        classId: Long,
        year: Int,
        month: Int,
        createMember: AttendanceCreateMember
    ) = simpleAttdRepository.updateSimpleAttendanceBook(centerId, classId, year, month, createMember)

    /**
     * The full list of SimpleAttendance entries goes to the data source in one call, and an empty
     * list is forwarded as well.
     */
    override suspend fun updateSimpleAttendanceClassRollbook(
        centerId: Long,
        classId: Long,
        arrayList: List<SimpleAttendance>
    ) = simpleAttdRepository.updateSimpleAttendanceClassRollbook(centerId, classId, arrayList)

    override suspend fun updateSimpleAttendanceNotificationSetting(
        centerId: Long,
        classId: Long,
        setting: SimpleAttendancePushNotification
    ) = simpleAttdRepository.updateSimpleAttendanceNotificationSetting(centerId, classId, setting)
}
