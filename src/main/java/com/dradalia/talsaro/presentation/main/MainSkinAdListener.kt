/*
 * Connects ad load events to a MainSkinContainer. A successful load marks the skin as an ad, hides
 * the regular skin view and reports completion. A failure asks the container to choose a skin
 * model for AD and bind it with false. The other callbacks only write debug logs.
 */
package com.dradalia.talsaro.presentation.main

import ads.AdEventListener
import android.view.View
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.mainskin.MainSkinType
import logging.LazyLogFacade

internal class MainSkinAdListener(private val container: MainSkinContainer) : AdEventListener {

    override fun onAdLoaded(adModel: BaseAdModel) {
        LazyLogFacade.debug(container.tag, MainLogMessageSupplier(15))
        // skinType is assigned before completed is invoked, so the callback receives AD.
        container.skinType = MainSkinType.AD
        container.binding.skinView.visibility = View.GONE
        container.completed?.invoke(container.skinType)
    }

    override fun onAdLoadedEx(adModel: BaseAdModel, tag: String) {
        LazyLogFacade.debug(container.tag, MainLogMessageSupplier(14))
    }

    override fun onAdFailed(errorCode: Int, adModel: BaseAdModel) {
        LazyLogFacade.debug(container.tag, MainLogMessageSupplier(13))
        container.onBindSkinView(
            container.chooseProperSkinModel(
                MainSkinType.AD
            ), false
        )
    }

    override fun onAdClickedEx(adModel: BaseAdModel, tag: String) {
        LazyLogFacade.debug(container.tag, MainLogMessageSupplier(12))
    }

    override fun onAdClicked(adModel: BaseAdModel) {
        LazyLogFacade.debug(container.tag, MainLogMessageSupplier(11))
    }
}
