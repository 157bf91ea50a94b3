/*
 * Shows a Google map in one of five modes taken from the "mode" intent extra: viewing a location,
 * picking one by long-press or the centre pin, picking from geocoded address search results,
 * choosing a facility marker, or setting the centre's address. onCreate wires the views and then
 * restores or seeds the shared state: latLng, requestData, bundleMap and the address adapter
 * items. getMapAsync later leads to onMapReady, which runs initLocation to choose a starting point
 * and setupMap to add markers, listeners and the camera position, but only when fine location is
 * granted. Picked points pass through geocodeLocation and selectLocation into addMapMarker, which
 * leaves the address Bundle as the tag of btnPopupSelect; clicking that button reads the tag back
 * and either returns it as RESULT_OK extras or, in centre setup mode, saves it through the centre
 * API first. The toolbar search box feeds Places autocomplete predictions into a list whose items
 * rerun the geocoder search through btnFind.
 */
package com.dradalia.talsaro.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import androidx.lifecycle.lifecycleScope
import app.databinding.MyMapActivityBinding
import app.device.DeviceInfo
import app.local.RemoteConfig
import board.cache.AppPreference
import app.url.UrlBuilder
import analytics.GoogleAnalyticsTracker
import com.google.android.gms.common.ConnectionResult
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
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.Role
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.util.PermissionUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.StringHelper
import java.io.IOException
import java.util.Locale

/**
 * The activity registers itself as the listener for view clicks, list item clicks, map clicks,
 * long-presses, marker clicks, map readiness and API connection failures, so each callback below
 * runs on the main thread against the same shared fields.
 */
