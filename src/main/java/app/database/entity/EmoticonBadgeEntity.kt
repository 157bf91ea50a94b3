/*
 * Room row holding at most one emoticonVersion per productEmoticonKey.
 */
package app.database.entity

import androidx.room.Entity

@Entity(tableName = "emoticon_badge", primaryKeys = ["productEmoticonKey"])
data class EmoticonBadgeEntity(
    val productEmoticonKey: String,
    val emoticonVersion: String? = null
)
