/*
 * Lets the user search centers and pick one to continue joining or registering. When the session's
 * country code is KR, the user must first pick a state and then a city from lists fetched through
 * join_address, and picking a city runs a search at once. Each search sends page, country code,
 * the area (Korea only) and an optional query to join_search for type 0 or to center_search for
 * any other type. Results go into the shared resultAdapter: the first page replaces the list and
 * later pages append, with page and nextPage driving the scroll-triggered paging. Tapping a result
 * opens the next screen for the type, and the results that screen returns are passed up and close
 * this one.
 */
package com.dradalia.talsaro

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

import databinding.JoinSearchBinding
import databinding.SearchItemBinding

import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.center.CenterAddress
import com.dradalia.talsaro.network.model.center.CenterList
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.join.AddressList
import com.dradalia.talsaro.network.model.join.SearchList
import com.dradalia.talsaro.network.model.join.SearchModel

import session.UserSession

import adapter.BaseBindingAdapter
import api.ApiCallback
import api.ApiError
import dialog.AlertDialogBuilder
import dialog.CommonDialog
import util.KeyboardHelper
import logging.LogFacade
import permission.PermissionCheckerRx
import app.permission.PermissionResult

import retrofit2.Call
import retrofit2.Response

/**
 * Acts as the click listener for the search and area buttons and the type-0 not-found footer, and
 * as the item click listener for the result list.
 */
