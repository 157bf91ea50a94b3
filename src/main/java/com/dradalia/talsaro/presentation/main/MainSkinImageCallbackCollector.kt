/*
 * Receives load status strings for a skin logo. On "onResourceReady" it stores the resource as the
 * view's logoUrl. Every emitted value is logged and passed to isLoaded as success or failure.
 */
package com.dradalia.talsaro.presentation.main

import analytics.LogPairSupplier
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade

internal class MainSkinImageCallbackCollector(
    private val imageView: MainSkinImageView,
    private val resource: String,
    private val isLoaded: suspend (Boolean) -> Unit,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LazyLogFacade.debug("MainSkinImageView", LogPairSupplier(value, resource, 6))
        if (value == "onResourceReady") {
            imageView.logoUrl = resource
        }
        isLoaded(value == "onResourceReady")
    }
}
