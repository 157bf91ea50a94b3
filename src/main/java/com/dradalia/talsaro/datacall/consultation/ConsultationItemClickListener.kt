/*
 * Routes a list item click from a bottom sheet according to the kind fixed at construction. What
 * target and owner must be depends on kind: for kind 0 they are a SelectableListAdapter and a
 * ConsultationSettingActivity; otherwise they are an optional click listener and a
 * BottomSheetDialogView.
 */
package com.dradalia.talsaro.datacall.consultation

import android.view.View
import android.widget.AdapterView
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel.ConsultationTeacherItem
import com.dradalia.talsaro.widget.BottomSheetDialogView
import com.dradalia.talsaro.widget.SelectableListAdapter

// Kind 0 passes the adapter's selected teacher to the view model;
// other kinds forward the click to the wrapped listener and dismiss the dialog
class ConsultationItemClickListener(
    private val kind: Int,
    private val target: Any?,
    private val owner: Any?
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val self = owner
        val obj = target
        if (kind != 0) {
            // A null target is allowed; the dialog is still dismissed.
            val cachedItemClickListener = obj as AdapterView.OnItemClickListener?
            cachedItemClickListener?.onItemClick(parent, view, position, id)
            (self as BottomSheetDialogView).dismiss()
            return
        }

        val companionObject = ConsultationSettingActivity.Companion
        val adapter = obj as SelectableListAdapter
        // The clicked position is ignored. The choice comes from the adapter's current selection,
        // and nothing happens when none is set.
        if (adapter.selectedItem != null) {
            val vm = (self as ConsultationSettingActivity).viewModel
            vm.onClickConsultTeacher(adapter.selectedItem!! as ConsultationTeacherItem)
        }
    }
}
