/*
 * Turns the two post source models into CommunityUpdatePostUiModel and folds a partial update into
 * an earlier one.
 */
package com.dradalia.talsaro.presentation.community.home

import com.dradalia.talsaro.presentation.community.CommunityPostItemChangeModel
import community.model.CommunityPostItemModel

/**
 * Fields not passed here (category, badge, postWriteTime, pinOrder, pinnedBadgeText) take the UI
 * model's defaults.
 */
fun CommunityPostItemChangeModel.asUiModel(): CommunityUpdatePostUiModel {
    return CommunityUpdatePostUiModel(
        postId = this.postId,
        title = this.title,
        body = this.body,
        thumbnail = this.thumbnail,
        imageCount = this.imageCount,
        pictureList = this.pictureList,
        likes = this.likes,
        isLike = this.isLike,
        comments = this.comments,
        views = this.views,
        isRead = this.isRead,
        isDelete = this.isDelete
    )
}

/**
 * Copies the fields through by name; isDelete is always false.
 */
fun CommunityPostItemModel.asUiModel(): CommunityUpdatePostUiModel {
    return CommunityUpdatePostUiModel(
        postId = this.postId,
        title = this.title,
        body = this.body,
        category = this.category,
        thumbnail = this.thumbnail,
        imageCount = this.imageCount,
        pictureList = this.pictureList,
        badge = this.badge,
        likes = this.likes,
        isLike = this.isLike,
        comments = this.comments,
        views = this.views,
        postWriteTime = this.postWriteTime,
        isRead = this.isRead,
        isDelete = false,
        pinOrder = this.pinOrder,
        pinnedBadgeText = this.pinnedBadgeText
    )
}

/**
 * A null receiver yields item. Otherwise the receiver wins, and its blank strings and null fields
 * fall back to item's; e.g. null likes with item likes of 12 gives 12. thumbnail and the fields
 * not named, such as postId and isDelete, stay as the receiver has them.
 */
fun CommunityUpdatePostUiModel?.mergeWith(item: CommunityUpdatePostUiModel): CommunityUpdatePostUiModel {
    return if (this == null) item else this.copy(
        title = this.title.ifBlank { item.title },
        body = this.body.ifBlank { item.body },
        category = this.category ?: item.category,
        thumbnail = this.thumbnail,
        imageCount = this.imageCount ?: item.imageCount,
        pictureList = this.pictureList ?: item.pictureList,
        badge = this.badge.ifBlank { item.badge },
        likes = this.likes ?: item.likes,
        isLike = this.isLike ?: item.isLike,
        comments = this.comments ?: item.comments,
        views = this.views ?: item.views,
        postWriteTime = this.postWriteTime ?: item.postWriteTime
    )
}
