/*
 * Shows a map on which the user can view locations or pick one. A location can be picked by long
 * press, by the screen-centre button, by geocoding typed text, or from Places autocomplete
 * results. The intent's `mode` extra selects the behaviour: view only, pick by map, pick from an
 * address list, select a nursery marker, or set up the center address. Every pick path ends in
 * addMarkerAt, which draws the marker, fills the popup and stores the chosen place as a Bundle in
 * btnPopupSelect.tag. The select button later reads that tag either to return addr, lat and lng as
 * the activity result or to send a center update. Map setup runs only after the map is ready and
 * location permission is settled, as loadIntentLocation followed by setupMap, and state survives
 * recreation through onSaveInstanceState and the savedInstanceState branch of onCreate.
 */
package com.dradalia.talsaro

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import com.classnote.android.release.R
import cf.PredictionItemBinding
import cf.AddressItemBinding
import cf.SearchBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.dradalia.talsaro.network.model.center.CenterAddress
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.role.Center
import com.dradalia.talsaro.role.Role
import bj.PermissionChecker
import ads.request.RemoteConfig
import session.UserSession
import analytics.GoogleAnalyticsTracker
import androidx.databinding.BindingAdapter
import api.ApiCallback
import api.ApiError
import dialog.AlertDialogBuilder
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import qf.HideKeyboardRunnable
import qf.ShowKeyboardRunnable
import retrofit2.Call
import retrofit2.Response
import app.prefs.TalsaRoPrefs
import vf.PlayServicesUtil
import logging.LogFacade
import util.ScreenInfo
import util.StringHelper
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale

/**
 * The activity registers itself as the listener for buttons, address-list rows, map gestures and
 * markers, so onClick and the map callbacks dispatch on which view or event arrived.
 */
