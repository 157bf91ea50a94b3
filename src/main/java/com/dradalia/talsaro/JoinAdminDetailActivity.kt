/*
 * Collects a center's name, director, phone number and address, either to register a new center or
 * to edit an existing one, and sends them to the server. initializeData picks the CenterModel and
 * country code from the intent or the session, initializeViews fills the form from that model, and
 * onCreate loads the state and city list when the country is KR. The register button or the
 * confirm menu item first runs canProceed, then http_API_Request with a request code whose
 * callbacks chain further server calls. Every path that sends data runs updateGatheringData first,
 * so centerModel holds the current form values. Results from the class registration screen come
 * back through onActivityResult.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import app.databinding.ActivityJoinAdminDetailBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.network.model.center.CenterAddress
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.error.ErrorExtra
import com.dradalia.talsaro.network.model.join.AddressList
import com.dradalia.talsaro.network.model.join.DialcodeList
import com.dradalia.talsaro.network.model.join.DialcodeModel
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.network.model.login.iLogin
import scheme.AppSchemaRouter
import common.ChildMemberTextHelper
import session.UserSession
import api.ApiCallback
import api.ApiError
import dialog.AlertDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.ErrorDialog
import qf.FocusRunnable
import retrofit2.Call
import retrofit2.Response
import logging.LogFacade
import util.StringHelper
import java.util.regex.Pattern

/**
 * Clicks on the two address buttons and the register button arrive through onClick; the confirm
 * menu item goes through onOptionsItemSelected instead.
 */
class JoinAdminDetailActivity:BaseBindingActivity<ActivityJoinAdminDetailBinding>(), View.OnClickListener {


    /**
     * State and city picked in the dialogs or loaded from centerModel. validateValues requires
     * both only when countryCode is KR, and choosing a different state resets selectedCity to
     * null.
     */
    private var selectedState: String? = null
    private var selectedCity: String? = null
    private var kind: String? = null
    /**
     * Filled by the 901 response: stateList keeps state names in response order, stateCityMap maps
     * each name to its cities, and cityList holds the cities of selectedState that showCityDialog
     * lists.
     */
    private var stateList: ArrayList<String>? = null
    private var cityList: ArrayList<String>? = null
    private var stateCityMap: HashMap<String, ArrayList<String>>? = null

    /**
     * Read from the CenterUpdate extra; it changes the toolbar background, which of the register
     * button and menu item is shown, the menu label, and whether request 802 ends in an update or
     * opens the next screen.
     */
    private var isCenterUpdate: Boolean = false
    /**
     * Taken from centerModel when it has a non-blank code, otherwise from the session; only KR
     * enables the state and city pickers and the address list request.
     */
    private var countryCode: String? = null;

    private var centerModel: CenterModel? = null

    /**
     * Read from the limit_len_center_number resource; it caps the phone input filter and is passed
     * to StringHelper.isValidTelNumber.
     */
    private var centerNameMaxLength: Int = 0

    /**
     * Used by the update call and refreshed from the session just before request 2201.
     */
    private var centerNo: Long = -1

    /**
     * True when the router's appType is 3; in that case initializeViews keeps the guide row
     * hidden.
     */
    private val isNurseryApp: Boolean = AppSchemaRouter.getInstance().appType == 3

