/*
 * Keeps a local database record of videos already uploaded to Kage, so a caller can look up the
 * stored key for a video. Lookups match a VideoInfo by its file size, duration and title as
 * strings. Writes trim the oldest rows, then insert a row stamped with the current time. Each
 * database call catches failures, logs them, reports them under ROOM_EXCEPTION and returns an
 * empty list, null or nothing instead of throwing.
 */
package com.talsaro.data.usecase

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.model.common.VideoInfo
import board.cache.DebugPreference
import app.talsaro.facade.UploadRepository
import app.local.LocalDataBaseRepository
import logging.LazyLogFacade
import app.model.UploadedVideoOnKageModel

class UploadVideoOnKageUseCaseImpl(
    private val localDataBaseRepository: LocalDataBaseRepository,
    debugPreference: DebugPreference
) : UploadRepository {
    companion object {
        val TAG: String = UploadVideoOnKageUseCaseImpl::class.java.simpleName
    }

    /**
     * On a database error an empty list comes back, so callers cannot tell a failure from having
     * no stored uploads.
     */
    override suspend fun getUploadKageList(): List<UploadedVideoOnKageModel> {
        return try {
            localDataBaseRepository.getUploadedVideoList()
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "error: ${e.message}" }
            LazyLogFacade.report(CrashlyticsKey.ROOM_EXCEPTION, "getUploadKageList", e.message)
            listOf()
        }
    }

    override suspend fun <T> getUploadedAccessKey(info: T): String? {
        return try {
            if (info !is VideoInfo) return null
            // A matching row whose videoId is empty counts as no match, so a stored videoId of ""
            // yields null.
            localDataBaseRepository.getUploadVideoOnKageBySize(info.file_size.toString(), info.detailinfo.duration.toString(), info.detailinfo.title.toString())?.videoId?.takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "error: ${e.message}" }
            LazyLogFacade.report(CrashlyticsKey.ROOM_EXCEPTION, "getUploadedAccessKey", e.message)
            null
        }
    }

    override suspend fun updateUploadedVideoOnKage(
        kageKey: String?,
        kageLocalId: String?,
        fileSize: Long?,
        headDuration: Long?,
        title: String?,
        kageHlsUrl: String?
    ) {
        // Without a key, size or duration nothing is stored; title, local id and HLS URL may be
        // null.
        if (kageKey.isNullOrEmpty() || fileSize == null || headDuration == null) return

        try {
            // Keep the table at fewer than 200 rows by dropping the oldest entries first
            val count = localDataBaseRepository.getUploadVideoOnKageRowCount()
            if (count >= 200) {
                val oldestIds = localDataBaseRepository.getOldestIds()
                localDataBaseRepository.deleteByIds(oldestIds)
            }

            val uploadedVideoOnKageModel = UploadedVideoOnKageModel(
                kageKey,
                kageHlsUrl,
                title,
                kageLocalId,
                fileSize.toInt(),
                headDuration.toInt(),
                System.currentTimeMillis()
            )
            localDataBaseRepository.insertUploadVideoOnKage(uploadedVideoOnKageModel)
        } catch (e: Exception) {
            LazyLogFacade.e(TAG, e) { "error: ${e.message}" }
            LazyLogFacade.report(CrashlyticsKey.ROOM_EXCEPTION, "updateUploadKage", e.message)
        }
    }
}
