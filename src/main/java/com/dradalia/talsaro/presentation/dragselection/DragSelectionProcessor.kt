/*
 * The touch listener drives a drag by calling onSelectionStarted once, then onSelectChange with
 * ranges and a selected flag, and finally onSelectionFinished. At the start, the processor copies
 * the handler's selection and records whether the start item was selected. The active mode then
 * decides how each range is turned into updateSelection calls. The handler owns the real
 * selection; this class only sends it positions and states. Set the mode and the optional listener
 * through the chainable with* calls before a drag, because onSelectChange reads the current mode
 * on every call.
 */
package com.dradalia.talsaro.presentation.dragselection

import dragselect.DragSelectionTouchListener

/**
 * Turns the drag touch listener's range changes into selection updates on its handler, as its mode says.
 */
class DragSelectionProcessor(
    private val selectionHandler: ISelectionHandler,
) : DragSelectionTouchListener.OnAdvancedDragSelectListener {

    /**
     * Simple applies ranges exactly as the listener reports them. ToggleAndUndo flips each item
     * relative to the start snapshot and restores it when the item leaves the range.
     * FirstItemDependent sets every item to the opposite of the first item's state. The combined
     * mode does the same but restores items from the snapshot.
     */
    enum class Mode {
        Simple, ToggleAndUndo, FirstItemDependent, FirstItemDependentToggleAndUndo
    }

    /**
     * A null result from getSelection is treated as an empty selection.
     */
    interface ISelectionHandler {
        fun getSelection(): Set<Int>?

        fun isSelected(position: Int): Boolean

        /**
         * calledFromOnStart is true only for the single-item update sent from onSelectionStarted.
         */
        fun updateSelection(start: Int, end: Int, isSelected: Boolean, calledFromOnStart: Boolean)
    }

    /**
     * onSelectionStarted reports whether the start item was selected before the drag, not its new
     * state.
     */
    interface ISelectionStartFinishedListener {
        fun onSelectionStarted(start: Int, isSelected: Boolean)

        fun onSelectionFinished(end: Int)
    }

    private var mode = Mode.Simple
    private var startFinishedListener: ISelectionStartFinishedListener? = null
    /**
     * Snapshot taken at drag start; the undo modes compare against it so items leaving the range
     * return to their earlier state.
     */
    private var originalSelection: HashSet<Int> = HashSet()
    /**
     * Whether the drag's start item was selected when the drag began; the first-item modes apply
     * its inverse to every item.
     */
    private var firstWasSelected = false

    fun withMode(mode: Mode): DragSelectionProcessor {
        this.mode = mode
        return this
    }

    fun withStartFinishedListener(listener: ISelectionStartFinishedListener?): DragSelectionProcessor {
        startFinishedListener = listener
        return this
    }

    override fun onSelectionStarted(start: Int) {
        // Copied so that later handler changes cannot alter the snapshot.
        originalSelection = HashSet(selectionHandler.getSelection() ?: emptySet())
        firstWasSelected = originalSelection.contains(start)
        when (mode) {
            Mode.Simple -> selectionHandler.updateSelection(start, start, true, true)
            Mode.ToggleAndUndo -> selectionHandler.updateSelection(start, start, !originalSelection.contains(start), true)
            // For the start item this gives the same result as ToggleAndUndo, because
            // firstWasSelected was just read from the snapshot.
            Mode.FirstItemDependent, Mode.FirstItemDependentToggleAndUndo ->
                selectionHandler.updateSelection(start, start, !firstWasSelected, true)
        }
        startFinishedListener?.onSelectionStarted(start, firstWasSelected)
    }

    override fun onSelectionFinished(end: Int) {
        // The snapshot is cleared; firstWasSelected is kept until the next start overwrites it.
        originalSelection = HashSet()
        startFinishedListener?.onSelectionFinished(end)
    }

    override fun onSelectChange(start: Int, end: Int, isSelected: Boolean) {
        when (mode) {
            Mode.Simple -> selectionHandler.updateSelection(start, end, isSelected, false)
            // Updates go item by item because each item needs its own snapshot lookup. Example:
            // with snapshot {5}, selecting 4..6 turns 4 on, 5 off and 6 on, and deselecting the
            // range restores 4 off, 5 on and 6 off.
            Mode.ToggleAndUndo -> for (i in start..end) {
                selectionHandler.updateSelection(i, i, if (isSelected) !originalSelection.contains(i) else originalSelection.contains(i), false)
            }
            Mode.FirstItemDependent ->
                selectionHandler.updateSelection(start, end, if (isSelected) !firstWasSelected else firstWasSelected, false)
            // Example: the first item was unselected and the snapshot is {5}. Selecting 4..6 turns
            // all three on; deselecting restores 4 off, 5 on and 6 off.
            Mode.FirstItemDependentToggleAndUndo -> for (i in start..end) {
                selectionHandler.updateSelection(i, i, if (isSelected) !firstWasSelected else originalSelection.contains(i), false)
            }
        }
    }
}
