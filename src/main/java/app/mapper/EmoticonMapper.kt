/*
 * Moves emoticon data through three layers: server models become domain models, and domain models
 * become database entities. The list mappers delegate to the single-item mappers. The detail and
 * image mappers take emoticonId as a parameter and write it into every image, which ties each
 * image to its detail. asEntityPair then splits a detail into its own entity plus an optional list
 * of image entities.
 */
package app.mapper

import app.database.entity.EmoticonBadgeEntity
import app.database.entity.EmoticonDetailEntity
import app.database.entity.EmoticonDetailImageEntity
import app.database.entity.EmoticonListEntity
import com.talsaro.data.model.emoticon.EmoticonDetailWithImageModel
import com.talsaro.data.model.emoticon.EmoticonListModel
import com.talsaro.emoticon.EmoticonDetailImageDomainModel
import com.talsaro.emoticon.EmoticonDetailImageModel
import com.talsaro.emoticon.EmoticonDetailWithImageDomainModel
import com.talsaro.emoticon.EmoticonListModel2

/**
 * userId is not in the server model, so the same caller-given id is stamped on every item.
 */
fun List<EmoticonListModel>.asDomainModel(userId: String): List<EmoticonListModel2> {
    return map { emoticon ->
        emoticon.asDomainModel(userId)
    }
}

fun EmoticonListModel.asDomainModel(userId: String): EmoticonListModel2 {
    // Missing flags get fixed defaults: canGetFree and hasEmoticon become false and isExpired
    // becomes true, so an item whose server data lacks isExpired is treated as expired.
    return EmoticonListModel2(
        emoticonId = emoticonId,
        productId = productId,
        userId = userId,
        title = title,
        emoticonTitle = emoticonTitle,
        memo = memo,
        tabThumbnail = tabThumbnail,
        ordering = ordering,
        mainThumbnail = mainThumbnail,
        link = link,
        canGetFree = canGetFree ?: false,
        isExpired = isExpired ?: true,
        hasEmoticon = hasEmoticon ?: false,
        productVersion = productVersion,
        emoticonVersion = emoticonVersion
    )
}

/**
 * Emoticon Domain Model To Entity
 */
fun EmoticonListModel2.asEntity(): EmoticonListEntity {
    return EmoticonListEntity(
        emoticonId = emoticonId,
        productId = productId,
        userId = userId,
        title = title,
        emoticonTitle = emoticonTitle,
        memo = memo,
        tabThumbnail = tabThumbnail,
        ordering = ordering,
        mainThumbnail = mainThumbnail,
        link = link,
        canGetFree = canGetFree,
        isExpired = isExpired,
        hasEmoticon = hasEmoticon,
        productVersion = productVersion,
        emoticonVersion = emoticonVersion,
    )
}

fun List<EmoticonListModel2>.asEntityEmoticonList(): List<EmoticonListEntity>? {
    return map { it.asEntity() }
}

// Badge Domain Model To Entity
fun EmoticonListModel2.asBadgeEntity(): EmoticonBadgeEntity {
    // The badge key joins both ids with an underscore, so productId 12 and emoticonId 5 give
    // "12_5"; emoticonVersion is stored alongside it as the version.
    val dataId = "${productId}_${emoticonId}"
    val dataVersion = emoticonVersion
    return EmoticonBadgeEntity(
        dataId, dataVersion, // 아이디 + 버전
    )
}

fun EmoticonDetailWithImageModel?.asDomainModel(emoticonId: Int): EmoticonDetailWithImageDomainModel? {
    // A null receiver yields null instead of a domain model.
    this ?: return null

    // emoticonId is passed by name in first place and the remaining arguments are positional, so
    // they must stay in the constructor's parameter order; a null listImage stays null.
    return EmoticonDetailWithImageDomainModel(
        emoticonId = emoticonId,
        code, title, memo, state, maker,
        emoticonVersion, tabThumbnail, mainThumbnail,
        listImage?.asDomainModel(emoticonId)
    )
}

fun List<EmoticonDetailImageModel>.asDomainModel(emoticonId: Int): List<EmoticonDetailImageDomainModel> {
    return map { emoticon -> emoticon.asDomainModel(emoticonId) }
}

fun EmoticonDetailImageModel.asDomainModel(emoticonId: Int): EmoticonDetailImageDomainModel {
    return EmoticonDetailImageDomainModel(
        imageId, emoticonId, name, ordering, url, thumbnail, imageVersion
    )
}

fun EmoticonDetailImageDomainModel.asEntity(): EmoticonDetailImageEntity {
    return EmoticonDetailImageEntity(
        imageId, emoticonId, name, ordering, url, thumbnail, imageVersion
    )
}

fun EmoticonDetailWithImageDomainModel.asEntityPair(): Pair<EmoticonDetailEntity, List<EmoticonDetailImageEntity>?> {
    val entity = EmoticonDetailEntity(
        emoticonId = emoticonId,
        code = code,
        title = title,
        memo = memo,
        state = state,
        maker = maker,
        emoticonVersion = emoticonVersion,
        tabThumbnail = tabThumbnail,
        mainThumbnail = mainThumbnail
    )

    // The second element of the pair is null, not an empty list, when the detail has no image
    // list.
    val listEntity = listImage?.asEntityImageList()
    val pair = entity to listEntity
    return pair
}

fun List<EmoticonDetailImageDomainModel>.asEntityImageList(): List<EmoticonDetailImageEntity> {
    return map { emoticonDetailDomainModel -> emoticonDetailDomainModel.asEntity() }
}

/**
 * Maps back to the image model without emoticonId, the one field the forward image mapper added.
 */
fun EmoticonDetailImageDomainModel.asModel(): EmoticonDetailImageModel {
    return EmoticonDetailImageModel(
        imageId,
        name,
        ordering,
        url,
        thumbnail,
        imageVersion
    )
}
