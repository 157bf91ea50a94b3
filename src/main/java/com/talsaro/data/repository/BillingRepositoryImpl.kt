/*
 * Implements OrderService by passing each API request through apiHandler, which gives it
 * dispatching, logging and the shared result type.
 */
package com.talsaro.data.repository

import api.ApiService as KApiService
import com.talsaro.data.model.records.Consume
import com.talsaro.data.model.records.OrderFileExport

class BillingRepositoryImpl(
    private val kApiService: KApiService,
) : BaseRepository(), OrderService {
    /**
     * No centerId is given, so checkRoleChange receives null here.
     */
    override suspend fun orderFileExport(orderFileExport: OrderFileExport) = apiHandler {
        kApiService.order_file_export(orderFileExport)
    }

    override suspend fun orderVerifyPayload(item: Consume, payload: String) = apiHandler {
        kApiService.order_verifyPayload(item, payload)
    }
}
