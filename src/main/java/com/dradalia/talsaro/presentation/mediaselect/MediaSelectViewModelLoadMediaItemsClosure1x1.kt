/*
 * Appends one loaded batch of media items to the view model's list and announces the added range.
 * Nothing happens when the list is null or loading is already complete, and it stops without an
 * event once imageLoadJob is cancelled.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.talsaro.common.logger.CrashlyticsKey
import logging.LazyLogFacade
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

internal class MediaSelectViewModelLoadMediaItemsClosure1x1(
    private val model: MediaSelectViewModel,
) : suspend (List<MediaItem>?, Boolean) -> Unit {
    override suspend fun invoke(
        list: List<MediaItem>?,
        allImageLoadComplete: Boolean,
    ) {
        var num: Int?
        if (list != null && !allImageLoadComplete) {
            num = model.mediaItemList.size
            for (mediaItem in list) {
                if (model.imageLoadJob?.isCancelled != true) {
                    try {
                        // Each item's index is its position in the list; an item whose steps throw
                        // is reported and not added.
                        mediaItem.index = model.mediaItemList.size
                        model.findSelectedMediaItem(mediaItem)
                        model.mediaItemList.add(mediaItem)
                    } catch (e: Exception) {
                        LazyLogFacade.report(
                            CrashlyticsKey.IMAGE_LOADING,
                            "loadImage:${e.message}", e.message.toString()
                        )
                    }
                } else {
                    return
                }
            }
            if (model.imageLoadJob?.isCancelled == true) {
                return
            }
            // Number of items added in this batch, or null when nothing was added
            val size = if (model.mediaItemList.size - num!! > 0) model.mediaItemList.size - num!! else null
            if (size != null) {
                // Example: with 10 items before a batch of 3, the items get indices 10 to 12 and
                // the event is NotifyAddItem(10, 3).
                model.fireEvent(NotifyAddItem(num!!, size))
            }
        }
    }
}
