package com.dradalia.talsaro.domain.usecase

import app.model.UploadDataModel

/**
 * Stored upload records, keyed by uuid and narrowed by post and author ids.
 */
interface UploadDataUseCase {

    suspend fun insertUploadData(uploadData: UploadDataModel)
    suspend fun deleteUploadData(vararg uuid: String)
    suspend fun getUploadDataList(): List<UploadDataModel>
    suspend fun <T> getUploadDataListByTaskId(taskId: Int, userId: Long, roleId: Long, maxRetry: Long, intervalMs: Long): List<T>
    suspend fun <T> getUploadData(uuid: String, userId: Long, roleId: Long): T?
    suspend fun <M, N> updateUploadData(uploadTask: M, uploadInfo: N, userId: Long, roleId: Long)
    /**
     * Lookup uses uuid together with the post and author ids.
     */
    suspend fun getUploadPostIdByUuid(uuid: String, userId: Long, roleId: Long): Long
}
