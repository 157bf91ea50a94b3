/*
 * Rebinds the skin view with the model the container picks for the given skin type, not with the
 * model passed in.
 */
package com.dradalia.talsaro.presentation.main

import com.dradalia.talsaro.ads.mainskin.MainSkinModel
import logging.verbose

class SkinModelRebindChecker internal constructor(private val container: MainSkinContainer) {
    suspend fun execute(skinModel: MainSkinModel) {
        container.TAG.verbose {
            return@verbose "[skin] check coroutine"
        }
        container.bindSkinView(container.chooseProperSkinModel(skinModel.skinType))

    }
}
