/*
 * Pairs one list of comments with a count and nullable next and previous values.
 */
package community.model

data class CommunityCommentListModel(
    val count: Int,
    val next: String?,
    val previous: String?,
    val commentList: List<CommunityCommentModel>,
)
