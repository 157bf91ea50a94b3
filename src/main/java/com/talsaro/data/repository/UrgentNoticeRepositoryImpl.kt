/*
 * Forwards urgent notice list, read, write, modify and delete calls to ApiService, wrapping each
 * in BaseRepository's apiHandler. Notices are listed and written per center_id, and read, modified
 * or deleted per alert_id.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.urgentnotice.UrgentNotice

class UrgentNoticeRepositoryImpl(private val kApiService: ApiService) : BaseRepository(), UrgentNoticeApi {
    override suspend fun delete(alert_id: Long) = apiHandler {
        kApiService.urgent_notice_delete(alert_id)
    }

    override suspend fun getList(center_id: Long) = apiHandler {
        kApiService.urgent_notice_list(center_id)
    }

    /**
     * ifMatch is passed through unchanged as the first argument.
     */
    override suspend fun modify(ifMatch: String, alert_id: Long, urgentNotice: UrgentNotice) = apiHandler {
        kApiService.urgent_notice_modify(ifMatch, alert_id, urgentNotice)
    }

    override suspend fun read(alert_id: Long) = apiHandler {
        kApiService.urgent_notice_read(alert_id)
    }

    override suspend fun write(center_id: Long, urgentNotice: UrgentNotice) = apiHandler {
        kApiService.urgent_notice_write(center_id, urgentNotice)
    }

}