class SearchAdminActivity : BaseActivity2(),
    View.OnClickListener,
    AdapterView.OnItemClickListener {
    private lateinit var binding: JoinSearchBinding
    private var notFoundLabel: TextView? = null
    private var notFoundFooter: ConstraintLayout? = null
    /**
     * Page number sent with the next request. onCreate and updateGatheringData reset it to 1, and
     * the scroll listener increments it.
     */
    private var page = 0
    /**
     * Next page number from the last response. Paging continues only while page < nextPage and
     * nextPage > 0, so a server value of 0 stops it.
     */
    private var nextPage = 0
    /**
     * Read from the intent extra "type", or -1 when the extra is missing. 0 selects join_search,
     * the tappable not-found footer and JoinAdminDetailActivity. 1 and 2 open registration screens
     * on item tap. Any other value uses center_search and opens nothing on item tap.
     */
    private var searchType = 0
    private var selectedState: String? = null
    private var selectedCity: String? = null
    /**
     * Trimmed query text. It is sent as q only when it is not blank.
     */
    private var searchQuery: String? = null
    private var title: String? = null
    private var kind: String? = null
    /**
     * True when the session country code is KR, ignoring case. Only then are state and city
     * required and sent.
     */
    private var isKorea = false
    /**
     * Filled by loadStates and keyed by state name. A repeated state name overwrites the earlier
     * city list, while stateList keeps both entries.
     */
    private val citiesByState = HashMap<String, ArrayList<String>>()
    private val stateList = ArrayList<String>()
    /**
     * Cities of the selected state, rebuilt on every state change by showStateDialog.
     */
    private val cityList = ArrayList<String>()
    private val resultAdapter: SearchResultAdapter = SearchResultAdapter()

    /**
     * Runs after a state change. The setText("") below fires searchTextWatcher, but its re-search
     * needs a city, and showStateDialog has just set the city to null, so no search starts. The
     * keyboard is hidden on a later pass of the message loop.
     */
    private fun resetSearchView() {
        binding!!.layoutKindergarten!!.visibility = View.GONE
        binding!!.lblSearchCount!!.visibility = View.GONE
        notFoundLabel?.visibility = View.GONE
        notFoundFooter?.visibility = View.GONE
        binding!!.edtSearchCenter!!.setText("")
        resultAdapter!!.clearItems()
        resultAdapter!!.notifyDataSetChanged()
        binding!!.edtSearchCenter!!.postDelayed(KeyboardHelper.HideKeyboardRunnable(binding!!.edtSearchCenter), 0)
    }

    /**
     * Runs after every successful search. The not-found label is always made visible with a
     * type-specific message, and for type 0 the footer link is shown too. The count label hides
     * for 0; a count of 12 shows the formatted count string with 12.
     */
    private fun showResultCount(count: Int) {
        if (searchType == 0) {
            notFoundLabel?.setText(R.string.notfound_center)
            notFoundFooter?.visibility = View.VISIBLE
        } else notFoundLabel?.setText(R.string.notfound_center_others)
        notFoundLabel?.visibility = View.VISIBLE
        binding!!.layoutKindergarten!!.visibility = View.VISIBLE
        binding!!.lblSearchCount!!.visibility = if (count == 0) View.GONE else View.VISIBLE
        binding!!.lblSearchCount!!.text = getString(R.string.join_center_search_count, count)
    }

    /**
     * Must run after searchType and isKorea are set in onCreate, because it picks the footer
     * layout and the location row by them. Search starts disabled until text is typed. Outside
     * Korea no area is needed, so the location row is hidden and the result area is shown at once.
     */
    private fun setupFooter() {
        var view: View? = null
        if (searchType == 0) {
            view = layoutInflater.inflate(R.layout.activity_join_search_footerview, null)
            notFoundFooter = view.findViewById(R.id.layoutNotFound)
            notFoundFooter?.setOnClickListener(this)
        } else {
            view = layoutInflater.inflate(R.layout.activity_join_not_found_center, null)
        }
        // isSelectable false keeps the footer row from being handled as a list item. For type 0,
        // only layoutNotFound's own click listener reacts to it.
        binding!!.listView!!.addFooterView(view, null, false)
        notFoundLabel = view?.findViewById(R.id.lblNotFound)
        binding!!.btnSearch!!.isEnabled = false
        if (!isKorea) {
            binding!!.lblSearchMessage!!.setText(R.string.setup_admin_search_nursery)
            binding!!.layoutSetLocation!!.visibility = View.GONE
            binding!!.layoutKindergarten!!.visibility = View.VISIBLE
        }
    }

    /**
     * Fetches the state and city lists used by the area dialogs. The progress popup opens first,
     * and every callback path closes it.
     */
    private fun loadStates() {
        queryPopup()
        val call = MyApp.mApiService.join_address()
        call.enqueue(object : ApiCallback<AddressList>(this@SearchAdminActivity) {
            public override fun onSuccess(
                addressList: AddressList,
                res: Response<AddressList>,
                call: Call<AddressList>
            ): Boolean {
                // An empty or missing address list closes the progress popup, shows a dialog and
                // returns.
                if (addressList.results == null || addressList.results!!.size < 1) {
                    closeProgress()
                    CommonDialog.DialogBuilder()
                        .with(this@SearchAdminActivity)
                        .content(R.string.no_search_results)
                        .build()
                        .show()
                    return false
                }
                val length: Int = addressList.results!!.size
                stateList!!.clear()
                // States are kept in server order, which is the order they appear in the state
                // dialog.
                for (i in 0 until length) {
                    val item = addressList.results!![i]
                    stateList!!.add(item.state.name)
                    citiesByState[item.state.name] = item.state.cities
                }
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<AddressList>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * Used for every searchType except 0. Each CenterList result is copied into a SearchModel, so
     * the adapter shows both endpoints the same way.
     */
    private fun searchCenters() {
        queryPopup()
        val params: MutableMap<String?, String?> = HashMap<String?, String?>()
        params["page"] = page.toString()
        params["country_code"] = UserSession.getMyCountryCode()
        if (isKorea) {
            params["state"] = selectedState
            params["city"] = selectedCity
        }
        // A null or whitespace-only query leaves q out, so the request filters by country and area
        // only.
        if (searchQuery != null && !searchQuery!!.trim { it <= ' ' }.isEmpty()) {
            params["q"] = searchQuery
        }
        val call = MyApp.mApiService.center_search(params)
        call.enqueue(object : ApiCallback<CenterList>(this@SearchAdminActivity) {
            public override fun onSuccess(
                centerList: CenterList,
                res: Response<CenterList>,
                call: Call<CenterList>
            ): Boolean {
                closeProgress()
                // A count of zero only shows a toast. Processing continues, so a first page still
                // clears the old results and the not-found views appear.
                if (centerList.count == 0) showAlertToast(R.string.no_search_results)
                // previous below 1 marks the first page, so the list is replaced; later pages
                // append. For example, previous 0 clears the list, while previous 1 adds to the
                // items from page one.
                if (centerList.previous < 1) resultAdapter!!.clearItems()
                val count: Int = centerList.results!!.size
                for (i in 0 until count) {
                    val m = centerList.results!![i]
                    val item = SearchModel()
                    item.id = m.id.toLong()
                    item.name = m.name
                    item.phone = m.phone
                    item.address = m.address
                    item.is_joined = m.is_joined
                    resultAdapter!!.addItem(item)
                }
                // Stored for the scroll listener, which compares it with page to decide whether
                // another page exists.
                nextPage = centerList.next
                showResultCount(centerList.count)
                resultAdapter!!.notifyDataSetChanged()
                return false
            }

            override fun onFailure(error: ApiError<CenterList>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * Used for searchType 0. It sends the same parameters as searchCenters, but the results are
     * already SearchModel items and are added in one batch. The list is scrolled after the update.
     */
    private fun searchJoin() {
        queryPopup()
        val params: MutableMap<String?, String?> = HashMap<String?, String?>()
        params["page"] = page.toString()
        params["country_code"] = UserSession.getMyCountryCode()
        if (isKorea) {
            params["state"] = selectedState
            params["city"] = selectedCity
        }
        if (searchQuery != null && !searchQuery!!.trim { it <= ' ' }.isEmpty()) {
            params["q"] = searchQuery
        }
        val call = MyApp.mApiService.join_search(params)
        call.enqueue(object : ApiCallback<SearchList>(this@SearchAdminActivity) {
            public override fun onSuccess(
                searchList: SearchList,
                res: Response<SearchList>,
                call: Call<SearchList>
            ): Boolean {
                // Last visible row, read before the adapter changes. When a later page is
                // appended, the list is scrolled back to this row.
                val todo = binding!!.listView!!.lastVisiblePosition
                // An empty page shows a dialog but does not return, so an empty first page still
                // clears the old results and shows the not-found footer.
                if (searchList.results!!.isEmpty()) {
                    CommonDialog.show(this@SearchAdminActivity, R.string.no_search_results_admin)
                }
                if (searchList.previous < 1) resultAdapter!!.clearItems()
                if (!searchList.results!!.isEmpty()) resultAdapter!!.addItems(searchList.results)
                nextPage = searchList.next
                resultAdapter!!.notifyDataSetChanged()
                // Page 1 scrolls to the top. Page 3 with lastVisiblePosition 19 scrolls to row 19,
                // so the user stays where the new rows begin.
                binding!!.listView!!.smoothScrollToPosition(if (page <= 1) 0 else todo)
                showResultCount(searchList.count)
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<SearchList>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * Shown instead of moving on when the tapped center is already joined. The dialog shows the
     * office number from the session and, when it is not blank, the center name. Tapping the
     * number dismisses the dialog, asks for CALL_PHONE and dials only if permission is granted.
     * Opening the dialog also reports a popup view event through reportGaEvent.
     */
    private fun showAlreadyJoinedDialog(centerItem: SearchModel?) {
        val the_number = UserSession.getTalsaroOfficeNumber()
        val view = View.inflate(this@SearchAdminActivity, R.layout.dialog_already_joined_center, null)
        val dialog = Dialog(this@SearchAdminActivity, R.style.Theme_Dialog_Nude)
        val lblTel1 = view.findViewById<TextView>(R.id.lblTel)
        lblTel1!!.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            val callintent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$the_number"))
            // The permission subscription is kept in compositeDisposable. Errors from the
            // permission stream are only logged.
            compositeDisposable!!.add(
                PermissionCheckerRx.with(this@SearchAdminActivity)
                    .setDeniedMessage(getString(R.string.need_permission_call_phone))
                    .setUseDeniedDialogSetting(true)
                    .setDeniedSetting(getString(R.string.check_problem_btn_appinfo_talsaro))
                    .setPermissions(Manifest.permission.CALL_PHONE)
                    .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .request()
                    .subscribe({ result: PermissionResult ->
                        LogFacade.d(TAG, "checkPermissionPreventionAgent.subscribe")
                        if (result.isGranted) {
                            try {
                                startActivity(callintent)
                            } catch (e: ActivityNotFoundException) {
                                showToast(R.string.no_app_to_be_processed, 3)
                            }
                        }
                    }) { throwable: Throwable ->
                        LogFacade.w(
                            TAG,
                            "PermissionCheckerRx, exception:$throwable"
                        )
                    })
        })
        lblTel1.text = the_number
        val lblCenterName = view.findViewById<TextView>(R.id.lblCenterName)
        // The name row starts hidden and is shown only for a center name that is not blank.
        lblCenterName.visibility = View.GONE
        if (centerItem != null && centerItem.name != null && !centerItem.name!!.trim { it <= ' ' }.isEmpty()) {
            lblCenterName.text = centerItem.name
            lblCenterName.visibility = View.VISIBLE
        }
        val lblClose = view.findViewById<TextView>(R.id.lblClose)
        lblClose!!.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
        })
        dialog.setContentView(view)
        dialog.show()
        reportGaEvent("popup", "view", "searchCenter|duplication", 0L)
    }

    /**
     * An empty stateList, because loading failed or has not run yet, only shows a toast. Picking
     * the current state again changes nothing. A new state clears the city, resets the city label,
     * refills cityList and clears the search view.
     */
    private fun showStateDialog() {
        if (stateList!!.isEmpty()) {
            showAlertToast(R.string.no_items)
            return
        }
        val builder = AlertDialogBuilder(this@SearchAdminActivity)
        builder.setTitle(R.string.select_zone1)
        builder.setItems(
            stateList!!.toTypedArray(),
            DialogInterface.OnClickListener { dialogInterface: DialogInterface?, which: Int ->
                val state = stateList!![which]
                if (state == selectedState) return@OnClickListener
                selectedState = state
                selectedCity = null
                binding!!.lblAddress2!!.text = state
                binding!!.lblAddress3!!.setText(R.string.select_zone2)
                // cityList is cleared before the lookup so that cities from the previous state
                // never remain.
                cityList!!.clear()
                val cities = citiesByState[state]
                // A state with no city entry leaves cityList empty, and the city button then
                // says there are no items.
                if (cities != null) cityList!!.addAll(cities)
                resetSearchView()
            })
        builder.show()
    }

    /**
     * Picking a new city starts a first-page search for that area with an empty query. Picking the
     * current city again changes nothing.
     */
    private fun showCityDialog() {
        if (cityList!!.isEmpty()) {
            showAlertToast(R.string.no_items)
            return
        }
        val builder = AlertDialogBuilder(this@SearchAdminActivity)
        builder.setTitle(R.string.select_zone2)
        val items = cityList!!.toTypedArray()
        builder.setItems(
            items,
            DialogInterface.OnClickListener { dialogInterface: DialogInterface?, which: Int ->
                val city = cityList!![which]
                if (city == selectedCity) return@OnClickListener
                selectedCity = city
                binding!!.lblAddress3!!.text = cityList!![which]
                searchQuery = ""
                // The watcher is detached while the field is cleared, so the clear does not start
                // a second search through searchTextWatcher. It is attached again right after.
                binding!!.edtSearchCenter!!.removeTextChangedListener(searchTextWatcher)
                binding!!.edtSearchCenter!!.setText("")
                binding!!.edtSearchCenter!!.addTextChangedListener(searchTextWatcher)
                binding!!.btnSearch!!.isEnabled = false
                resultAdapter!!.clearItems()
                resultAdapter!!.notifyDataSetChanged()
                // Clears results and sets page to 1, so the search below fetches the first page.
                updateGatheringData()
                if (searchType == 0) searchJoin() else searchCenters()
                binding!!.edtSearchCenter!!.requestFocus()
                // Opens the keyboard so the user can narrow the area results by name or phone.
                Handler(Looper.getMainLooper()).postDelayed(
                    KeyboardHelper.ShowKeyboardRunnable(this@SearchAdminActivity, 2, 0), 0L
                )
            })
        builder.show()
    }

    /**
     * Every requestCode is handled the same way; only resultCode matters. RESULT_OK passes the
     * child's extras up and finishes. RESULT_CANCELED keeps this screen open. The listed custom
     * codes are passed up without data and finish. Any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                val resIntent = Intent()
                // Only the child's extras bundle is copied into a new intent. The child intent's
                // action or data are not returned.
                if (data != null && data!!.getExtras() != null) resIntent.putExtras(data!!.getExtras()!!)
                setResult(resultCode, resIntent)
                finish()
            }
            Activity.RESULT_CANCELED -> {}
            1, 9, 100, 103 -> {
                setResult(resultCode)
                finish()
            }
            201, 401 -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    /**
     * The search branch is also reached from the keyboard action set in onCreate.
     */
    override fun onClick(v: View) {
        if (v == binding!!.btnSearch) {
            // With notify true, the first failed check is shown as a toast and nothing is
            // searched.
            if (!validateValues(true)) return
            // Resets the results and paging before the query changes, so the new query always
            // starts at page 1.
            updateGatheringData()
            searchQuery = binding!!.edtSearchCenter!!.text.toString().trim { it <= ' ' }
            if (searchType == 0) searchJoin() else searchCenters()
            binding!!.edtSearchCenter!!.postDelayed(
                KeyboardHelper.HideKeyboardRunnable(
                    binding!!.edtSearchCenter
                ), 0
            )
        } else if (v == binding!!.btnAddress1) {
        } else if (v == binding!!.btnAddress2) {
            showStateDialog()
        } else if (v == binding!!.btnAddress3) {
            // The city picker needs a chosen, non-blank state first.
            if (selectedState == null || selectedState!!.trim { it <= ' ' }
                    .isEmpty()) {
                showAlertToast(R.string.setup_admin_location)
                return
            }
            // States that were not loaded are fetched again; a state without cities is reported
            // by showCityDialog.
            if (stateList!!.isEmpty()) loadStates() else showCityDialog()
        } else if (v == notFoundFooter && searchType == 0) {
            // Footer tap for type 0 opens the detail screen with an otherwise empty center model.
            // Its address holds only the selected state and city, and only when they are not
            // blank.
            val item = CenterModel()
            val address = CenterAddress()
            if (selectedState != null && !selectedState!!.trim { it <= ' ' }
                    .isEmpty()) address!!.state = selectedState
            if (selectedCity != null && !selectedCity!!.trim { it <= ' ' }
                    .isEmpty()) address!!.city = selectedCity
            item!!.setAddress(address)
            val intent = Intent(this@SearchAdminActivity, JoinAdminDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("kind", kind)
            intent.putExtra("type", searchType)
            intent.putExtra("mCenterItem", item.toJson())
            // Request code 3. The result comes back through onActivityResult.
            startActivityForResult(intent, 3)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = JoinSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = binding!!.includedToolbar!!.toolbar
        updateUIToolbar(
            toolbar!!,
            R.string.find_kindergarten,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background2
        )
        binding!!.btnSearch!!.setOnClickListener(this@SearchAdminActivity)
        binding!!.btnAddress1!!.setOnClickListener(this@SearchAdminActivity)
        binding!!.btnAddress2!!.setOnClickListener(this@SearchAdminActivity)
        binding!!.btnAddress3!!.setOnClickListener(this@SearchAdminActivity)

        // Paging starts at page 1 and nextPage 1, so the scroll listener does not fire before a
        // search runs.
        page = 1
        nextPage = 1
        selectedState = null
        selectedCity = null
        isKorea = UserSession.getMyCountryCode().equals("KR", ignoreCase = true)
        // A missing extra gives -1, which takes the center_search path and opens nothing on item
        // tap.
        searchType = getIntent().getIntExtra("type", -1)
        title = getIntent().getStringExtra("title")
        kind = getIntent().getStringExtra("kind")
        binding!!.listView!!.onItemClickListener = this@SearchAdminActivity
        binding!!.listView!!.adapter = resultAdapter
        binding!!.listView!!.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
                // load the next page once the list is idle at its end
                if (view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                    && view.lastVisiblePosition + 1 >= resultAdapter!!.count
                    && page < nextPage && nextPage > 0
                ) {
                    // page is advanced before the request, so the request asks for the next page.
                    // For example, page 1 with nextPage 2 loads page 2, and a later response with
                    // next 0 stops paging.
                    page++
                    if (searchType == 0) searchJoin() else searchCenters()
                }
            }

            override fun onScroll(
                view: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
            }
        })
        binding!!.lblSearchMessage!!.setText(R.string.setup_admin_location)
        binding!!.edtSearchCenter!!.setHint(R.string.enter_center_name_and_tel)
        binding!!.edtSearchCenter!!.addTextChangedListener(searchTextWatcher)
        // Every editor action, including Enter, runs the search button's path, and the event is
        // always consumed.
        binding!!.edtSearchCenter!!.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                onClick(binding!!.btnSearch!!)
                return true
            }
        })
        // Must follow the searchType and isKorea assignments above.
        setupFooter()

        // LOAD DATA
        if (isKorea) loadStates()
    }

    /**
     * A joined center shows the dialog. Any other center is copied into a CenterModel and sent as
     * JSON to the screen for searchType, along with mode, title, kind, the identify hash and a
     * role when it is not blank.
     */
    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {
        if (position < 0) return
        binding!!.edtSearchCenter!!.postDelayed(KeyboardHelper.HideKeyboardRunnable(binding!!.edtSearchCenter), 0)
        val item = resultAdapter!!.getItem(position)
        if (item == null) return
        // A null is_joined counts as not joined.
        if (item!!.is_joined != null && item!!.is_joined) {
            showAlreadyJoinedDialog(item)
            return
        }
        val m = CenterModel()
        m!!.name = item!!.name
        m.phone = item!!.phone
        m.id = item!!.id
        m.setAddress(item!!.address)
        var intent: Intent? = null
        // Types other than 0, 1 and 2 leave intent null, so the tap does nothing beyond hiding the
        // keyboard.
        when (searchType) {
            0 -> intent = Intent(this@SearchAdminActivity, JoinAdminDetailActivity::class.java)
            1 -> intent =
                Intent(this@SearchAdminActivity, TeacherRegisterActivity::class.java)
            2 -> intent =
                Intent(this@SearchAdminActivity, BabyRegisterActivity::class.java)
        }
        if (intent != null) {
            val mode = getIntent().getIntExtra("mode", -1)
            intent.putExtra("mode", mode)
            intent.putExtra("title", title)
            intent.putExtra("kind", kind)
            intent.putExtra("hashcode", m.getIdentifyPortalCenterData())
            intent.putExtra("mCenterItem", m.toJson())
            val fmrRole = getIntent().getStringExtra("role")
            if (fmrRole != null && !fmrRole.trim { it <= ' ' }.isEmpty()) intent.putExtra("role", fmrRole)
            // The caller's mode is reused as the request code, or 3 when mode is missing. Either
            // way the result returns to onActivityResult.
            if (mode == -1) startActivityForResult(intent, 3) else startActivityForResult(
                intent,
                mode
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Clears the results and resets paging. nextPage 0 blocks the scroll listener until a response
     * supplies the server's next value.
     */
    fun updateGatheringData() {
        resultAdapter!!.clearItems()
        resultAdapter!!.notifyDataSetChanged()
        page = 1
        nextPage = 0
    }

    /**
     * Checks run in order and only the first failure is reported: in Korea, a visible but empty
     * lblAddress1, then a blank state, then a blank city; for every country, a blank query. For
     * example, in Korea with a state chosen but no city, the location message shows even when text
     * is typed.
     */
    fun validateValues(notify: Boolean): Boolean {
        var errorMessage = ""
        if (isKorea && (binding!!.lblAddress1!!.visibility == View.VISIBLE && binding!!.lblAddress1!!.text.length == 0)) errorMessage =
            getString(R.string.setup_admin_location) else if (isKorea && (selectedState == null || selectedState!!.trim { it <= ' ' }.isEmpty())) errorMessage =
            getString(R.string.setup_admin_location) else if (isKorea && (selectedCity == null || selectedCity!!.trim { it <= ' ' }.isEmpty())) errorMessage =
            getString(R.string.setup_admin_location) else if (binding!!.edtSearchCenter!!.text.toString().trim { it <= ' ' }.length < 1) errorMessage =
            getString(R.string.search_error_empty_keyword)
        if (!errorMessage.isEmpty()) {
            if (notify) showAlertToast(errorMessage)
            return false
        }
        return true
    }

    /**
     * A joined center is drawn greyed, with the joined icon and a disabled name. Any other center
     * gets the highlight and normal colors and the detail arrow. Each branch sets the same
     * properties, so a row view switching between the two states is fully updated.
     */
    inner class SearchResultAdapter :
        BaseBindingAdapter<SearchItemBinding, SearchModel?>() {
        override fun bindData(binding: SearchItemBinding, item: SearchModel?, position: Int) {
            // A null item leaves the row's views as they were.
            if (item != null) {
                val lblCenterName = binding.lblCenterName!!
                lblCenterName.text = item.name
                val lblPhoneNumber = binding.lblPhoneNumber!!
                lblPhoneNumber.text = item.phone
                val lblAddress = binding.lblAddress
                lblAddress!!.text = item.fullAddress
                if (item.is_joined != null && item.is_joined!!) {
                    binding.lblCenterName!!.setTextColor(
                        this@SearchAdminActivity.getCompatColor(
                            R.color.joinDisableColor
                        )
                    )
                    binding.imgAlreadyKids!!.visibility = View.VISIBLE
                    binding.imgGoDetailCenter!!.visibility = View.GONE
                    binding.lblCenterName!!.isEnabled = false
                    binding.lblAddress!!.setTextColor(
                        this@SearchAdminActivity.getCompatColor(
                            R.color.common_text_color_sub
                        )
                    )
                    binding.lblPhoneNumber!!.setTextColor(
                        this@SearchAdminActivity.getCompatColor(
                            R.color.common_text_color_sub
                        )
                    )
                } else {
                    binding.lblCenterName!!.setTextColor(
                        this@SearchAdminActivity.getCompatColor(
                            R.color.color_highlight2
                        )
                    )
                    binding.imgAlreadyKids!!.visibility = View.GONE
                    binding.imgGoDetailCenter!!.visibility = View.VISIBLE
                    binding.lblCenterName!!.isEnabled = true
                    binding.lblAddress!!.setTextColor(
                        this@SearchAdminActivity.getCompatColor(
                            R.color.text_normal
                        )
                    )
                    binding.lblPhoneNumber!!.setTextColor(
                        this@SearchAdminActivity.getCompatColor(
                            R.color.text_normal
                        )
                    )
                }
            }
        }

        override fun setupViewBinding(): SearchItemBinding =
            SearchItemBinding.inflate(layoutInflater)
    }

    /**
     * Enables search only while the trimmed text is not empty. The property is initialized when
     * the object is built, before onCreate attaches it to the field.
     */
    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val trimmedLength = binding!!.edtSearchCenter.text.toString().trim { it <= ' ' }.length
            binding!!.btnSearch!!.isEnabled = trimmedLength >= 1
            // text was cleared: search again within the selected area
            if (before > 0) if (trimmedLength == 0) if (isKorea) {
                if (selectedState != null && !selectedState!!.trim { it <= ' ' }.isEmpty()) if (selectedCity != null && !selectedCity!!.trim { it <= ' ' }
                        .isEmpty()) {
                    updateGatheringData()
                    // The text is blank here, so searchQuery becomes empty and q is left out,
                    // which gives the plain area search.
                    searchQuery = binding!!.edtSearchCenter!!.text.toString().trim { it <= ' ' }
                    if (searchType == 0) searchJoin() else searchCenters()
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    companion object
}
