package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.widget.CustomStatefulLayout

/**
 * Moves focus off the given CustomStatefulLayout and back onto it, then puts the selection at its
 * end, at index length().
 */
internal class ReturnHomeWriteActivitySetStatOnAfterDialogClosure(
    private val edtTarget: CustomStatefulLayout,
) : suspend () -> Unit {
    override suspend fun invoke() {
        edtTarget.apply {
            clearFocus()
            requestFocus()
            setSelection(length())
        }
    }
}
