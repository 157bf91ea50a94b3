/*
 * Sends pinned-notice list, create and delete requests to ApiService. The center number comes from
 * the injected role state, not from the caller. Each call runs inside apiHandler from
 * BaseRepository.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.notice.pin.PinModel
import com.talsaro.data.network.retrofit.ApiResponse2

class NoticePinRepositoryImpl(
    private val apiService: ApiService,
    private val roleInfoRepository: UserRoleState
) : BaseRepository() , NoticePinRepository {


    override suspend fun getPinNoticeList(params: HashMap<String, String>): ApiResponse2 {
        return apiHandler {
            // The cast requires the injected UserRoleState to be a MyRoleRepositoryImpl; with any
            // other type it throws ClassCastException inside the apiHandler block. centerNo is
            // read again on every call.
            val centerNo = (roleInfoRepository as MyRoleRepositoryImpl).centerNo
            apiService.pin_notice_list(centerNo,params)
        }
    }

    override suspend fun pinNoticeDelete(noticeId: Long): ApiResponse2 {
        return apiHandler {
            val centerNo = (roleInfoRepository as MyRoleRepositoryImpl).centerNo
            apiService.pin_notice_delete(centerNo, noticeId)
        }
    }

    override suspend fun pinNoticeCreate(noticeId: Long, body: PinModel): ApiResponse2 {
        return apiHandler {
            val centerNo = (roleInfoRepository as MyRoleRepositoryImpl).centerNo
            apiService.pin_notice_create(centerNo, noticeId, body)
        }
    }
}
