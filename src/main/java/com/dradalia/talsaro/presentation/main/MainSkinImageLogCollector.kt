/*
 * Logs each load status string for a skin image. Only "onResourceReady" stores the url and
 * resource id on the view; other values leave them unchanged. isLoaded then receives whether the
 * load succeeded.
 */
package com.dradalia.talsaro.presentation.main

import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

internal class MainSkinImageLogCollector(
    private val imageView: MainSkinImageView,
    private val resource: String?,
    private val viewId: Int?,
    private val isLoaded: suspend (Boolean) -> Unit,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LazyLogFacade.debug("MainSkinImageView") { "[skin] image loaded:${value == "onResourceReady"}, $resource, $viewId" }
        if (value == "onResourceReady") {
            imageView.imageUrl = resource
            imageView.imageResource = viewId
        }
        isLoaded(value == "onResourceReady")
    }
}
