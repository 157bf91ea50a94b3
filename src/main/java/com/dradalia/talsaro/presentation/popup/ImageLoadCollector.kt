/*
 * Receives image-load status strings and posts a DialogHeightRunnable on ivImage's message queue:
 * onResourceReady posts code 0, onLoadFailed hides the image and then posts code 1, and any other
 * value is ignored.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ImageLoadCollector(private val guideDialog: UserGuidePageView) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "onResourceReady") {
            guideDialog.binding.ivImage.post (DialogHeightRunnable(guideDialog, 0))
        } else if (value == "onLoadFailed") {
            // Set to GONE before posting, so the state is already applied when the runnable runs.
            guideDialog.binding.ivImage.visibility = View.GONE
            guideDialog.binding.ivImage.post(DialogHeightRunnable(guideDialog, 1))
        }
    }
}
