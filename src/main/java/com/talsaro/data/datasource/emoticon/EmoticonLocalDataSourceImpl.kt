/*
 * Wraps EmoticonDao as the local emoticon source, converting between database entities and domain
 * models in both directions. Every suspend method moves to the injected ioDispatcher before
 * calling the DAO, so callers may run on any dispatcher. The list Flow differs: it only maps each
 * emitted entity list to domain models and does no dispatcher switch itself. Detail reads join a
 * detail row with its image rows into one domain model.
 */
package com.talsaro.data.datasource.emoticon

import com.talsaro.data.db.EmoticonDao
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel
import emoticon.EmoticonListDomainModel
import app.database.entity.EmoticonDetailWithImageEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.mapper.asBadgeEntity
import app.mapper.asEntityEmoticonList
import app.mapper.asEntityPair

class EmoticonLocalDataSourceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val emoticonDao: EmoticonDao,
) : EmoticonLocalDataSource {
    override fun getEmoticonListFlow(userId: String): Flow<List<EmoticonListDomainModel>> {
        // Each emission is converted as a whole list, so an empty entity list becomes an empty
        // domain list.
        return emoticonDao.getEmoticonListFlow(userId).map { entityList ->
            entityList.map { it.asDomainModel() }
        }
    }

    override suspend fun getEmoticonList(userId: String) =
        withContext(ioDispatcher) {
            emoticonDao.getEmoticonList(userId).map { it.asDomainModel() }
        }

    override suspend fun deleteEmoticonListLocal(userId: String) {
        withContext(ioDispatcher) {
            emoticonDao.deleteEmoticonList(userId)
        }
    }

    override suspend fun insertEmoticonListLocal(list: List<EmoticonListDomainModel>) =
        withContext(ioDispatcher) {
            // The !! throws NullPointerException if the mapper returns null, and the DAO insert is
            // then skipped.
            emoticonDao.insertEmoticonList(list.asEntityEmoticonList()!!)
        }

    override suspend fun getEmoticonDetailWithImageLocal(emoticonId: Int): EmoticonDetailWithImageDomainModel? {
        return withContext(ioDispatcher) {
            val detail = emoticonDao.getEmoticonDetail(emoticonId)
            val images = emoticonDao.getEmoticonDetailImages(emoticonId)
            // A missing detail row yields null even if image rows exist for that id; otherwise the
            // images read above are attached.
            return@withContext detail?.let {
                EmoticonDetailWithImageEntity(it, images).asDomainModel()
            }
        }
    }

    override suspend fun deleteEmoticonDetailLocal(emoticonId: Int) {
        withContext(ioDispatcher) {
            emoticonDao.deleteEmoticonDetail(emoticonId)
        }
    }

    /**
     * Returns the DAO's map as is, without converting it to domain types.
     */
    override suspend fun getEmoticonBadgeMap() = withContext(ioDispatcher) {
        emoticonDao.getEmoticonTabBadgeMap()
    }

    override suspend fun insertEmoticonBadge(emoticonListDomainModel: EmoticonListDomainModel) {
        withContext(ioDispatcher) {
            emoticonDao.insertEmoticonBadge(emoticonListDomainModel.asBadgeEntity())
        }
    }

    override suspend fun insertEmoticonDetailWithImageLocal(
        emoticonDetailWithImageModel: EmoticonDetailWithImageDomainModel,
    ) {
        withContext(ioDispatcher) {
            // The model is split into the detail entity and its image entities so the DAO stores
            // both in one call.
            val (emoticonDetailEntity, emoticonDetailImageEntities) = emoticonDetailWithImageModel.asEntityPair()
            emoticonDao.insertEmoticonDetailWithImage(emoticonDetailEntity, emoticonDetailImageEntities)
        }
    }
}
