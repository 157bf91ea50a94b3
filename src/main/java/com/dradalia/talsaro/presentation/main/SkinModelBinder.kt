/*
 * Hands the skin model given at construction to the container's skin-view binding.
 */
package com.dradalia.talsaro.presentation.main

import com.dradalia.talsaro.ads.mainskin.MainSkinModel
import kotlinx.coroutines.CoroutineScope

class SkinModelBinder internal constructor(private val container: MainSkinContainer, private val skinModel: MainSkinModel) {
    suspend fun CoroutineScope.execute() {
        container.bindSkinView(skinModel)
    }
}
