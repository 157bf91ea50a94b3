/*
 * Maps one entry of the Room table emoticon_list, with emoticonId stored in column emoticon_id,
 * and converts the row one way into EmoticonListModel2, filling defaults for its three nullable
 * flags.
 */
package app.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.talsaro.emoticon.EmoticonListModel2

/**
 * autoId is the table's one primary key (auto_id), generated on insert.
 */
@Entity(
    tableName = "emoticon_list"
)
/**
 * Only emoticonId and userId must be given; ordering defaults to 0, and the other optional columns
 * default to null.
 */
data class EmoticonListEntity(
    @PrimaryKey(autoGenerate = true)
    val autoId: Int? = null,
    @ColumnInfo(name = "emoticon_id")
    val emoticonId: Int,
    @ColumnInfo(name = "productId")
    val productId: Int? = null,
    @ColumnInfo(name = "userId")
    val userId: String,
    val title: String? = null,
    val emoticonTitle: String? = null,
    val memo: String? = null,
    val tabThumbnail: String? = null,
    val ordering: Int? = 0,
    val mainThumbnail: String? = null,
    val link: String? = null,
    val canGetFree: Boolean? = null,
    val isExpired: Boolean? = null,
    val hasEmoticon: Boolean? = null,
    val productVersion: String? = null,
    val emoticonVersion: String? = null
) : DomainConvertible<EmoticonListModel2> {
    /**
     * Null flags get fixed values: canGetFree and hasEmoticon become false, and isExpired becomes
     * true. For example, a row saved with only emoticonId and userId converts as expired and not
     * owned.
     */
    override fun asDomainModel(): EmoticonListModel2 {
        return EmoticonListModel2(
            emoticonId = emoticonId, productId = productId, userId = userId, title = title,
            emoticonTitle = emoticonTitle, memo = memo, tabThumbnail = tabThumbnail,
            ordering = ordering,
            mainThumbnail = mainThumbnail, link = link,
            canGetFree = canGetFree ?: false,
            isExpired = isExpired ?: true,
            hasEmoticon = hasEmoticon ?: false,
            productVersion = productVersion, emoticonVersion = emoticonVersion
        )
    }
}
