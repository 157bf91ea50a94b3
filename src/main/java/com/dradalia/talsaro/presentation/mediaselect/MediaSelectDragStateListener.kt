/*
 * Holds the drag selection's start in two shared Ref holders: starting a drag writes the start
 * position and whether that item was already selected, and finishing resets them to -1 and false.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.dragselection.DragSelectionProcessor
import kotlin.jvm.internal.Ref

class MediaSelectDragStateListener(
    private val dragStartPosition: Ref.IntRef,
    private val initialSelectionState: Ref.BooleanRef,
) : DragSelectionProcessor.ISelectionStartFinishedListener {
    override fun onSelectionStarted(
        start: Int,
        isSelected: Boolean,
    ) {
        dragStartPosition.element = start
        initialSelectionState.element = isSelected
    }

    override fun onSelectionFinished(end: Int) {
        dragStartPosition.element = -1
        initialSelectionState.element = false
    }
}
