/*
 * Holds one post's full data for a detail view: content, category, pictures, counts, writer, and
 * like, read, edit, report and hidden flags.
 */
package community.model

data class CommunityPostDetailModel(
    val postId: Long,
    val title: String = "",
    val body: String = "",
    val category: CommunityCategoryModel,
    val pictureList: List<CommunityPictureModel>,
    val badge: String = "",
    val likes: Int,
    val isLike: Boolean = false,
    val views: Int,
    val postWriter: CommunityProfileModel,
    val postWriteTime: String,
    val isRead: Boolean = false,
    val modifiable: Boolean = false,
    val benefit: CommunityBenefitModel? = null,
    val pinOrder: Int? = null,
    val pinnedBadgeText: String? = null,
    val reportable: Boolean,
    val isHidden: Boolean,
) {
    /**
     * Derived, not stored: any non-null pinOrder, including zero, marks a notice.
     */
    val isNotice: Boolean
        get() = pinOrder != null
}
