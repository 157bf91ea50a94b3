/*
 * Keeps a caller-owned BooleanArray in step with a multi-choice AlertDialog. Each tap sets the
 * row's checked state in the dialog's ListView and stores the same state at that index in checked.
 * Every type value takes these same steps.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.AlertDialog
import android.content.DialogInterface

/**
 * checked needs at least as many entries as the dialog has items, or storing at which throws. The
 * dialog must be an android.app.AlertDialog for the cast.
 */
class MultiChoiceDialogListener(val checked: BooleanArray, val type: Int) : DialogInterface.OnMultiChoiceClickListener {

    override
    fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        when (type) {
            0 -> {
                (dialog as AlertDialog).listView.setItemChecked(which, isChecked)
                checked[which] = isChecked
            }
            1 -> {
                (dialog as AlertDialog).listView.setItemChecked(which, isChecked)
                checked[which] = isChecked
            }
            else -> {
                (dialog as AlertDialog).listView.setItemChecked(which, isChecked)
                checked[which] = isChecked
            }
        }
    }
}
