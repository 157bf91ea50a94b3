/*
 * Thin use case for attendance adjustment forms: each of its five suspend calls forwards its
 * arguments to an AttendanceAdjustFormApi with no checks, retries or mapping, so error handling is
 * left to whoever reads the ApiResponse2.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.attendance.adjustform.AttendanceAdjustFormModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.repository.AttendanceAdjustFormApi

/**
 * Each call goes straight to the repository, and its ApiResponse2 is returned unchanged.
 */
class AttendanceAdjustFormUseCaseImpl(
    private val attendanceAdjustFormRepository: AttendanceAdjustFormApi
) : AttendanceAdjustFormUseCase {
    /**
     * The field map is handed over as given; its type allows null keys and values.
     */
    override suspend fun attendanceAdjustFormApply(
        childId: Long,
        formId: Long,
        map: HashMap<String?, String?>
    ): ApiResponse2 {
        return attendanceAdjustFormRepository.attendanceAdjustFormApply(childId, formId, map)
    }

    override suspend fun attendanceAdjustFormCreate(
        childId: Long,
        model: AttendanceAdjustFormModel
    ): ApiResponse2 {
        return attendanceAdjustFormRepository.attendanceAdjustFormCreate(childId, model)
    }

    override suspend fun attendanceAdjustFormDelete(childId: Long, formId: Long): ApiResponse2 {
        return attendanceAdjustFormRepository.attendanceAdjustFormDelete(childId, formId)
    }

    override suspend fun attendanceAdjustFormRead(childId: Long, formId: Long): ApiResponse2 {
        return attendanceAdjustFormRepository.attendanceAdjustFormRead(childId, formId)
    }

    /**
     * Unlike the form calls, this one takes a date value rather than a child, and the classId map
     * is passed to the repository as given.
     */
    override suspend fun attendanceAdjustLatest(
        date: Long,
        classId: HashMap<String?, Any?>
    ): ApiResponse2 {
        return attendanceAdjustFormRepository.attendanceAdjustLatest(date, classId)
    }
}
