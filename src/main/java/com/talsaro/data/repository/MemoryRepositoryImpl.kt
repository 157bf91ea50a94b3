/*
 * Forwards memory, last-photo, file-export and email requests to the ApiService held in the public
 * kApiService property. Each call is wrapped in the inherited apiHandler, and its ApiResponse2
 * result is returned. No state is kept between calls.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

class MemoryRepositoryImpl(val kApiService: ApiService) : BaseRepository(), MemoryRepository {

    override suspend fun fileExportDelete(order_id: Long): ApiResponse2 =
        apiHandler { kApiService.fileExport_delete(order_id) }

    override suspend fun getFileExportList(): ApiResponse2 =
        apiHandler { kApiService.get_fileExportList() }

    override suspend fun getLastPhoto(
        child_id: Long,
        board: String,
        queryMap: MutableMap<String, String>
    ): ApiResponse2 =
        apiHandler { kApiService.get_last_photo(child_id, board, queryMap) }

    override suspend fun getMemory(child_id: Long): ApiResponse2 =
        apiHandler { kApiService.get_memory(child_id) }

    override suspend fun sendEmail(order_id: Long, email: HashMap<String, String>): ApiResponse2 =
        apiHandler { kApiService.send_email(order_id, email) }

    /**
     * This overload adds a String-keyed queryMap and calls the two-argument get_memory, while the
     * other getMemory sends child_id alone.
     */
    override suspend fun getMemory(
        child_id: Long,
        queryMap: MutableMap<String, String>
    ): ApiResponse2 = apiHandler {
        kApiService.get_memory(child_id, queryMap)
    }

}
