/*
 * Kind 0 flips select-all, based on the current selected state of the header's check image, and
 * applies it to both the adapter and the dialog. Kind 1 dismisses and reports the selected ids.
 * Any other kind dismisses as cancelled.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View

class SelectDialogClickListener(
    val dialog: ResultHolder,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val isChecked = dialog.bindingHeader.imgCheckAll.isSelected().not()
                dialog.adapter.setCheckedAll(isChecked)
                dialog.selectAll(isChecked)
            }

            1 -> {
                dialog.dismiss()
                dialog.listener?.onCompleted(dialog.adapter.selectedIdList as ArrayList<Long>)
            }

            else -> {
                dialog.dismiss()
                dialog.listener?.onCancelled(true)
            }
        }
    }
}
