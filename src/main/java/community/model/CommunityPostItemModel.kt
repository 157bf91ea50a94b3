/*
 * Holds one post's summary for a list, where most fields are nullable or defaulted, unlike the
 * detail model.
 */
package community.model

data class CommunityPostItemModel(
    val postId: Long,
    val title: String = "",
    val body: String = "",
    val category: CommunityCategoryModel? = null,
    val thumbnail: String = "",
    val imageCount: Int = 0,
    val pictureList: List<CommunityPictureModel>? = null,
    val badge: String = "",
    val likes: Int? = null,
    val isLike: Boolean = false,
    val comments: Int? = null,
    val views: Int? = null,
    val postWriteTime: String? = null,
    val isRead: Boolean = false,
    val pinOrder: Int?,
    val pinnedBadgeText: String?,
)
