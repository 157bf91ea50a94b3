/*
 * Deletes one material search history record by mapping the model to an entity and passing it to
 * the repository's DAO. It runs as a suspend lambda that receives a coroutine scope.
 */
package com.talsaro.data.repository

import kotlinx.coroutines.CoroutineScope
import app.mapper.materialSearchHistoryModelToEntity
import app.model.MaterialSearchHistoryModel

class LocalDataBaseRepositoryImplDeleteMaterialSearchHistoryClosure2(
    private val materialSearchHistoryModel: MaterialSearchHistoryModel?,
    private val impl: LocalDataBaseRepositoryImpl,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Nothing to delete without a model
        materialSearchHistoryModel ?: return null
        val entity = materialSearchHistoryModelToEntity(materialSearchHistoryModel)
        impl.materialSearchHistoryDao.deleteMaterialSearchHistory(entity)
        // Returning Unit instead of null tells the caller that a delete was issued rather than
        // skipped.
        return Unit
    }
}
