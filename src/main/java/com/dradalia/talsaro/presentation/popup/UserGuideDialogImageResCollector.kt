package com.dradalia.talsaro.presentation.popup

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Follows the Glide load of the guide dialog's image by resource id: the dialog height is adjusted after
 * either result, posted so it runs after the image view has relaid; a failed load hides the image.
 */
class UserGuideDialogImageResCollector(private val dialog: UserGuideDialog) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "onResourceReady") {
            dialog.binding.ivImage.post(DialogHeightAdjuster(dialog, 0))
        } else if (value == "onLoadFailed") {
            dialog.binding.ivImage.visibility = View.GONE
            dialog.binding.ivImage.post(DialogHeightAdjuster(dialog, 1))
        }
    }
}
