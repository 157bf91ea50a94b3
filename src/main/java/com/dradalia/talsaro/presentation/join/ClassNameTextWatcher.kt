/*
 * Checks a class name after each text change by asking the fragment's view model whether it
 * duplicates an existing class, then sets the complete button and input error state.
 */
package com.dradalia.talsaro.presentation.join

import app.databinding.ViewAdminAddClassBinding
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.AfterTextChangedListener

class ClassNameTextWatcher(private val fragment: JoinRegisterClassNewFragment, private val binding: ViewAdminAddClassBinding) :
    AfterTextChangedListener {
    override fun onAfterTextChanged(text: String) {
        val duplicated = fragment.viewModel.checkEqualsClass(text)
        if (duplicated) {
            with(ViewUtils) { binding.tvComplete.enableView(false) }
            binding.customEdittext.setErrorBackground(fragment.getString(StringResourceIds.class_name_duplicated))
        } else {
            // A non-duplicate name enables completion only when non-empty, so clearing the field
            // disables it again.
            with(ViewUtils) { binding.tvComplete.enableView(text.isNotEmpty()) }
            binding.customEdittext.setFocus(true)
        }
    }
}
