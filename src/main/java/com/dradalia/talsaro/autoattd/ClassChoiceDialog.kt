/*
 * Wraps a bottom-sheet dialog for picking one class from a list, marking the current selection
 * with a radio-style row. The private constructor forces creation through newInstance, which
 * records the new dialog in a companion slot that holds it only weakly, so the slot reads null
 * once the dialog is collected. Callers set the title and data, then call show.
 */
package com.dradalia.talsaro.autoattd

import android.content.Context
import androidx.annotation.StringRes
import java.lang.ref.WeakReference
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.widget.BottomSheetDialogView
import com.dradalia.talsaro.widget.SelectableListAdapter

class ClassChoiceDialog private constructor(val context: Context) {

    companion object {
        private var instanceRef: WeakReference<ClassChoiceDialog>? = null

        /**
         * Refers weakly to the most recently created dialog; each newInstance call replaces it.
         */
        var instance: ClassChoiceDialog?
            get() = instanceRef?.get()
            set(value) {
                instanceRef = value?.let { WeakReference(it) }
            }

        // Creates a dialog for the given context and keeps it as the current instance
        fun newInstance(context: Context): ClassChoiceDialog =
            ClassChoiceDialog(context).also { instance = it }
    }

    val dialog = BottomSheetDialogView(context)

    val isShowing: Boolean
        get() = dialog.isShowing

    fun show() {
        dialog.show()
    }

    fun setTitle(@StringRes resId: Int) {
        dialog.setTitle(resId)
    }

    fun setData(
        classModels: List<ClassModel>,
        selected: ClassModel?,
        onClickItem: (ClassModel) -> Unit
    ) {
        val adapter = SelectableListAdapter(
            ClassChoiceViewBinder(this),
            classModels.toTypedArray(),
            selected
        )
        // The row click arguments are ignored; the adapter's current selection is read instead,
        // and when nothing is selected the callback returns without calling onClickItem.
        dialog.setContentView(adapter) { _, _, _, _ ->
            val selectedItem = adapter.selectedItem as ClassModel? ?: return@setContentView
            onClickItem(selectedItem)
        }
        dialog.setHint(null)
    }
}
