package app.database.entity

import androidx.room.Embedded
import androidx.room.Relation
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel

/**
 * A kind of relation entity that indicates one-to-many relationship.
 */
data class EmoticonDetailWithImageEntity(
    @Embedded val emoticonDetail: EmoticonDetailEntity,
    @Relation(
        parentColumn = "emoticon_detail_id",
        entityColumn = "emoticon_id"
    )
    val images: List<EmoticonDetailImageEntity>?
) : DomainConvertible<EmoticonDetailWithImageDomainModel> {

    /**
     * images is null when no image rows were loaded; that null passes through to listImage instead of
     * becoming an empty list.
     */
    override fun asDomainModel() = EmoticonDetailWithImageDomainModel(
        emoticonId = emoticonDetail.emoticonId,           // 복합키1
        code = emoticonDetail.code,
        title = emoticonDetail.title,
        memo = emoticonDetail.memo,
        state = emoticonDetail.state,
        maker = emoticonDetail.maker,
        emoticonVersion = emoticonDetail.emoticonVersion,     // 복합키2
        tabThumbnail = emoticonDetail.tabThumbnail,
        mainThumbnail = emoticonDetail.mainThumbnail,
        listImage = images?.map {  // null인 경우는 안온 경우로 discard.
            it.asDomainModel()
        }
    )
}
