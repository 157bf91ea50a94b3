/*
 * Wraps the community repository for post lists, details, writing, editing, deletion, likes,
 * reports and recent search keywords, forwarding every argument unchanged and returning the
 * repository's result.
 */
package app.talsaro.facade

import community.model.CommunityPostWriteModel
import app.local.CommunityRepository

class CommunityPostUseCase(
    private val communityRepository: CommunityRepository
) {

    /**
     * Only keyword has a default; a null page or categorySortKey is passed through as null.
     */
    suspend fun getCommunityPostList(
        communityId: Long, page: Long?, onlyMine: Boolean, categorySortKey: String?, keyword: String? = null,
    ) = communityRepository.getPostList(
        communityId, page, onlyMine, categorySortKey, keyword
    )

    suspend fun getPostDetail(postId: Long) =
        communityRepository.getPostDetail(postId)

    suspend fun createCommunityPost(communityPostWriteData: CommunityPostWriteModel) =
        communityRepository.createCommunityPost(communityPostWriteData)

    suspend fun modifyCommunityPost(
        postId: Long, communityPostWriteData: CommunityPostWriteModel
    ) = communityRepository.modifyCommunityPost(postId, communityPostWriteData)

    suspend fun deletePost(postId: Long) =
        communityRepository.deletePost(postId)

    suspend fun likePost(postId: Long) =
        communityRepository.likePost(postId)

    suspend fun reportContents(
        reportType: String, reportedId: Long, postId: Long, reason: String
    ) = communityRepository.reportContents(
        reportType, reportedId, postId, reason
    )

    suspend fun getRecentSearchKeywords() = communityRepository.getRecentSearchKeywords()

    /**
     * Unlike the other methods this has a block body, so it returns Unit and discards whatever the
     * repository call returns.
     */
    suspend fun setRecentSearchKeywords(keywordJsonArrayString: String) {
        communityRepository.setRecentSearchKeywords(keywordJsonArrayString)
    }

}
