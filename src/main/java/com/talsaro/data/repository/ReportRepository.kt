/*
 * Declares the report and report comment calls as suspend functions, each completing with an
 * ApiResponse2. Lists and latest reports come either per child or per centre with String query
 * options. Single reports and their comments are addressed by report id, and a single comment also
 * by cid.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.comment.CommentListResponse
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.comment.CommentRequest
import com.talsaro.data.model.report.ReportListResponse
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.network.retrofit.ApiResponse2
import java.util.HashMap
import okhttp3.ResponseBody

/**
 * Reports (daily reports of a child or a centre) and their comments, as ReportRepositoryImpl serves
 * them; the suspend form of ReportApi.
 */
interface ReportRepository {
    suspend fun getChildrenReportLast(childId: Long, map: HashMap<String, String>): ApiResponse2
    suspend fun getChildrenReportList(childId: Long, map: HashMap<String, String>): ApiResponse2
    suspend fun getReportLast(centerId: Long, map: HashMap<String, String>): ApiResponse2
    suspend fun getReportList(centerId: Long, map: HashMap<String, String>): ApiResponse2
    suspend fun getReportRead(id: Long): ApiResponse2
    /**
     * reportReadPush and reportReadConfirm both act on one report id and send no body.
     */
    suspend fun reportReadPush(id: Long): ApiResponse2
    suspend fun reportReadConfirm(id: Long): ApiResponse2
    suspend fun reportCreate(rc: ReportModel): ApiResponse2
    suspend fun reportDelete(id: Long): ApiResponse2
    suspend fun reportUpdate(id: Long, rc: ReportModel): ApiResponse2
    /**
     * Comment paging options are Int-valued, while the report list calls above take String-valued
     * maps.
     */
    suspend fun getReportCommentList(id: Long, map: HashMap<String, Int>): ApiResponse2
    suspend fun reportCommentCreate(id: Long, req: CommentRequest): ApiResponse2
    suspend fun updateReportComment(id: Long, cid: Long, req: CommentRequest): ApiResponse2
    suspend fun deleteReportComment(id: Long, cid: Long): ApiResponse2
}
