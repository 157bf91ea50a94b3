/*
 * Holds the identifiers, title, content, optional attached pictures and optional benefit of a
 * written community post.
 */
package community.model

data class CommunityPostWriteResultModel(
    val   postId : Long,
    val   categoryId : Long,
    val   title : String,
    val   content : String,
    val attachedImages : List<CommunityPictureModel>?  = null,
    val   benefit : CommunityBenefitModel?  = null,
)
