package com.zenvitec.lib.covi

import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.use_case.ApplyPersistentVideoStatusUseCase

/**
 * The controller handed out with a loaded player view: plays it, tells whether it is shown, and
 * restores what is stored about the ad's video (an ad already watched to the end shows as ended).
 */
class BuzzCoviVideoController internal constructor(
    private val videoAdKey: String,
    private val playController: VideoController,
    private val applyPersistentVideoStatusUseCase: ApplyPersistentVideoStatusUseCase,
) {
    val isVisible: Boolean
        get() = playController.isVisible

    fun play() {
        playController.play()
    }

    fun applyPersistentVideoStatus() {
        applyPersistentVideoStatusUseCase.execute(videoAdKey, playController)
    }
}
