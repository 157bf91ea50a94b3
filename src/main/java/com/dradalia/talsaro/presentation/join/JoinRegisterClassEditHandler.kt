/*
 * Handles class list item actions for JoinRegisterClassNewFragment. Mode 0 takes a ClassModel and
 * opens the bottom-sheet editor prefilled to edit that class. Any other mode takes an Int position
 * and passes it to the view model's delete handler.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.StringResourceIds

class JoinRegisterClassEditHandler(
    val fragment: JoinRegisterClassNewFragment,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(params: Any?) {
        when (mode) {
            0 -> {
                val item = params as ClassModel
                // Editing is skipped while the fragment is finishing or a progress indicator is
                // showing.
                if (!fragment.isFinishing() && !fragment.isProgressShowing()) {
                    fragment.viewModel.modeType = JoinRegisterClassNewViewModel.ModeType.MODE_EDIT_CLASS
                    fragment.viewModel.currentClassInfo = item
                    fragment.binding.includeEdit.tvTitle.setText(
                        fragment.getString(
                            StringResourceIds.adminclass_list_edit_class
                        )
                    )
                    fragment.binding.includeEdit.customEdittext.contents = (
                        item.name
                    )
                    fragment.binding.layoutBottomSheet.doExpend()
                }
            }

            else -> {
                val position = params as Int
                fragment.viewModel.onClickDelete(position)
            }
        }
    }
}
