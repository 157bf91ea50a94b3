/*
 * Declares storage access for emoticon lists, details, detail images and tab badges. Two default
 * methods build on the abstract ones: one writes a detail with its images in one transaction, the
 * other turns stored badges into a key-to-version map.
 */
package com.talsaro.data.db

import androidx.room.Transaction
import app.database.entity.EmoticonBadgeEntity
import app.database.entity.EmoticonDetailEntity
import app.database.entity.EmoticonDetailImageEntity
import app.database.entity.EmoticonListEntity
import kotlinx.coroutines.flow.Flow

interface EmoticonDao {
    suspend fun insertEmoticonList(list: List<EmoticonListEntity>): List<Long>

    suspend fun getEmoticonList(userId: String): List<EmoticonListEntity>

    fun getEmoticonListFlow(userId: String): Flow<List<EmoticonListEntity>>

    suspend fun deleteEmoticonList(userId: String)

    suspend fun insertEmoticonDetail(entity: EmoticonDetailEntity): Long

    suspend fun insertEmoticonBadge(badge: EmoticonBadgeEntity): Long

    suspend fun insertEmoticonImages(list: List<EmoticonDetailImageEntity>): List<Long>

    suspend fun getEmoticonDetail(i: Int): EmoticonDetailEntity?

    suspend fun getEmoticonDetailImages(i: Int): List<EmoticonDetailImageEntity>

    suspend fun getEmoticonTabBadge(): List<EmoticonBadgeEntity>

    suspend fun deleteEmoticonDetail(i: Int)

    @Transaction
    suspend fun insertEmoticonDetailWithImage(
        emoticonDetail: EmoticonDetailEntity,
        emoticonImage: List<EmoticonDetailImageEntity>?
    ) {
        insertEmoticonDetail(emoticonDetail)
        // A null image list skips the image insert, so only the detail row is written; an empty
        // list still calls the insert.
        emoticonImage?.apply {
            insertEmoticonImages(this)
        }
    }

    @Transaction
    suspend fun getEmoticonTabBadgeMap(): Map<String, String> {
        return getEmoticonTabBadge().associate {
            // A null version becomes an empty string, and when keys repeat, associate keeps the
            // last badge's value.
            it.productEmoticonKey to (it.emoticonVersion ?: "")
        }
    }
}
