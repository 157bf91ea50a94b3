/*
 * Gets the ad popup use case from the Hilt entry point and asks it for the ending popup. The first
 * callback receives a flag, and the second callback calls requestEnd.
 */
package com.dradalia.talsaro.presentation

import android.content.Context
import app.di2.AppComponent
import dagger.hilt.EntryPoints
import logging.LazyLogFacade

object AdPopupHelper {
    fun preloadEndingPopup(context: Context, requestEnd: () -> Unit) {
        // The application context is passed because Hilt resolves application-level entry points
        // from the Application.
        val adPopupUseCase = EntryPoints.get(context.applicationContext, AppComponent::class.java)
            .adPopupUseCase
        LazyLogFacade.d("AdPopupHelper") { "adPopupUseCase = $adPopupUseCase" }
        adPopupUseCase.getPopUpEndingByPush(
            { isAdPreloadingPopupNotInstalled ->
                // The preloading ending popup is started only when the flag is true.
                if (isAdPreloadingPopupNotInstalled) {
                    adPopupUseCase.makePreloadingEndingPopupJob { }
                    adPopupUseCase.startPreloadEndingPopup()
                }
            }
        ) { requestEnd() }
    }
}
