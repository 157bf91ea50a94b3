/*
 * Reads the status saved under an ad key and marks the controller's playback as ended when that
 * video was finished.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

/**
 * Update VideoController which has the last video status.
 */
internal class ApplyPersistentVideoStatusUseCase(
    private val persistentVideoStatusRepository: PersistentVideoStatusRepository
) {

    fun execute(videoAdKey: String, videoController: VideoController) {
        val persistentVideoStatus = persistentVideoStatusRepository.load(videoAdKey)
        // An unfinished status leaves the controller as it is.
        if (persistentVideoStatus.isFinished) {
            videoController.setPlayEnded()
        }
    }
}
