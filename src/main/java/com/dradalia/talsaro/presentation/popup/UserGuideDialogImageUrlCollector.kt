package com.dradalia.talsaro.presentation.popup

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the Glide load of the guide dialog's image by URL: the dialog height is adjusted after
 * either result, posted so it runs after the image view has relaid; a failed load hides the image.
 */
class UserGuideDialogImageUrlCollector(private val dialog: UserGuideDialog) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "onResourceReady") {
            dialog.binding.ivImage.post(DialogHeightAdjuster(dialog, 2))
        } else if (value == "onLoadFailed") {
            dialog.binding.ivImage.visibility = View.GONE
            dialog.binding.ivImage.post(DialogHeightAdjuster(dialog, 3))
        }
    }
}
