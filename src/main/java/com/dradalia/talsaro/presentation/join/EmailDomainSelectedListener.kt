/*
 * Takes a picked email domain from a popup, normalizes it, stores it in the fragment's view model,
 * revalidates the typed address and refreshes the next-button state.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.popup.CompletionCallback
import util.StringHelper

class EmailDomainSelectedListener(private val fragment: JoinUserInfoFragment) : CompletionCallback {

    override fun onCompleted(results: String?) {
        // Removes every "@" and trims spaces and control characters, and null becomes "": "
        // @mail.com " gives "mail.com".
        var tmp = results?.replace("@", "")?.trim { it <= ' ' } ?: ""
        if (StringHelper.isNotNull(tmp)) {
            // A single "@" is added back only when something is left, so an empty pick stays
            // empty.
            tmp = "@$tmp"
        }

        fragment.viewModel.selectEmailDomain(tmp)

        fragment.binding.edtEmailAddress.requestFocus()

        // Validation runs only once an address has been typed, so an empty field shows no error.
        if (fragment.binding.edtEmailAddress.text.toString().length > 0) {
            val errorMessage = fragment.viewModel.getEmailErrorMessageOnValidate()
            fragment.binding.edtEmailAddress.setErrorAppearance(errorMessage)
        }

        fragment.viewModel.updateUINext(
            fragment.binding.edtName.isValid,
            fragment.binding.edtPhoneNumber.isValid,
            fragment.binding.edtEmailAddress.isValid
        )
    }

    override fun onCancelled(result: Boolean) {}
}
