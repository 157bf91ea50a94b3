/*
 * Lets the user find a center by name or phone number and then opens the next join screen for the
 * chosen result. When the account's country code is KR, the search must also be narrowed by a
 * two-level region (state, then city) picked from a zone list loaded at start. onCreate reads the
 * "type", "title" and "kind" extras and wires the listeners; the search button resets the list and
 * launches a coroutine on apiCoroutineScope. The internal suspend query methods read the shared
 * page, keyword, state and city fields and pass successful responses to SearchResultHandler with a
 * mode number. Screens opened from here report back through resultLauncher.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.JoinAdminFindBinding
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.data.model.center.CenterAddress
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.join.SearchModel
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterService
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ContactInfoProvider
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.LifecycleDialog2
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import kotlinx.coroutines.launch
import util.StringHelper

/**
 * The activity is both the click listener for its buttons and the not-found footer, and the item
 * click listener for the result list.
 */
class SearchAdminActivity : BaseSearchAdminActivity<JoinAdminFindBinding>(), View.OnClickListener, AdapterView.OnItemClickListener
{
    companion object
    {
    }

    // Copied from the "type" extra, which defaults to -1. Value 0 selects the unregistered-center
    // search and the tappable not-found footer; 1 and 2 pick the teacher and baby registration
    // screens in onItemClick.
    var searchType = 0
    private var title: String? = null
    private var kind: String? = null
    // Set in onCreate from a case-insensitive match of the country code against "KR". It gates the
    // region picker, the state and city query parameters, and the region checks in validateValues.
    var isKorea: Boolean = false
    val zoneMap = HashMap<String, Any>()
    // First-level zone names shown by the btnAddress2 picker; its item listener is created with
    // index 0.
    val zone1Items = ArrayList<String>()
    // Second-level zone names shown by the btnAddress3 picker; its item listener is created with
    // index 1.
    val zone2Items = ArrayList<String>()
    // Backs listView; updateGatheringData empties it before every new search.
    val adapter = SearchCenterAdapter(this)
    val textWatcher = SearchTextWatcher(this)
    // Registered while the activity is constructed, because the Activity Result API requires
    // registration before the activity is started. Every screen opened from this activity is
    // launched through it.
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ResultDispatcher(this, 6)
    )
    lateinit var contactUseCase: ContactInfoProvider
    lateinit var centerRepository: CenterApi
    lateinit var memberInfoRepository: UserSession
    lateinit var joinRepository: CenterService
    var notFoundText: TextView? = null
    var notFoundLayout: ConstraintLayout? = null
    // Sent as the "page" query parameter; it is reset to 1 whenever a new search starts.
    var page: Int = 0
    var searchLoaded: Int = 0
    // state, city and keyword are filters shared by both query builders; state and city are sent
    // only when isKorea is true.
    var state: String = ""
    var city: String = ""
    var keyword: String = ""

    override fun getTrackScreenName(): String = "회원가입_원찾기"

    override val bindingInflater: (LayoutInflater) -> JoinAdminFindBinding get()
    {
        return SearchAdminActivityBindingInflaterClosure
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            R.string.find_kindergarten,
            R.color.tool_bar_font_common,
            R.color.tool_bar_background2
        )

        binding.btnSearch.setOnClickListener(this)
        binding.btnAddress1.setOnClickListener(this)
        binding.btnAddress2.setOnClickListener(this)
        binding.btnAddress3.setOnClickListener(this)

        searchLoaded = 1
        page = 1
        state = ""
        city = ""
        isKorea = memberInfoRepository.getMyCountryCode().equals("KR", ignoreCase = true)
        // With the -1 default, onItemClick matches no when-branch and opens nothing, and onClick
        // runs the registered-center search.
        searchType = intent.getIntExtra("type", -1)
        title = intent.getStringExtra("title")
        kind = intent.getStringExtra("kind")

        binding.listView.onItemClickListener = this
        binding.listView.adapter = adapter
        binding.listView.setOnScrollListener(SearchScrollListener(this))

        binding.lblSearchMessage.text = getString(R.string.setup_admin_location)
        binding.edtSearchCenter.hint = getString(R.string.enter_center_name_and_tel)
        binding.edtSearchCenter.addTextChangedListener(textWatcher)
        // Any editor action counts as a search click and is consumed.
        binding.edtSearchCenter.setOnEditorActionListener { _, _, _ ->
            onClick(binding.btnSearch)
            true
        }

        // Only the type-0 footer assigns notFoundLayout. For other types it stays null, so the
        // notFoundLayout branch in onClick never matches a clicked view.
        val footerView = if (searchType == 0)
        {
            layoutInflater.inflate(R.layout.activity_join_search_footerview, null).also {
                notFoundLayout = it.findViewById(R.id.layoutNotFound)
                notFoundLayout?.setOnClickListener(this)
            }
        }
        else
        {
            layoutInflater.inflate(R.layout.activity_join_not_found_center, null)
        }
        // Passing false for isSelectable keeps the footer from behaving as a selectable list row.
        binding.listView.addFooterView(footerView, null, false)
        notFoundText = footerView?.findViewById<TextView>(R.id.lblNotFound)
        binding.btnSearch.isEnabled = false

        // Outside Korea the region selector is hidden and the search area is shown straight away
        // with the nursery message.
        if (!isKorea) {
            binding.lblSearchMessage.text = getString(R.string.setup_admin_search_nursery)
            binding.layoutSetLocation.visibility = View.GONE
            binding.layoutKindergarten.visibility = View.VISIBLE
        }

        // The zone list is fetched only for Korea, because only there does the user pick a region.
        if (isKorea) {
            apiCoroutineScope.launch(block = SearchAdminActivityApiSearchAllZoneClosure(this))
        }
    }

    override fun onClick(v: View)
    {
        if (v == binding.btnSearch)
        {
            // validateValues(true) shows the first problem it finds as a toast and blocks the
            // search.
            if (!validateValues(true))
            {
                return
            }

            // Empties the list and resets page to 1 first, so results from a new query do not
            // append to the old ones.
            updateGatheringData()
            // The trim drops every character at or below a space, e.g. " abc\t" becomes "abc".
            keyword = binding.edtSearchCenter.text.toString().trim { it <= ' ' }

            // Type 0 searches unregistered centers; any other value, -1 included, searches
            // registered ones.
            if (searchType == 0)
            {
                searchUnregisteredCenters()
            }
            else
            {
                searchRegisteredCenters()
            }

            binding.edtSearchCenter.hideSoftInput()
        }
        else if (v == binding.btnAddress1)
        {

        }
        else if (v == binding.btnAddress2)
        {
            if (zone1Items.isEmpty())
            {
                showAlertToast(R.string.no_items)
                return
            }

            val builder = DialogBuilder(this)
            builder.setTitle(R.string.select_zone1)
            builder.setItems(
                zone1Items.toTypedArray<CharSequence>(),
                AddressPickerClickListener(this, 0)
            )
            builder.show()
        }
        else if (v == binding.btnAddress3)
        {
            // A city cannot be chosen until a state has been set.
            if (StringHelper.isNull(state))
            {
                showAlertToast(R.string.setup_admin_location)
                return
            }

            // The zone list is not loaded yet, so request the zone list again
            if (zone1Items.isEmpty())
            {
                // Re-requests the zone list and returns without opening a picker, so the user has
                // to tap again once the request has run. A first-level zone without second-level
                // zones is reported by the isEmpty check further down.
                apiCoroutineScope.launch(block = SearchAdminActivityApiSearchAllZoneClosure(this))
                return
            }

            val builder = DialogBuilder(this)

            if (zone2Items.isEmpty())
            {
                showAlertToast(R.string.no_items)
                return
            }

            builder.setTitle(R.string.select_zone2)
            builder.setItems(
                zone2Items.toTypedArray<CharSequence>(),
                AddressPickerClickListener(this, 1)
            )
            builder.show()
        }
        else if (v == notFoundLayout)
        {
            // Builds an otherwise empty center that carries only the state and city picked so far,
            // so the detail screen can start a manual entry.
            if (searchType == 0)
            {
                val centerItem = CenterModel()
                val centerAddress = CenterAddress()

                if (StringHelper.isNotNull(state))
                {
                    centerAddress.state = state
                }

                if (StringHelper.isNotNull(city))
                {
                    centerAddress.city = city
                }

                centerItem.address = centerAddress

                val intent = Intent(this@SearchAdminActivity, JoinAdminDetailActivity::class.java)
                intent.putExtra("title", title)
                intent.putExtra("kind", kind)
                intent.putExtra("type", searchType)
                // The center travels as a JSON string under "mCenterItem", the same key
                // onItemClick uses.
                intent.putExtra("mCenterItem", centerItem.toJson())
                resultLauncher.launch(intent)
            }
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long)
    {
        if (position < 0)
        {
            return
        }

        binding.edtSearchCenter.hideSoftInput()

        // The function returns early when the adapter yields null for the tapped position.
        val searchItem = adapter.getItem(position) as SearchModel? ?: return
        // A center that has already joined opens a dialog showing the contact phone number and
        // never moves on to registration.
        if (searchItem.is_joined != null && searchItem.is_joined == true)
        {
            val phone = contactUseCase.getTalsaroTelInfo()
            val inflateView =
                View.inflate(this, R.layout.dialog_already_joined_center, null)
            val alertDialog = LifecycleDialog2(this, R.style.Theme_Dialog_Nude)

            val textTelNumber = inflateView.findViewById<TextView>(R.id.lblTel)
            textTelNumber.setOnClickListener(
                MultiActionClickListener(alertDialog, phone, 0, this)
            )
            textTelNumber.text = phone

            val textCenterName = inflateView.findViewById<TextView>(R.id.lblCenterName)
            textCenterName.visibility = View.GONE
            if (StringHelper.isNotNull(searchItem.name))
            {
                textCenterName.text = searchItem.name
                textCenterName.visibility = View.VISIBLE
            }

            inflateView.findViewById<TextView>(R.id.lblClose).setOnClickListener(
                ClickActionListener(
                    alertDialog,
                    6
                )
            )

            alertDialog.setContentView(inflateView)
            alertDialog.show()

            // Records an analytics event for the duplicate-center popup before returning.
            reportGaEvent("popup", "view", "searchCenter|duplication", 0L)
            return
        }

        val centerItem = CenterModel()
        centerItem.name = searchItem.name
        centerItem.phone = searchItem.phone
        centerItem.id = searchItem.id
        centerItem.address = searchItem.address

        var intent: Intent? = null
        // Type 2 also forwards the agreement flag, which defaults to true when it is absent.
        when (searchType)
        {
            0 -> intent = Intent(this, JoinAdminDetailActivity::class.java)
            1 -> intent = Intent(this, TeacherRegisterActivity::class.java)
            2 -> {
                intent = Intent(this, BabyRegisterActivity::class.java)
                intent.putExtra("IS_REQUIRE_MEMBER_INFO_AGREE", getIntent().getBooleanExtra(
                    "IS_REQUIRE_MEMBER_INFO_AGREE", true))
            }
        }

        if (intent != null)
        {
            // mode is passed on unchanged, with -1 when this activity received none; role is
            // forwarded only when StringHelper treats it as present.
            intent.putExtra("mode", getIntent().getIntExtra("mode", -1))
            intent.putExtra("title", title)
            intent.putExtra("kind", kind)
            intent.putExtra("hashcode", centerItem.identifyPortalCenterData)
            intent.putExtra("mCenterItem", centerItem.toJson())

            val role = getIntent().getStringExtra("role")
            if (StringHelper.isNotNull(role))
            {
                intent.putExtra("role", role)
            }

            resultLauncher.launch(intent)
        }
    }

    // The toolbar's up button behaves exactly like the back button.
    override fun onSupportNavigateUp(): Boolean
    {
        onBackPressed()
        return true
    }

    fun searchRegisteredCenters()
    {
        apiCoroutineScope.launch(block = SearchAdminActivityApiSearchRegisteredCentersClosure(this))
    }

    fun searchUnregisteredCenters()
    {
        apiCoroutineScope.launch(block = SearchAdminActivityApiSearchUnregisteredCentersClosure(this))
    }

    internal suspend fun getSearchAllZone()
    {
        // Only the success path is handled here, with handler mode 1; a failed request leaves the
        // zone lists as they were.
        joinRepository.getAddressList().onSuccess(SearchResultHandler(this, 1))
    }

    // Example: in Korea on page 2 with keyword "abc", the parameters are page=2, country_code=KR,
    // state, city and q=abc. When the keyword is blank, q is left out.
    internal suspend fun getSearchRegisteredCenters()
    {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["country_code"] = memberInfoRepository.getMyCountryCode()
        if (isKorea)
        {
            params["state"] = state
            params["city"] = city
        }
        if (StringHelper.isNotNull(keyword))
        {
            params["q"] = keyword
        }
        centerRepository.getCenterSearch(params).onSuccess(SearchResultHandler(this, 2))
    }

    // Builds the same parameters as getSearchRegisteredCenters but queries
    // joinRepository.getSearchList and uses handler mode 0.
    internal suspend fun getSearchUnregisteredCenters()
    {
        val params = HashMap<String, String>()
        params["page"] = page.toString()
        params["country_code"] = memberInfoRepository.getMyCountryCode()
        if (isKorea)
        {
            params["state"] = state
            params["city"] = city
        }
        if (StringHelper.isNotNull(keyword))
        {
            params["q"] = keyword
        }
        joinRepository.getSearchList(params).onSuccess(SearchResultHandler(this, 0))
    }

    // Shows the not-found text and the result count. For example, totalCount 0 hides the count
    // label, while 12 shows it formatted with 12.
    fun updateNotFoundView(totalCount: Int)
    {
        // The tappable add-center layout is made visible only for type 0; other types show a
        // different message and nothing to tap.
        if (searchType == 0)
        {
            notFoundText?.setText(R.string.notfound_center)
            notFoundLayout?.visibility = View.VISIBLE
        }
        else
        {
            notFoundText?.setText(R.string.notfound_center_others)
        }

        notFoundText?.visibility = View.VISIBLE
        binding.layoutKindergarten.visibility = View.VISIBLE

        binding.lblSearchCount.visibility = if (totalCount == 0) View.GONE else View.VISIBLE
        binding.lblSearchCount.text = this.getString(R.string.join_center_search_count, totalCount)
    }

    // Clears the results, resets page to 1 and searchLoaded to 0, then notifies the adapter so the
    // list redraws empty.
    fun updateGatheringData()
    {
        adapter.clearItems()
        page = 1
        searchLoaded = 0
        adapter.notifyDataSetChanged()
    }

    // Checks run in order and the first failure wins: the visible first address label, then state,
    // then city (each only for Korea), and finally a non-blank keyword. isMsg only controls
    // whether that error is shown as a toast.
    fun validateValues(isMsg: Boolean): Boolean
    {
        var err = ""

        if (isKorea && binding.lblAddress1.visibility == View.VISIBLE && binding.lblAddress1.text.length == 0)
        {
            err = this@SearchAdminActivity.getString(R.string.setup_admin_location)
        }
        else if (isKorea && StringHelper.isNull(state))
        {
            err = this@SearchAdminActivity.getString(R.string.setup_admin_location)
        }
        else if (isKorea && StringHelper.isNull(city))
        {
            err = this@SearchAdminActivity.getString(R.string.setup_admin_location)
        }
        else if (binding.edtSearchCenter.text.toString().trim { it <= ' ' }.length < 1)
        {
            err = this@SearchAdminActivity.getString(R.string.search_error_empty_keyword)
        }

        if (err.isNotEmpty())
        {
            if (isMsg)
            {
                showAlertToast(err)
            }
            return false
        }
        return true
    }
}
