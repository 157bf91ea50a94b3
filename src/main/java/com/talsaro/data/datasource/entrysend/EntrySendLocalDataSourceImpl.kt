/*
 * Stores EntrySend records through EntrySendDao, converting domain models to entities on the way
 * in and back on the way out. Every DAO call runs inside withContext on the injected ioDispatcher.
 * getEntrySendFirst and deleteEntrySendFirst act on the first row the DAO returns, so a caller can
 * read that entry, handle it, then remove it.
 */
package com.talsaro.data.datasource.entrysend

import app.mapper.asEntity
import app.mapper.asEntityList
import app.database.entity.EntrySendEntity
import app.model.EntrySend
import com.talsaro.data.db.EntrySendDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EntrySendLocalDataSourceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val entrySendDao: EntrySendDao
) : EntrySendLocalDataSource {


    override suspend fun getEntrySendListLocal(): List<EntrySend> {
        return withContext(ioDispatcher) {
            entrySendDao.peekEntrySendList().map(EntrySendEntity::asDomainModel)
        }
    }

    /**
     * Returns the Long that the DAO insert gives back.
     */
    override suspend fun insertEntrySendLocal(model: EntrySend): Long {
        return withContext(ioDispatcher) {
            entrySendDao.insertEntrySendEntity(model.asEntity())
        }
    }

    override suspend fun insertEntrySendListLocal(entities: List<EntrySend>): List<Long> {
        return withContext(ioDispatcher) {
            // An empty input returns an empty id list without calling the DAO.
            if (entities.isEmpty()) return@withContext emptyList()
            entrySendDao.insertEntrySendList(entities.asEntityList())
        }
    }

    override suspend fun getEntrySendFirst(): EntrySend? {
        return withContext(ioDispatcher) {
            // The DAO returns a list, so only its first mapped element is kept, and an empty
            // result gives null.
            entrySendDao.peekEntrySendFirst()
                .map(EntrySendEntity::asDomainModel)
                .firstOrNull()
        }
    }

    override suspend fun deleteEntrySendFirst() {
        withContext(ioDispatcher) {
            entrySendDao.deleteEntrySendFirst()
        }
    }

    override suspend fun deleteEntrySendLocal(timeStamp: String) {
        withContext(ioDispatcher) {
            entrySendDao.deleteEntrySendEntity(timeStamp)
        }
    }

}
