/*
 * Stores an upload record as a suspend lambda. uploadTaskModelToEntity maps the UploadDataModel,
 * and the entity goes to the repository's upload task DAO.
 */
package com.talsaro.data.repository

import kotlinx.coroutines.CoroutineScope
import app.mapper.uploadTaskModelToEntity
import app.model.UploadDataModel

class LocalDataBaseRepositoryImplInsertUploadDataClosure2(
    private val uploadDataModel: UploadDataModel,
    private val impl: LocalDataBaseRepositoryImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uploadData = uploadTaskModelToEntity(uploadDataModel)
        impl.uploadTaskDao.insertUploadTask(uploadData)
    }
}
