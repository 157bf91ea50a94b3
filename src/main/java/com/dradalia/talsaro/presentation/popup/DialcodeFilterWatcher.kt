package com.dradalia.talsaro.presentation.popup

import android.text.Editable
import android.text.TextWatcher

/**
 * Filters the country code list of [dialog] by the search text after each edit.
 */
class DialcodeFilterWatcher(private val dialog: CountryCodeDialog2) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        dialog.adapter.filter(s?.toString() ?: "")
    }
}
