/*
 * Handles a SelectItemDialog button click: action 0 passes the adapter's checked item to
 * onItemSelected and dismisses, and any other action cancels the dialog.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View

class DialogClickListener(private val dialog: SelectItemDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                dialog.onItemSelected?.invoke(dialog.adapter.checkedItem)
                dialog.dismiss()
            }
            else -> {
                dialog.cancel()
            }
        }

    }

}
