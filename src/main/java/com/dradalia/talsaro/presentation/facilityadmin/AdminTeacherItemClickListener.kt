/*
 * Routes taps in AdminTeacherActivity's three teacher lists by page type. Types 0 (members) and 1
 * (waiting) serialize the tapped TeacherModel to JSON under the "teacher" extra. They then open
 * AdminTeacherDetailActivity through refreshLauncher. Any other type (inviting) shows a two-item
 * dialog handled by AdminBabyDialogClickListener with type 2 and the tapped position.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import com.talsaro.data.model.teacher.TeacherModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.DialogBuilder

class AdminTeacherItemClickListener(val activity: AdminTeacherActivity, val type:Int) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position:Int, id:Long) {
        val a = activity

        when (type) {
            0 //member
            -> {
                if (a.memberAdapter.value.count>= position) {
                    // The nullable cast means a null item opens nothing.
                    val item = a.memberAdapter.value.getItem(position) as TeacherModel?

                    if (item != null) {
                        val i = Intent(a, AdminTeacherDetailActivity::class.java)
                        i.putExtra("teacher",item.toJson())
                        a.refreshLauncher.launch(i)
                    }
                }
            }
            1 //waiting
            -> {
                if (a.waitingAdapter.value.count>= position) {
                    // This cast is non-null, so a null item throws here, unlike the member branch.
                    val item = a.waitingAdapter.value.getItem(position) as TeacherModel

                    val i = Intent(a, AdminTeacherDetailActivity::class.java)
                    i.putExtra("teacher",item.toJson())
                    a.refreshLauncher.launch(i)
                }
            }
            else //Inviting
            -> {
                // Index 0 is cancel invitation and index 1 is invite again.
                val items = arrayOf<CharSequence>(a.getString(StringResourceIds.cancel_invitation), a.getString(StringResourceIds.invite_again))

                val builder = DialogBuilder(a)
                builder.setItems(items, AdminBabyDialogClickListener(position, a, 2))

                val dialog: Dialog = builder.create()
                // Tapping outside the dialog closes it without choosing either item.
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()

            }
        }
    }

}
