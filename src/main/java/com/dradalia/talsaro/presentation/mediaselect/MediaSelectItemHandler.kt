/*
 * Routes a grid callback value to the activity by actionId: 1 and the else branch cast it to
 * MediaItem, 0 and 2 cast it to a position, and a value of another type throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem

class MediaSelectItemHandler(
    private val activity: MediaSelectActivity,
    private val actionId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        when (actionId) {
            1 -> {
                val item = value as MediaItem
                activity.isMediaItemClicked = true
                activity.viewModel.clickMediaItem(item)
                activity.hidePhotoDate()
            }
            0 -> activity.viewModel.showDetailGalleryItem(value as Int)
            // Starts a drag selection at that position, vibrates for 100 ms and yields true.
            2 -> {
                val intValue = (value as Int).toInt()
                activity.dragSelectionTouchListener.startDragSelection(intValue)
                activity.hapticService.vibrate(100L)
                true
            }
            else -> {
                val item = value as MediaItem
                if (!activity.isFinishing) {
                    activity.viewModel.playVideo(item)
                }
                Unit
            }
        }
}
