/*
 * Handles list-item taps for two screens chosen by mode, casting the shared context and binding to
 * that screen's types. In mode 0 a picked autocomplete prediction is resolved through the Places
 * client into a Place; the suggestion list is then emptied, the search bar reset, and focus and
 * keyboard dropped before the place goes to setLatLng. Any other mode opens the swipe menu of the
 * tapped partner row unless the index is out of range or the row is a header.
 */
package com.dradalia.talsaro.presentation

import android.view.View
import android.widget.AdapterView
import androidx.databinding.ViewDataBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseActivity2
import app.databinding.MyMapActivityBinding
import app.databinding.PartnerBinding
import logging.LazyLogFacade.v
import util.StringHelper

class ItemClickListener(val context: BaseActivity2, val binding: ViewDataBinding, val mode: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            // place suggestion picked on the map screen
            0 -> {
                (context as MyMapActivity).apply itemClick@ {
                    // A null prediction at this position ends onItemClick, because apply is inline
                    // and the bare return leaves the listener itself.
                    val item: AutocompletePrediction = autocompleteAdapter.getItem(position) ?: return
                    val placeId: String = item.placeId
                    // An id that StringHelper.isNull reports as null gives an alert toast instead
                    // of a fetch.
                    if (StringHelper.isNull(placeId)) {
                        showAlertToast(R.string.no_results_enter_address)
                        return
                    }
                    // Place fields requested: id/name/address/geolocation
                    val placeFields: List<Place.Field> = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
                    val request: FetchPlaceRequest = FetchPlaceRequest.builder(placeId, placeFields).build()
                    val onPlaceFetched: (FetchPlaceResponse) -> Unit = { response: FetchPlaceResponse ->
                        with(binding as MyMapActivityBinding) {
                            // Auto-notify is switched off so clear() triggers no refresh by
                            // itself, and the explicit notify that follows refreshes the list
                            // once.
                            autocompleteAdapter.setNotifyOnChange(false)
                            autocompleteAdapter.clear()
                            autocompleteAdapter.notifyDataSetChanged()
                            searchBar.setText(searchBar.text.toString()) // avoid dropdown again
                            unbindDrawables(listView)
                            clearFocus()
                            hideKeyboard()
                        }
                        setLatLng(response.place)
                    }

                    // When placesClient is null nothing is fetched and no listener is attached,
                    // and a failed fetch only logs its message.
                    placesClient?.fetchPlace(request)
                        ?.addOnSuccessListener(onPlaceFetched)
                        ?.addOnFailureListener { exception: Exception ->
                            exception.message?.let { v(TAG) { it } }
                        }
                }
            }
            // partner list row
            else -> {
                (context as PartnersActivity).partnerItems
                    .also { if (position < it.size) it[position].let { itItem -> if (itItem.menuType != PartnersActivity.VIEW_TYPE_HEADER) (binding as PartnerBinding).listView.smoothOpenMenu(position) } }
            }
        }
    }
}
