/*
 * Fetches a single report, notice or album by id. Each method passes the id straight to its own
 * repository and returns that response as is, with no extra parameters, checks or caching in this
 * class.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.repository.AlbumApi
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.data.repository.ReportApi

/**
 * 개별 콘텐츠(리포트/공지/앨범) 단 건 조회.
 */
class RecordReaderImpl(
    private val reportRepository: ReportApi,
    private val noticeRepository: NoticeRepository,
    private val albumRepository: AlbumApi,
) : ReadContentUseCase {

    override suspend fun readReport(reportId: Long): ApiResponse2 {
        return reportRepository.getReportRead(reportId)
    }

    override suspend fun readNotice(noticeId: Long): ApiResponse2 {
        return noticeRepository.getNotice(noticeId)
    }

    override suspend fun readAlbum(albumId: Long): ApiResponse2 {
        return albumRepository.getAlbum(albumId)
    }
}