class MyMapActivity : MyMapActivityBase(), View.OnClickListener, AdapterView.OnItemClickListener,
    GoogleMap.OnMapClickListener, GoogleMap.OnMapLongClickListener,
    GoogleMap.OnMarkerClickListener, OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener {

    @Inject
    lateinit var pref: AppPreference
    @Inject lateinit var roleInfoRepository: UserRoleState
    @Inject lateinit var allInfoUseCase: ChildUseCase
    @Inject lateinit var remoteConfig: RemoteConfig
    @Inject lateinit var memberInfoRepository: UserSession
    /**
     * Replaced in onCreate by the "mode" extra; compared against the companion MODE_ constants by
     * nearly every handler to enable or skip behaviour.
     */
    var mode = MODE_VIEW // 기본 값(0) 위치 보기만
    /**
     * The current focus point: chosen by initLocation, restored from the saved camera target, used
     * as the autocomplete location bias, and filled with the stored or default coordinates by
     * showDefaultLocation.
     */
    var latLng: LatLng? = null
    var addressSummary: String? = null
    var shopName: String? = null
    /**
     * Collects the URL-encoded search text under "addr" and the last selected point under
     * "latlng"; a fresh empty Bundle on first start, otherwise the saved one.
     */
    var requestData: Bundle? = null
    var myRole: Role? = null
    var mapFragment: SupportMapFragment? = null
    var googleMap: GoogleMap? = null
    /**
     * Only the marker from an address-list pick lives here; it is replaced on the next list pick
     * and is not part of markers, so addMapMarker's clearing does not remove it.
     */
    var selectedMarker: Marker? = null
    /**
     * Set by a long-press or an address-list pick; in centre setup mode it decides whether back
     * asks for confirmation and whether the select button saves through the API.
     */
    var locationPicked: Boolean = false
    var searchVisible: Boolean = false
    internal var isCalendar: Boolean = false

    /**
     * Created in onCreate after Places.initialize; it stays null when the Play services check ends
     * onCreate early, so prediction requests then do nothing.
     */
    private var placesClient: PlacesClient? = null
    /**
     * Created on the first prediction request and then reused by later requests from this
     * activity.
     */
    private var sessionToken: AutocompleteSessionToken? = null


    @Inject lateinit var centerRepository: CenterApi
    @Inject lateinit var centerInfoRepository: CenterCache

    /**
     * Built on first use with the device's default locale, so the address lines it returns follow
     * that locale.
     */
    private val geocoder: Geocoder by lazy {
        Geocoder(this@MyMapActivity, Locale.getDefault())
    }

    /**
     * One zoom level is used for every camera move in this activity.
     */
    val zoomLevel = 15f

    val addressAdapter = MapAddressBinder(this@MyMapActivity)
    val searchAdapter = PlaceSearchAdapter(this@MyMapActivity)

    /**
     * Extra location Bundles keyed by Int; entries from the "markerList" extra get keys -1, -2, -3
     * and so on, and setupMap writes each key into its marker's title so onMarkerClick can look
     * the Bundle up again.
     */
    val bundleMap: HashMap<Int, Bundle> = HashMap()
    /**
     * Every marker added through addMapMarker; a call with clear=true removes each tracked marker
     * from the map before adding the new one.
     */
    val markers = ArrayList<Marker>()

    /*
	 * override
	 */

    override val bindingInflater: (LayoutInflater) -> MyMapActivityBinding get() {
        // Hands the base class an inflater object instead of a lambda, which it uses to build the
        // view binding.
        return MyMapActivityBindingInflaterClosure
    }

    /**
     * Some branches below return without calling super, such as closing search or showing the
     * confirm dialog.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Trial users leave at once, skipping the search and unsaved-location checks.
        if (memberInfoRepository.isTrial) {
            super.onBackPressed()
            return
        }
        when {
            // An open search panel is closed first, so the first back press returns to the map.
            binding.layoutSearchResult.isShown -> // 검색어 입력창 전환
                toggleSearch(false)
            (mode == MODE_SETUP_CENTER_ADDRESS && locationPicked) -> {
                // 알림창 - 변경위치설정 알림창을 닫겠습니까?
                ConfirmDialogBuilder()
                    .with(this@MyMapActivity)
                    .title(R.string.setup_nursery_location)
                    .content(R.string.changed_location_popup)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) {
                        // Leaves without setting a result in this path, so the picked location is
                        // discarded.
                        finish()
                    }
                    .build()
                    .show()
            }
            else -> super.onBackPressed()
        }
    }

    override fun onClick(v: View) {
        // Clicks that arrive after finish() has started are ignored, so a second tap cannot
        // deliver a result twice.
        if (isFinishing) {
            return
        }
        when (v) {
            binding.btnBack -> // 닫기
                onBackPressed()

            // Geocodes whatever lies under the centre of the map view; a 1080x1600 view gives
            // Point(540, 800), turned into a LatLng by the map projection.
            binding.btnHere -> {
                val f = mapFragment
                val view = f?.view
                var latlng: LatLng? = null

                // Before the fragment has a view nothing happens; a missing map leaves latlng
                // null, which selectLocation reports as a failed lookup.
                if (view != null) {
                    val point = Point(view.width / 2, view.height / 2)
                    latlng = googleMap?.projection?.fromScreenLocation(point)
                    selectLocation(latlng)
                }
            }

            binding.btnFind // 검색버튼
                -> {
                // The search list's item click writes the prediction into edtLocation and then
                // clicks this button, so both paths end in searchAddress.
                val location = binding.edtLocation.text.toString()
                if (StringHelper.isNull(location)) { // 위치를 입력하지 않음.
                    return
                }
                searchAddress(location)
            }

            binding.btnPopupSelect // 팝업 주소 설정 버튼
                -> {
                if (memberInfoRepository.isTrial) {
                    showToast(R.string.not_available_in_trial_mode)
                    return
                }
                // In centre setup mode the tag is expected to be the Bundle set by addMapMarker,
                // onItemClick or onMarkerClick.
                if (mode == MODE_SETUP_CENTER_ADDRESS) {
                    val b = binding.btnPopupSelect.tag as Bundle
                    if (locationPicked) {

                        // "country" is only present when addMapMarker received a non-empty country
                        // code; a Korean address saves straight away and any other address needs a
                        // confirmation first.
                        if (b.containsKey("country")
                            && "kr".equals(b.getString("country"), ignoreCase = true)
                        ) {
                            // The update runs in apiCoroutineScope through a closure object bound
                            // to this activity.
                            apiCoroutineScope.launch(block = MyMapActivityUpdateCenterLocationClosure(this))
                        } else {
                            ConfirmDialogBuilder()
                                .with(this@MyMapActivity)
                                .title(R.string.setup_current_location)
                                .content(R.string.popup_really_setup_this_location)
                                .cancel(R.string.cancel)
                                .confirm(R.string.confirm_yes) {
                                    apiCoroutineScope.launch(block = MyMapActivityUpdateCenterLocationClosure(this@MyMapActivity))
                                }
                                .build()
                                .show()
                        }

                    } else {
                        // Without a newly picked point the current tag is returned to the caller
                        // as it is, with no API call.
                        val `object` = binding.btnPopupSelect.tag
                        val data = `object` as? Bundle
                        val latlng = data?.getParcelable<Parcelable>("latlng") as? LatLng

                        val resultIntent = Intent()
                        resultIntent.putExtra("addr", data?.getString("addr") ?: null)
                        if (latlng != null) {
                            resultIntent.putExtra("lat", latlng.latitude)
                            resultIntent.putExtra("lng", latlng.longitude)
                        }

                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }
                } else {
                    // The view, map-pick, address-pick and facility-select modes all return the
                    // tag's contents; lat and lng are added only when the Bundle holds a LatLng.
                    val `object` = binding.btnPopupSelect.tag
                    val data = `object` as? Bundle
                    val latlng = data?.getParcelable<Parcelable>("latlng") as? LatLng

                    val resultIntent = Intent()
                    resultIntent.putExtra("addr", data?.getString("addr", "") ?: null)
                    if (latlng != null) {
                        resultIntent.putExtra("lat", latlng.latitude)
                        resultIntent.putExtra("lng", latlng.longitude)
                    }
                    // Facility selection also returns the facility number, -1 when absent, and its
                    // "title" as the name.
                    if (mode == MODE_SELECT_NURSERY) {
                        resultIntent.putExtra("ns_no", data?.getInt("ns_no", -1))
                        resultIntent.putExtra("ns_name", data?.getString("title", "") ?: null)
                    }

                    setResult(Activity.RESULT_OK, resultIntent)
                    finish()

                    // finish() only schedules closing, so these lines still run; the coordinates
                    // are stored as raw long bits, which initLocation and showDefaultLocation turn
                    // back with longBitsToDouble.
                    if (latlng != null) {
                        pref.setLatitude(java.lang.Double.doubleToLongBits(latlng.latitude))
                        pref.setLongitude(java.lang.Double.doubleToLongBits(latlng.longitude))
                    }

                    // The analytics category depends on isCalendar, so calendar and weather maps
                    // are counted apart.
                    GoogleAnalyticsTracker.trackEvent(
                        if (isCalendar) "scheduleMap" else "weatherMap", "click",
                        "setLocation|mb_1:" + CurrentUserHolder.whoAmI()
                    )
                }
            }

            binding.lblOk // 알림창에서의 [확인]버튼
                -> {
                // Dismisses the first-use guide with a fade and counts the dismissal; onCreate
                // shows the guide only while this count is below 3.
                binding.layoutGuide.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@MyMapActivity,
                        R.anim.fade_out
                    )
                )
                binding.layoutGuide.visibility = View.GONE

                // With a stored count of 1, the pre-increment saves 2.
                var viewCount = pref.hasEnteredMapGuide
                pref.setHasEnteredMapGuide(++viewCount)

                GoogleAnalyticsTracker.trackEvent(
                    "popup",
                    "click",
                    "weatherMapGuide|mb_1:"
                            + CurrentUserHolder.whoAmI()
                )
            }

            // With the search panel open the icon clears the query; otherwise it opens search.
            binding.imgSearch -> {

                if (binding.layoutSearchResult.isShown) {
                    binding.edtSearch.setText("")
                } else {
                    var haveSeenSearchLocation = pref.hadSeenSearchLocation
                    // In centre setup mode the first three openings (stored counts 0, 1 and 2)
                    // show an explanatory dialog, and search opens only after it is confirmed;
                    // from the fourth time on it opens at once.
                    if (haveSeenSearchLocation < 3 && mode == MODE_SETUP_CENTER_ADDRESS) {
                        pref.setHadSeenSearchLocation(++haveSeenSearchLocation)

                        ConfirmDialogBuilder()
                            .with(this@MyMapActivity)
                            .title(R.string.search_nursery_location)
                            .content(R.string.search_nursery_location_desc)
                            .confirm(R.string.confirm) {
                                toggleSearch(true)
                            }
                            .build()
                            .show()
                    } else {
                        toggleSearch(true)
                        // The keyboard is requested with SHOW_IMPLICIT and a 500 ms argument after
                        // the search field takes focus.
                        binding.edtSearch.showSoftInput(InputMethodManager.SHOW_IMPLICIT, 500L)

                        GoogleAnalyticsTracker.trackEvent(
                            if (isCalendar) "scheduleMap" else "weatherMap", "click",
                            "searchLocation|mb_1:"
                                    + CurrentUserHolder.whoAmI()
                        )
                    }

                }
            }
        }
    }

    /**
     * Connection failures are only logged with their error code and message.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        if (!connectionResult.isSuccess) {
            LazyLogFacade.warn(
                TAG
            ) { "" + connectionResult.errorCode + " " + connectionResult.errorMessage }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LazyLogFacade.verbose(TAG) { "" + savedInstanceState }
        super.onCreate(savedInstanceState)

        // Without Play services the activity shows a dialog that finishes it on confirm or cancel,
        // and returns before Places, the views or the map are set up.
        if (!GmsManager.isPlayServicesAvailable(this)) {
            ConfirmDialogBuilder()
                .with(this@MyMapActivity)
                .title(R.string.notification)
                .content(R.string.check_playservice_message)
                .confirm(R.string.confirm) {
                    finish()
                }
                .onCancelled {
                    finish()
                }
                .cancelOnTouchOutside(false)
                .build()
                .show()
            return
        }

        // Places must be initialized with the key from remote config before createClient, or the
        // client cannot be built.
        Places.initialize(
            applicationContext,
            remoteConfig.gcpMapsV2ApiKey
        )

        placesClient = Places.createClient(this)

        isCalendar = intent.getBooleanExtra("isCalendar", false)
        // Writes the fallback coordinates into the companion fields, which every instance shares.
        defaultLat = getLocationTalsaroLat(this, allInfoUseCase)
        defaultLng = getLocationTalsaroLng(this, allInfoUseCase)

        myRole = roleInfoRepository.myRole

        with(binding) {

            btnBack.setOnClickListener(this@MyMapActivity)
            btnBack.setBackgroundResource(R.drawable.btn_title_back_xml)

            lblSearchEmpty.visibility = View.GONE
            // A prediction row copies its "search_text" into edtLocation, runs the geocoder search
            // through btnFind, then closes the search panel.
            searchListView.onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    val item = searchAdapter.getItem(position) as Bundle
                    val addr = item.getString("search_text")

                    binding.edtLocation.setText(addr)
                    binding.btnFind.callOnClick()

                    toggleSearch(false)
                }
            }
            searchListView.adapter = searchAdapter
            with(searchListView) {
                divider = null
            }

            listResult.onItemClickListener = this@MyMapActivity
            // A one-pixel divider drawn in the list divider colour separates the geocoded address
            // results.
            val divider = ColorDrawable(getCompatColor(R.color.list_divider))
            with(listResult) {
                setDivider(divider)
                dividerHeight = 1
                adapter = addressAdapter
            }

            btnHere.setOnClickListener(this@MyMapActivity)
            btnFind.setOnClickListener(this@MyMapActivity)
            lblNoResult.visibility = View.GONE
            btnPopupSelect.setOnClickListener(this@MyMapActivity)
            imgSearch.setOnClickListener(this@MyMapActivity)

            // 좌상단 위치 공유 레이어 비활성화
            layoutCenterLocation.visibility = View.GONE

            layoutGuide.visibility = View.GONE
            lblOk.setOnClickListener(this@MyMapActivity)

            // 장소 검색창 띄우기
            edtSearch.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    layoutSearchResult.visibility = View.VISIBLE
                    searchVisible = true
                }
            }
            edtSearch.addTextChangedListener(SearchTextWatcher2(this, this@MyMapActivity))
            // A null keyEvent means the action came from the soft keyboard's action key; these IME
            // actions are consumed, and all other actions are passed on by returning false.
            edtSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
                if (keyEvent == null && (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO)) {
                    // A non-empty query clicks the text view itself; an empty one shows a toast
                    // instead.
                    if (StringHelper.isNotNull(textView.text.toString())) {
                        textView.callOnClick()
                    } else {
                        showAlertToast(R.string.no_results_enter_address)
                    }
                    return@setOnEditorActionListener true
                } else {
                    return@setOnEditorActionListener false
                }
            }
        }

        lifecycleScope.launch(block = MyMapActivityOnCreateClosure4x5(this@MyMapActivity))
        // The mode is read before the map callback can fire, so onMapReady, initLocation and
        // setupMap all see it.
        mode = intent.getIntExtra("mode", MODE_VIEW) // 기본 값(0) 위치 보기만

        // Without a "title" extra the title shows StringHelper.toCapWords of an empty string.
        binding.lblTitle.text = if ((intent.hasExtra("title"))) intent.getStringExtra(
            "title"
        ) else
            StringHelper.toCapWords("")

        if (intent.hasExtra("picker_text")) {
            binding.btnHere.text = intent.getStringExtra("picker_text")
        }

        // Cleared first so that restored or intent markers are the only entries.
        bundleMap.clear()

        // On recreation the saved camera target, request data, address list, marker Bundles, shop
        // name, summary, role and calendar flag come back from the keys that onSaveInstanceState
        // writes.
        if (savedInstanceState != null) {
            latLng = savedInstanceState.getParcelable<Parcelable>("mLatlng") as? LatLng
            requestData = savedInstanceState.getBundle("mRequestData")
            val list = savedInstanceState.getParcelableArrayList<Bundle>("mResultItemList")
            if (list != null) {
                addressAdapter.addItems(list)
            }
            val tmpBundleList =
                savedInstanceState.getSerializable("mBundleList") as? HashMap<*, *>

            if (tmpBundleList != null) {
                for ((key, value) in tmpBundleList) {
                    // Serialized map keys come back as boxed numbers, so each key is converted to
                    // Int before it is stored.
                    bundleMap[(key as Number).toInt()] = value as Bundle
                }
            }
            shopName = savedInstanceState.getString("shopName")
            addressSummary = savedInstanceState.getString("address_summary")

            myRole = CommonClass.fromJSon(
                Role::class.java,
                savedInstanceState.getString("myRole")
            )

            isCalendar = savedInstanceState.getBoolean("isCalendar")
        } else {
            // On a first start, three "markerList" Bundles become keys -1, -2 and -3; negative
            // keys are used for intent markers.
            requestData = Bundle()
            if (intent.hasExtra("markerList")) {
                val defaultList = ArrayList<Bundle>()
                val addedBundleList =
                    intent?.getParcelableArrayListExtra<Parcelable>("markerList") ?: defaultList

                var c = -1
                for (b in addedBundleList) {
                    bundleMap[c--] = b as Bundle
                }
            }
        }

        // The map loads asynchronously; onMapReady continues the setup once it is ready.
        val fragment = supportFragmentManager.findFragmentById(R.id.map)
        val mapFragment = if (fragment is SupportMapFragment) fragment else null
        if (mapFragment != null) {
            this.mapFragment = mapFragment
            mapFragment.getMapAsync(this)
        }

        // 지도 최초 가이드 표시
        if (pref.hasEnteredMapGuide < 3 && mode == MODE_SETUP_CENTER_ADDRESS) {
            // The guide is shown on entry to centre setup mode until it has been dismissed three
            // times.
            GoogleAnalyticsTracker.trackEvent(
                "popup",
                "view",
                "weatherMapGuide|mb_1:"
                        + CurrentUserHolder.whoAmI()
            )
            binding.layoutGuide.visibility = View.VISIBLE
        }
    }

    /**
     * A geocoded address row hides the list, replaces the single selected marker, moves the camera
     * there and makes that row the select button's result.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

        binding.listResult.visibility = View.GONE

        val data = addressAdapter.getItem(position) as Bundle?
        if (data != null) {
            // Rows without a LatLng are ignored, leaving the list hidden and nothing selected.
            val latlng = data.getParcelable<Parcelable>("latlng") as? LatLng ?: return
            val markerOption = MarkerOptions()
            markerOption.position(latlng)
            markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.cal_location_pin))
            markerOption.anchor(0.5f, 0.5f)

            if (selectedMarker != null) {
                selectedMarker!!.remove()
            }
            selectedMarker = googleMap?.addMarker(markerOption)
            googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoomLevel))

            binding.btnPopupSelect.tag = data
            showPopupAddress(null, data.getString("addr"))

            // Counts as a new pick, so centre setup mode will save it or ask before leaving.
            locationPicked = true
        }
    }

    override fun onMapLongClick(point: LatLng) {
        // Long-press picking is off only in view mode; every other mode geocodes the pressed
        // point.
        if (mode == MODE_VIEW) { // 위치 보기 모드에서는 장소 검색 처리하지 않음
            return
        }
        locationPicked = true
        selectLocation(point)
        GoogleAnalyticsTracker.trackEvent(
            if (isCalendar) "scheduleMap" else "weatherMap", "click",
            "mapPin|mb_1:"
                    + CurrentUserHolder.whoAmI()
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Without fine-location permission neither initLocation nor setupMap runs, so the map
        // keeps its defaults, with no markers and no click listeners.
        if (PermissionUtil.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocation()
            setupMap()
        }
    }

    /**
     * Returns true on every path, so the map's default marker handling, such as centring the
     * marker, never runs.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        // 목록 마커 클릭 이벤트
        // 1. 마커 ID(시설 PK) 추출
        if (mode != MODE_VIEW && mode != MODE_SELECT_NURSERY) {
            return true
        }

        val markerId: Int
        markerId = try {
            // Only markers titled by setupMap with a bundleMap key get past this point; untitled
            // markers and titles that are not numbers are ignored.
            Integer.parseInt(marker.title ?: return true)
        } catch (e: NumberFormatException) {
            return true
        }

        // 2. 클릭된 시설 정보 추출
        val data = bundleMap[markerId] ?: return true

        // 3. 시설 주소 표시, 선택 버튼 표시
        with(binding) {
            lblPopupAddress.text = data.getString("addr")
            // The select button is offered only for facility selection; in view mode the popup
            // only shows the address.
            btnPopupSelect.visibility = if (mode == MODE_SELECT_NURSERY) View.VISIBLE else View.GONE
            btnPopupSelect.tag = data
            // 4. 시설 정보 레이어 표시
            layoutPopup.visibility = View.VISIBLE
        }

        return true
    }

    /**
     * Stores the camera target rather than latLng, so the map reopens where the user left it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val map = googleMap
        if (map != null) {
            outState.putParcelable("mLatlng", map.cameraPosition?.target)
        }

        outState.putBundle("mRequestData", requestData)
        // The adapter's items are cast to an ArrayList of Parcelables so they fit the Bundle API;
        // onCreate reads them back with getParcelableArrayList.
        outState.putParcelableArrayList(
            "mResultItemList",
            addressAdapter.items as java.util.ArrayList<out Parcelable>?
        )
        // The whole HashMap is stored as one Serializable value.
        outState.putSerializable("mBundleList", bundleMap)

        val myRole = this.myRole
        outState.putString("myRole", myRole?.toJson() ?: null)
        outState.putBoolean("isCalendar", isCalendar)
    }

    /**
     * Plain taps are ignored; picking a point needs a long-press.
     */
    override fun onMapClick(point: LatLng) { // 클릭으로 구글지도 위 이벤트 처리하지 않음.
    }

    /*
	 * method
	 */

    internal suspend fun apiUpdateCenter(centerNo: Long, center: CenterModel, data: Bundle, latlng: LatLng) {
        // Sends the centre update; on success it returns the same addr, lat and lng extras as the
        // other select paths and closes, and on failure it shows an error and stays open.
        centerRepository.updateCenter(centerNo, center)
            .onSuccess {
                val resultIntent = Intent()
                resultIntent.putExtra("addr", data.getString("addr"))
                resultIntent.putExtra("lat", latlng.latitude)
                resultIntent.putExtra("lng", latlng.longitude)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            .onFailure {
                showAlertToast(R.string.error_occurred)
            }
    }

    /**
     * Prediction requests are limited to the device locale's country and reuse one session token
     * across requests.
     */
    internal fun requestAutocompletePredictions(query: String) {
        if (sessionToken == null) {
            sessionToken = AutocompleteSessionToken.newInstance()
        }
        val builder = FindAutocompletePredictionsRequest.builder()
            .setCountry(Locale.getDefault().country)
            .setSessionToken(sessionToken)
            .setQuery(query)
        // When latLng is known, the results are biased toward a zero-size rectangle at that point.
        val bias = latLng
        if (bias != null) {
            builder.setLocationBias(RectangularBounds.newInstance(bias, bias))
        }
        val request = builder.build()
        LazyLogFacade.debug(TAG) { "requestAutocompletePredictions: $query" }

        // Each prediction becomes a Bundle holding only "search_text", the key that the search
        // list's item click reads.
        val onPredictions: (FindAutocompletePredictionsResponse) -> Unit = { response ->
            updateSearchResults(response.autocompletePredictions.map { prediction ->
                Bundle().apply { putString("search_text", prediction.getFullText(null).toString()) }
            })
        }
        // Results arrive asynchronously on success; failures are only logged and leave the current
        // list unchanged.
        placesClient?.findAutocompletePredictions(request)
            ?.addOnSuccessListener(onPredictions)
            ?.addOnFailureListener { exception ->
                LazyLogFacade.warn(TAG, exception) { "$exception" }
            }
    }

    /**
     * Puts a marker at latlng and stores shopName, addr, latlng and an optional country code in a
     * Bundle, which becomes the select button's result and feeds the popup text.
     */
    fun addMapMarker(countryCode: String?, shopName: String?, addr: String?, latlng: LatLng?, clear: Boolean) {
        // A null point returns before the popup, the tag or any marker is touched.
        if (latlng == null) {
            return
        }
        val markers = this.markers
        if (clear) {
            for (marker in markers) {
                marker.remove()
            }
        }

        showPopupAddress(shopName, addr)
        val data = Bundle()
        data.putString("shopName", shopName)
        data.putString("addr", addr)
        data.putParcelable("latlng", latlng)

        if (StringHelper.isNotNull(countryCode)) {
            data.putString("country", countryCode)
        }

        binding.btnPopupSelect.tag = data

        val markerOption = MarkerOptions()
        markerOption.position(latlng)
        markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_red))
        markerOption.anchor(0.5f, 0.5f)

        // While the map is not ready no marker is created or tracked, though the popup text and
        // tag are still updated.
        val m = googleMap?.addMarker(markerOption)
        if (m != null) {
            m.showInfoWindow()
            markers.add(m)
        }
    }

    /**
     * Picks the starting point by mode, then falls back to the centre's stored GPS point and
     * finally to geocoding the centre's address.
     */
    protected fun initLocation() {
        shopName = intent.getStringExtra("shopName")
        addressSummary = intent.getStringExtra("addr")
        // View mode uses the intent's point, or else the stored coordinates, which default to
        // defaultLat and defaultLng.
        if (mode == MODE_VIEW) {
            // 지도 보기
            latLng = intent?.getParcelableExtra<Parcelable>("latlng") as? LatLng
            if (latLng == null && mode != MODE_PICK_BY_ADDR) {
                // The stored value is read as long bits with the bits of defaultLat as the
                // default, so a missing preference gives defaultLat itself.
                val lat = latLng?.latitude ?: java.lang.Double.longBitsToDouble(pref.getLatitude(java.lang.Double.doubleToLongBits(defaultLat)))
                val lng = latLng?.longitude ?: java.lang.Double.longBitsToDouble(pref.getLongitude(java.lang.Double.doubleToLongBits(defaultLng)))
                latLng = LatLng(lat, lng)
            }
        } else if (mode == MODE_SETUP_CENTER_ADDRESS) {
            // Centre setup mode uses only the intent's point, so without one it falls through to
            // the centre data below.
            latLng = intent?.getParcelableExtra<Parcelable>("latlng") as? LatLng

        } else {
            // The other modes use the device's last known position when location use is agreed to;
            // an intent point overrides it.
            if (pref.isAgreementLBS) {
                latLng = lastKnownLocation()
            }
            val location = intent?.getParcelableExtra<Parcelable>("latlng") as? LatLng
            if (location != null) {
                latLng = location
            }
        }

        if (latLng == null) {

            latLng = centerInfoRepository.getCenterGPS()
            if (latLng == null) {
                val address = centerInfoRepository.get()?.address
                if (address != null) {
                    // When the centre has neither GPS coordinates nor a stored address, latLng
                    // stays null and setupMap moves no camera.
                    searchAddress(address.addr)
                }
            }
        }
    }
    
    /**
     * Reverse-geocodes to the first of up to five addresses; in view mode, or for a null point, it
     * returns null without lookup or toast.
     */
    private fun geocodeLocation(latlng: LatLng?): Address? {
        if (latlng == null || mode == MODE_VIEW) {
            return null
        }

        try {
            var latitude = latlng.latitude
            var longitude = latlng.longitude

            var addresses: java.util.ArrayList<Address?>? =
                this.geocoder.getFromLocation(latitude, longitude, 5) as? java.util.ArrayList<Address?>

            // No result and an IOException both show the same failure toast and return null.
            if (addresses != null && addresses.isNotEmpty()) {
                return addresses[0]
            } else {
                showAlertToast(R.string.failed_to_load_address)
                return null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            showAlertToast(R.string.failed_to_load_address)
            return null
        }
    }

    /**
     * A null address is turned into an IOException, so every failure is handled by the same catch
     * and no marker is added.
     */
    private fun selectLocation(latlng: LatLng?) {
        try {
            val address = geocodeLocation(latlng)
                ?: throw IOException("not found address")

            updateViewsForMode()
            // The point goes through requestData; with a null requestData, addMapMarker receives
            // null and returns at once.
            requestData?.putParcelable("latlng", latlng)
            // clear=true removes earlier pick markers, so only the newest pick is shown.
            this.addMapMarker(address.countryCode, null, address.getAddressLine(0),
                requestData?.getParcelable<Parcelable>("latlng") as? LatLng, true)
        } catch (e: java.io.IOException) {
            e.printStackTrace()
            showAlertToast(R.string.failed_to_load_address)
        }
    }

    /** The map's my-location layer follows the LBS agreement and the location permission. */
    internal fun applyLocationAgreement() {
        // Setting the my-location layer can throw SecurityException when permission changes at
        // runtime; it is logged, not raised.
        try {
            googleMap?.isMyLocationEnabled = pref.isAgreementLBS && PermissionUtil.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)
        } catch (ex: SecurityException) {
            LazyLogFacade.warn(TAG, ex) { "$ex" }
        }
    }

    /** With the agreement, the map moves to the device's last known position. */
    internal fun refreshMyLocation() {
        // Shows the system location-settings dialog when services are off, because
        // lastKnownLocation checks them first.
        if (!pref.isAgreementLBS) return
        lastKnownLocation()?.let { googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, zoomLevel)) }
    }

    /**
     * Returns a cached fix and never requests a new one, so it gives null when the device holds no
     * recent location.
     */
    private fun lastKnownLocation(): LatLng? {
        // When location services are off, the settings dialog is shown on every call.
        if (isLocationServicesDisabled() || !PermissionUtil.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null
        }

        try {
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // The network provider is preferred; GPS is used only when the network provider is
            // disabled, not when it simply has no fix.
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

                if (lastKnownLocation != null) {
                    return LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)
                }
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)

                if (lastKnownLocation != null) {
                    return LatLng(lastKnownLocation.latitude, lastKnownLocation.longitude)
                }
            }
        } catch (e: SecurityException) {
            LazyLogFacade.warn(TAG, e) { "$e" }
        } catch (e: Exception) {
            LazyLogFacade.error(TAG, e) { "$e" }
        }

        return null
    }

    /**
     * Configures the map, installs the listeners, places the intent and saved markers, then draws
     * and moves to latLng.
     */
    private fun setupMap() {
        googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL

        try {
            if (PermissionUtil.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                googleMap?.isMyLocationEnabled = true
            }
        } catch (ex: SecurityException) {
            LazyLogFacade.warn(TAG, ex) { "$ex" }
        }

        googleMap?.uiSettings?.isCompassEnabled = true
        googleMap?.uiSettings?.isZoomControlsEnabled = true
        // The my-location button is hidden in view mode, where a tap would otherwise start a pick.
        googleMap?.uiSettings?.isMyLocationButtonEnabled = (mode != MODE_VIEW)
        googleMap?.setOnMapClickListener(this)
        googleMap?.setOnMapLongClickListener(this)
        googleMap?.setOnMarkerClickListener(this)

        // The button picks the last known position like a long-press; returning true stops the
        // map's own camera move.
        googleMap?.setOnMyLocationButtonClickListener(object : GoogleMap.OnMyLocationButtonClickListener {
            override fun onMyLocationButtonClick(): Boolean {
                val location = lastKnownLocation()
                if (location != null) {
                    this@MyMapActivity.latLng = location
                    selectLocation(latLng)
                }
                return true
            }

        })

        // Markers from the intent or saved state are added without clearing, so they all stay on
        // the map together. Each takes its bundleMap key as title, which onMarkerClick reads.
        for ((key, data) in bundleMap) {
            // Comparing sizes shows whether addMapMarker really added a marker, which it does not
            // for a missing point or map.
            val count = markers.size
            this@MyMapActivity.addMapMarker(
                null, data.getString("shopName"),
                data.getString("title"), data.getParcelable<Parcelable>("latlng") as? LatLng, false
            )
            if (markers.size > count) {
                markers.last().title = key.toString()
            }
        }

        toggleSearch(false)
        // Runs after the intent markers are added, so the mode's view state holds whatever
        // addMapMarker's popup changes left.
        updateViewsForMode()

        // A given address summary is shown as is, while a bare point is reverse-geocoded; the
        // camera jumps without animation.
        if (latLng != null) {
            if (StringHelper.isNotNull(addressSummary)) {
                addMapMarker(null, shopName, addressSummary, latLng, true)
            } else {
                selectLocation(latLng)
            }

            latLng?.let {
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoomLevel))
            }
        }
    }

    /**
     * Geocodes a place name to up to five matches; address-pick mode lists them, several matches
     * open a chooser, and one match moves the camera and marks it.
     */
    private fun searchAddress(locationName: String) {
        try {
            if (requestData != null) {
                // Stores the name URL-encoded, so "addr" in requestData is not the plain text the
                // user typed.
                requestData!!.putString("addr", UrlBuilder.encodeUrlUtf8(locationName))
            }

            val addresses: java.util.ArrayList<Address>? = geocoder.getFromLocationName(locationName, 5) as? java.util.ArrayList<Address>

            // An empty result falls back to the default location view after the failure toast.
            if (addresses == null || addresses.isEmpty()) {
                showAlertToast(R.string.failed_to_load_address)
                showDefaultLocation()
                return
            }

            if (mode == MODE_PICK_BY_ADDR) {
                this@MyMapActivity.addressAdapter.clearItems()
                val filteredAddresses = ArrayList<Address>()

                // Matches without both coordinates are dropped, since their rows would have no
                // point to move to.
                for (address in addresses) {
                    if (address.hasLatitude() && address.hasLongitude()) {
                        filteredAddresses.add(address)
                    }
                }

                for (address in filteredAddresses) {
                    val data = Bundle()
                    data.putString("addr", address.getAddressLine(0))
                    data.putParcelable("latlng", LatLng(address.latitude, address.longitude))
                    this@MyMapActivity.addressAdapter.addItem(data)
                }

                // When no match has coordinates, the list stays as updateViewsForMode left it.
                if (addressAdapter.count != 0) {
                    addressAdapter.notifyDataSetChanged()
                    binding.listResult.visibility = View.VISIBLE
                    binding.lblNoResult.visibility = if (addressAdapter.count == 0) View.VISIBLE else View.GONE
                }
            } else if (addresses.size > 1) {
                // 검색 결과가 여러 개일 경우 선택 다이얼로그 표시
                val addressNames = arrayOfNulls<CharSequence>(addresses.size)

                // The chooser shows featureName, while the marker and popup use the full first
                // address line.
                for (i in addresses.indices) {
                    addressNames[i] = addresses[i].featureName
                }

                val dialog = DialogBuilder(this@MyMapActivity)
                dialog.setTitle(R.string.find_result)
                // Each slot was filled in the loop above, so the array of nullable items can be
                // passed as non-null.
                @Suppress("UNCHECKED_CAST") dialog.setItems(addressNames as Array<CharSequence>) { _, which ->
                        // 장소 클릭 시, 처리
                        val address = addresses[which]
                        val l = LatLng(address.latitude, address.longitude)
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(l, zoomLevel)
                        googleMap?.animateCamera(cameraUpdate)

                        if (StringHelper.isNotNull(address.getAddressLine(0))) {
                            showPopupAddress(null, address.getAddressLine(0))
                            addMapMarker(address.countryCode, null, address.getAddressLine(0), l, true)
                        }
                    }
                dialog.show()
            } else {
                // 검색 결과가 하나일 경우 카메라 이동
                val address = addresses[0]

                // A match is rejected only when it has neither coordinate.
                if (!address.hasLongitude() && !address.hasLatitude()) {
                    showAlertToast(R.string.no_results_enter_address)
                    return
                }

                val l = LatLng(address.latitude, address.longitude)
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(l, zoomLevel)
                googleMap?.animateCamera(cameraUpdate)

                // A match without a first address line moves the camera but leaves no marker and
                // no result Bundle.
                if (StringHelper.isNotNull(address.getAddressLine(0))) {
                    showPopupAddress(null, address.getAddressLine(0))
                    addMapMarker(address.countryCode, null, address.getAddressLine(0), l, true)
                }
            }
        } catch (e: Exception) {
            // Any other failure, including geocoder errors, is logged, shown briefly, and followed
            // by the default location view.
            LazyLogFacade.error(TAG, e) { "$e" }
            showToast(R.string.error_occurred, 3)
            showDefaultLocation()
        }
    }

    /** 입력된 위치 정보 없을 시, 기본 위치 보기 */
    private fun showDefaultLocation() {
        // Only an empty latLng outside address-pick mode is filled, from the stored coordinates
        // with defaultLat and defaultLng as fallback, and the texts are cleared so the popup stays
        // blank.
        if (latLng == null && mode != MODE_PICK_BY_ADDR) {

            val lat = java.lang.Double.longBitsToDouble(
                pref.getLatitude(java.lang
                    .Double.doubleToLongBits(defaultLat)))
            val lng = java.lang.Double.longBitsToDouble(
                pref.getLongitude(java.lang
                    .Double.doubleToLongBits(defaultLng)))
            latLng = LatLng(lat, lng)
            shopName = ""
            addressSummary = ""
        }
        // In address-pick mode with no latLng, this adds no marker and moves no camera.
        addMapMarker(null, shopName, addressSummary, latLng, true)
        if (latLng != null) {
            val cu = CameraUpdateFactory.newLatLngZoom(latLng!!, zoomLevel)
            googleMap?.animateCamera(cu)
        }
    }

    /**
     * Returns true and offers the location settings screen when the device's location services are
     * off.
     */
    private fun isLocationServicesDisabled(): Boolean {
        if (!DeviceInfo.isAvailableLocationServices(this)) {
            ConfirmDialogBuilder()
                .with(this)
                .title(R.string.location_services_disabled_title)
                .content(R.string.location_services_disabled_msg)
                .cancel(R.string.ignore)
                .confirm(R.string.settings) {
                    val permissionIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(permissionIntent)
                }
                .cancelOnTouchOutside(false)
                .build()
                .show()
            return true
        } else {
            return false
        }
    }

    /**
     * Empty values keep the previous popup text; the location layer is hidden only when both the
     * name and the address are empty.
     */
    private fun showPopupAddress(shopName: String?, addr: String?) {
        binding.imgPopupMarker.visibility = View.GONE

        if (StringHelper.isNotNull(shopName)) {
            binding.imgPopupMarker.text = shopName
            binding.imgPopupMarker.visibility = View.VISIBLE
        }

        if (StringHelper.isNotNull(addr)) {
            binding.lblPopupAddress.text = addr
        }

        if (StringHelper.isNull(shopName) && StringHelper.isNull(addr)) {
            binding.layoutCenterLocation.visibility = View.GONE
        }
    }

    /**
     * Resets the pin, the here button and the location layer first, then applies each mode's
     * visibility and focus.
     */
    private fun updateViewsForMode() {
        with(binding) {
            imgPin.visibility = View.GONE
            btnHere.visibility = View.GONE
            layoutCenterLocation.visibility = View.VISIBLE
        }

        when (mode) {
            MODE_PICK_BY_MAP ->  // 지도에서 선택
                binding.btnPopupSelect.visibility = View.VISIBLE
            // Address-pick mode shows the result list and puts the focus in the address field with
            // a hint.
            MODE_PICK_BY_ADDR -> { // 주소 검색 모드
                binding.listResult.visibility = View.VISIBLE
                binding.edtLocation.setHint(R.string.enter_exact_address_plz)
                binding.edtLocation.requestFocus()
            }
            MODE_SETUP_CENTER_ADDRESS -> { // 어린이집 위치 설정 모드
                binding.layoutCenterLocation.visibility = View.VISIBLE
            }
            else -> { // 위치 보기, 시설 선택 모드
                with(binding) {
                    listResult.visibility = View.GONE
                    imgPin.visibility = View.GONE
                    btnHere.visibility = View.GONE
                    btnPopupSelect.visibility = View.GONE
                    imgSearch.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Swaps the toolbar between the title and the search field; closing also clears the query,
     * hides the keyboard and slides the result panel away.
     */
    private fun toggleSearch(enabled: Boolean) {
        val b = binding

        // 검색 버튼(툴바) -> 검색 창(텍스트) + 삭제 버튼(이미지)
        if (enabled) {
            with(b) {
                lblTitle.visibility = View.GONE
                edtSearch.visibility = View.VISIBLE
                edtSearch.requestFocus()
                imgSearch.setBackgroundResource(R.drawable.btn_delete_text)
                imgSearch.visibility = View.GONE
            }
        } else {
            with(b) {
                edtSearch.setText("")
                edtSearch.visibility = View.GONE
                lblTitle.visibility = View.VISIBLE
                imgSearch.visibility = View.VISIBLE
                imgSearch.setBackgroundResource(R.drawable.vic_searching_toolbar)
                layoutSearchResult.startAnimation(AnimationUtils.loadAnimation(this@MyMapActivity, R.anim.slide_out_to_bottom))
                layoutSearchResult.visibility = View.GONE
                edtSearch.hideSoftInput()
                searchVisible = false
            }
        }
    }

    /**
     * An empty or null list shows the "no results" text with the current query; either way the
     * adapter's old items are replaced and the list redraws.
     */
    private fun updateSearchResults(list: List<*>?) {
        val data: MutableList<Any?> = ArrayList<Any?>()
        val b = binding
        if (list == null || list.isEmpty()) {
            // 검색 결과가 없는 경우, '검색 결과가 없습니다.' 문구 출력
            with(b) {
                lblSearchEmpty.visibility = View.VISIBLE
                imgSearchBackground.visibility = View.GONE
                lblSearchEmpty.text = getString(R.string.no_result_for_search, edtSearch.text)
            }
        } else {
            with(b) {
                imgSearchBackground.visibility = View.GONE
                lblSearchEmpty.visibility = View.GONE
            }
            data.addAll(list)
        }

        searchAdapter.clearItems()
        searchAdapter.addItems(data)
        searchAdapter.notifyDataSetChanged()
    }

    /**
     * The mode values are the ints that callers pass in the "mode" extra; the default is
     * MODE_VIEW.
     */
    companion object : MyMapCompanion() {
        const val MODE_VIEW = 0
        const val MODE_PICK_BY_MAP = 1
        const val MODE_PICK_BY_ADDR = 2
        const val MODE_SELECT_NURSERY = 3
        const val MODE_SETUP_CENTER_ADDRESS = 4

        /**
         * Fallback coordinates shared by every instance; each onCreate overwrites them before
         * initLocation or showDefaultLocation can read them.
         */
        @JvmField
        var defaultLat = 0.0
        @JvmField
        var defaultLng = 0.0
    }
}
