/*
 * Fills one row of the map search list per Places autocomplete prediction, reading the typed query
 * and search state from MyMapActivity. The base adapter's generic bindData casts its arguments and
 * hands them to the typed overload, which sets the place name, the full text and the icon.
 */
package com.dradalia.talsaro.presentation

import android.graphics.Typeface
import android.text.style.StyleSpan
import app.databinding.FindLocationItemBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import util.StringHelper
import androidx.viewbinding.ViewBinding
import adapter.BaseBindingAdapter

class PlaceSearchAdapter(val mapActivity: MyMapActivity) :
    BaseBindingAdapter<ViewBinding, Any?>() {
    override fun bindData(holder: ViewBinding, item: Any?, position: Int) {
        // The casts assume every holder came from setupViewBinding and every item is an
        // AutocompletePrediction or null; anything else throws ClassCastException.
        bindData(holder as FindLocationItemBinding, item as AutocompletePrediction?, position)
    }

    override fun setupViewBinding(): ViewBinding {
        return FindLocationItemBinding.inflate(mapActivity.layoutInflater)
    }

    fun bindData(
        findLocationItemBinding: FindLocationItemBinding,
        autocompletePrediction: AutocompletePrediction?,
        index: Int
    ) {

        // A null prediction leaves the row's views as they were.
        autocompletePrediction?.let {
            val primaryText = it.getPrimaryText(null).toString()
            try {
                findLocationItemBinding.lblAddress1.text = StringHelper.makeSpannableString(
                    mapActivity,
                    primaryText,
                    ColorResourceIds.kidsnoteblue_light1,
                    ColorResourceIds.transparent,
                    mapActivity.binding.edtSearch.text.toString()
                )
            } catch (ex: Exception) {
                // If highlighting throws, the place name is shown without highlighting.
                findLocationItemBinding.lblAddress1.text = primaryText;
            }
            // Passing a bold StyleSpan makes the Places SDK bold the parts of the full text that
            // match the query.
            findLocationItemBinding.lblAddress2.text = it.getFullText(StyleSpan(Typeface.BOLD))
            // The icon reflects searchVisible at bind time, so rows keep it until they are bound
            // again.
            findLocationItemBinding.imgLocation.setImageResource(if (mapActivity.searchVisible) DrawableResourceIds.ico_searching_gray else DrawableResourceIds.ic_location_light)
        }
    }
}
