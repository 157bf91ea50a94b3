/*
 * Wraps each center-related ApiService call in the inherited apiHandler and returns its
 * ApiResponse2 result, holding no state beyond the injected service. Only updateCenter inspects
 * the result. A failure with HTTP code 400 and one of six listed error codes is thrown as
 * CenterApiException. Every other failure, and every success, is returned to the caller unchanged.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.center.CenterList
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.center.CenterScheduledCount
import com.talsaro.data.model.error.ErrorExtra
import com.talsaro.data.model.invite.InviteList
import com.talsaro.data.network.exception.CenterApiException
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiResponse2

/**
 * 어린이집 관련 API 를 호출하는 repository
 */
class CenterRepositoryImpl(
    val kApiService: ApiService
) : CenterApi, BaseRepository() {

    override suspend fun getCenter(id: Long) = apiHandler {
        kApiService.center(id)
    }

    override suspend fun getCenterAttendancesForParent(id: Long, params: HashMap<String, Any>) =
        apiHandler {
            kApiService.get_center_attendances_for_parent(id, params)
        }

    override suspend fun getCenterScheduledCount(id: Long): ApiResponse2 =
        apiHandler {
            kApiService.get_center_scheduled_count(id)
        }

    override suspend fun createCenter(centerModel: CenterModel) =
        apiHandler {
            kApiService.center_create(centerModel)
        }

    override suspend fun getCenterInvitations(id: Long, params: HashMap<String, String>) =
        apiHandler {
            kApiService.center_invitations(id, params)
        }

    override suspend fun getCenterExist(params: HashMap<String, String>) =
        apiHandler {
            kApiService.center_exist(params)
        }

    override suspend fun getCenterOption(id: Long) =
        apiHandler {
            kApiService.center_option(id)
        }

    override suspend fun getCenterSearch(params: HashMap<String, String>) =
        apiHandler {
            kApiService.center_search(params)
        }

    override suspend fun updateCenter(id: Long, centerModel: CenterModel): ApiResponse2 {
        val apiResult = apiHandler {
            kApiService.center_update(id, centerModel)
        }
        // 400 응답 중 어린이집 관련 에러 코드는 CenterApiException 으로 던진다
        if (apiResult is ApiFailure && apiResult.code == 400) {
            // A 400 failure whose errCode is not in this list falls through and is returned as an
            // ordinary ApiFailure, so callers must handle both the thrown exception and a returned
            // failure. For example, "duplicate_center" throws, while any unlisted code is
            // returned.
            when (apiResult.errCode) {
                "invalid_unique_key", "duplicated_unique_key", "blank_unique_key", "not_allowed_attendance", "duplicate_center", "center_used_electronic_attendance" ->
                    throw CenterApiException(apiResult)
            }
        }
        // Reached on success, on non-400 failures and on 400 failures with unlisted error codes.
        return apiResult
    }
}
