package com.dradalia.talsaro.presentation.admin.classlist

import app.databinding.ViewAdminAddClassBinding
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.AfterTextChangedListener

/**
 * Checks the typed class name against the centre's classes, as the join screen's watcher does: a
 * duplicate disables completion and marks the field; otherwise completion follows non-empty text.
 */
class ClassNameTextWatcher(
    private val context: AdminClassListFragment,
    private val includeEditBinding: ViewAdminAddClassBinding
) : AfterTextChangedListener {
    override fun onAfterTextChanged(text: String) {
        if (context.viewModel.checkEqualsClass(text)) {
            with(ViewUtils) { includeEditBinding.tvComplete.enableView(false) }
            includeEditBinding.customEdittext.setErrorBackground(context.getString(StringResourceIds.class_name_duplicated))
        } else {
            with(ViewUtils) { includeEditBinding.tvComplete.enableView(text.isNotEmpty()) }
            includeEditBinding.customEdittext.setFocus(true)
        }
    }
}
