/*
 * Measures how far a laid-out element sits from the top of its parent and writes that distance
 * into a shared float state. An instance is used as a callback that takes layout coordinates, and
 * each call overwrites the state with the latest position.
 */
package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.geometry.Offset

/** Stores the vertical position of a layout within its parent; [kind] selects the field it serves. */
public class ParentOffsetUpdater(
    private val parentOffsetState: MutableFloatState,
    private val kind: Int,
) : (LayoutCoordinates) -> Unit {
    override public operator fun invoke(it: LayoutCoordinates) {
        // Both branches compute and store the same value, whatever the kind is.
        when (kind) {
            0 -> {
                val parentCoordinates = it.parentLayoutCoordinates
                val offsetY = if (parentCoordinates != null) {
                    // This maps the element's own origin into the parent's space, so an element
                    // laid out 48 px below its parent's top stores 48.
                    parentCoordinates.localPositionOf(it, Offset.Zero).y
                } else {
                    // With no parent coordinates the stored offset falls back to 0.
                    0f
                }
                parentOffsetState.floatValue = offsetY
            }
            else -> {
                val parentCoordinates = it.parentLayoutCoordinates
                val offsetY = if (parentCoordinates != null) {
                    parentCoordinates.localPositionOf(it, Offset.Zero).y
                } else {
                    0f
                }
                parentOffsetState.floatValue = offsetY
            }
        }
    }
}
