/*
 * Turns a tap in the child picker into a ChildModel: the dialog is dismissed, then the name and id
 * at the tapped index go to the callback.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.DialogInterface
import com.talsaro.data.model.child.ChildModel

internal class ChildSelectListener(
    private val names: ArrayList<String>,
    private val ids: ArrayList<Long>,
    private val callback: ResultCallback<ChildModel>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val model = ChildModel()
        model.name = names[which]
        model.id = ids[which]
        callback.onCompleted(model)
    }
}
