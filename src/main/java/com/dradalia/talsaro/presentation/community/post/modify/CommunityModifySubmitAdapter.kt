/*
 * Adapts a five-argument submit lambda to the Function5 type for modifying a post or comment.
 */
package com.dradalia.talsaro.presentation.community.post.modify

import community.model.CommunityPictureModel

class CommunityModifySubmitAdapter(
    private val action: (Long, Long?, String?, String, List<CommunityPictureModel>?) -> Unit
) : Function5<Long, Long?, String?, String, List<CommunityPictureModel>?, Unit> {

    override fun invoke(
        postId: Long,
        commentId: Long?,
        title: String?,
        content: String,
        pictures: List<CommunityPictureModel>?
    ) {
        // Arguments reach action unchanged and in their arrival order, so a null commentId, title
        // or pictures passes straight through.
        action(
            postId,
            commentId,
            title,
            content,
            pictures
        )
    }
}
