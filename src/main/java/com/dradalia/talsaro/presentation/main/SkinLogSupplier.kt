/*
 * Builds skin log messages on demand. A private index picks the message and is fixed by which
 * public constructor is called. Passing the skin model first selects the load-skin-view message.
 * Passing the container first selects the message that compares the container's current skin type
 * with the new model's.
 */
package com.dradalia.talsaro.presentation.main

import androidx.core.view.isVisible
import com.dradalia.talsaro.ads.mainskin.MainSkinModel

class SkinLogSupplier private constructor(
    private val supplierIndex: Int,
    private val container: MainSkinContainer,
    private val skinModel: MainSkinModel
) : () -> Any? {

    constructor(skinModel: MainSkinModel, container: MainSkinContainer) : this(
        supplierIndex = 0,
        container = container,
        skinModel = skinModel
    )

    constructor(container: MainSkinContainer, skinModel: MainSkinModel) : this(
        supplierIndex = 1,
        container = container,
        skinModel = skinModel
    )

    override fun invoke(): Any? {
        return when (supplierIndex) {
            0 -> "[skin] loadSkinView:${skinModel.skinType}, isVisible:${container.binding.skinView.isVisible}"
            else -> "[skin] requireChangeBindingSkin, current:${container.skinType} new:${skinModel.skinType}"
        }
    }

}
