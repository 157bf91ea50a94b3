/*
 * Holds a list of post items with nullable prev and next strings.
 */
package community.model

data class CommunityPostListModel(
    val prev: String?,
    val next: String?,
    val postList: List<CommunityPostItemModel>,
)
