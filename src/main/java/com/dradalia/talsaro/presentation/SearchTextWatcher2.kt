package com.dradalia.talsaro.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.MyMapActivityBinding
import java.util.Locale

class SearchTextWatcher2(val binding : MyMapActivityBinding, val activity : MyMapActivity) : TextWatcher {


    override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Clearing the field resets the result list and shows the background image instead of the
     * empty-result label.
     */
    override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        if (p0.isEmpty()) {
            binding.lblSearchEmpty.visibility = View.GONE;
            binding.imgSearchBackground.visibility = View.VISIBLE;
            activity.searchAdapter.clearItems()
            activity.searchAdapter.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(p0: Editable) {
        if (p0.isNotEmpty()) {
            // Queries are lowercased with the default locale before being sent for predictions.
            val query = p0.toString().lowercase(Locale.getDefault())
            activity.requestAutocompletePredictions(query)
            binding.imgSearch.visibility = View.VISIBLE;
        } else if (binding.edtSearch.isShown) {
            binding.imgSearch.visibility = View.GONE;
        }
    }

}
