package com.talsaro.data.db

import androidx.room.Transaction
import app.database.entity.EmoticonDetailEntity
import app.database.entity.EmoticonDetailImageEntity

interface EmoticonDao {
    @Transaction
    suspend fun insertEmoticonDetailWithImage(
        emoticonDetail: EmoticonDetailEntity,
        emoticonImage: List<EmoticonDetailImageEntity>?
    ) {
        insertEmoticonDetail(emoticonDetail)
        // A null image list stores only the detail row, while an empty list calls the insert with
        // nothing.
        emoticonImage?.apply {
            insertEmoticonImages(this)
        }
    }

    @Transaction
    suspend fun getEmoticonTabBadgeMap(): Map<String, String> {
        return getEmoticonTabBadge().associate {
            // A null version maps to an empty string, so every key in the map has a non-null
            // value.
            it.productEmoticonKey to (it.emoticonVersion ?: "")
        }
    }
}
