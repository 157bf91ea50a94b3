/*
 * Makes row 0 of a multi-choice dialog act as a select-all entry, keeping both the dialog's list
 * view and the shared checkedItems array in step with it.
 */
package com.dradalia.talsaro.calendar

import android.app.AlertDialog
import android.content.DialogInterface

class CalendarClassMultiChoiceListener(val checkedItems: BooleanArray) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface, index: Int, isChecked: Boolean) {
        val alertDialog = dialog as AlertDialog
        val listView = alertDialog.listView
        when (index) {
            0 -> {
                for (i in checkedItems.indices) {
                    listView.setItemChecked(i, isChecked)
                    checkedItems[i] = isChecked
                }
            }
            else -> {
                // Row 0 is re-derived from rows 1 onward as they stand in checkedItems; with [x,
                // true, false] it becomes unchecked.
                var allSelected = true
                for (i in 1 until checkedItems.size) {
                    if (!checkedItems[i]) {
                        allSelected = false
                        break
                    }
                }
                listView.setItemChecked(0, allSelected)
                checkedItems[0] = allSelected
            }
        }
    }

}
