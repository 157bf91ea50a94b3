/*
 * Handles the input dialog's buttons: kind 0 delivers the chosen value, and any other kind
 * cancels.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.DialogInterface
import com.talsaro.common.ext.hideSoftInput

internal class InputDialogButtonListener(private val state: PopupBuilder2, private val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {

                val selectedIndex = state.selectedIndex
                val binding = state.binding

                // Index -1 means the custom field holds the answer; otherwise the adapter row is
                // used. A null or empty value is not reported, but the keyboard is hidden either
                // way.
                val selected = if (selectedIndex == -1)
                    binding.edtCustom.text.toString()
                else
                    state.adapter?.getItem(selectedIndex)
                if (selected != null && selected.isNotEmpty() == true)
                    state.listener?.onCompleted(selected)
                binding.edtCustom.hideSoftInput()
            }
            else -> {
                state.listener?.onCancelled(true)
                state.binding.edtCustom.hideSoftInput()
            }
        }
    }
}
