/*
 * Reacts to edits of the map search field. Clearing the field empties the suggestion list, and
 * non-empty text asks MyMapActivity for predictions on the lowercased query.
 */
package com.dradalia.talsaro.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.MyMapActivityBinding
import java.util.Locale

class SearchTextWatcher2(val binding : MyMapActivityBinding, val activity : MyMapActivity) : TextWatcher {


    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        // Clearing is done here and querying in afterTextChanged, so an empty field never sends a
        // request.
        if (text.isEmpty()) {
            binding.lblSearchEmpty.visibility = View.GONE;
            binding.imgSearchBackground.visibility = View.VISIBLE;
            activity.searchAdapter.clearItems()
            activity.searchAdapter.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(text: Editable) {
        if (text.isNotEmpty()) {
            // Lowercasing uses the device locale, so "Seoul" is sent as "seoul".
            val query = text.toString().lowercase(Locale.getDefault())
            activity.requestAutocompletePredictions(query)
            binding.imgSearch.visibility = View.VISIBLE;
        } else if (binding.edtSearch.isShown) {
            binding.imgSearch.visibility = View.GONE;
        }
    }

}
