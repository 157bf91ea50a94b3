/*
 * Applies drag selection ranges to the view model, selecting or unselecting each position
 * depending on whether the drag began on an unselected item. At the attachment limit, selection
 * stops with a toast, a halted auto-scroll and the grid scrolled to the refused position.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.dragselection.DragSelectionProcessor
import kotlin.jvm.internal.Ref

class MediaSelectSelectionListener(
    private val activity: MediaSelectActivity,
    private val initialSelectionState: Ref.BooleanRef,
    private val dragStartPosition: Ref.IntRef,
) : DragSelectionProcessor.ISelectionHandler {
    /**
     * Returns true only when the limit blocked a selection, which stops updateSelection's loop.
     */
    private fun trySelectPosition(
        position: Int,
        select: Boolean,
    ): Boolean {
        var result = false

        if (!select) {
          activity.viewModel.unselectPosition(position)
        } else if (activity.viewModel.isAvailableAttachmentCount()) {
          activity.viewModel.selectPosition(position)
        } else {
          activity.viewModel.showMaxCountAlertToast()

          activity.dragSelectionTouchListener.stopAutoScroll()

          activity.binding.rvMediaGrid.scrollToPosition(position)

          activity.dragIsSelected = null

          result = true
        }

        return result
    }

    override fun getSelection(): HashSet<Int> = activity.viewModel.selection

    override fun isSelected(position: Int): Boolean = activity.viewModel.isSelected(position)

    override fun updateSelection(
        start: Int,
        end: Int,
        isSelected: Boolean,
        calledFromOnStart: Boolean,
    ) {
        activity.hidePhotoDate()

        // For example, a drag begun on a selected item (initial true) turns every update into
        // unselecting.
        val selectValue = isSelected && !initialSelectionState.element

        // A range wholly before a drag start above 0 is walked backwards, e.g. start 2, end 5,
        // drag start 8 visits 5,4,3,2, so positions nearest the origin go first.
        if (dragStartPosition.element > 0 && dragStartPosition.element > start && dragStartPosition.element > end) {
            for (i in end downTo start) {
                if (trySelectPosition(i, selectValue)) {
                    break
                }
            }
        } else {
            for (i in start..end) {
                if (trySelectPosition(i, selectValue)) {
                    break
                }
            }
        }
    }
}
