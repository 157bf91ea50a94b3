/*
 * Declares the community board's contract. Most actions are suspend calls that return a DataResult
 * for the caller to inspect. The post and comment lists instead come back as flows of PagingData.
 * A few members, amIParent and the first-login page visits, are plain calls that do not suspend.
 */
package app.local

import androidx.paging.PagingData
import com.talsaro.domain.datasource.DataResult
import community.model.CommunityCommentModel
import community.model.CommunityPostItemModel
import community.model.CommunityPostWriteModel
import community.model.CommunityProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The community board: paged post and comment lists, posts, comments, likes, reports, the
 * member's community profile and the locally kept search keywords and visited pages, as
 * CommunityRepositoryImpl serves them.
 */
interface CommunityRepository {
    /**
     * lastPostId, query and category are nullable, so a caller may leave out the cursor and both
     * filters.
     */
    suspend fun getPostList(
        ownerId: Long,
        lastPostId: Long?,
        expand: Boolean,
        query: String?,
        category: String?,
    ): Flow<PagingData<CommunityPostItemModel>>
    suspend fun getPostDetail(postId: Long): DataResult
    suspend fun getCategories(boardId: Long): DataResult
    fun amIParent(): Boolean
    suspend fun createCommunityPost(communityPostItemModel: CommunityPostWriteModel): DataResult
    suspend fun modifyCommunityPost(postId: Long, request: CommunityPostWriteModel): DataResult
    suspend fun deletePost(postId: Long): DataResult
    /**
     * Keywords travel as one JSON string in both directions, and getRecentSearchKeywords may
     * return null instead of a flow.
     */
    suspend fun setRecentSearchKeywords(jsonKeywords: String)
    suspend fun getRecentSearchKeywords(): Flow<String>?
    suspend fun getCommentList(postId: Long, page: Long, updates: MutableSharedFlow<*>): Flow<PagingData<CommunityCommentModel>>
    suspend fun getCommunityProfile(): DataResult
    suspend fun createCommunityProfile(): DataResult
    suspend fun getBenefitMessage(boardId: Long, type: String, postId: Long?): DataResult
    suspend fun writeComment(postId: Long, comment: String): DataResult
    suspend fun reportContents(contentType: String, contentId: Long, reportTypeId: Long, reason: String): DataResult
    /**
     * The result is a mutable set of Long ids, while setFirstLoginPageVisit records one id at a
     * time.
     */
    fun getFirstLoginPageVisit(): MutableSet<Long>
    fun setFirstLoginPageVisit(key: Long)
    suspend fun deleteComment(postId: Long, commentId: Long): DataResult
    suspend fun likeComment(postId: Long, commentId: Long): DataResult
    suspend fun updateComment(postId: Long, comment: CommunityCommentModel)
    /**
     * Typed Any?, so callers must cast the banner and handle null.
     */
    suspend fun getLineBanner(postId: Long): Any?
    suspend fun likePost(postId: Long): DataResult
    suspend fun modifyComment(postId: Long, commentId: Long, comment: String): DataResult
    suspend fun getUserPostList(user: CommunityProfileModel): List<CommunityPostItemModel>
}
