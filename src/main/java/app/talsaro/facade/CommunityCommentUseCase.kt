/*
 * Forwards comment listing, writing, editing, deletion and likes for a post to the community
 * repository, adding no logic and returning each repository result unchanged.
 */
package app.talsaro.facade

import kotlinx.coroutines.flow.MutableSharedFlow
import app.local.CommunityRepository

class CommunityCommentUseCase(
    private val communityRepository: CommunityRepository
) {

    /**
     * The flow is handed through untouched, so whatever the repository emits on it reaches the
     * caller's collectors.
     */
    suspend fun getCommentList(postId: Long, page: Long, flow: MutableSharedFlow<*>) =
        communityRepository.getCommentList(postId, page, flow)

    suspend fun writePostComment(postId: Long, body: String) =
        communityRepository.writeComment(postId, body)

    suspend fun modifyPostComment(postId: Long, commentId: Long, body: String) =
        communityRepository.modifyComment(postId, commentId, body)

    suspend fun deletePostComment(postId: Long, commentId: Long) =
        communityRepository.deleteComment(postId, commentId)


    suspend fun likeComment(postId: Long, commentId: Long) =
        communityRepository.likeComment(postId, commentId)
}
