/*
 * Watches the center search field. The search button is enabled whenever the trimmed text is
 * non-empty. The search reruns when a deletion empties the field for a Korean user with state and
 * city set.
 */
package com.dradalia.talsaro.presentation

import util.StringHelper

class SearchTextWatcher(private val activity: SearchAdminActivity) : android.text.TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val act = activity
        // Trimming with it <= ' ' also drops control characters, so input made only of whitespace
        // leaves the button disabled.
        val inputKeyword = act.binding.edtSearchCenter.text.toString().trim { it <= ' ' }

        if (inputKeyword.length >= 1) {
            act.binding.btnSearch.isEnabled = true
        } else {
            act.binding.btnSearch.isEnabled = false
        }

        // before > 0 means characters were removed, so only a deletion that empties the field
        // reruns the search. The keyword is then empty.
        if (before > 0 &&
            inputKeyword.isEmpty() &&
            act.isKorea &&
            StringHelper.isNotNull(act.state) &&
            StringHelper.isNotNull(act.city)
        ) {
            act.updateGatheringData()

            act.keyword = act.binding.edtSearchCenter.text.toString().trim { it <= ' ' }

            if (act.searchType == 0) {
                act.searchUnregisteredCenters()
            } else {
                act.searchRegisteredCenters()
            }
        }
    }

    override fun afterTextChanged(s: android.text.Editable) {}
}
