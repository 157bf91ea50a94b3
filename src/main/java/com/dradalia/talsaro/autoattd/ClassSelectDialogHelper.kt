/*
 * Shows one shared class-choice dialog: it is built and configured only while
 * ClassChoiceDialog.instance is null, then stored there and shown unless it is already on screen.
 */
package com.dradalia.talsaro.autoattd

import android.content.Context
import com.talsaro.data.model.classes.ClassModel

object ClassSelectDialogHelper {

    fun show(context: Context, title: Int, classModels: List<ClassModel>, default: ClassModel?, onClickItem: (ClassModel) -> Unit) {

        // If a dialog is already stored, its earlier title, data and callback stay in place and
        // the new arguments are ignored.
        if (ClassChoiceDialog.instance == null) {
            val dialog: ClassChoiceDialog = ClassChoiceDialog.newInstance(context)

            dialog.setTitle(title)
            dialog.setData(classModels, default, onClickItem)
            dialog.dialog.setOnDismissListener(AttdDialogDismissListener())

            ClassChoiceDialog.instance = dialog
        }
        ClassChoiceDialog.instance?.takeIf { !it.isShowing }?.show()
    }
}
