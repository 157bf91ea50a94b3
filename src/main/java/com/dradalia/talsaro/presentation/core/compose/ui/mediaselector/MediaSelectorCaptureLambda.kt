/*
 * A single Function1 holds four untyped captures, one Int and a kind tag, and casts them according
 * to the kind when invoked. For kind 0 the argument is a LazyGridScope, and the call adds one grid
 * cell per media item, each given its position in the selected list. For any other kind the
 * argument is an Animator. That call shows a TextView with the given text and width, then slides
 * it using a value animator registered on the toolbar.
 */
package com.dradalia.talsaro.presentation.core.compose.ui.mediaselector

import android.animation.Animator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import callbacks.ViewUpdateCallback
import com.dradalia.talsaro.presentation.main.StoreMainTopToolbar
import com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaItem as MediaItemModel

// Kind 0 fills the media grid; any other kind runs the toolbar label animation.
class MediaSelectorCaptureLambda(
    val first: Any?,
    val second: Any?,
    val number: Int,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Each capture must have the type it is cast to for the chosen kind; a mismatch throws
     * ClassCastException at that cast or where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val scope = arg as LazyGridScope
                val mediaList = first as State<List<MediaItemModel>>
                val items = second as List<MediaItemModel>
                val maxSelection = number
                val onItemClick = third as Function2<Any?, Any?, Unit>
                val onAddClick = fourth as () -> Unit
                // Both the cell count and each item lookup read mediaList.value, so the grid
                // follows the current list.
                scope.items(
                    count = mediaList.value.size,
                    key = MediaGridItemKey(),
                ) { index ->
                    val item = mediaList.value[index]
                    val originalUri = item.originalUri
                    // Selection is matched by originalUri. For example, if items has three entries
                    // and the second shares this URI, mediaIndex is 1.
                    val selectedItem = items.firstOrNull { it.originalUri == originalUri }
                    // -1 marks an item that is not selected
                    val mediaIndex = if (selectedItem != null) items.indexOf(selectedItem) else -1
                    // An item with a null originalUri still takes a slot in the count, but nothing
                    // is drawn for it.
                    if (originalUri != null) {
                        MediaItem(
                            originalUri,
                            item,
                            mediaIndex,
                            items,
                            maxSelection,
                            onItemClick,
                            onAddClick,
                        )
                    }
                }
            }

            else -> {
                // The Animator is only cast here and is not used afterwards.
                arg as Animator
                val text = fourth as String
                val view = first as TextView
                view.text = text
                view.visibility = View.VISIBLE
                view.updateLayoutParams<ViewGroup.LayoutParams> { width = number }
                // Worked example: with view.x at 300 and number at 120, offset is 180, and with
                // paddingStart 16 the animation runs from 164 to 16.
                val offset = view.x - number
                val container = third as ConstraintLayout
                val startValue = (offset - container.paddingStart).toInt()
                val endValue = container.paddingStart
                val updateCallback = ViewUpdateCallback(view, 27)
                val toolbar = second as StoreMainTopToolbar
                val animator = toolbar.createValueAnimator(startValue, endValue, onUpdate = updateCallback)
                // The animator is stored in the toolbar's animators list before it starts, so the
                // toolbar keeps a reference to it.
                toolbar.animators.add(animator)
                animator.start()
                toolbar.animateView(view, 400L)
            }
        }
    }
}
