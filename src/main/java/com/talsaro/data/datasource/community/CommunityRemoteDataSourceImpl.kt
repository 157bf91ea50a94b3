/*
 * Turns community-board operations into calls on CommunityApi and hands each outcome to a result
 * handler. Every method follows the same path. It builds any request body or query map, then runs
 * the call inside apiResponseHandler.apiHandler. It then attaches one handler for success and one
 * for failure, and returns the DataResult those handlers were given. Each handler gets a fixed
 * numeric code, and the success and failure codes differ within every method. The class keeps no
 * mutable state of its own, so calls do not depend on one another and can come in any order.
 */
package com.talsaro.data.datasource.community

import app.api.CommunityApi
import com.talsaro.data.datasource.benefitalarm.BenefitAlarmResultHandler
import com.talsaro.data.model.community.CommunityPostWriteDto
import com.talsaro.data.model.community.CommunityReportDto
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ApiResponseHandler
import com.talsaro.domain.datasource.DataResult

/**
 * Holds only the API and the response wrapper passed in at construction. Every method creates its
 * own DataResult, so results from separate calls never share an object.
 */
class CommunityRemoteDataSourceImpl(
    private val communityService: CommunityApi,
    private val apiResponseHandler: ApiResponseHandler
) : CommunityRemoteDataSource {

    /**
     * categoryId, ordering, keyword and page are nullable and only change which entries the query
     * map gets. boardId and isMy are always sent.
     */
    override suspend fun getPostList(
        boardId: Long,
        categoryId: Long?,
        isMy: Boolean,
        ordering: String?,
        keyword: String?,
        page: String?
    ): DataResult {
        val result = DataResult()
        // board_id, ordering and page_size are always present, so ordering stays in the map even
        // when it is null. For example, boardId=5, isMy=false, page="2" and all else null gives
        // board_id=5, ordering=null, page_size=20, is_my=false, page="2".
        val request = hashMapOf<String, Any?>(
            "board_id" to boardId,
            "ordering" to ordering,
            "page_size" to PAGE_SIZE
        ).apply {
            put("is_my", isMy)
            // page is passed on as the caller's string, with no parsing or range check here.
            page?.also { put("page", it) }
            if (categoryId != null) put("category_id", categoryId)
            if (keyword != null) put("keyword", keyword)
        }
        // The cast changes only the static type the API method accepts. The map keeps the same
        // entries, including a null ordering.
        apiResponseHandler.apiHandler { communityService.getCommunityPosts(request as HashMap<String, Any>) }
            .onSuccess(CommunityResultHandler(result, 3))
            .onFailure(CommunityResultHandler(result, 4))

        return result
    }

    override suspend fun getPostDetail(postId: Long): DataResult {
        val result = DataResult()
        // An empty map is sent as the second argument, so the detail request carries no extra
        // parameters beyond postId.
        apiResponseHandler.apiHandler { communityService.getCommunityPostDetail(postId, hashMapOf()) }
            .onSuccess(CommunityResultHandler(result, 1))
            .onFailure(CommunityResultHandler(result, 2))

        return result
    }

    override suspend fun createCommunityPost(dto: CommunityPostWriteDto): DataResult {
        val result = DataResult()
        // Success is routed to BenefitAlarmResultHandler, while failure is routed to
        // CommunityResultHandler with code 0.
        apiResponseHandler.apiHandler { communityService.createCommunityPost(dto) }
            .onSuccess(BenefitAlarmResultHandler(result, 29))
            .onFailure(CommunityResultHandler(result, 0))

        return result
    }

    override suspend fun modifyCommunityPost(postId: Long, dto: CommunityPostWriteDto): DataResult {
        val result = DataResult()
        apiResponseHandler.apiHandler { communityService.modifyCommunityPost(postId, dto) }
            .onSuccess(BenefitAlarmResultHandler(result, 4))
            .onFailure(BenefitAlarmResultHandler(result, 5))

        return result
    }

    override suspend fun deletePost(postId: Long): DataResult {
        val result = DataResult()
        apiResponseHandler.apiHandler { communityService.deleteCommunityPost(postId) }
            .onSuccess(BenefitAlarmResultHandler(result, 23))
            .onFailure(BenefitAlarmResultHandler(result, 24))

        return result
    }

    override suspend fun likePost(postId: Long): DataResult {
        val result = DataResult()
        apiResponseHandler.apiHandler { communityService.likeCommunityPost(postId) }
            .onSuccess(BenefitAlarmResultHandler(result, 6))
            .onFailure(BenefitAlarmResultHandler(result, 7))

        return result
    }

    override suspend fun likeComment(postId: Long, commentId: Long): DataResult {
        val result = DataResult()
        apiResponseHandler.apiHandler { communityService.likeCommunityComment(postId, commentId) }
            .onSuccess(BenefitAlarmResultHandler(result, 3))
            .onFailure(BenefitAlarmResultHandler(result, 14))

        return result
    }

    override suspend fun modifyComment(postId: Long, commentId: Long, content: String): DataResult {
        val result = DataResult()
        // content is sent as given, under the "content" key.
        val map = hashMapOf("content" to content)
        apiResponseHandler.apiHandler { communityService.modifyCommunityComment(postId, commentId, map) }
            .onSuccess(BenefitAlarmResultHandler(result, 8))
            .onFailure(BenefitAlarmResultHandler(result, 9))

        return result
    }

    override suspend fun deleteComment(postId: Long, commentId: Long): DataResult {
        val result = DataResult()
        apiResponseHandler.apiHandler { communityService.deleteCommunityComment(postId, commentId) }
            .onSuccess(BenefitAlarmResultHandler(result, 12))
            .onFailure(BenefitAlarmResultHandler(result, 13))

        return result
    }

    override suspend fun writeComment(postId: Long, content: String): DataResult {
        val result = DataResult()
        // Sent the same way as in modifyComment, with content as the only map entry.
        val map = hashMapOf("content" to content)
        apiResponseHandler.apiHandler { communityService.createCommunityComment(postId, map) }
            .onSuccess(BenefitAlarmResultHandler(result, 10))
            .onFailure(BenefitAlarmResultHandler(result, 11))

        return result
    }

    override suspend fun getCommentList(boardId: Long, parentPostId: Long, page: String?): DataResult {
        val result = DataResult()
        // parentPostId is passed as its own argument rather than in the map. The map always
        // carries board_id and page_size.
        val map = hashMapOf<String, Any>(
            "board_id" to boardId,
            "page_size" to PAGE_SIZE
        )
        // With page=null only board_id and page_size are sent, for example board_id=3,
        // page_size=20.
        page?.also { map["page"] = it }
        apiResponseHandler.apiHandler { communityService.getCommunityPostComments(parentPostId, map) }
            .onSuccess(BenefitAlarmResultHandler(result, 15))
            .onFailure(BenefitAlarmResultHandler(result, 16))

        return result
    }

    override suspend fun getCommunityProfile(): DataResult {
        val result = DataResult()
        apiResponseHandler.apiHandler { communityService.getCommunityProfile() }
            .onSuccess(BenefitAlarmResultHandler(result, 26))
            .onFailure(BenefitAlarmResultHandler(result, 27))

        return result
    }

    override suspend fun getCategories(boardId: Long): DataResult {
        val result = DataResult()
        apiResponseHandler.apiHandler {
            // board_id is the only parameter sent when fetching categories.
            communityService.getCommunityCategories(hashMapOf<String, Any>("board_id" to boardId))
        }
            .onSuccess(BenefitAlarmResultHandler(result, 25))
            .onFailure(BenefitAlarmResultHandler(result, 28))

        return result
    }

    override suspend fun getBenefitMessage(boardId: Long, type: String, postId: Long?): DataResult {
        val result = DataResult()
        // type is always stored; only post_id is conditional.
        val map = hashMapOf<String, Any>(
            "board_id" to boardId,
            "type" to type
        )
        // Negative post ids are treated as "no post"
        if (postId?.takeIf { it > -1 } != null) {
            // Traced cases: postId=null or -1 leaves post_id out, while postId=0 or 42 adds it.
            map["post_id"] = postId
        }

        apiResponseHandler.apiHandler { communityService.getCommunityBenefitMessage(map) }
            .onSuccess(BenefitAlarmResultHandler(result, 21))
            .onFailure(BenefitAlarmResultHandler(result, 22))
        return result
    }

    override suspend fun reportContents(
        contentType: String,
        contentId: Long,
        reportTypeId: Long,
        reason: String
    ): DataResult {
        val result = DataResult()
        // The four arguments are passed positionally in the order they arrive. Swapping contentId
        // and reportTypeId would still compile, because both are Long.
        val request = CommunityReportDto(contentType, contentId, reportTypeId, reason)
        apiResponseHandler.apiHandler { communityService.reportContents(request) }
            .onSuccess(BenefitAlarmResultHandler(result, 19))
            .onFailure(BenefitAlarmResultHandler(result, 20))

        return result
    }

    override suspend fun createCommunityProfile(): DataResult {
        val result = DataResult()
        // Takes no input and sends no body or map.
        apiResponseHandler.apiHandler { communityService.createCommunityProfile() }
            .onSuccess(BenefitAlarmResultHandler(result, 17))
            .onFailure(BenefitAlarmResultHandler(result, 18))

        return result
    }

    companion object {
        /**
         * Used by getPostList and getCommentList, so both request 20 items per page.
         */
        private const val PAGE_SIZE = 20
    }
}
