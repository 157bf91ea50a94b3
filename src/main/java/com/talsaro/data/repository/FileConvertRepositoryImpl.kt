/*
 * Asks the server to convert attached files into images for activity reports, notices, reports,
 * and comments on notices and reports. Each method passes its ids to one ApiService call wrapped
 * in apiHandler. The methods share no state.
 */
package com.talsaro.data.repository

import api.ApiService
import com.talsaro.data.network.retrofit.ApiResponse2

class FileConvertRepositoryImpl(private val kApiService: ApiService) : BaseRepository(), FileToImagesApi {

    override suspend fun getActivityReportFileToImages(fileId: Long): ApiResponse2 = apiHandler {
        kApiService.activityReportFileToImages(fileId)
    }

    /**
     * Comment attachments need the parent notice or report id first, then the file id.
     */
    override suspend fun getCommentNoticeFileToImages(noticeId: Long, fileId: Long): ApiResponse2 = apiHandler {
        kApiService.commentNoticeFileToImages(noticeId, fileId)
    }

    override suspend fun getCommentReportFileToImages(reportId: Long, fileId: Long): ApiResponse2 = apiHandler {
        kApiService.commentReportFileToImages(reportId, fileId)
    }

    override suspend fun getNoticeFileToImages(fileId: Long): ApiResponse2 = apiHandler {
        kApiService.noticeFileToImages(fileId)
    }

    override suspend fun getReportFileToImages(fileId: Long): ApiResponse2 = apiHandler {
        kApiService.reportFileToImages(fileId)
    }
}
