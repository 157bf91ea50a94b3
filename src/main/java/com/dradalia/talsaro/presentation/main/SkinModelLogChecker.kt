/*
 * Records a model's skin type on the container and passes it to the completion callback, if one is
 * set.
 */
package com.dradalia.talsaro.presentation.main

import com.dradalia.talsaro.ads.mainskin.MainSkinModel
import logging.verbose

class SkinModelLogChecker internal constructor(private val container: MainSkinContainer) {
    suspend fun execute(skinModel: MainSkinModel) {
        container.TAG.verbose {
            return@verbose "[skin] check coroutine"
        }
        // Set before the callback runs, so the stored type already matches what is reported.
        container._skinType = skinModel.skinType
        container.completed?.invoke(skinModel.skinType)
    }
}
