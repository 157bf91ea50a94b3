package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import com.dradalia.talsaro.R

class OpenBoardDialogFactory {
    /**
     * Shows a SelectItemDialog in the nude theme, with selectedPosition preselected, and returns it
     * (its OK does not close it: the caller's onItemSelected does).
     */
    fun showOpenBoard(activity: Activity, items: Array<String>, descriptions: Array<String>?, selectedPosition: Int, onItemSelected: ((Int) -> Unit)?): SelectItemDialog {
        val dialog = SelectItemDialog(activity, R.style.Theme_Dialog_Nude, items, descriptions, selectedPosition)
        dialog.onItemSelected = onItemSelected
        dialog.show()
        // Runs after show(), so setOpenBoard applies to a dialog that is already showing.
        dialog.setOpenBoard()
        return dialog
    }
}
