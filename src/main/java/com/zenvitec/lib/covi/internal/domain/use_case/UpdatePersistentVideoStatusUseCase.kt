/*
 * Sets the playback-ended flag for one ad key in the repository, the flag that
 * ApplyPersistentVideoStatusUseCase later applies to a controller.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

/**
 * Update Persistent video status about watching videos.
 */
internal class UpdatePersistentVideoStatusUseCase(
    private val persistentVideoStatusRepository: PersistentVideoStatusRepository
) {

    fun updateVideoPlayEnded(videoAdKey: String, videoPlayEnded: Boolean) {
        // Only isFinished changes, and the rest of the loaded status is saved back as it is.
        val persistentVideoStatus = persistentVideoStatusRepository.load(videoAdKey)
        persistentVideoStatus.isFinished = videoPlayEnded
        return persistentVideoStatusRepository.save(videoAdKey, persistentVideoStatus)
    }
}
