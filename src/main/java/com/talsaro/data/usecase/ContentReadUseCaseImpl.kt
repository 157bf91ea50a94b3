/*
 * Routes read requests for schedules, reports, notices and albums to the repository for each
 * content type and returns its ApiResponse2 as given.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.repository.AlbumApi
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.data.repository.ReportApi
import com.talsaro.data.repository.ScheduledService

class ContentReadUseCaseImpl(
    private val scheduledRepository: ScheduledService,
    private val reportRepository: ReportApi,
    private val noticeRepository: NoticeRepository,
    private val albumRepository: AlbumApi
) : PostReadUseCase {

    override suspend fun readSchedule(contentId: Long): ApiResponse2 {
        return scheduledRepository.getScheduledRead(contentId)
    }

    override suspend fun readReport(contentId: Long): ApiResponse2 {
        return reportRepository.getReportRead(contentId)
    }

    /**
     * Notices are read through getNotice, not through a read-specific call like the one used for
     * schedules and reports.
     */
    override suspend fun readNotice(contentId: Long): ApiResponse2 {
        return noticeRepository.getNotice(contentId)
    }

    override suspend fun readAlbum(albumId: Long): ApiResponse2 {
        return albumRepository.getAlbum(albumId)
    }

    /**
     * Deletion exists only for scheduled content: the id always goes to the schedule repository's
     * deleteScheduled.
     */
    override suspend fun delete(scheduledId: Long): ApiResponse2 {
        return scheduledRepository.deleteScheduled(scheduledId)
    }
}
