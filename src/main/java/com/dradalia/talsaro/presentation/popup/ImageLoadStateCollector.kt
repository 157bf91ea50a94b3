/*
 * Turns image-load state strings into dialog height updates for a UserGuidePageView.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ImageLoadStateCollector(val dialogView: UserGuidePageView) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Posting queues the runnable on the image view's message queue, so it runs after the
        // current UI work finishes. Unrecognized values are ignored.
        if (value == "onResourceReady") {
            dialogView.binding.ivImage.post(
                DialogHeightRunnable(
                    dialogView,
                    2
                )
            )
        } else if (value == "onLoadFailed") {
            // The image is removed from layout before the height pass is queued, so the
            // measurement leaves it out.
            dialogView.binding.ivImage.visibility = View.GONE
            dialogView.binding.ivImage.post(
                DialogHeightRunnable(
                    dialogView,
                    3
                )
            )
        }
    }
}
