/*
 * Wraps the attendance notification setting and child absence-alarm calls of the attendance
 * repository with a status check. Each method calls one endpoint. An ApiSuccess whose code is not
 * the one that method expects is turned into an HttpErrorResponse built from its response. Any
 * other result is returned unchanged. The two absence-alarm methods first read the center and
 * child numbers from the role state.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.absence.AbsentTimeData
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.repository.AttendanceRepository
import com.talsaro.data.repository.AttendanceRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState

class AttendanceNotificationSettingUseCase(
    val repository: AttendanceRepository, val roleInfoRepository: UserRoleState
){
    var selectedChild: ChildModel? = null
    var absenceNotificationSettingTime: String? = null

    suspend fun deleteAttendanceNotificationSetting(): ApiResponse2 {
        // The cast throws ClassCastException if repository is any other AttendanceRepository
        // implementation, and every method here casts the same way.
        val result = (repository as AttendanceRepositoryImpl).attendance_notification_setting_delete()

        if (result is ApiSuccess<*>)
        {
            // Delete expects 204 No Content, so even a 200 success comes back as an
            // HttpErrorResponse.
            if (result.code != 204) {
                return HttpErrorResponse(result.response)
            }
        }

        return result
    }

    suspend fun createAttendanceNotificationSetting(): ApiResponse2 {
        val result = (repository as AttendanceRepositoryImpl).attendance_notification_setting_create()

        if (result is ApiSuccess<*>)
        {
            // Create, read and both absence-alarm calls expect exactly 200, so for example a 201
            // or 204 success is reported as an error.
            if (result.code != 200) {
                return HttpErrorResponse(result.response)
            }
        }

        return result
    }

    suspend fun readAttendanceNotificationSetting(): ApiResponse2 {
        val result = (repository as AttendanceRepositoryImpl).attendance_notification_setting_read()

        if (result is ApiSuccess<*>)
        {
            if (result.code != 200) {
                return HttpErrorResponse(result.response)
            }
        }

        return result
    }

    suspend fun readAbsentAlarmTimeChild(): ApiResponse2 {
        // Both numbers are read fresh on each call, so they reflect the role state at that moment.
        val centerNo = (roleInfoRepository as MyRoleRepositoryImpl).getCenterNo()
        val childNo = (roleInfoRepository as MyRoleRepositoryImpl).getSelectedChildNo()

        val result = (repository as AttendanceRepositoryImpl).attendance_absent_alarm_time_child_read(centerNo, childNo)

        if (result is ApiSuccess<*>)
        {
            if (result.code != 200) {
                return HttpErrorResponse(result.response)
            }
        }

        return result
    }

    suspend fun setAbsentAlarmTimeChild(
        isActive: Boolean
    ): ApiResponse2 {
        val centerNo = (roleInfoRepository as MyRoleRepositoryImpl).getCenterNo()
        val childNo = (roleInfoRepository as MyRoleRepositoryImpl).getSelectedChildNo()

        // Only enabled is sent; no time value is set here, and absenceNotificationSettingTime is
        // not used by this call.
        val absenceTime = AbsentTimeData(
            enabled = isActive
        )

        // The child comes from getSelectedChildNo on the role state, not from the selectedChild
        // field.
        val result = (repository as AttendanceRepositoryImpl).attendance_set_absent_alarm_time_child(centerNo, childNo, absenceTime)

        if (result is ApiSuccess<*>)
        {
            if (result.code != 200) {
                return HttpErrorResponse(result.response)
            }
        }

        return result
    }
}