    /**
     * Calls queryPopup with the code, then starts the matching server step. Codes 201 and 802 both
     * send the trimmed name and phone to center_exist: a success reply shows ErrorDialog and
     * stops, while a failure reply lets the flow go on. Code 101 loads the user's info and opens
     * the intent it returns, 2201 sends centerModel to center_update, and 901 loads the address
     * list. Any other code does nothing after queryPopup.
     */
    private fun http_API_Request(requestCode: Int) {
        queryPopup(requestCode)
        when (requestCode) {
            101 -> {
                LoginModel.getAllInfoWithOutCenter(this, object : iLogin<Intent> {
                    override fun onSuccess(objects: Intent) {
                        startActivity(objects)
                        // Finishes with result 201, the same code that onActivityResult passes
                        // straight back without data.
                        setResult(201)
                        finish()
                    }

                    override fun onFail(objects: Any) {
                        closeProgress()
                    }
                })
            }
            // 201: 유치원 중복 확인 후 생성
            201 -> {
                val centerName = binding.edtCenterName.text.toString().trim()
                val adminTel = binding.edtAdminPhone.text.toString().trim()
                val query_args = hashMapOf<String, String>("name" to centerName, "phone" to adminTel)
                // A failure reply is taken as the go-ahead: createCenter runs, sends the form and
                // chains to request 101. A success reply shows ErrorDialog with the center name
                // and the reply, and no center is created.
                MyApp.mApiService.center_exist(query_args).enqueue(object : ApiCallback<ErrorExtra>(this) {
                    override fun onFailure(err: ApiError<ErrorExtra>): Boolean {
                        closeProgress()
                        createCenter()
                        return true
                    }

                    override fun onSuccess(
                            apiArgs: ErrorExtra,
                            res: Response<ErrorExtra>,
                            call: Call<ErrorExtra>,
                    ): Boolean {
                        ErrorDialog.show(binding.edtCenterName.text.toString().trim(), null, null, this@JoinAdminDetailActivity, apiArgs, null, null)
                        return true
                    }
                })
            }
            802 -> {
                val centerName = binding.edtCenterName.text.toString().trim()
                val adminTel = binding.edtAdminPhone.text.toString().trim()
                // 센터상세정보 수정인데 센터명과 센터번화가 그대로라면 API 호출생략함.
                if (isCenterUpdate && UserSession.getMyCenterName() == centerName &&
                        UserSession.getMyCenterPhoneNumber() == adminTel) {
                    // updateGatheringData must run before 2201 so center_update sends the current
                    // form, for example a changed detail address, even though name and phone are
                    // unchanged.
                    updateGatheringData()
                    http_API_Request(2201)
                    return
                }
                val query_args = hashMapOf<String, String>("name" to centerName, "phone" to adminTel)
                MyApp.mApiService.center_exist(query_args).enqueue(object : ApiCallback<ErrorExtra>(this) {
                    override fun onFailure(err: ApiError<ErrorExtra>): Boolean {
                        closeProgress()
                        updateGatheringData()
                        // Edit mode saves through 2201. Otherwise centerModel is serialized into
                        // the next screen's mCenterItem extra along with the incoming type, kind
                        // and title, and that screen's result returns through onActivityResult.
                        if (isCenterUpdate) {
                            http_API_Request(2201)
                        } else {
                            val i = Intent(this@JoinAdminDetailActivity, JoinRegisterClassActivity::class.java)
                            i.putExtra("type", intent.getIntExtra("type", -1))
                            i.putExtra("kind", intent.getStringExtra("kind"))
                            i.putExtra("title", intent.getStringExtra("title"))
                            i.putExtra("mCenterItem", centerModel!!.toJson())
                            startActivityForResult(i, 3)
                        }
                        return true
                    }

                    override fun onSuccess(
                            apiArgs: ErrorExtra,
                            res: Response<ErrorExtra>,
                            call: Call<ErrorExtra>,
                    ): Boolean {
                        ErrorDialog.show(binding.edtCenterName.text.toString().trim(), null, null, this@JoinAdminDetailActivity, apiArgs, null, null)
                        return true
                    }
                })
            }
            2201 -> {
                // centerNo is read from the session here, so the update always targets the
                // session's current center.
                centerNo = UserSession.getCenterNo()
                MyApp.mApiService.center_update(centerNo, centerModel).enqueue(object : ApiCallback<CenterModel>(this) {
                    override fun onSuccess(apiArgs: CenterModel, res: Response<CenterModel>, call: Call<CenterModel>): Boolean {
                        closeProgress()
                        // The server's copy of the center is stored in UserSession.mNewCenterInfo
                        // before the toast, and onBackPressed then leaves the screen.
                        UserSession.mNewCenterInfo = apiArgs
                        showToast(R.string.center_edited_successfully, 1, 0)
                        onBackPressed()
                        return false
                    }

                    override fun onFailure(err: ApiError<CenterModel>): Boolean {
                        closeProgress()
                        return false
                    }
                })
            }
            901 -> {
                MyApp.mApiService.join_address().enqueue(object : ApiCallback<AddressList>(this) {
                    override fun onSuccess(apiArgs: AddressList, res: Response<AddressList>, call: Call<AddressList>): Boolean {
                        closeProgress()
                        val itemInfo = apiArgs.results
                        // A null or empty result list shows the no-results dialog and leaves
                        // stateList and cityList untouched.
                        if (itemInfo == null || itemInfo.size < 1) {
                            DialogBuilder.show(this@JoinAdminDetailActivity, R.string.no_search_results)
                            return false
                        }
                        // Each entry appends its state name to stateList and stores its cities
                        // under that name; a repeated name is listed again while its map entry is
                        // replaced by the later city list.
                        for (addressInfo in itemInfo) {
                            val state = addressInfo.state
                            stateList!!.add(state.name)
                            stateCityMap!![state.name] = state.cities
                        }
                        // cityList is rebuilt for a state already loaded from centerModel, so the
                        // city dialog works without first reopening the state dialog; a blank or
                        // unknown state leaves it empty.
                        cityList!!.clear()
                        if (selectedState != null && selectedState!!.trim { it <= ' ' }.isNotEmpty()) {
                            if (stateCityMap!![selectedState!!] != null) {
                                cityList!!.addAll(stateCityMap!![selectedState!!]!!)
                            }
                        }
                        return false
                    }

                    override fun onFailure(err: ApiError<AddressList>): Boolean {
                        closeProgress()
                        return false
                    }
                })
            }
            else -> {
            }
        }
    }

