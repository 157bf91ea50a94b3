/*
 * Implements the open-board post and comment operations of OpenBoardApi. Each suspend method
 * forwards its ids and body unchanged to one matching ApiService endpoint. Posts are addressed by
 * centerId and postId, and comments also by cid. The class keeps no state beyond the injected
 * service, so calls need no particular order.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.comment.CommentListResponse
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.openboard.OpenBoardListResponse
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.network.retrofit.ApiResponse2
import api.ApiService

/**
 * Each method wraps one ApiService call in BaseRepository.apiHandler, so callers get an
 * ApiResponse2 rather than a raw Retrofit result.
 */
class OpenBoardRepositoryImpl constructor(val kApiService: ApiService) : BaseRepository(),
    OpenBoardApi {
    override suspend fun createOpenBoard(
        centerId: Long,
        oc: OpenBoardModel
    ): ApiResponse2 = apiHandler { kApiService.open_board_create(centerId,oc) }


    /**
     * A comment is created under a post, so both centerId and postId are needed along with the
     * request body.
     */
    override suspend fun createOpenBoardComment(
        centerId: Long,
        postId: Long,
        req: CommentRequest
    ): ApiResponse2 = apiHandler { kApiService.open_board_comment_create(centerId,postId,req) }


    override suspend fun deleteOpenBoard(centerId: Long, postId: Long): ApiResponse2 = apiHandler { kApiService.open_board_delete(centerId,postId) }

    /**
     * Deleting a comment still needs its postId as well as cid, because the endpoint takes all
     * three ids.
     */
    override suspend fun deleteOpenBoardComment(
        centerId: Long,
        postId: Long,
        cid: Long
    ): ApiResponse2 = apiHandler { kApiService.open_board_comment_delete(centerId,postId,cid) }


    /**
     * Only this method also hands centerId to apiHandler itself, besides passing it on to the
     * endpoint.
     */
    override suspend fun getOpenBoard(centerId: Long, postId: Long): ApiResponse2 = apiHandler(centerId) { kApiService.open_board_read(centerId,postId) }

    /**
     * Query parameters are passed through as Int values, unlike getOpenBoardList, which takes
     * String values.
     */
    override suspend fun getOpenBoardCommentList(
        centerId: Long,
        postId: Long,
        queryMap: Map<String, Int>
    ): ApiResponse2 = apiHandler { kApiService.open_board_comment_list(centerId,postId,queryMap) }


    override suspend fun getOpenBoardList(
        centerId: Long,
        map: HashMap<String, String>
    ): ApiResponse2 = apiHandler { kApiService.open_board_list(centerId,map) }


    override suspend fun updateOpenBoard(
        centerId: Long,
        postId: Long,
        oc: OpenBoardModel
    ): ApiResponse2 = apiHandler { kApiService.open_board_update(centerId,postId,oc) }

    override suspend fun updateOpenBoardComment(
        centerId: Long,
        postId: Long,
        cid: Long,
        req: CommentRequest
    ): ApiResponse2 = apiHandler { kApiService.open_board_comment_update(centerId,postId,cid,req) }

}
