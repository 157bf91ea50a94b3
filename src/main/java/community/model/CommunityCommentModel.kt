/*
 * Holds one comment and its author; fields after modifiable default to reportable, not hidden, not
 * liked, with null likes and no benefit.
 */
package community.model

data class CommunityCommentModel(
    val commentId: Long,
    val comment: String,
    val commentWriteTime: String,
    val commentUser: CommunityProfileModel,
    val modifiable: Boolean,
    val benefit: CommunityBenefitModel? = null,
    val reportable: Boolean = true,
    val isHidden: Boolean = false,
    val isLike: Boolean = false,
    val likes: Int? = null,
)