    // 상세주소 입력란의 포커스에 따라 안내 문구를 표시하거나 숨김
    private fun onDetailAddressFocusChanged(v: View, hasFocus: Boolean) {
        // Focus hides layoutDesc; losing focus shows it again only when the detail address is
        // blank after trimming.
        if (hasFocus) {
            binding.layoutDesc.visibility = View.GONE
        } else {
            if (!binding.edtDetailAddress.text.toString().trim().isEmpty()) {
                return
            }
            binding.layoutDesc.visibility = View.VISIBLE
        }
    }

    // 안내 페이지를 브라우저로 엽니다.
    private fun openGuideLink(v: View) {
        // Reached only through layoutDirChange, which initializeViews wires up in edit mode
        // outside isNurseryApp.
        startActivity(KBrowserActivity.makeIntent(this,
                "https://magazine.example/guide/5a56c2136a8e51000156683b"))
    }

    /**
     * Attached to edtDetailAddress. It only warns once the text reaches 100 characters and does
     * not block input, so each further edit at 100 or more characters shows the alert again.
     */
    var textWatcherInput: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(text: Editable) {
            if (text.toString().length >= 100) {
                val msg = getString(R.string.input_message_length_limit, 100)
                showAlertToast(msg)
            }
        }
    }

    /**
     * The pattern uses *, so an empty string also matches; validateValues rules that case out
     * earlier with its empty check.
     */
    private fun isNumeric(str: String): Boolean {
        val p = Pattern.compile("^[0-9]*$")
        val m = p.matcher(str)
        return m.matches()
    }


    /**
     * Gate before both the register button and the confirm item. In edit mode a session that is
     * not amINursery leaves through onBackPressed; a trial session gets a toast; otherwise
     * validateValues decides. Any false result stops the server call.
     */
    private fun canProceed(): Boolean {
        if (isCenterUpdate && !UserSession.amINursery()) {
            onBackPressed()
            return false
        }
        if (UserSession.isTrial()) {
            // 체험모드 처리
            showToast(R.string.not_available_in_trial_mode)
            return false
        }
        if (!validateValues()) {
            return false
        }
        return true
    }

    /**
     * Picking the state that is already selected does nothing. A new state clears the city and the
     * detail address, resets the city label to its hint text and colour, and reloads cityList from
     * stateCityMap.
     */
    private fun showStateDialog() {
        if (stateList == null || stateList!!.isEmpty()) {
            showAlertToast(R.string.no_items)
            return
        }
        val builder: AlertDialog.Builder = AlertDialogBuilder(this)
        builder.setTitle(R.string.select_zone1)
        builder.setItems(stateList!!.toTypedArray<CharSequence>(), DialogInterface.OnClickListener { dialog, which ->

            val state = stateList!![which]
            if (state == selectedState) return@OnClickListener
            selectedState = state
            selectedCity = null;
            binding.edtDetailAddress.setText("");
            binding.lblAddress2.setText(state)
            binding.lblAddress2.setTextColor(getCompatColor(R.color.text_normal))

            binding.lblAddress3.setText(R.string.select_zone2)
            binding.lblAddress3.setTextColor(getCompatColor(R.color.common_text_color_hint))
            cityList!!.clear()
            val cityArray = stateCityMap!![state]
            // stateList and stateCityMap are filled in the same loop, so every listed state has a
            // map entry.
            cityList!!.addAll(cityArray!!)
        })
        builder.show()
    }

    /**
     * Choosing a different city stores it, clears the detail address and shows the city in normal
     * colour; onClick calls this only after a state is chosen.
     */
    private fun showCityDialog() {
        if (cityList == null || cityList!!.isEmpty()) {
            showAlertToast(R.string.no_items)
            return
        }
        val builder: AlertDialog.Builder = AlertDialogBuilder(this)
        builder.setTitle(R.string.select_zone2)
        builder.setItems(cityList!!.toTypedArray<CharSequence>(), DialogInterface.OnClickListener { dialog, which ->
            closeProgress();
            // 센터상세정보 초기화.
            val city = cityList!![which];
            if (city == selectedCity) return@OnClickListener
            selectedCity = city
            binding.edtDetailAddress.setText("");
            binding.lblAddress3.setText(selectedCity)
            binding.lblAddress3.setTextColor(getCompatColor(R.color.text_normal))
        })
        builder.show()
    }

    /**
     * Posts the gathered form to center_create; success continues with request 101, and on failure
     * only a 400 code shows the error toast.
     */
    private fun createCenter() {
        updateGatheringData()
        MyApp.mApiService.center_create(centerModel).enqueue(object : ApiCallback<CenterModel>(this) {
            override fun onSuccess(apiArgs: CenterModel, res: Response<CenterModel>, call: Call<CenterModel>): Boolean {
                http_API_Request(101)
                return false
            }

            override fun onFailure(err: ApiError<CenterModel>): Boolean {
                closeProgress()
                if (err.code == 400) {
                    showToast(R.string.error_occurred, 3)
                }
                return false
            }
        })
    }

    /**
     * Checks fields in a fixed order and stops at the first problem, showing its message as an
     * alert toast and moving focus to the name, director or phone field where one applies.
     * Example: phone 12345 is not empty but shorter than 6, so wrong_type_phone_number shows and
     * the later checks never run.
     */
    fun validateValues(): Boolean {
        var result = ""
        val adminTel = binding.edtAdminPhone.text.toString().trim()
        if (binding.edtCenterName.text.toString().trim().isEmpty()) {
            result = getString(R.string.enter_nursery2_name)
            binding.edtCenterName.postDelayed(FocusRunnable(binding.edtCenterName, 1), 0)

        } else if (binding.edtAdminName.text.toString().trim().isEmpty()) {
            result = getString(R.string.enter_nursery_director_name)
            binding.edtAdminName.postDelayed(FocusRunnable(binding.edtAdminName, 1), 0)
        } else if (adminTel.isEmpty()) {
            result = getString(R.string.enter_nursery_tel_number)
            binding.edtAdminPhone.postDelayed(FocusRunnable(binding.edtAdminPhone, 1), 0)
        } else if (adminTel.length < 6) {
            result = getString(R.string.wrong_type_phone_number)
            binding.edtAdminPhone.postDelayed(FocusRunnable(binding.edtAdminPhone, 1), 0)
        } else if (!isNumeric(adminTel)) {
            result = getString(R.string.input_only_num)
        } else if (selectedState == null && "KR".equals(countryCode, ignoreCase = true)) {
            result = getString(R.string.choice_state_province)
        } else if (selectedCity == null && "KR".equals(countryCode, ignoreCase = true)) {
            result = getString(R.string.choice_region)
        } else if (!StringHelper.isValidTelNumber(adminTel, centerNameMaxLength)) {
            result = (getString(R.string.wrong_center_number_tel))
            if (kind != null) {
                if (UserSession.hasCenterTypeAcademy(kind)) {
                    result = ""
                }
            }
        }
        if (!result.isEmpty()) {
            showAlertToast(result)
            return false
        }
        return true
    }

    /**
     * Hides the dial code field first; only a non-null country other than KR requests the server's
     * dial code list, so KR or null leaves it hidden.
     */
    private fun setupCountryCode(countryCode: String?) {
        binding.edtCountryNumber.setEnabled(false)
        binding.edtCountryNumber.visibility = View.GONE
        if (countryCode != null && !countryCode.equals("KR", ignoreCase = true)) {
            MyApp.mApiService.join_countrycode().enqueue(object : ApiCallback<DialcodeList>(this@JoinAdminDetailActivity) {
                override fun onSuccess(objects: DialcodeList, res: Response<DialcodeList>, call: Call<DialcodeList>): Boolean {
                    val itemList: ArrayList<DialcodeModel>? = objects.results
                    // A success reply with null results leaves the field hidden and does not use
                    // the asset fallback.
                    if (itemList != null) {
                        applyDialCode(countryCode, itemList)
                    }
                    return true
                }

                override fun onFailure(error: ApiError<DialcodeList>): Boolean {
                    // On failure applyDialCode gets null and falls back to the bundled list.
                    applyDialCode(countryCode, null)
                    return true
                }
            })
        }
    }

    /**
     * Uses the given list, or, when it is null or empty, the JSON asset named dialcode. Any
     * exception while reading or parsing the asset ends the method with the field hidden.
     */
    private fun applyDialCode(countryCode: String?, itemList: ArrayList<DialcodeModel>?) {
        binding.edtCountryNumber.visibility = View.GONE
        var list = itemList

        if (list == null || list.size < 1) {

            val assetManager = MyApp.get().getAssets()
            try {
                assetManager.open("dialcode").use({ isr ->
                    val output = isr.readBytes()
                    LogFacade.v(TAG, "read - dialcode file : ${output.size}")
                    val jsonString = String(output, Charsets.UTF_8)
                    if (jsonString.trim { it <= ' ' }.isNotEmpty()) {
                        val dialcodeList = CommonClass.fromJSon(DialcodeList::class.java, jsonString)
                        if (dialcodeList != null && dialcodeList.results != null) {
                            list = dialcodeList.results
                        }
                    }
                })
            } catch (ex: Exception) {
                return
            }

        }
        // The first entry whose code matches countryCode, ignoring case, sets the text, shows the
        // field and returns from applyDialCode out of the lambda; with no match the field stays
        // hidden.
        val dialcodes = list ?: return
        dialcodes.filter { countryCode.equals(it.code, ignoreCase = true) }
            .map {
                binding.edtCountryNumber.setText(it.dialCode)
                binding.edtCountryNumber.visibility = View.VISIBLE
                return
            }
    }

    /**
     * Reads the CenterUpdate flag, kind and the optional mCenterItem JSON, which takes precedence
     * over the session's center. Example: a model with country code US overrides a session country
     * of KR, so the KR-only pickers are not used.
     */
    override fun initializeData() {
        val i = intent
        isCenterUpdate = i.getBooleanExtra("CenterUpdate", false)
        centerNameMaxLength = resources.getInteger(R.integer.limit_len_center_number)

        stateList = ArrayList()
        cityList = ArrayList()
        stateCityMap = HashMap()
        kind = intent.getStringExtra("kind")
        val centerJson = intent.getStringExtra("mCenterItem")
        centerModel = if (centerJson != null) CommonClass.fromJSon(CenterModel::class.java, centerJson) else UserSession.getMyCenter()
        countryCode = UserSession.getMyCountryCode()
        if (centerModel != null && centerModel!!.countryCode != null && centerModel!!.countryCode.trim { it <= ' ' }.isNotEmpty()) {
            countryCode = centerModel!!.countryCode
        }
    }

    override fun initializeListener() {
        binding.btnAddress2.setOnClickListener(this)
        binding.btnAddress3.setOnClickListener(this)
        binding.btnRegister.setOnClickListener(this)
    }

    override fun initializeViews() {
        updateUIToolbar(isCenterUpdate)
        // Phone input is limited to centerNameMaxLength characters.
        binding.edtAdminPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(centerNameMaxLength))
        binding.edtDetailAddress.setOnFocusChangeListener { v, hasFocus -> onDetailAddressFocusChanged(v, hasFocus) }
        binding.edtDetailAddress.addTextChangedListener(textWatcherInput)
        binding.lblAddress2.setText(R.string.select_zone1)
        binding.lblAddress3.setText(R.string.select_zone2)
        // For new centers the button shows only when the center attributes use a single class, and
        // onPrepareOptionsMenu hides the confirm item in exactly that case, so one of the two is
        // offered.
        binding.btnRegister.setVisibility(if (isCenterUpdate) View.GONE else if (!UserSession.getAttributesCenter().getUseSingleClass()) View.GONE else View.VISIBLE)

        // The guide row shows only in edit mode, outside isNurseryApp, and when the session
        // country equals kr; its label is underlined across its full text.
        if (!isCenterUpdate || isNurseryApp) {
            binding.layoutDirChange.visibility = View.GONE
        } else {
            binding.layoutDirChange.visibility = if (UserSession.isEqualCountryCode("kr")) View.VISIBLE else View.GONE
            binding.layoutDirChange.setOnClickListener { v -> openGuideLink(v) }
            val content = SpannableString(binding.lblGoDetail.text.toString())
            content.setSpan(UnderlineSpan(), 0, binding.lblGoDetail.text.length, 0)

            binding.lblGoDetail.setText(content)
        }
        updateUINursery()
        setupCountryCode(countryCode)
    }

    /**
     * A non-empty model fills name, phone digits and director, locks the director field and, for
     * KR, fills state, city and detail address; other countries hide the address buttons and put
     * getFullAddress in the detail field. An empty model gets the user's name as director plus
     * whatever state and city it has. In edit mode, a type other than 0 then locks all inputs.
     */
    fun updateUINursery() {
        val isEmptyCenterItem: Boolean
        isEmptyCenterItem = centerModel!!.isEmpty

        val origin_intent = intent
        if (!isEmptyCenterItem) {// 수정: 기존 센터 정보를 입력란에 반영함.
            binding.edtAdminPhone.setText(StringHelper.removeNonDigits(centerModel!!.phone))
            binding.edtCenterName.setText(centerModel!!.name)
            // A blank director name falls back to the logged-in user's name.
            if (centerModel!!.director_name != null && centerModel!!.director_name.trim { it <= ' ' }.isNotEmpty()) {
                binding.edtAdminName.setText(centerModel!!.director_name)
            } else {
                binding.edtAdminName.setText(UserSession.getMyName())
            }

            binding.edtAdminName.setEnabled(false)
            if ("KR".equals(countryCode, ignoreCase = true)) {
                binding.edtCenterName.setNextFocusDownId(R.id.edtAdminPhone)
                binding.lblAddress2.setText(centerModel!!.address.state)
                binding.lblAddress2.setTextColor(getCompatColor(R.color.text_normal))
                binding.lblAddress3.setText(centerModel!!.address.city)
                binding.lblAddress3.setTextColor(getCompatColor(R.color.text_normal))
                selectedState = centerModel!!.address.state
                selectedCity = centerModel!!.address.city
                binding.edtDetailAddress.setText(centerModel!!.address.line_1)
                binding.layoutDesc.visibility = View.GONE
            } else {
                binding.btnAddress2.visibility = View.GONE
                binding.btnAddress3.visibility = View.GONE
                binding.layoutDesc.visibility = View.GONE
                binding.edtDetailAddress.setText(centerModel!!.address.getFullAddress())
            }
            binding.lblCheckDetailInfo.visibility = View.GONE
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        } else { // 신규(등록). 기존 센터 정보가 없는 경우,
            binding.edtAdminName.setText(UserSession.getMyName())
            binding.edtAdminName.setEnabled(false)
            binding.edtCenterName.setNextFocusDownId(R.id.edtAdminPhone)

            // In the new-center branch address may be null, so each part is checked before it
            // fills a label.
            if (centerModel!!.address != null) {
                if (centerModel!!.address.state != null && !centerModel!!.address.state.trim { it <= ' ' }.isEmpty()) {
                    selectedState = centerModel!!.address.state
                    binding.lblAddress2.setText(centerModel!!.address.state)
                    binding.lblAddress2.setTextColor(getCompatColor(R.color.text_normal))
                }
                if (centerModel!!.address.city != null && !centerModel!!.address.city.trim { it <= ' ' }.isEmpty()) {
                    selectedCity = centerModel!!.address.city
                    binding.lblAddress3.setText(centerModel!!.address.city)
                    binding.lblAddress3.setTextColor(getCompatColor(R.color.text_normal))
                }
            }
            binding.lblCheckDetailInfo.visibility = View.VISIBLE
        }

        // In edit mode, type 0 keeps inputs editable and shows layoutDesc when the detail address
        // is blank; any other type, including the -1 default, disables them.
        val flag: Int = origin_intent.getIntExtra("type", -1)
        if (isCenterUpdate) {
            if (flag == 0) {
                if (binding.edtDetailAddress.text.toString().trim().isEmpty()) {
                    binding.layoutDesc.visibility = View.VISIBLE
                }
            } else {
                binding.edtAdminName.isEnabled = false
                binding.edtAdminPhone.isEnabled = false
                binding.edtCenterName.isEnabled = false
                binding.edtDetailAddress.isEnabled = false
            }
            ChildMemberTextHelper.getInstance().centerSettingInfoTitle(binding.lblCenterInfoTitle)
            ChildMemberTextHelper.getInstance().centerSettingLocationTitle(binding.lblLocationTitle)

        }
        ChildMemberTextHelper.getInstance().centerNameHint(binding.edtCenterName)
        ChildMemberTextHelper.getInstance().centerPhoneNumberHint(binding.edtAdminPhone)

    }

    /**
     * Both branches share the title and font colour and differ only in background; the action bar
     * title then comes from the title extra, and centerSettingTitle runs after it on the same
     * action bar.
     */
    fun updateUIToolbar(isUpdate: Boolean) {
        if (isUpdate) {
            updateUIToolbar(binding.includedToolbar.toolbar, com.tnkfactory.ad.R.string.app_name,
                    R.color.tool_bar_font_common, R.color.tool_bar_background1)
        } else {
            updateUIToolbar(binding.includedToolbar.toolbar, com.tnkfactory.ad.R.string.app_name,
                    R.color.tool_bar_font_common, R.color.tool_bar_background2)
        }
        val actionBar = supportActionBar
        if (actionBar != null) {
            val title = intent.getStringExtra("title")
            actionBar.title = title
        }
        ChildMemberTextHelper.getInstance().centerSettingTitle(supportActionBar)
    }


    /**
     * Creates centerModel if needed and copies the form into it. Dashes are stripped from the
     * phone, so 02-123-4567 is sent as 021234567. State and city are read from the labels only for
     * KR, where validateValues has already required a selection, and stay unset for other
     * countries.
     */
    fun updateGatheringData() {
        if (centerModel == null) {
            centerModel = CenterModel()
        }
        centerModel!!.kind = kind
        centerModel!!.name = binding.edtCenterName.text.toString()
        centerModel!!.phone = binding.edtAdminPhone.text.toString().replace("-", "")
        val address = CenterAddress()
        address.country_code = countryCode
        if ("KR".equals(countryCode, ignoreCase = true)) {
            address.state = binding.lblAddress2.text.toString()
            address.city = binding.lblAddress3.text.toString()
        }
        address.line_1 = binding.edtDetailAddress.text.toString()
        centerModel!!.setAddress(address)
        // portal_center is set to the model's id only when the hashcode extra equals
        // identifyPortalCenterData; a missing extra reads as -1.
        if (intent.getIntExtra("hashcode", -1) == centerModel!!.identifyPortalCenterData) {
            centerModel!!.portal_center = centerModel!!.id
        }
        LogFacade.i(TAG, "address=" + centerModel!!.toJson())
    }

    /**
     * In edit mode the item is labelled confirm and is hidden unless type is 0; for new centers it
     * is labelled next and shows only when single class is not used.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val flag: Int = intent.getIntExtra("type", -1)
        val item = menu.findItem(R.id.menu_confirm)
        item.title = getString(if (isCenterUpdate) R.string.confirm else R.string.next)
        item.isVisible = if (isCenterUpdate && flag != 0) false else isCenterUpdate || !UserSession.getAttributesCenter().getUseSingleClass()
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * savedInstanceState is non-null on recreation, so teachers see the warning only once. The
     * address list is requested only for KR, the one country using the pickers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 선생님 계정이면 원장 전용 안내를 표시
        if (savedInstanceState == null && UserSession.amITeacher()) {
            showAlertToast(R.string.admin_nursery_director_only_msg)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        if (centerModel == null) {
            centerModel = CenterModel()
        }
        if (countryCode != null && countryCode.equals("KR", ignoreCase = true)) {
            http_API_Request(901);
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Branches on resultCode only. RESULT_OK copies the next screen's extras into this screen's
     * result before finishing; 201 is passed straight back without data; any other result keeps
     * this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK// 정상적으로 처리됨(확인).
            -> {
                val result = Intent()
                if (data != null && data.extras != null) {
                    result.putExtras(data.extras!!)
                }
                setResult(resultCode, result)
                finish()
            }
            201// 클래스등록 루틴 거치지 않고 바로 메인으로 이동함.
            -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    /**
     * Uses the same canProceed gate as the register button but starts request 802, which updates
     * the center or opens class registration rather than creating the center directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.menu_confirm) {
            if (canProceed()) {
                http_API_Request(802)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The city button needs a non-blank selectedState first, since cityList is built from it.
     */
    override fun onClick(v: View) {
        if (v === binding.btnAddress2) {
            showStateDialog()
        } else if (v === binding.btnAddress3) {
            if (selectedState == null || selectedState!!.trim { it <= ' ' }.isEmpty()) {
                showAlertToast(R.string.setup_admin_location)
            } else {
                showCityDialog()
            }
        } else if (v === binding.btnRegister) {
            if (canProceed()) {
                http_API_Request(201)
            }
        }
    }
}
