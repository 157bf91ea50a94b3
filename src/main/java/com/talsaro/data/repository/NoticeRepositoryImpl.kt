/*
 * Implements NoticeRepository as a thin pass-through: each suspend method forwards its arguments
 * unchanged to one ApiService call, wrapped in BaseRepository's apiHandler, and returns that
 * block's ApiResponse2. The class keeps no state beyond the injected service, so its methods can
 * be called in any order, and it adds no response handling of its own.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.notice.NoticeSendPush
import com.talsaro.data.network.retrofit.ApiResponse2

//가정 알림 API 구현체
class NoticeRepositoryImpl(private val kApiService: ApiService) :
    BaseRepository(), NoticeRepository {

    override suspend fun createNoticeComment(id: Long, req: CommentRequest): ApiResponse2 = apiHandler {
        kApiService.notice_comment_create(id, req)
    }

    override suspend fun createNotice(nc: NoticeModel): ApiResponse2 = apiHandler {
        kApiService.notice_create(nc)
    }

    /**
     * cid identifies the comment under notice id; both go to notice_comment_delete in that order.
     */
    override suspend fun deleteNoticeComment( id: Long, cid: Long): ApiResponse2 = apiHandler {
        kApiService.notice_comment_delete(id, cid)
    }

    override suspend fun deleteNotice(id: Long): ApiResponse2 = apiHandler {
        kApiService.notice_delete(id)
    }

    override suspend fun getNoticeCommentList(id: Long, page: Int): ApiResponse2 = apiHandler {
        kApiService.notice_comment_list(id, page)
    }

    /**
     * The map is handed to notice_list as given, so its keys and values must already match what
     * that endpoint expects.
     */
    override suspend fun getNoticeList( centerId: Long, map: HashMap<String, String>): ApiResponse2 = apiHandler {
        kApiService.notice_list( centerId, map)
    }

    override suspend fun getNotice( id: Long): ApiResponse2 = apiHandler {
        kApiService.notice_read( id)
    }

    /**
     * page and page_size are not range-checked here; any bounds are left to the endpoint.
     */
    override suspend fun getNoticeReadParents( id: Long, page: Int, page_size: Int): ApiResponse2 = apiHandler {
        kApiService.notice_read_parents( id, page, page_size)
    }

    override suspend fun updateNoticeComment( id: Long, cid: Long, req: CommentRequest): ApiResponse2 = apiHandler {
        kApiService.notice_comment_update( id, cid, req)
    }

    override suspend fun updateNotice( id: Long, rc: NoticeModel): ApiResponse2 = apiHandler {
        kApiService.notice_update( id, rc)
    }

    override suspend fun updateNoticeReadConfirm( id: Long): ApiResponse2 = apiHandler {
        kApiService.notice_read_confirm( id)
    }

    /**
     * wrId takes the place that id holds in the other methods and is sent together with the
     * NoticeSendPush target.
     */
    override suspend fun updateNoticeReadPush( wrId: Long, target: NoticeSendPush): ApiResponse2 = apiHandler {
        kApiService.notice_read_push( wrId, target)
    }
}
