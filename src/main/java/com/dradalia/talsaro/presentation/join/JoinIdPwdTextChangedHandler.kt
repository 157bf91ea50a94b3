/*
 * Reacts to text edits in the join id/password form, with kind choosing the watched field. A field
 * that has been emptied is reset with setDefaultOption, and for password fields the view model's
 * updateUINext is called. Otherwise ids are lowercased and passwords are rechecked against their
 * confirmation.
 */
package com.dradalia.talsaro.presentation.join

import android.text.Editable
import app.databinding.FragmentJoinIdPwdBinding
import java.util.Locale

// kind: 0 = user id field, 1 = password field, otherwise password confirm field
class JoinIdPwdTextChangedHandler(val binding: FragmentJoinIdPwdBinding, val fragment: JoinIdPwdFragment, val kind: Int) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        when(kind) {
            0 -> {
                // The reset only happens while the id field has focus. An empty field without
                // focus falls to the else branch, where lowercasing empty text changes nothing.
                if (((editable == null) || editable.isEmpty()) && binding.edtUserId.hasFocus()) {

                    binding.edtUserId.setDefaultOption()
                } else {

                    // User ids are kept in lower case
                    val s = editable.toString()
                    // The case mapping follows the device locale, so results can differ; for
                    // example, Turkish maps 'I' to a dotless i.
                    val lowercaseString = s.lowercase(Locale.getDefault())
                    // The equality check stops the rewrite from repeating when the new text comes
                    // back through this handler.
                    if (s != lowercaseString) {
                        binding.edtUserId.setTextKeepState(lowercaseString)
                    }

                }
            }
            1 -> {
                if (((editable == null) || editable.isEmpty()) && binding.edtPassword.hasFocus()) {
                    binding.edtPassword.setDefaultOption()
                    fragment.viewModel.updateUINext()
                } else {
                    // Both fields are passed on every edit, so the confirm check tracks changes to
                    // either one.
                    fragment.viewModel.validatePasswordConfirm(binding.edtPassword.text.toString(), binding.edtPasswordConfirm.text.toString())
                }
            }
            else -> {
                // Unlike the other branches, this check reads the field directly and ignores
                // focus.
                if (binding.edtPasswordConfirm.text.toString().isEmpty()) {
                    binding.edtPasswordConfirm.setDefaultOption()
                    fragment.viewModel.updateUINext()
                } else {
                    fragment.viewModel.validatePasswordConfirm(binding.edtPassword.text.toString(), binding.edtPasswordConfirm.text.toString())
                }
            }
        }
    }
}
