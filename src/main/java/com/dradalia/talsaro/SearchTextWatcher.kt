/*
 * Drives the map search box: typed text runs a lowercase autocomplete search on the activity, and
 * cleared text hides the empty-results label and empties the prediction list.
 */
package com.dradalia.talsaro

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import binding.MapSearchBinding

import java.util.Locale

class SearchTextWatcher internal constructor(
    private val binding: MapSearchBinding,
    private val activity: MyMapActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        // Any non-empty text, even one character, starts a search and shows the search icon.
        if (s.length > 0) {
            val lowercaseQuery = s.toString().lowercase(Locale.getDefault())
            this.activity.searchAutocomplete(lowercaseQuery)
            this.binding.imgSearch.visibility = View.VISIBLE
        } else if (this.binding.edtSearch.isShown) {
            this.binding.imgSearch.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.length == 0) {
            this.binding.lblSearchEmpty.visibility = View.GONE
            this.binding.imgSearchBackground.visibility = View.VISIBLE
            this.activity.predictionAdapter.clearItems()
            this.activity.predictionAdapter.notifyDataSetChanged()
        }
    }
}
