/*
 * Inserts one material search history record as a suspend lambda. The model is mapped to an
 * entity, and the repository's DAO stores it.
 */
package com.talsaro.data.repository

import kotlinx.coroutines.CoroutineScope
import app.mapper.materialSearchHistoryModelToEntity
import app.model.MaterialSearchHistoryModel

class LocalDataBaseRepositoryImplInsertMaterialSearchHistoryClosure2(
    private val materialSearchHistoryModel: MaterialSearchHistoryModel,
    private val impl: LocalDataBaseRepositoryImpl,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        val entity = materialSearchHistoryModelToEntity(materialSearchHistoryModel)
        // Whatever Long the DAO insert returns is passed back unchanged.
        return impl.materialSearchHistoryDao.insertMaterialSearchHistory(entity)
    }
}
