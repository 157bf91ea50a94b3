/*
 * Kind 0 confirms the class picker: it gathers the ids of checked classes, treats header child 0
 * as "all", passes both to onSelected if it is set, and dismisses. Any other kind cancels the
 * dialog.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View

class ClassSelectClickListener(
    val dialog: ClassSelectDialog,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            val list = arrayListOf<Long>()
            dialog.classList.forEach { classModel ->
                if (classModel.isChecked()) {
                    list.add(classModel.id)
                }
            }
            val isAll = dialog.adapter.selectedHeaderChildIndex == 0
            val listener = dialog.onSelected
            if (listener != null) {
                listener(list, isAll)
            }
            dialog.dismiss()
        } else {
            dialog.cancel()
        }
    }
}
