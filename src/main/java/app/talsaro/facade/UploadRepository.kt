package app.talsaro.facade

import app.model.UploadedVideoOnKageModel

/**
 * The videos already uploaded to Kage, kept so that a video picked again is not uploaded twice;
 * UploadVideoOnKageUseCaseImpl serves it from the local database.
 */
interface UploadRepository {
    suspend fun getUploadKageList(): List<UploadedVideoOnKageModel>
    suspend fun <T> getUploadedAccessKey(info: T): String?
    suspend fun updateUploadedVideoOnKage(
        kageKey: String?,
        kageLocalId: String?,
        fileSize: Long?,
        headDuration: Long?,
        title: String?,
        kageHlsUrl: String?
    )
}
