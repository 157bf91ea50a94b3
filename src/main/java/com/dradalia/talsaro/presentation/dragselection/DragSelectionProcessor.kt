package com.dradalia.talsaro.presentation.dragselection

class DragSelectionProcessor {

    /**
     * Selection behaviours a drag can use.
     */
    enum class Mode {
        Simple, ToggleAndUndo, FirstItemDependent, FirstItemDependentToggleAndUndo
    }
}
