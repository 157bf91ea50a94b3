/*
 * Serves community posts, comments, profiles, reports, likes, stored search keywords and visit
 * markers by forwarding each call to the remote source, the local source or the role state. Many
 * one-shot calls move their work onto the injected IO dispatcher with withContext, while some
 * forward directly and run in the caller's context. Post and comment lists come back as cold
 * Paging flows with the same 20-item configuration, so nothing is fetched until a collector
 * subscribes. Write models are turned into CommunityPostWriteDto here before they reach the remote
 * source.
 */
package com.talsaro.data.repository.community

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.talsaro.data.datasource.community.CommunityLocalDataSource
import com.talsaro.data.datasource.community.CommunityRemoteDataSource
import com.talsaro.data.model.community.CommunityPostWriteDto
import com.talsaro.data.pagingsource.CommunityPostPagingSource
import com.talsaro.data.repository.UserRoleState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.mapper.asImageDto
import app.mapper.asModel
import community.model.CommunityCommentModel
import community.model.CommunityPostItemModel
import community.model.CommunityPostWriteModel
import community.model.CommunityProfileModel
import app.local.CommunityRepository

/**
 * Repository for community posts, comments, profiles and search keywords. Remote and local calls
 * are split between the two data sources, and the role check goes to UserRoleState.
 */
class CommunityRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val communityLocalDataSource: CommunityLocalDataSource,
    @JvmField internal val communityRemoteDataSource: CommunityRemoteDataSource,
    private val roleInfoRepository: UserRoleState,
) : CommunityRepository {
    /**
     * Nothing suspends here; the pager is only built, and the factory captures ownerId,
     * lastPostId, expand, query and category, so each refreshed paging source starts from the same
     * arguments.
     */
    override suspend fun getPostList(
        ownerId: Long,
        lastPostId: Long?,
        expand: Boolean,
        query: String?,
        category: String?,
    ): Flow<PagingData<CommunityPostItemModel>> {
        // With pageSize 20 and prefetchDistance 6, reaching item 14 of a 20-item page triggers the
        // next load; initialLoadSize is fixed at 20 so the first load is one page instead of
        // Paging's default of three. flowOn covers the pager upstream only, the later map runs in
        // the collector's context, and each item is cast, so an item of another type throws
        // ClassCastException when its page is mapped.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 6,
                enablePlaceholders = false,
                initialLoadSize = 20,
            ),
            // Paging asks the factory for a new source on every refresh.
            pagingSourceFactory = {
                CommunityPostPagingSource(communityRemoteDataSource, ownerId, lastPostId, expand, query, category)
            },
        ).flow.flowOn(ioDispatcher).map { pagingData -> pagingData.map { it as CommunityPostItemModel } }
    }

    /**
     * Returns the remote source's result unchanged, with the call switched onto the IO dispatcher;
     * the categories, profile, benefit message, report and like calls below follow the same shape.
     */
    override suspend fun getPostDetail(postId: Long) = withContext(ioDispatcher) {
        communityRemoteDataSource.getPostDetail(postId)
    }

    override suspend fun getCategories(boardId: Long) = withContext(ioDispatcher) {
        communityRemoteDataSource.getCategories(boardId)
    }

    /**
     * Read synchronously from the role state, with no dispatcher switch.
     */
    override fun amIParent() = roleInfoRepository.amIParent()

    /**
     * Maps the model field by field: category becomes categoryId, and each attached image goes
     * through asImageDto in order, so an empty image list sends an empty list.
     */
    override suspend fun createCommunityPost(communityPostItemModel: CommunityPostWriteModel) =
        withContext(ioDispatcher) {
            communityRemoteDataSource.createCommunityPost(
                CommunityPostWriteDto(
                    categoryId = communityPostItemModel.category,
                    title = communityPostItemModel.title,
                    content = communityPostItemModel.content,
                    attachedImages = communityPostItemModel.attachedImages.map { it.asImageDto() },
                ),
            )
        }

    /**
     * Builds the same DTO as createCommunityPost but without withContext, so the request runs on
     * whatever dispatcher the caller is using.
     */
    override suspend fun modifyCommunityPost(postId: Long, request: CommunityPostWriteModel) =
        communityRemoteDataSource.modifyCommunityPost(
            postId,
            CommunityPostWriteDto(
                categoryId = request.category,
                title = request.title,
                content = request.content,
                attachedImages = request.attachedImages.map { it.asImageDto() },
            ),
        )

    /**
     * Forwarded directly, like the edit call above.
     */
    override suspend fun deletePost(postId: Long) = communityRemoteDataSource.deletePost(postId)

    /**
     * The keywords arrive already serialized as one JSON string, and the function returns Unit
     * whatever the local source returns.
     */
    override suspend fun setRecentSearchKeywords(jsonKeywords: String) {
        withContext(ioDispatcher) {
            communityLocalDataSource.setRecentSearchKeywords(jsonKeywords)
        }
    }

    override suspend fun getRecentSearchKeywords() = withContext(ioDispatcher) {
        communityLocalDataSource.getRecentSearchKeywords()
    }

    /**
     * The factory builds a new CommentPagingSourceFactory on each invocation,
     * passing this repository along with the updates flow. No flowOn is applied, so the flow runs
     * in the collector's context.
     */
    override suspend fun getCommentList(
        postId: Long,
        page: Long,
        updates: MutableSharedFlow<*>,
    ): Flow<PagingData<CommunityCommentModel>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 6,
            enablePlaceholders = false,
            initialLoadSize = 20,
        ),
        pagingSourceFactory = CommentPagingSourceFactory(
            this,
            postId,
            page,
            updates,
        ),
    ).flow.map { pagingData -> pagingData.map { it as CommunityCommentModel } }

    override suspend fun getCommunityProfile() = withContext(ioDispatcher) {
        communityRemoteDataSource.getCommunityProfile()
    }

    override suspend fun createCommunityProfile() = withContext(ioDispatcher) {
        communityRemoteDataSource.createCommunityProfile()
    }

    /**
     * A null postId is passed through unchanged to the remote source.
     */
    override suspend fun getBenefitMessage(boardId: Long, type: String, postId: Long?) =
        withContext(ioDispatcher) {
            communityRemoteDataSource.getBenefitMessage(boardId, type, postId)
        }

    /**
     * No dispatcher switch; runs in the caller's context.
     */
    override suspend fun writeComment(postId: Long, comment: String) =
        communityRemoteDataSource.writeComment(postId, comment)

    override suspend fun reportContents(
        contentType: String,
        contentId: Long,
        reportTypeId: Long,
        reason: String,
    ) = withContext(ioDispatcher) {
        // Arguments are forwarded in the same order they were received.
        communityRemoteDataSource.reportContents(
            contentType,
            contentId,
            reportTypeId,
            reason
        )
    }

    /**
     * Not suspending, so the local read happens on the calling thread.
     */
    override fun getFirstLoginPageVisit(): MutableSet<Long> =
        communityLocalDataSource.getFirstLoginPageVisit()

    /**
     * Adds one key through the local source, on the calling thread.
     */
    override fun setFirstLoginPageVisit(key: Long) =
        communityLocalDataSource.setFirstLoginPageVisit(key)

    /**
     * Forwarded directly, without withContext.
     */
    override suspend fun deleteComment(postId: Long, commentId: Long) =
        communityRemoteDataSource.deleteComment(postId, commentId)

    override suspend fun likeComment(postId: Long, commentId: Long) = withContext(ioDispatcher) {
        communityRemoteDataSource.likeComment(postId, commentId)
    }

    override suspend fun updateComment(postId: Long, comment: CommunityCommentModel) {
        TODO("Not yet implemented")
    }

    override suspend fun getLineBanner(postId: Long) = null

    override suspend fun likePost(postId: Long) = withContext(ioDispatcher) {
        communityRemoteDataSource.likePost(postId)
    }

    /**
     * Takes the new comment text as a plain string and forwards it without a dispatcher switch.
     */
    override suspend fun modifyComment(postId: Long, commentId: Long, comment: String) =
        communityRemoteDataSource.modifyComment(postId, commentId, comment)

    override suspend fun getUserPostList(user: CommunityProfileModel): List<CommunityPostItemModel> {
        TODO("Not yet implemented")
    }
}
