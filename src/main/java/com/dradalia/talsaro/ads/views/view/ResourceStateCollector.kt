/*
 * Maps string load events from a flow to the owner view. "onResourceReady" counts as loaded only
 * when the display type is "image", and then the callback runs. "onLoadFailed" reports code -1,
 * and any other value is ignored.
 */
package com.dradalia.talsaro.ads.views.view

import kotlinx.coroutines.flow.FlowCollector

class ResourceStateCollector(
    private val owner: PlayerAdView,
    private val onLoadCallback: () -> Any?
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        when {
            value == "onResourceReady" && owner.baseAdModel?.displayType == "image" -> {
                owner.baseAdModel?.let { owner.onAdLoaded(it) }
                onLoadCallback()
            }
            value == "onLoadFailed" -> owner.reportLoadFailure(-1)
        }
    }
}