class MyMapActivity : BaseActivity(),
        View.OnClickListener,
        AdapterView.OnItemClickListener,
        GoogleMap.OnMapClickListener,
        GoogleMap.OnMapLongClickListener,
        GoogleMap.OnMarkerClickListener,
        OnMapReadyCallback,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Created in onCreate. While it is null, geocodeAddress falls into its failure branch and
     * reverseGeocode returns null.
     */
    private var geocoder: Geocoder? = null
    /**
     * Holds one of the MODE_* constants, read from the intent extra "mode" with MODE_VIEW as the
     * default.
     */
    private var mode = 0

    /**
     * The current target point. It is filled from the intent, the last known device location, the
     * session's center GPS, stored preferences or saved state, and it also biases autocomplete
     * requests.
     */
    private var selectedLatLng: LatLng? = null

    private var selectedAddress: String? = null
    private var selectedShopName: String? = null
    /**
     * Created empty on a fresh start and restored from saved state otherwise. geocodeAddress
     * writes the encoded query under "addr", and onLocationPicked writes and reads back "latlng".
     */
    private var requestData: Bundle? = null
    private var myRole: Role? = null
    /**
     * Info bundles for markers that are drawn without clearing. Each key becomes the title of its
     * marker, so onMarkerClick can parse the title back into a key.
     */
    private val bundleMap = HashMap<Int, Bundle>()
    /**
     * Markers added through addMarkerAt. addSavedMarkers compares this list's size before and
     * after a call to find out whether a marker was actually added.
     */
    private val markers = ArrayList<Marker>()
    /**
     * The zoom level used for every camera move in this activity.
     */
    private val defaultZoom = 15f
    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    /**
     * The pin for an address-list pick. It is kept apart from `markers` and is removed and
     * replaced on each new list pick.
     */
    private var selectedMarker: Marker? = null
    /**
     * Each row is a Bundle holding "addr" and "latlng", built in geocodeAddress or restored from
     * saved state.
     */
    private val addressAdapter = AddressResultAdapter()
    /**
     * Binds autocomplete predictions to rows. The primary text is highlighted against whatever is
     * currently typed in edtSearch.
     */
    inner class PlacePredictionAdapter : BindingAdapter<PredictionItemBinding, AutocompletePrediction>() {

        override fun bindData(binding: PredictionItemBinding, prediction: AutocompletePrediction?, position: Int) {

            prediction?.apply {
                // Passing null returns the primary text without any style spans.
                val address = getPrimaryText(null).toString()
                // Any failure while building the highlighted text falls back to showing the plain
                // primary text.
                try {
                    binding.lblAddress1.text = StringHelper.makeSpannableString(
                        this@MyMapActivity,
                        address,
                        R.color.kidsnoteblue_light1,
                        R.color.transparent, this@MyMapActivity.binding.edtSearch.text.toString()
                    )
                } catch (exception: Exception) {
                    binding.lblAddress1.text = address
                }
                // Substrings of the full text that match the query are bolded with the given
                // StyleSpan.
                binding.lblAddress2.text = getFullText(StyleSpan(Typeface.BOLD))
                // The icon follows isSearchMode. The IME search action sets that flag and calls
                // notifyDataSetChanged, so the visible rows rebind with the other icon.
                binding.imgLocation.setImageResource(if (this@MyMapActivity.isSearchMode) R.drawable.ico_searching_gray else R.drawable.ic_location_light)
            }
        }

        override fun setupViewBinding(): PredictionItemBinding {
            return PredictionItemBinding.inflate(layoutInflater)
        }
    }
    /**
     * Adapter for searchListView. updateSearchResults replaces its whole contents on each
     * response.
     */
    internal val predictionAdapter: PlacePredictionAdapter = PlacePredictionAdapter()

    /**
     * Set true by the IME search action and reset to false only by toggleSearchMode(false).
     */
    private var isSearchMode = false
    private var isCalendar = false
    private var placesClient: PlacesClient? = null
    private var sessionToken: AutocompleteSessionToken? = null
    /**
     * Set when the user picks a place by long press, search result or address-list row. In
     * setup-center mode it decides whether Back asks for confirmation and whether Select sends an
     * update or only returns a result.
     */
    private var hasPickedLocation = false

    /**
     * Requests autocomplete predictions for the query. One session token is reused until the
     * prediction click handler resets it to null after a successful place fetch, so the typing and
     * the fetch that follows share a session.
     */
    internal fun searchAutocomplete(query: String) {
        if (sessionToken == null) {
            // Create a new token for the autocomplete session.
            sessionToken = AutocompleteSessionToken.newInstance()
        }
        // Predictions are restricted to the country of the device's default locale.
        val requestBuilder = FindAutocompletePredictionsRequest.builder()
                .setCountry(Locale.getDefault().country)
                .setSessionToken(sessionToken)
                .setQuery(query)
        // With a point selected, both corners of the bias rectangle are that same point, which
        // biases results toward it.
        selectedLatLng?.apply {
            requestBuilder.locationBias = RectangularBounds.newInstance(this, this)
        }

        val request = requestBuilder.build()
        LogFacade.i(TAG, "request > getAutocompletePredictions >> query : $query")
        // The response arrives asynchronously. If placesClient is null, no request is made and the
        // list stays as it was.
        placesClient?.findAutocompletePredictions(request)?.addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
            val autocompletePredictions = response.autocompletePredictions
            LogFacade.i(TAG, "response.getAutocompletePredictions : ${autocompletePredictions.size}")
            updateSearchResults(autocompletePredictions)
        }?.addOnFailureListener { exception: Exception? ->
            if (exception is ApiException) {
                // Only ApiException failures clear the list to the empty state. Other failure
                // types leave the current predictions in place.
                LogFacade.e(TAG, "Place not found: " + exception.statusCode)
                updateSearchResults(null)
            }
        }
    }

	/**
	 * Forward-geocodes typed text, asking for up to 5 matches. In MODE_PICK_BY_ADDR the matches
	 * fill the address list. In other modes one match moves the camera and marker, and several
	 * matches open a chooser dialog.
	 */
	private fun geocodeAddress(query: String) {
		// The lookup runs synchronously on the calling thread. A null geocoder, a result that is
		// not an ArrayList, or an empty list each end in the failure toast followed by
		// showDefaultLocation.
		try {
            // Records the query URL-encoded as UTF-8 before the lookup, so for example "a b" is
            // stored as "a+b".
            requestData?.putString("addr", URLEncoder.encode(query, "utf-8"))

		    (geocoder?.getFromLocationName(query, 5) as? ArrayList<Address>)?.let { addressList ->
                val addressListSize = addressList.size
                if (addressListSize > 0) {
                    // Address-list mode keeps only matches that have both coordinates, and each
                    // kept match becomes a Bundle row.
                    if (mode == MODE_PICK_BY_ADDR) {
                        addressAdapter.clearItems()
                        val hasLocationList = ArrayList<Address>()
                        for (address in addressList) {
                            if (address.hasLatitude() && address.hasLongitude()) {
                                hasLocationList.add(address)
                            }
                        }

                        for (address in hasLocationList) {
                            val bundle = Bundle()
                            bundle.putString("addr", address.getAddressLine(0))
                            bundle.putParcelable("latlng", LatLng(address.latitude, address.longitude))
                            addressAdapter.addItem(bundle)
                        }

                        // When no match had coordinates, the list and no-result label keep their
                        // previous visibility.
                        if (addressAdapter.count != 0) {
                            addressAdapter.notifyDataSetChanged()
                            binding.listResult.visibility = View.VISIBLE
                            binding.lblNoResult.visibility = View.GONE
                        }
                    } else {
                        // The list is known to be non-empty here, so this branch handles exactly
                        // one match.
                        if (addressList.size <= 1) {
                            val address = addressList[0]
                            // The match is accepted if either coordinate is present.
                            if (address.hasLongitude() || address.hasLatitude()) {
                                val addressLatLng = LatLng(address.latitude, address.longitude)
                                googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(addressLatLng, defaultZoom))
                                val addressRegion = address.countryCode
                                val fullAddress = address.getAddressLine(0)
                                // The popup and marker are updated only when the first address
                                // line is not blank. The camera moves regardless.
                                if (!fullAddress?.trim { it <= ' ' }.isNullOrEmpty()) {
                                    updatePopup(null, address.getAddressLine(0))
                                    addMarkerAt(addressRegion, null, address.getAddressLine(0), addressLatLng, true)
                                }
                            } else {
                                showAlertToast(R.string.no_results_enter_address)
                            }
                        } else {
                            // Several matches: let the user pick one
                            val items = Array(addressList.size) { addressList[it].featureName }
                            // The dialog lists each match's featureName. Choosing a match that has
                            // both coordinates redraws the marker and moves the camera, and
                            // choosing one without coordinates does nothing.
                            val alert = AlertDialogBuilder(this)
                            alert.setTitle(R.string.find_result)
                            alert.setItems(items) { _, which ->
                                val address = addressList[which]
                                if (address.hasLatitude() && address.hasLongitude()) {
                                    val latLng = LatLng(address.latitude, address.longitude)
                                    addMarkerAt(address.countryCode, null, address.getAddressLine(0), latLng, true)
                                    googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom))
                                }
                            }
                            alert.show()
                        }
                    }
                } else {
                    // An empty result list is handled the same way as a null result.
                    showAlertToast(R.string.failed_to_load_address)
                    showDefaultLocation()
                }
            } ?: run {
                showAlertToast(R.string.failed_to_load_address)
                showDefaultLocation()
            }
		} catch (e: IOException) {
			// An IOException from the geocoder, for example when no network or service is
			// available, falls back to the default location.
			e.printStackTrace()
			LogFacade.e(TAG, e.toString())
			showToast(R.string.error_occurred, 3)
			showDefaultLocation()
		}
	}

	/**
	 * Fallback used when geocoding fails. If nothing is selected and the mode is not address-list,
	 * it uses the coordinates stored in preferences, or the country default when none are stored.
	 */
	private fun showDefaultLocation() {
		if (selectedLatLng == null && mode != MODE_PICK_BY_ADDR) {
			// Coordinates are stored as the raw long bits of the double, so they round-trip
			// exactly. For example, 37.5 is converted to long bits and back and yields 37.5 again.
			val stored_latitude = TalsaRoPrefs.getInstance().getLong("latitude", java.lang.Double.doubleToLongBits(defaultLat))
			val stored_longitude = TalsaRoPrefs.getInstance().getLong("longitude", java.lang.Double.doubleToLongBits(defaultLng))
			val lat = java.lang.Double.longBitsToDouble(stored_latitude)
			val lng = java.lang.Double.longBitsToDouble(stored_longitude)
			selectedLatLng = LatLng(lat, lng)
			// Blanking both strings makes updatePopup hide the centre-location layout.
			selectedShopName = ""
			selectedAddress = ""
		}

		// When selectedLatLng is still null, addMarkerAt returns without drawing anything or
		// touching the popup.
		addMarkerAt(null, selectedShopName, selectedAddress, selectedLatLng, true)

		googleMap?.let {
			// selectedLatLng is non-null here only when it was already set or the branch above
			// filled it; in MODE_PICK_BY_ADDR with no prior selection the camera stays put.
			selectedLatLng?.let { latLng ->
				it.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom))
			}
		}
	}

	/**
	 * Returns true when location services are off, after showing a dialog, so callers treat true
	 * as "do not use location now".
	 */
	private fun checkLocationServices(): Boolean {
		if (!ScreenInfo.isAvailableLocationServices(this@MyMapActivity)) {
			val dialog = ConfirmDialogBuilder()
					.with(this@MyMapActivity)
					.title(R.string.location_services_disabled_title)
					.content(R.string.location_services_disabled_msg)
					.cancel(R.string.ignore)
					.confirm(R.string.settings) {
						// The confirm button opens the system location source settings screen.
						val gpsOptionsIntent = Intent(
								android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
						startActivity(gpsOptionsIntent)
					}
					.cancelOnTouchOutside(false)
					.build()
			dialog.show()
			return true
		}
		return false
	}

	/**
	 * The name label is hidden first and shown again only for a non-blank shopName. The address
	 * text is replaced only when addr is non-blank, so older text otherwise stays in place.
	 */
	private fun updatePopup(shopName: String?, addr: String?) {
		binding.imgPopupMarker.visibility = View.GONE
		if (!shopName?.trim { it <= ' ' }.isNullOrEmpty()) {
			binding.imgPopupMarker.text = shopName
			binding.imgPopupMarker.visibility = View.VISIBLE


		}
		if (!addr?.trim { it <= ' ' }.isNullOrEmpty()) {
			binding.lblPopupAddress.text = addr
		}
		// The whole popup layout is hidden only when both values are blank or null.
		if (shopName?.trim { it <= ' ' }.isNullOrEmpty() && addr?.trim { it <= ' ' }.isNullOrEmpty()) {
			binding.layoutCenterLocation.visibility = View.GONE
		}
	}

	/**
	 * Draws every bundleMap entry without clearing earlier markers, then titles each new marker
	 * with its key string so onMarkerClick can map it back. These bundles carry the address under
	 * "title" rather than "addr".
	 */
	private fun addSavedMarkers() {
		for ((key, bundle) in bundleMap) {
			val shopName = bundle.getString("shopName")
			val addr = bundle.getString("title")
			val latLng = bundle.getParcelable<Parcelable>("latlng") as? LatLng
			val count = markers.size
			addMarkerAt(null, shopName, addr, latLng, false)
			// addMarkerAt adds nothing when the point or the map is null, so the marker size is
			// compared instead of assuming a marker was added.
			if (markers.size > count) {
				markers.last().title = key.toString()
			}
		}
	}

	/**
	 * Resets the pin and here button to hidden and the centre layout to visible, then applies
	 * per-mode tweaks. MODE_VIEW and MODE_SELECT_NURSERY both reach the else branch.
	 */
	private fun updateViewState() {
		binding.imgPin.visibility = View.GONE
		binding.btnHere.visibility = View.GONE
		binding.layoutCenterLocation.visibility = View.VISIBLE
		when (mode) {
			MODE_PICK_BY_MAP -> {
				binding.btnPopupSelect.visibility = View.VISIBLE
			}
			MODE_PICK_BY_ADDR -> {
				binding.listResult.visibility = View.VISIBLE
				binding.edtLocation.setHint(R.string.enter_exact_address_plz)
				binding.edtLocation.requestFocus()
			}
			MODE_SETUP_CENTER_ADDRESS -> binding.layoutCenterLocation.visibility = View.VISIBLE
			else -> {
				binding.listResult.visibility = View.GONE
				binding.imgPin.visibility = View.GONE
				binding.btnHere.visibility = View.GONE
				binding.btnPopupSelect.visibility = View.GONE
				// INVISIBLE rather than GONE keeps the search icon's space in the toolbar layout.
				binding.imgSearch.visibility = View.INVISIBLE
			}
		}
	}

	/**
	 * A null list, meaning the request failed, and an empty list both show the "no result" label
	 * with the typed text. Every call replaces the adapter's contents, so both cases also empty
	 * the list.
	 */
	private fun updateSearchResults(predictions: List<AutocompletePrediction>?) {
		val results = ArrayList<AutocompletePrediction>()
		predictions?.run {
			if (this.isNotEmpty()) {
				binding.imgSearchBackground.visibility = View.GONE
				binding.lblSearchEmpty.visibility = View.GONE
				results.addAll(this)
			} else {
				binding.lblSearchEmpty.visibility = View.VISIBLE
				binding.imgSearchBackground.visibility = View.GONE
				binding.lblSearchEmpty.text = getString(R.string.no_result_for_search, binding.edtSearch.text)
			}
		} ?: run {
			binding.lblSearchEmpty.visibility = View.VISIBLE
			binding.imgSearchBackground.visibility = View.GONE
			binding.lblSearchEmpty.text = getString(R.string.no_result_for_search, binding.edtSearch.text)
		}

		predictionAdapter.clearItems()
		predictionAdapter.addItems(results)
		predictionAdapter.notifyDataSetChanged()
	}

    // Switches the toolbar between the title and the place search field
    private fun toggleSearchMode(on: Boolean) {
        if (on) {
            binding.lblTitle.visibility = View.GONE
            binding.edtSearch.visibility = View.VISIBLE
            binding.edtSearch.requestFocus()
            // In search mode the search icon gets the delete-text background, but the icon stays
            // hidden until toggled off.
            binding.imgSearch.setBackgroundResource(R.drawable.btn_delete_text)
            binding.imgSearch.visibility = View.GONE

        } else {
            // Clears the query before hiding the field, so the next search starts empty.
            binding.edtSearch.setText("")
            binding.edtSearch.visibility = View.GONE
            binding.lblTitle.visibility = View.VISIBLE
            binding.imgSearch.visibility = View.VISIBLE
            binding.imgSearch.setBackgroundResource(R.drawable.vic_searching_toolbar)
            binding.layoutSearchResult.startAnimation(AnimationUtils.loadAnimation(
                this@MyMapActivity,
                R.anim.slide_out_to_bottom
            ))
            binding.layoutSearchResult.visibility = View.GONE
            // The keyboard hide runs as a posted task instead of running inline.
            binding.edtSearch.postDelayed(HideKeyboardRunnable(binding.edtSearch), 0)
            // Only the off path resets isSearchMode. The on path leaves it for the IME search
            // action to set.
            isSearchMode = false
        }
    }

	/**
	 * Calls queryPopup first, and each exit from the handled branch calls closeProgress. Request
	 * numbers other than 2201 do nothing after queryPopup.
	 */
	private fun http_API_Request(_API_Number: Int) {
		queryPopup(_API_Number)
		when (_API_Number) {
			2201 -> {
				// The picked place is read from the select button's tag. It needs a point and a
				// non-blank "addr", otherwise the code falls through to the "enter exact address"
				// toast.
				val tag = binding.btnPopupSelect.tag as? Bundle
				val body = CenterModel()
				val address = CenterAddress()
				val latLng = tag?.getParcelable<Parcelable>("latlng") as? LatLng
				if (latLng != null && tag != null && !tag.getString("addr")?.trim { it <= ' ' }.isNullOrEmpty()) {
					address.lat = latLng.latitude
					address.lng = latLng.longitude
					address.address_summary = tag.getString("addr")
					// The shop name goes into line_2, or an empty string when the tag has no name.
					address.line_2 = tag.getString("shopName")?: ""
					body.address = address
					// The center number comes from the current role, or is 0 when the role is
					// null.
					val call = MyApp.mApiService.center_update((myRole as Center?)?.centerNo
                            ?: 0, body)
					call.enqueue(object : ApiCallback<CenterModel>(this@MyMapActivity) {
						override fun onFailure(error: ApiError<CenterModel>): Boolean {
							closeProgress()
							showToast(R.string.failed_to_load_map, 3)
							return false
						}

						// On success, stores the new center info in the session, remembers the
						// nursery country, returns the address and coordinates as RESULT_OK, and
						// saves the coordinates for later fallbacks.
						override fun onSuccess(mNewCenterInfo: CenterModel?, res: Response<CenterModel>, call: Call<CenterModel>): Boolean {
							closeProgress()
							UserSession.mNewCenterInfo = mNewCenterInfo

                            TalsaRoPrefs.getInstance().putString("lastCenterCountryCode",  UserSession.getMyNurseryCountry()).apply()

							val intent = Intent()
							intent.putExtra("addr", tag.getString("addr"))
							intent.putExtra("lat", latLng.latitude)
							intent.putExtra("lng", latLng.longitude)
							if (mode == MODE_SELECT_NURSERY) {
								intent.putExtra("ns_no", tag.getInt("ns_no"))
								intent.putExtra("ns_name", tag.getString("title"))
							}
							setResult(Activity.RESULT_OK, intent)
							finish()
							// The saved coordinates are the ones that showDefaultLocation and
							// loadIntentLocation read back on a later visit.
							TalsaRoPrefs.getInstance().putLong("latitude", java.lang.Double.doubleToLongBits(latLng.latitude))
							TalsaRoPrefs.getInstance().putLong("longitude", java.lang.Double.doubleToLongBits(latLng.longitude))
							TalsaRoPrefs.getInstance().commit()
							return false
						}
					})
					// Returning here skips the fallback toast, which is only for an incomplete
					// tag.
					return
				}
				closeProgress()
				showToast(R.string.enter_exact_address_plz, 3)
			}
		}
	}

	/**
	 * Draws the single marker for a chosen place. A null point changes nothing, not even the popup
	 * or the tag. With clear set, earlier markers are removed from the map first.
	 */
	private fun addMarkerAt(countryCode: String?, shopName: String?, addr: String?, latLng: LatLng?, clear: Boolean) {
		latLng?.run {
			if (clear) {
				for (marker in markers) {
					marker.remove()
				}
			}
			updatePopup(shopName, addr)
			val bundle = Bundle()
			bundle.putString("shopName", shopName)
			bundle.putString("addr", addr)
			bundle.putParcelable("latlng", this)
			// "country" is stored only when non-blank. The select handler treats a missing key as
			// a non-"kr" country and asks for confirmation.
			if (!countryCode?.trim { it <= ' ' }.isNullOrEmpty()) {
				bundle.putString("country", countryCode)
			}
			// This tag is the single source the Select handler and http_API_Request read the
			// chosen place from.
			binding.btnPopupSelect.tag = bundle
			val markerOptions = MarkerOptions()
			markerOptions.position(this)
			markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_red))
			// Anchoring at (0.5, 0.5) centres the icon on the point.
			markerOptions.anchor(0.5f, 0.5f)
			// The marker is created and tracked only when the map exists.
			googleMap?.addMarker(markerOptions)?.apply {
				showInfoWindow()
				markers.add(this)
			}
		}
	}

	/**
	 * Resolves the starting point. Setup-center mode uses only the intent point. The other
	 * non-view modes try the last known location when location use is agreed (the default is
	 * true), then the intent point, which overrides it.
	 */
	private fun loadIntentLocation() {
		selectedShopName = intent.getStringExtra("shopName")
		selectedAddress = intent.getStringExtra("addr")
		if (mode != MODE_VIEW) {
			if (mode == MODE_SETUP_CENTER_ADDRESS) {
				selectedLatLng = intent?.getParcelableExtra<Parcelable>("latlng") as? LatLng
			} else {
				val agreement = TalsaRoPrefs.getInstance().getBoolean("agreement_LBS", true)
				if (agreement) {
					selectedLatLng = myLocation2
				}
				val latLng = intent?.getParcelableExtra<Parcelable>("latlng") as? LatLng
				if (latLng != null) {
					selectedLatLng = latLng
				}
			}
			// The session's center GPS is used next when nothing was found, and then the role's
			// center address text is geocoded.
			if (selectedLatLng == null) {
				selectedLatLng = UserSession.getCenterGPS()
			}
			if (selectedLatLng == null) {
				UserSession.myRole?.center?.address?.addr?.run {
                    // This geocode can itself fall back to showDefaultLocation on failure.
                    geocodeAddress(this)
                }
			}
		} else {
			// View mode takes the intent point, and otherwise uses the coordinates stored in
			// preferences or the country defaults.
			selectedLatLng = intent?.getParcelableExtra<Parcelable>("latlng") as? LatLng
			if (selectedLatLng == null && mode != MODE_PICK_BY_ADDR) {
				val stored_latitude = TalsaRoPrefs.getInstance().getLong("latitude", java.lang.Double.doubleToLongBits(defaultLat))
				val stored_longitude = TalsaRoPrefs.getInstance().getLong("longitude", java.lang.Double.doubleToLongBits(defaultLng))
				val lat = java.lang.Double.longBitsToDouble(stored_latitude)
				val lng = java.lang.Double.longBitsToDouble(stored_longitude)
				selectedLatLng = LatLng(lat, lng)
			}
		}
	}

	/**
	 * Returns the first of up to 5 addresses for the point, with a toast on an empty result or
	 * failure. It returns null without a toast for a null point or in MODE_VIEW.
	 */
	private fun reverseGeocode(latLng: LatLng?): Address? {
		if (latLng != null && mode != MODE_VIEW) {
			try {
				(geocoder?.getFromLocation(latLng.latitude, latLng.longitude, 5) as? ArrayList<Address>)?.let { addressList ->
					val addressListSize = addressList.size
					if (addressListSize > 0) {
						return addressList[0]
					} else {
						showAlertToast(R.string.failed_to_load_address)
					}
				} ?: run {
					showAlertToast(R.string.failed_to_load_address)
				}
			} catch (e: IOException) {
				e.printStackTrace()
				showAlertToast(R.string.failed_to_load_address)
			}
		}
		return null
	}

	/**
	 * A missing address is thrown as an IOException so it shares the catch block's toast with real
	 * geocoder errors.
	 */
	private fun onLocationPicked(latLng: LatLng?) {
		try {
			val address = reverseGeocode(latLng) ?: throw IOException("not found address")
			// The view state is reset before the marker is drawn, so the popup layout is visible
			// when addMarkerAt fills it.
			updateViewState()
			if (latLng != null) {
				requestData?.putParcelable("latlng", latLng)
			}
			// The position is read back from requestData, so the marker is drawn only when
			// requestData exists.
			addMarkerAt(address.countryCode, null, address.getAddressLine(0), requestData?.getParcelable<Parcelable>("latlng") as? LatLng, true)
		} catch (e: IOException) {
			e.printStackTrace()
			showAlertToast(R.string.failed_to_load_address)
		}
	}

	/**
	 * Recomputed on every read. It returns null when location services are off (and then also
	 * shows the settings dialog), when permission is missing, or when there is no last fix.
	 */
	private val myLocation2: LatLng?
		get() {
			if (!checkLocationServices() && PermissionChecker.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
				try {
					val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
					// The network provider is preferred. GPS is tried only when the network
					// provider is disabled, so an enabled network provider without a fix yields
					// null.
					if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
						locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.run {
							return LatLng(latitude, longitude)
						}
					} else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
						locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.run {
							return LatLng(latitude, longitude)
						}
					}
				} catch (ex: SecurityException) {
					LogFacade.i(TAG, "getMyLocation() needs permission")
				}
			}
			return null
		}

	/**
	 * Configures the map and its listeners, draws the saved markers, resets the search UI and view
	 * state, then places the selection marker and moves the camera there without animation.
	 */
	private fun setupMap() {
		googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
		try {
			if (PermissionChecker.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
				googleMap?.isMyLocationEnabled = true
			}
		} catch (ex: SecurityException) {
			LogFacade.i(TAG, "setMyLocationEnabled() needs permission")
		}
		googleMap?.uiSettings?.isCompassEnabled = true
		googleMap?.uiSettings?.isZoomControlsEnabled = true

        // The my-location button is offered in every mode except view mode.
        googleMap?.uiSettings?.isMyLocationButtonEnabled = mode != MODE_VIEW

		googleMap?.setOnMapClickListener(this)
		googleMap?.setOnMapLongClickListener(this)
		googleMap?.setOnMarkerClickListener(this)
		// With agreement and location services on, the button simulates a long press at the
		// current location and returns false, so the map also does its default camera move. Every
		// other path returns true and consumes the click.
		googleMap?.setOnMyLocationButtonClickListener {
			val agreement = TalsaRoPrefs.getInstance().getBoolean("agreement_LBS", true)
			if (agreement) {
				GoogleAnalyticsTracker.trackEvent(if (isCalendar) "scheduleMap" else "weatherMap", "click", "currentLocation|mb_1:" + UserSession.whoAmI())
				if (!checkLocationServices()) {
					if (myLocation2 != null) {
						myLocation2?.apply {
							onMapLongClick(this)
						}
					}
					return@setOnMyLocationButtonClickListener false
				}
			} else {
				// Without agreement, a dialog asks for it. Confirming stores the agreement and
				// only animates the camera, without placing a marker.
				val dialog = ConfirmDialogBuilder()
						.with(this@MyMapActivity)
						.title(R.string.location_info_use_agree_title)
						.content(R.string.location_info_use_agree_desc)
						.cancel(R.string.cancel)
						.confirm(R.string.agree)
						.onConfirmed {
							TalsaRoPrefs.getInstance().putBoolean("agreement_LBS", true)
							TalsaRoPrefs.getInstance().commit()
							selectedLatLng = myLocation2
							selectedLatLng?.apply {
								googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(this, defaultZoom))
								GoogleAnalyticsTracker.trackEvent(if (isCalendar) "scheduleMap" else "weatherMap", "click", "currentLocation|mb_1:" + UserSession.whoAmI())
							}
							GoogleAnalyticsTracker.trackEvent("popup", "agree", (if (!isCalendar) "weatherMap" else "scheduleMap") + "|currentLocation|mb_1:" + UserSession.whoAmI())
						}
						.onCancelled {
							GoogleAnalyticsTracker.trackEvent("popup", "disagree", (if (isCalendar) "scheduleMap" else "weatherMap") + "|currentLocation|mb_1:" + UserSession.whoAmI())
						}
						.build()
				dialog.show()
			}
			true
		}
		addSavedMarkers()
		toggleSearchMode(false)
		updateViewState()
		val zoomToScale = defaultZoom
		selectedLatLng?.apply {
			// A blank address triggers a reverse geocode to fill it, and otherwise the names from
			// the intent or saved state are reused.
			if (selectedAddress?.trim { it <= ' ' }.isNullOrEmpty()) {
				onLocationPicked(this)
			} else {
				addMarkerAt(null, selectedShopName, selectedAddress, this, true)
			}
			googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(this, zoomToScale))
		}
	}

	/**
	 * Trial users leave at once. Open search results close first. In setup-center mode with a
	 * pick, a dialog asks before leaving, and confirming finishes without setting a result.
	 */
	override fun onBackPressed() {
		if(UserSession.isTrial()){
			super.onBackPressed()
			return
		}
		if(binding.layoutSearchResult.isShown) {
		    toggleSearchMode(false)
			return
		}

		if (mode == MODE_SETUP_CENTER_ADDRESS && hasPickedLocation) {
			ConfirmDialogBuilder()
					.with(this@MyMapActivity)
					.title(R.string.setup_nursery_location)
                    .content(R.string.changed_location_popup)
					.cancel(R.string.cancel)
					.confirm(R.string.confirm) {
						finish()
					}
					.build().show()
		} else {

			super.onBackPressed()
		}
	}

	override fun onClick(view: View) {
		// Clicks that arrive while the activity is finishing are ignored.
		if (isFinishing) {
			return
		}
		when (view) {
			binding.btnBack -> {
				onBackPressed()
			}
			binding.btnHere -> {
				mapFragment?.view?.run {
					// The map view's centre pixel is converted to a LatLng. For a 1080x1920 view
					// this is Point(540, 960). This path does not set hasPickedLocation.
					val centerPoint = Point(width / 2, height / 2)
					val latLng = googleMap?.projection?.fromScreenLocation(centerPoint)
					onLocationPicked(latLng)
				}
			}
			binding.btnFind -> {
				val addr = binding.edtLocation.text.toString()
				// Blank or whitespace-only input is ignored.
				if (addr.trim { it <= ' ' }.isEmpty()) {
					return
				}
				geocodeAddress(addr)
			}
			binding.btnPopupSelect -> {
				// Trial sessions cannot confirm a location.
				if(UserSession.isTrial()){
					showToast(R.string.not_available_in_trial_mode)
					return
				}
				if (mode == MODE_SETUP_CENTER_ADDRESS) {
					val tag = binding.btnPopupSelect.tag as Bundle
					if (hasPickedLocation) {
						// A tag country of "kr", compared ignoring case, sends the update at once.
						// Any other country, or no country at all, asks for confirmation first.
						if (tag.containsKey("country") && "kr".equals(tag.getString("country"), ignoreCase = true)) {
							http_API_Request(2201)
						} else {
							val dialog = ConfirmDialogBuilder()
									.with(this@MyMapActivity)
									.title(R.string.setup_current_location)
									.content(R.string.popup_really_setup_this_location)
									.cancel(R.string.cancel_no)
									.confirm(R.string.confirm_yes) { http_API_Request(2201) }
									.build()
							dialog.show()
						}
					} else {
						// In setup-center mode without a pick, the current tag is returned as the
						// result and no request is sent.
						val html = Intent()
						val tag2 = binding.btnPopupSelect.tag as? Bundle
                        val latLng = tag2?.getParcelable<Parcelable>("latlng") as? LatLng
                        html.putExtra("addr", tag2?.getString("addr"))
						latLng?.run {
							html.putExtra("lat", latitude)
							html.putExtra("lng", longitude)
						}
						setResult(Activity.RESULT_OK, html)
						finish()
					}
				} else {
					// The other modes return "addr" (empty when the key is missing), lat and lng
					// when present, and the nursery fields with -1 and "" defaults in
					// MODE_SELECT_NURSERY. The point is then saved for later fallbacks.
					val tag = binding.btnPopupSelect.tag as? Bundle
                    val latLng = tag?.getParcelable<Parcelable>("latlng") as? LatLng
                    val intent = Intent()
					intent.putExtra("addr", tag?.getString("addr", ""))
                    latLng?.run {
						intent.putExtra("lat", latitude)
						intent.putExtra("lng", longitude)
					}
					if (mode == MODE_SELECT_NURSERY) {
						intent.putExtra("ns_no", tag?.getInt("ns_no", -1))
						intent.putExtra("ns_name", tag?.getString("title", ""))
					}
					setResult(Activity.RESULT_OK, intent)
					finish()
					latLng?.run {
						TalsaRoPrefs.getInstance().putLong("latitude", java.lang.Double.doubleToLongBits(latitude))
						TalsaRoPrefs.getInstance().putLong("longitude", java.lang.Double.doubleToLongBits(longitude))
						TalsaRoPrefs.getInstance().commit()
					}
					GoogleAnalyticsTracker.trackEvent(if (isCalendar) "scheduleMap" else "weatherMap", "click", "setLocation|mb_1:" + UserSession.whoAmI())
				}
			}
			binding.lblOk -> {
                // Hides the guide and counts dismissals. onCreate reads the count with a default
                // of -1 and shows the guide while it is below 3.
                binding.layoutGuide.startAnimation(AnimationUtils.loadAnimation(this@MyMapActivity, R.anim.fade_out))
                binding.layoutGuide.visibility = View.GONE
				run {
					// Worked count: with no stored value, the first dismissal reads 0 and writes
					// 1, and the next two write 2 and 3, after which onCreate stops showing the
					// guide.
					val prefHasEnteredMapGuide = TalsaRoPrefs.getInstance().getInt("HasEnteredMapGuide", 0)
                    TalsaRoPrefs.getInstance().putInt("HasEnteredMapGuide", prefHasEnteredMapGuide + 1)
					TalsaRoPrefs.getInstance().commit()
				}
				GoogleAnalyticsTracker.trackEvent("popup", "click", "weatherMapGuide|mb_1:" + UserSession.whoAmI())
			}
			binding.imgSearch -> {
				// While results are showing, the icon acts as a clear-text button.
				if (binding.layoutSearchResult.isShown) {
                    binding.edtSearch.setText("")
				} else {
					val prefHasGuidedSearch = TalsaRoPrefs.getInstance().getInt("mHadSeenSearchLocation", 0)
					// In setup-center mode the first three opens show an explanation dialog first,
					// and the counter is written before the dialog appears. For example, stored
					// counts 0, 1 and 2 show it, and 3 skips it.
					if (prefHasGuidedSearch < 3 && mode == MODE_SETUP_CENTER_ADDRESS) {
                        TalsaRoPrefs.getInstance().putInt("mHadSeenSearchLocation", prefHasGuidedSearch + 1).commit()
						ConfirmDialogBuilder()
								.with(this@MyMapActivity)
								.title(R.string.search_nursery_location)
								.content(R.string.search_nursery_location_desc)
								.confirm(R.string.confirm) {
                                    toggleSearchMode(true)
									// The keyboard is requested 500 ms after the field is shown
									// and focused.
									binding.edtSearch.postDelayed(ShowKeyboardRunnable(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT), 500)
									GoogleAnalyticsTracker.trackEvent(if (isCalendar) "scheduleMap" else "weatherMap", "click", "searchLocation|mb_1:" + UserSession.whoAmI())
								}
								.build().show()
					} else {
                        toggleSearchMode(true)
						binding.edtSearch.postDelayed(ShowKeyboardRunnable(binding.edtSearch, InputMethodManager.SHOW_IMPLICIT), 500)
						GoogleAnalyticsTracker.trackEvent(if (isCalendar) "scheduleMap" else "weatherMap", "click", "searchLocation|mb_1:" + UserSession.whoAmI())
					}
				}
			}
		}
	}

	/**
	 * Connection failures are only logged, and the map keeps working without the client.
	 */
	override fun onConnectionFailed(connectionResult: ConnectionResult) {
		if (!connectionResult.isSuccess) {
			LogFacade.i(TAG, "googleApiClient connected fail " + connectionResult.errorMessage)
		}
	}

	/**
	 * Assigned in onCreate after the Play services check. The early return when services are
	 * missing leaves it unset, so nothing may touch it before inflation.
	 */
	private lateinit var binding: SearchBinding
	/**
	 * Setup order: Play services check, Places client, view binding, defaults and role, list and
	 * field listeners, permission request, mode and title, state restore or intent markers, async
	 * map load, then the guide.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		LogFacade.v(TAG, if (savedInstanceState == null) "" else " has savedInstanceState")
		super.onCreate(savedInstanceState)
		// When Play services are unavailable, both confirming and cancelling the dialog finish the
		// activity.
		if (!PlayServicesUtil.isAvailabilityPlayServices(this)) {
			val builder = ConfirmDialogBuilder()
			val dialog = builder.with(this)
					.title(R.string.notification)
					.content(R.string.check_playservice_message)
					.confirm(R.string.confirm) { finish() }
					.onCancelled { finish() }
					.cancelOnTouchOutside(false)
					.build()
			dialog.show()
			return
		}

        // Initialize Places
        Places.initialize(applicationContext, RemoteConfig.getInstance().gcpMapsV2ApiKey)
        placesClient = Places.createClient(this)

        binding = SearchBinding.inflate(layoutInflater)
       setContentView(binding.root)
		isCalendar = intent.getBooleanExtra("isCalendar", false)

		// The defaults are stored in companion fields, so they are shared by every instance of
		// this activity.
		defaultLat = getLocationTalsaroLat(this)
		defaultLng = getLocationTalsaroLng(this)

		myRole = UserSession.myRole
        geocoder = Geocoder(this, Locale.getDefault())

        binding.btnBack.setOnClickListener(this)
        binding.btnBack.setBackgroundResource(R.drawable.btn_title_back_xml)
        binding.lblSearchEmpty.visibility = View.GONE
        // Fetches id, name, address and coordinates for the tapped prediction. It needs a
        // non-blank address and a point, then reverse geocodes the point to get the country code
        // used by the Select handler.
        binding.searchListView.setOnItemClickListener { parent, view, position, id ->
            predictionAdapter.getItem(position)?.run {
                // A blank placeId is rejected here, which is what makes the later non-null
                // assertion hold.
                if (placeId?.trim { it <= ' ' }.isNullOrEmpty()) {
                    showAlertToast(R.string.no_results_enter_address)
                    return@setOnItemClickListener
                }
                // Create a FetchPlaceRequest
                val fieldList = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
                val fetchRequest = FetchPlaceRequest.builder(placeId!!, fieldList)
                    .build()

                // Call FetchPlaceRequest method to retrieve the Place object
                placesClient?.fetchPlace(fetchRequest)
                    ?.addOnSuccessListener { response: FetchPlaceResponse ->
                        val place = response.place
                        LogFacade.d(TAG, "Place found: ${place.name}")
                        if (place.address?.trim { it <= ' ' }.isNullOrEmpty() || place.latLng == null) {
                            showAlertToast(R.string.no_results_enter_address)
                            return@addOnSuccessListener
                        }
                        val detailAddress = place.address

	                    val selectedLanng: LatLng? = place.latLng
	                    val reverseAddress = reverseGeocode(selectedLanng)
                        if (reverseAddress == null) {
                            showAlertToast(R.string.no_results_enter_address)
                            return@addOnSuccessListener
                        }
                        // Ending the session only after a usable place means the next typing
                        // starts a new token.
                        sessionToken = null

	                    toggleSearchMode(false)
                        val countryCode = reverseAddress.countryCode

	                    addMarkerAt(countryCode, place.name, detailAddress, selectedLanng, true)
	                    googleMap?.animateCamera(
		                    CameraUpdateFactory.newLatLngZoom(place.latLng!!, defaultZoom))
                        binding.layoutSearchResult.startAnimation(
		                    AnimationUtils.loadAnimation(this@MyMapActivity, R.anim.slide_out_to_bottom))
                        binding.layoutSearchResult.visibility = View.GONE
                        // From here Back and Select treat the location as user-chosen.
                        hasPickedLocation = true
                        GoogleAnalyticsTracker.trackEvent(
		                    if (isCalendar) "scheduleMap" else "weatherMap",
		                    "click",
		                    "searchLocation|select|mb_1:" + UserSession.whoAmI()
                        )
                    }?.addOnFailureListener { exception: Exception? ->
                        if (exception is ApiException) {
                            // Only ApiException failures are shown, with their status code and
                            // message appended to the toast text.
                            val anApiException = exception
	                        val errorMessage: String =
		                        (getString(R.string.failed_to_load_address)
                                        + "\n[" + anApiException.statusCode + "] "
		                                + anApiException.message)
	                        LogFacade.e(TAG, errorMessage)
                            showAlertToast(errorMessage)
                        }
                    }
            }
        }
        binding.searchListView.adapter = predictionAdapter
        binding.searchListView.divider = null
        binding.listResult.onItemClickListener = this
        val colorDrawable = ColorDrawable(getCompatColor(R.color.list_divider))
        binding.listResult.divider = colorDrawable
        binding.listResult.dividerHeight = 1
        binding.listResult.adapter = addressAdapter
        binding.btnHere.setOnClickListener(this)
        binding.btnFind.setOnClickListener(this)
        binding.lblNoResult.visibility = View.GONE
        binding.btnPopupSelect.setOnClickListener(this)
        binding.imgSearch.setOnClickListener(this)
        binding.layoutCenterLocation.visibility = View.GONE
        binding.layoutGuide.visibility = View.GONE
        binding.lblOk.setOnClickListener(this)
        binding.edtSearch.onFocusChangeListener =
            View.OnFocusChangeListener { view, b ->
                if (b) {
                    binding.layoutSearchResult.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom_2))
                    binding.layoutSearchResult.visibility = View.VISIBLE
                }
            }

        binding.edtSearch.addTextChangedListener(SearchTextWatcher(binding, this))

        binding.edtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                isSearchMode = true
				predictionAdapter.notifyDataSetChanged()
                binding.edtSearch.postDelayed(HideKeyboardRunnable(binding.edtSearch), 0)
            }
            false
        }

		// When permission is granted, setup runs here only if the map is already ready, and
		// otherwise onMapReady performs it because its permission check passes. When denied, the
		// agreement is stored as false and setup runs here.
		compositeDisposable.add(PermissionChecker.with(this)
				.setRationaleMessage(getString(R.string.require_permission_location))
				.setDeniedMessage(getString(R.string.need_permission_location))
				.setUseDeniedDialogSetting(true)
				.setDeniedSetting(getString(R.string.check_problem_btn_appinfo_talsaro))
				.setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
				.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT)
				.request()
				.subscribe({ permissionResult ->
					LogFacade.d(TAG, "checkPermissionPreventionAgent.subscribe")
					val isGranted = permissionResult.isGranted
					if (isGranted) {
						if (googleMap != null) {
							GoogleAnalyticsTracker.trackEvent("popup", "agree", (if (!isCalendar) "weatherMap" else "scheduleMap") + "|currentLocation|mb_1:" + UserSession.whoAmI())
							TalsaRoPrefs.getInstance().putBoolean("agreement_LBS", true)
							loadIntentLocation()
							setupMap()
						}
					} else {
						GoogleAnalyticsTracker.trackEvent("popup", "disagree", (if (!isCalendar) "weatherMap" else "scheduleMap") + "|currentLocation|mb_1:" + UserSession.whoAmI())
						TalsaRoPrefs.getInstance().putBoolean("agreement_LBS", false)
						loadIntentLocation()
						setupMap()
					}
				}, { throwable -> LogFacade.w(TAG, "PermissionCheckerRx, exception:$throwable") }))
		// mode is read here, after the permission request is subscribed.
		mode = intent.getIntExtra("mode", MODE_VIEW)
		binding.lblTitle.text = if (intent.hasExtra("title")) intent.getStringExtra("title") else StringHelper.toCapWords("")
		if (intent.hasExtra("picker_text")) {
			binding.btnHere.text = intent.getStringExtra("picker_text")
		}
		// Cleared before being refilled from saved state or from the intent's marker list.
		bundleMap.clear()
		if (savedInstanceState != null) {
			// The restored point is the camera target saved by onSaveInstanceState, not the last
			// selection.
			selectedLatLng = savedInstanceState.getParcelable<Parcelable>("mLatlng") as? LatLng
			requestData = savedInstanceState.getBundle("mRequestData")
			savedInstanceState.getParcelableArrayList<Bundle>("mResultItemList")?.apply {
				addressAdapter.addItems(this)
			}
			(savedInstanceState.getSerializable("mBundleList") as? HashMap<*, *>)?.run {
				this.forEach {
					bundleMap[(it.key as Int)] = it.value as Bundle
				}
			}
			selectedShopName = savedInstanceState.getString("shopName")
			selectedAddress = savedInstanceState.getString("address_summary")
			// The role is restored from its JSON form rather than re-read from the session.
			myRole = CommonClass.fromJSon<Role?>(Role::class.java, savedInstanceState.getString("myRole"))
			isCalendar = savedInstanceState.getBoolean("isCalendar")
		} else {
			requestData = Bundle()
			if (intent.hasExtra("markerList")) {
				intent?.getParcelableArrayListExtra<Bundle>("markerList")?.apply {
					// Markers passed in the intent get negative keys
					var i = -1
					// For example, three intent markers get keys -1, -2 and -3, and
					// addSavedMarkers later titles them "-1", "-2" and "-3".
					for (savedMarker in this) {
						bundleMap[i] = savedMarker
						i--
					}
				}
			}
		}
		(supportFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.apply {
			mapFragment = this
			// onMapReady is called later with the map once it is available.
			mapFragment?.getMapAsync(this@MyMapActivity)
		}
		val prefHasEnteredMapGuide = TalsaRoPrefs.getInstance().getInt("HasEnteredMapGuide", -1)
		// Shown only in setup-center mode while the dismissal count is below 3.
		if (prefHasEnteredMapGuide < 3
			&& mode == MODE_SETUP_CENTER_ADDRESS) {
			GoogleAnalyticsTracker.trackEvent("popup", "view", "weatherMapGuide|mb_1:" + UserSession.whoAmI())
			binding.layoutGuide.visibility = View.VISIBLE
		}
	}

	/**
	 * Handles an address-list row. The pin is tracked in selectedMarker, not in `markers`. The row
	 * Bundle becomes the tag, and it has no "country" key.
	 */
	override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
		binding.listResult.visibility = View.GONE
		val bundle = addressAdapter.getItem(position)
		if (bundle != null) {
			// A row without a point does nothing, after the list has already been hidden.
			val item = bundle.getParcelable<Parcelable>("latlng") as? LatLng ?: return
			val markerOptions = MarkerOptions()
			markerOptions.position(item)
			markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.cal_location_pin))
			markerOptions.anchor(0.5f, 0.5f)
			selectedMarker?.remove()
			selectedMarker = googleMap?.addMarker(markerOptions)
			googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(item, defaultZoom))
			binding.btnPopupSelect.tag = bundle
			updatePopup(null, bundle.getString("addr"))
			hasPickedLocation = true
		}
	}

	/**
	 * Single taps do nothing. Picking needs a long press.
	 */
	override fun onMapClick(latLng: LatLng) {}
	/**
	 * Ignored in view mode. Otherwise it marks the location as picked and reverse geocodes it into
	 * the marker and popup.
	 */
	override fun onMapLongClick(latLng: LatLng) {
		if (mode == MODE_VIEW) {
            return
		}
		hasPickedLocation = true
        onLocationPicked(latLng)
		GoogleAnalyticsTracker.trackEvent(if (isCalendar) "scheduleMap" else "weatherMap", "click", "mapPin|mb_1:" + UserSession.whoAmI())

	}

	/**
	 * Stores the map, then runs location loading and setup only when fine-location permission is
	 * already granted. Otherwise the permission subscriber's denied path does it.
	 */
	override fun onMapReady(googleMap: GoogleMap) {
		this.googleMap = googleMap
        googleMap ?: run {
			showToast(R.string.failed_to_load_map, 3)
			return
		}
		if (PermissionChecker.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
			loadIntentLocation()
			setupMap()
		}
	}

	/**
	 * Always returns true, which suppresses the default marker behaviour. Only view and
	 * nursery-select modes react, and only to markers whose title parses as a bundleMap key, so
	 * addMarkerAt and address-list pins are ignored.
	 */
	override fun onMarkerClick(marker: Marker): Boolean {
		if (mode != MODE_VIEW && mode != MODE_SELECT_NURSERY) {
			return true
		}
		var index: Int
		try {
			val title = marker.title ?: return true
			index = Integer.valueOf(title)
		} catch (e: NumberFormatException) {
			return true
		}
		val bundle = bundleMap[index] ?: return true
		binding.lblPopupAddress.text = bundle.getString("addr")
		// The select button appears only when a nursery is being chosen.
		binding.btnPopupSelect.visibility = if (mode == MODE_SELECT_NURSERY) View.VISIBLE else View.GONE
		binding.btnPopupSelect.tag = bundle
		binding.layoutPopup.visibility = View.VISIBLE
		return true
	}

	/**
	 * Saves the camera target, request data, address rows, marker bundles, the role as JSON and
	 * the calendar flag. mode is re-read from the intent instead, and hasPickedLocation is not
	 * saved.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		googleMap?.run {
			outState.putParcelable("mLatlng", cameraPosition?.target)
		}
        outState.putBundle("mRequestData", requestData)
        outState.putParcelableArrayList("mResultItemList", addressAdapter.items)
		// bundleMap is saved as a Serializable HashMap, and onCreate casts each entry back to an
		// Int key and a Bundle value.
		outState.putSerializable("mBundleList", bundleMap)
		outState.putString("myRole", myRole?.toJson())
        outState.putBoolean("isCalendar", isCalendar)
    }

	/**
	 * Shows the "addr" string of each address-list Bundle.
	 */
	private inner class AddressResultAdapter : BindingAdapter<AddressItemBinding, Bundle>() {
        override fun setupViewBinding(): AddressItemBinding {
            return AddressItemBinding.inflate(layoutInflater)
        }

        override fun bindData(binding: AddressItemBinding, bundle: Bundle?, position: Int) {
            binding.lblAddress.text = bundle?.getString("addr")
        }
    }

	/**
	 * The MODE_* values match the intent extra "mode". defaultLat and defaultLng are set in
	 * onCreate.
	 */
	companion object {
		private var defaultLat = 0.0
		private var defaultLng = 0.0
		const val MODE_VIEW = 0
		const val MODE_PICK_BY_MAP = 1
		const val MODE_PICK_BY_ADDR = 2
		const val MODE_SELECT_NURSERY = 3

		const val MODE_SETUP_CENTER_ADDRESS = 4
		@JvmStatic
        fun getLocationTalsaroLat(ctx: Context): Double {
			return if (UserSession.isEqualCountryCode(Locale.JAPAN.country)) ctx.getString(R.string.location_talsaro_lat_jp).toDouble() else if (UserSession.isEqualCountryCode(Locale.KOREA.country)) ctx.getString(R.string.location_talsaro_lat).toDouble() else ctx.getString(R.string.location_talsaro_lat_en).toDouble()
		}

		@JvmStatic
        fun getLocationTalsaroLng(ctx: Context): Double {
			// Uses the same country choice as the latitude, so the latitude and longitude always
			// come from the same resource set.
			return if (UserSession.isEqualCountryCode(Locale.JAPAN.country)) ctx.getString(R.string.location_talsaro_lng_jp).toDouble() else if (UserSession.isEqualCountryCode(Locale.KOREA.country)) ctx.getString(R.string.location_talsaro_lng).toDouble() else ctx.getString(R.string.location_talsaro_lng_en).toDouble()
		}
    }

}
