/*
 * Updates the emoticon preview for a chosen image path, and provides a suspend closure that feeds
 * the emoticon bottom sheet's selection events into an EmoticonFlowCollector bound to the same
 * layout.
 */
package com.dradalia.talsaro.widget.comment

import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dradalia.talsaro.DrawableResourceIds
import util.StringHelper

// Shows the selected emoticon in the preview area, or hides the area when there is none
internal fun CommentWriteLayout.updateEmoticonPreview(path: String?) {
    val hasPath = StringHelper.isNotNull(path)
    binding.layoutEmoticonPreview.visibility = if (hasPath) View.VISIBLE else View.GONE

    glideRequestManager
        .load(path)
        .placeholder(DrawableResourceIds.vic_thumbnail_emoticon)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(binding.ivEmoticon)

    // Runs after the visibility change so the rest of the layout reflects whether a preview is
    // showing.
    updateUi()
}

internal class CommentWriteLayoutInitBottomSheetBehaviorClosure4(
    private val layout: CommentWriteLayout,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // If there is no bottom sheet or no event flow, nothing is collected and invoke returns at
        // once.
        layout.emoticonBottomSheet?.selectedEmoticonImageEvent?.collect(
            EmoticonFlowCollector(layout)
        )
    }
}
