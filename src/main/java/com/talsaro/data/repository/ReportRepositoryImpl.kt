/*
 * Exposes the report and report-comment calls of ApiService as suspend methods for
 * ReportRepository and ReportApi, one method per service call. Ids, query maps and request bodies
 * pass from the caller to the matching service method unchanged, and whatever apiHandler builds
 * from that call is returned. Besides the injected service the class holds no state, so its
 * methods do not depend on being called in any order.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.model.comment.CommentListResponse
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.network.retrofit.ApiResponse2
import java.util.HashMap
import okhttp3.ResponseBody

/**
 * Each method forwards one call to kApiService and wraps it with apiHandler from BaseRepository,
 * so callers receive an ApiResponse2 rather than the raw service result.
 */
class ReportRepositoryImpl(private val kApiService: ApiService) : ReportRepository, ReportApi, BaseRepository() {

    /**
     * childId and the map are passed on as given, and nothing here checks the map's keys or
     * values.
     */
    override suspend fun getChildrenReportLast(childId: Long, map: HashMap<String, String>): ApiResponse2 {
        return apiHandler { kApiService.children_report_last(childId, map) }
    }

    override suspend fun getChildrenReportList(childId: Long, map: HashMap<String, String>): ApiResponse2 {
        return apiHandler { kApiService.children_report_list(childId, map) }
    }

    /**
     * Works like the two children calls but takes centerId in place of a child id.
     */
    override suspend fun getReportLast(centerId: Long, map: HashMap<String, String>): ApiResponse2 {
        return apiHandler { kApiService.report_last(centerId, map) }
    }

    override suspend fun getReportList(centerId: Long, map: HashMap<String, String>): ApiResponse2 {
        return apiHandler { kApiService.report_list(centerId, map) }
    }

    override suspend fun getReportRead(id: Long): ApiResponse2 {
        return apiHandler { kApiService.report_read(id) }
    }

    /**
     * Read, push and confirm each take only the id and send no request body from this side.
     */
    override suspend fun reportReadPush(id: Long): ApiResponse2 {
        return apiHandler { kApiService.report_read_push(id) }
    }

    override suspend fun reportReadConfirm(id: Long): ApiResponse2 {
        return apiHandler { kApiService.report_read_confirm(id) }
    }

    override suspend fun reportCreate(rc: ReportModel): ApiResponse2 {
        return apiHandler { kApiService.report_create(rc) }
    }

    override suspend fun reportDelete(id: Long): ApiResponse2 {
        return apiHandler { kApiService.report_delete(id) }
    }

    /**
     * Update takes the id as a separate argument alongside the ReportModel, while create passes
     * only the model.
     */
    override suspend fun reportUpdate(id: Long, rc: ReportModel): ApiResponse2 {
        return apiHandler { kApiService.report_update(id, rc) }
    }

    /**
     * Unlike the report list calls, this query map holds Int values rather than String.
     */
    override suspend fun getReportCommentList(
        id: Long,
        map: HashMap<String, Int>,
    ): ApiResponse2 = apiHandler { kApiService.report_comment_list(id, map) }

    override suspend fun reportCommentCreate(
        id: Long,
        req: CommentRequest,
    ): ApiResponse2 = apiHandler { kApiService.report_comment_create(id, req) }

    /**
     * Both ids go to the service in the order received, id first and then cid, and the delete
     * below keeps that same order.
     */
    override suspend fun updateReportComment(
        id: Long,
        cid: Long,
        req: CommentRequest,
    ): ApiResponse2 = apiHandler { kApiService.report_comment_update(id, cid, req) }

    override suspend fun deleteReportComment(
        id: Long,
        cid: Long,
    ): ApiResponse2 = apiHandler { kApiService.report_comment_delete(id, cid) }
}
