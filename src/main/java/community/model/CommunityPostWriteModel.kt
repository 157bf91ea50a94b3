/*
 * Carries post input to write: a Long category, title, content and attached pictures.
 */
package community.model

data class CommunityPostWriteModel(
    val category: Long,
    val title: String,
    val content: String,
    val attachedImages: List<CommunityPictureModel>,
)
