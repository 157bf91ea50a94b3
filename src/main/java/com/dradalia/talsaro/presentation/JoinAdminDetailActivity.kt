/*
 * Lets a director enter or edit a center's name, director name, phone, region and detail address.
 * initializeData resolves the working center and countryCode, and initializeViews reads both, so
 * it depends on them being set. updateUINursery fills the form from center. For KR, the state and
 * city pickers in onClick read states, cities and zoneMap. The register button and the confirm
 * menu both run checkPrerequisites first, then launch API closures with the trimmed name and
 * phone. updateGatheringData copies the form back into center before a center is created or
 * updated.
 */
package com.dradalia.talsaro.presentation

import android.content.Intent
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import app.databinding.ActivityJoinAdminDetailBinding
import app.talsaro.facade.SettingsRepository
import analytics.GoogleAnalyticsTracker
import app.config.AppConfig
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.model.center.CenterAddress
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.join.DialcodeList
import com.talsaro.data.model.join.DialcodeModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterService
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.ContactInfoProvider
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.StringHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

@AndroidEntryPoint
class JoinAdminDetailActivity : JoinAdminDetailActivityBase(), View.OnClickListener {
    override val bindingInflater: (LayoutInflater) -> ActivityJoinAdminDetailBinding
        get() = JoinAdminDetailActivityBindingInflaterClosure
    /**
     * Also used as the analytics event prefix: confirming sends the event "회원가입_원등록_다음".
     */
    override fun getTrackScreenName(): String = "회원가입_원등록"

    override fun initializeData() {
        // Defaults to false, meaning new registration, when the extra is missing.
        isCenterUpdate = intent.getBooleanExtra("CenterUpdate", false)
        // This length caps the phone input filter and is also passed to isValidTelNumber in
        // validateValues.
        centerNumberMaxLength = resources.getInteger(R.integer.limit_len_center_number)
        kind = intent.getStringExtra("kind")

        // intent로 전달된 센터 정보 (CenterModel), 없으면 저장된 센터 정보
        val temp = intent.getStringExtra("mCenterItem")
        // Fallback chain: parsed intent JSON, then the cached center, then an empty CenterModel. A
        // missing extra or a null parse result falls through, so center is never null after this.
        center = (if (temp != null) CommonClass.fromJSon(CenterModel::class.java, temp) else null)
            ?: centerInfoRepository.get() ?: CenterModel()

        // The center's own country code, when StringHelper.isNotNull accepts it, overrides the
        // member's code.
        countryCode = memberInfoRepository.myCountryCode
        if (StringHelper.isNotNull(center.countryCode)) {
            countryCode = center.countryCode
        }
    }

    override fun initializeListener() {
        // All three views share onClick, which tells them apart by identity comparison.
        binding.layoutAddress2.setOnClickListener(this@JoinAdminDetailActivity)
        binding.layoutAddress3.setOnClickListener(this@JoinAdminDetailActivity)
        binding.tvRegister.setOnClickListener(this@JoinAdminDetailActivity)
    }

    override fun initializeViews() {
        updateUIToolbar(isCenterUpdate)
        // Focusing the detail address grows its weight from 0.7 to 1. Losing focus restores 0.7.
        // The height stays WRAP_CONTENT either way.
        binding.etDetailAddress.onFocusChangeListener =
            View.OnFocusChangeListener { _: View, hasFocus: Boolean ->
                if (hasFocus) {
                    val mLayoutParams = binding.etDetailAddress.layoutParams as LinearLayout.LayoutParams
                    mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mLayoutParams.weight = 1f
                    binding.etDetailAddress.layoutParams = mLayoutParams
                } else {
                    val mLayoutParams = binding.etDetailAddress.layoutParams as LinearLayout.LayoutParams
                    mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    mLayoutParams.weight = 0.7f
                    binding.etDetailAddress.layoutParams = mLayoutParams
                }
            }
        binding.etAdminPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(centerNumberMaxLength))
        binding.etDetailAddress.addTextChangedListener(textWatcherInput)
        binding.tvAddress2.setText(R.string.select_zone1)
        binding.tvAddress3.setText(R.string.select_zone2)
        // Complements onPrepareOptionsMenu. For a new registration this button shows only when
        // useSingleClass is true, and the confirm item shows only when it is false, so exactly one
        // of the two is offered.
        binding.tvRegister.visibility = if (isCenterUpdate || !centerInfoRepository.attributesCenter.useSingleClass) View.GONE else View.VISIBLE
        // The direction-change row appears only in update mode, outside app type 3, and for
        // country "kr". The whole tvGoDetail text is underlined.
        if (isCenterUpdate && !isSpecialAppType) {
            binding.layoutDirChange.visibility = if (allInfoUseCase.isEqualCountryCode("kr")) View.VISIBLE else View.GONE
            binding.layoutDirChange.setOnClickListener(ClickActionListener(this, 5))
            val content = SpannableString(binding.tvGoDetail.text.toString())
            content.setSpan(UnderlineSpan(), 0, binding.tvGoDetail.text.length, 0)
            binding.tvGoDetail.text = content
        } else {
            binding.layoutDirChange.visibility = View.GONE
        }
        // Runs after the visibility setup above, so its own visibility and enabled changes take
        // precedence.
        updateUINursery()

        // Copied into a local so the nullable property can be smart-cast in the check below.
        val countryCode = countryCode
        // The country number field starts hidden and disabled. Only updateUICountryNumber shows it
        // again, after finding a matching dial code.
        binding.etCountryNumber.isEnabled = false
        binding.etCountryNumber.visibility = View.GONE

        @Suppress("SENSELESS_COMPARISON")
        if (countryCode != null && !"KR".equals(countryCode, ignoreCase = true)) {
            // Non-KR countries skip the zone pickers and instead look up a dial code for
            // countryCode.
            apiCoroutineScope.launch(block = JoinAdminDetailActivityApiGetCountryCodeListClosure(this, countryCode))
        }
    }

    override fun onClick(v: View) {
        // Picking a state stores it in adminState, resets the city label and adminCity to "", and
        // rebuilds cities from zoneMap. For KR the first city is preselected; for example, if the
        // state maps to ["A","B"], adminCity becomes "A".
        if (v === binding.layoutAddress2) {
            if (states.isEmpty()) {
                showAlertToast(R.string.no_items)
            } else {
                val builder = DialogBuilder(this@JoinAdminDetailActivity)
                builder.setTitle(R.string.select_zone1)
                builder.setItems(states.toTypedArray<CharSequence>()) { dialogInterface: DialogInterface, i: Int ->
                    binding.tvAddress2.setTextColor(getCompatColor(R.color.text_select))
                    binding.tvAddress2.text = states[i]
                    adminState = states[i]
                    binding.tvAddress3.setText(R.string.select_zone2)
                    adminCity = ""
                    cities.clear()
                    val arr = zoneMap[adminState]
                    if (arr != null) {
                        cities.addAll(arr)
                        if ("KR".equals(countryCode, ignoreCase = true) && cities.size > 0) {
                            binding.tvAddress3.setText(cities[0])
                            adminCity = cities[0]
                        }
                    }
                    dialogInterface.dismiss()
                }
                builder.show()
            }
        } else if (v === binding.layoutAddress3) {
            // A city can only be chosen after a state, because the city list is rebuilt from the
            // chosen state.
            if (StringHelper.isNull(adminState)) {
                showAlertToast(R.string.setup_admin_location)
                return
            }
            if (cities.isEmpty()) {
                showAlertToast(R.string.no_items)
            } else {
                val builder = DialogBuilder(this@JoinAdminDetailActivity)
                builder.setTitle(R.string.select_zone2)
                builder.setItems(cities.toTypedArray<CharSequence>()) { dialogInterface: DialogInterface, i: Int ->
                    binding.tvAddress3.setTextColor(getCompatColor(R.color.text_select))
                    binding.tvAddress3.text = cities[i]
                    adminCity = cities[i]
                    dialogInterface.dismiss()
                }
                builder.show()
            }
        } else if (v === binding.tvRegister) {
            // Register path: prerequisites must pass, then progress popup 201 shows while the join
            // closure receives the trimmed name and phone as "name" and "phone".
            if (!checkPrerequisites()) {
                return
            }

            queryPopup(201)
            val centerName = binding.etCenterName.text.toString().trim()
            val centerPhone = binding.etAdminPhone.text.toString().trim()

            apiCoroutineScope.launch(
                block = JoinAdminDetailActivityApiJoinCenterClosure(this, hashMapOf("name" to centerName, "phone" to centerPhone))
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The teacher warning appears only on a fresh start, not after recreation from saved
        // state.
        if (savedInstanceState == null) {
            if (roleInfoRepository.amITeacher()) {
                showAlertToast(R.string.admin_nursery_director_only_msg)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            }
        }

        // If countryCode is still null here, the zone search is skipped. For KR it runs behind
        // popup 901 on every creation, including recreation.
        @Suppress("SENSELESS_COMPARISON")
        if (countryCode != null && "KR".equals(countryCode, ignoreCase = true)) {
            // 원 등록 -> 시도 검색
            queryPopup(901)
            apiCoroutineScope.launch(block = JoinAdminDetailActivityApiSearchZoneClosure(this))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // A missing "type" extra reads as -1.
        val type = intent.getIntExtra("type", -1)
        val item = menu.findItem(R.id.menu_confirm)
        item.title = getString(if (isCenterUpdate) R.string.confirm else R.string.next)

        // In update mode the item is visible only for type 0. For new registration it follows the
        // useSingleClass rule mirrored by tvRegister.
        if (isCenterUpdate && type != 0) {
            item.isVisible = false
        } else {
            item.isVisible = isCenterUpdate || !centerInfoRepository.attributesCenter.useSingleClass
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Checks run in order and stop at the first failure. Update mode without the nursery role
     * leaves the screen, trial members get a toast, and validateValues shows its own message.
     * Returns true only if all three pass.
     */
    fun checkPrerequisites(): Boolean {
        if (isCenterUpdate && !roleInfoRepository.amINursery()) {
            onBackPressed()
            return false
        }

        if (memberInfoRepository.isTrial()) {
            showToast(R.string.not_available_in_trial_mode)
            return false
        }

        if (!validateValues()) {
            return false
        }
        return true
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_confirm -> {
                GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "${getTrackScreenName()}_다음")

                if (checkPrerequisites()) {
                    val centerName = binding.etCenterName.text.toString().trim()
                    val centerPhone = binding.etAdminPhone.text.toString().trim()

                    // When updating with the name and phone unchanged from the cache, center is
                    // refreshed locally before the existence check. Otherwise the new name and
                    // phone go to the second closure. Either way super's result is returned.
                    if (isCenterUpdate && centerInfoRepository.centerName == centerName && centerInfoRepository.myCenterPhoneNumber == centerPhone) {
                        updateGatheringData()
                        apiCoroutineScope.launch(block = JoinAdminDetailActivityApiCenterExistClosure(this))
                    } else {
                        apiCoroutineScope.launch(
                            block = JoinAdminDetailActivityApiCenterExistClosure2(this, hashMapOf("name" to centerName, "phone" to centerPhone))
                        )
                    }
                }
            }
        }
        return super.selectOptionsItem(item)
    }

    /**
     * 원 등록시 사용되는 입력필드값들을 갱신한다.
     */
    fun updateGatheringData() {
        // name is stored untrimmed, while phone has every "-" removed.
        center.kind = kind
        center.name = binding.etCenterName.text.toString()
        center.phone = binding.etAdminPhone.text.toString().replace("-", "")

        // A fresh CenterAddress replaces the old one each time. state and city come from the label
        // texts, and only for KR.
        val address = CenterAddress()
        address.country_code = countryCode
        if ("KR".equals(address.country_code, ignoreCase = true)) {
            address.state = binding.tvAddress2.text.toString()
            address.city = binding.tvAddress3.text.toString()
        }
        address.line_1 = binding.etDetailAddress.text.toString()
        center.setAddress(address)

        // A missing "hashcode" extra reads as -1. On a match, the center's own id is recorded as
        // its portal_center.
        if (intent.getIntExtra("hashcode", -1) == center.identifyPortalCenterData) {
            center.portal_center = center.id
        }
        LazyLogFacade.d(TAG) { "Edited CenterModel: ${center.toJson()}" }
    }

    /**
     * 어린이집 정보를 화면에 반영하고, 어린이집이 없는경우 기본값 들을 입력한다.
     */
    fun updateUINursery() {
        // A non-empty center prefills the form. The director name falls back to the member's name,
        // and in either case the director field is locked.
        if (!center.isEmpty) {
            binding.etAdminPhone.setText(StringHelper.removeNonDigits(center.phone))
            binding.etCenterName.setText(center.name)
            if (StringHelper.isNotNull(center.director_name)) {
                binding.etAdminName.setText(center.director_name)
            } else {
                binding.etAdminName.setText(memberInfoRepository.myName)
            }
            binding.etAdminName.isEnabled = false

            val countryCode = countryCode
            // KR shows the stored state and city and keeps them in adminState and adminCity, so
            // validation passes without picking again. Other countries hide the pickers and put
            // fullAddress into the detail field.
            if (countryCode != null && "KR".equals(countryCode, ignoreCase = true)) {
                binding.etCenterName.nextFocusDownId = R.id.et_admin_phone

                binding.tvAddress2.text = center.address.state
                binding.tvAddress2.setTextColor(getCompatColor(R.color.text_normal))
                binding.tvAddress3.text = center.address.city
                binding.tvAddress3.setTextColor(getCompatColor(R.color.text_normal))
                adminState = center.address.state
                adminCity = center.address.city
                binding.layoutDesc.visibility = View.GONE
                binding.etDetailAddress.setText(center.address.line_1)
            } else {
                binding.layoutDesc.visibility = View.GONE
                binding.layoutAddress2.visibility = View.GONE
                binding.layoutAddress3.visibility = View.GONE
                binding.etDetailAddress.setText(center.address.fullAddress)
            }
            binding.tvTitle.visibility = View.GONE
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        } else {
            // An empty center still locks the director field to the member's name. It prefills
            // state and city only when the address has them, and shows the title.
            binding.etAdminName.setText(memberInfoRepository.myName)
            binding.etAdminName.isEnabled = false
            binding.etCenterName.nextFocusDownId = R.id.et_admin_phone
            if (center.address != null) {
                if (StringHelper.isNotNull(center.address.state)) {
                    adminState = center.address.state
                    binding.tvAddress2.text = adminState
                    binding.tvAddress2.setTextColor(getCompatColor(R.color.text_normal))
                }
                if (StringHelper.isNotNull(center.address.city)) {
                    adminCity = center.address.city
                    binding.tvAddress3.text = adminCity
                    binding.tvAddress3.setTextColor(getCompatColor(R.color.text_normal))
                }
            }
            binding.tvTitle.visibility = View.VISIBLE
        }

        val type = intent.getIntExtra("type", -1)
        // In update mode, type 0 shows the description only when the detail address is blank. Any
        // other type makes all four text fields read-only.
        if (isCenterUpdate) {
            if (type == 0) {
                if (binding.etDetailAddress.text.toString().trim().isEmpty()) {
                    binding.layoutDesc.visibility = View.VISIBLE
                }
            } else {
                binding.etAdminName.isEnabled = false
                binding.etAdminPhone.isEnabled = false
                binding.etCenterName.isEnabled = false
                binding.etDetailAddress.isEnabled = false
            }
            binding.tvCenterInfoTitle.text = AcademyTextUtil.getAcademyText(R.string.nursery_info)
            binding.tvLocationTitle.text = AcademyTextUtil.getAcademyText(R.string.nursery_locale)
        }

        binding.etCenterName.hint = AcademyTextUtil.getAcademyText(R.string.join_center_name)
        binding.etAdminPhone.hint = AcademyTextUtil.getAcademyText(R.string.join_director_tel)
    }

    /**
     * Only the toolbar background differs between update and registration.
     */
    fun updateUIToolbar(isCenterUpdate: Boolean) {
        if (isCenterUpdate) {
            updateUIToolbar(
                binding.includedToolbar.toolbar,
                R.string.app_name,
                R.color.tool_bar_font_common,
                R.color.tool_bar_background1
            )
        } else {
            updateUIToolbar(
                binding.includedToolbar.toolbar,
                R.string.app_name,
                R.color.tool_bar_font_common,
                R.color.tool_bar_background2
            )
        }

        if (supportActionBar != null) {
            // The "title" extra sets the title, but academy centers then replace it with the
            // academy title.
            supportActionBar!!.title = intent.getStringExtra("title")
        }

        if (centerInfoRepository.hasCenterTypeAcademy()) {
            supportActionBar?.let {
                it.title = getString(R.string.center_base_info_title_academy)
            }
        }
    }

    /**
     * 입력값의 유효성을 확인한다.
     *
     * @return true : 모든 값이 유효하다. false: 어느 하나라도 값이 유효하지 않다.
     */
    fun validateValues(): Boolean {
        // The first failing check sets result and later ones are skipped. The order is name,
        // director, empty phone, fewer than 6 characters, digits only, KR state, then KR city. For
        // example, "12345" fails the length check, and "12-3456" passes length but fails the digit
        // pattern.
        var result = ""
        val adminPhone = binding.etAdminPhone.text.toString().trim()

        if (binding.etCenterName.text.toString().trim().isEmpty()) {
            result = getString(R.string.enter_nursery2_name)
            binding.etCenterName.showSoftInput()
        } else if (binding.etAdminName.text.toString().trim().isEmpty()) {
            result = getString(R.string.enter_nursery_director_name)
            binding.etAdminName.showSoftInput()
        } else if (adminPhone.isEmpty()) {
            result = getString(R.string.enter_nursery_tel_number)
            binding.etAdminPhone.showSoftInput()
        } else if (adminPhone.length < 6) {
            result = getString(R.string.wrong_type_phone_number)
            binding.etAdminPhone.showSoftInput()
        } else {
            // The pattern also matches "", but an empty phone was already rejected above.
            val pattern = java.util.regex.Pattern.compile("^[0-9]*$")
            val m = pattern.matcher(adminPhone)
            if (!m.matches()) {
                result = getString(R.string.input_only_num)
            } else if (adminState == null && "KR".equals(countryCode, ignoreCase = true)) {
                result = getString(R.string.choice_state_province)
            } else if (StringHelper.isNull(adminCity) && "KR".equals(countryCode, ignoreCase = true)) {
                result = getString(R.string.choice_region)
            }
        }
        // isValidTelNumber runs only when every earlier check passed, and it is given the
        // configured maximum length.
        if (result.isEmpty()) {
            if (!StringHelper.isValidTelNumber(adminPhone, centerNumberMaxLength)) {
                var temp = getString(R.string.wrong_center_number_tel)
                // For an academy kind the message is blanked, so an invalid tel number does not
                // block academy registration.
                if (kind != null && (centerInfoRepository.hasCenterTypeAcademy(kind))) {
                    temp = ""
                }
                result = temp
            }
        }
        // Any non-empty message is shown as an alert toast and makes the result false.
        if (result.isNotEmpty()) {
            showAlertToast(result)
            return false
        }
        return true
    }

    internal suspend fun apiGetInfo() {
        queryPopup(101)
        // Progress popup 101 stays up while getAllInfo runs with these flags. Completion is
        // handled by the passed closure.
        loginUseCase.getAllInfo(false, true, true, completed = JoinAdminDetailActivityApiGetInfoClosure2(this))
    }

    internal suspend fun apiNurseryModify() {
        queryPopup(2201)
        // centerNo comes from the role state at call time, not from the edited center.
        centerNo = roleInfoRepository.centerNo
        centerRepository.updateCenter(centerNo, center)
            .onSuccess { response ->
                closeProgress()
                (response.body as CenterModel?)?.let { centerInfoRepository.set(it) }
                showToast(R.string.center_edited_successfully, 1, 0)
                onBackPressed()
            }
            .onFailure { }
    }

    internal suspend fun skipJoinRegisterClass() {
        // The form is copied into center first, so createCenter sends the current input.
        updateGatheringData()
        centerRepository.createCenter(center)
            .suspendOnSuccess(JoinAdminDetailActivitySkipJoinRegisterClassClosure2(this))
            .onFailure { }
    }

    /**
     * 국가 코드에 맞는 국가 번호를 표시한다. 목록이 없으면 asset의 dialcode 파일에서 읽는다.
     */
    internal fun updateUICountryNumber(countryCode: String, dialcodes: ArrayList<DialcodeModel>?) {
        // The field is hidden first, so it stays hidden on every path that finds no match.
        binding.etCountryNumber.visibility = View.GONE
        var list = dialcodes
        // A null or empty list falls back to the "dialcode" asset, read as UTF-8 JSON. Any
        // exception while reading or parsing ends the method with the field hidden.
        if (list == null || list.size < 1) {
            try {
                assets.open("dialcode").use { stream ->
                    val bytes = stream.readBytes()
                    LazyLogFacade.v(TAG) { "read: ${bytes.size}" }
                    val json = String(bytes, StandardCharsets.UTF_8)
                    if (StringHelper.isNotNull(json)) {
                        val dialcodeList = CommonClass.fromJSon(DialcodeList::class.java, json)
                        if (dialcodeList?.results != null) {
                            list = dialcodeList.results
                        }
                    }
                }
            } catch (e: Exception) {
                return
            }
        }
        val results = list ?: return
        // The first entry whose code matches countryCode, ignoring case, sets the dial code and
        // shows the field.
        for (model in results) {
            if (countryCode.equals(model.code, ignoreCase = true)) {
                binding.etCountryNumber.setText(model.dialCode)
                binding.etCountryNumber.visibility = View.VISIBLE
                break
            }
        }
    }

    /**
     * Set from the "CenterUpdate" extra. It switches the menu title, toolbar colour, field locking
     * and the register button.
     */
    var isCenterUpdate: Boolean = false
    /**
     * May stay null when neither the center nor the member has a code, in which case both KR and
     * non-KR lookups are skipped.
     */
    private var countryCode: String? = null

    /**
     * Stays 0 until initializeData reads the resource.
     */
    private var centerNumberMaxLength = 0

    @Inject
    lateinit var joinRepository: CenterService

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    /**
     * Cached center, used for the fallback center, the useSingleClass attribute, academy checks
     * and the unchanged-name comparison.
     */
    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var centerRepository: CenterApi

    @Inject
    lateinit var loginUseCase: SettingsRepository

    @Inject
    lateinit var contactUseCase: ContactInfoProvider

    /**
     * The chosen state and city. For KR, validateValues requires a non-null state and a city that
     * StringHelper.isNull does not reject.
     */
    var adminState: String? = null
    private var adminCity: String? = null

    /**
     * From the "kind" extra. It is copied into center.kind and decides the academy exemption in
     * validateValues.
     */
    private var kind: String? = null

    val states: ArrayList<String> = ArrayList()
    val cities: ArrayList<String> = ArrayList()
    /**
     * Maps a state name to its cities. Each state pick copies the matching list into cities.
     */
    val zoneMap: HashMap<String, ArrayList<String>> = HashMap()

    /**
     * The working model edited by this screen and sent by the create and update calls.
     */
    var center = CenterModel()

    /**
     * Stays -1 until apiNurseryModify reads the role's center number.
     */
    private var centerNo: Long = -1

    /**
     * App type 3 hides the direction-change row in update mode.
     */
    private val isSpecialAppType: Boolean = AppConfig.instance.appType == 3

    /**
     * Attached to the detail address field in initializeViews.
     */
    var textWatcherInput: TextWatcher = JoinAdminDetailLengthWatcher(this)

    /**
     * Registered as a property initializer, so it happens during construction, before the activity
     * starts, as the activity result API requires.
     */
    val activityResultLauncher = registerForActivityResult(StartActivityForResult(), ResultDispatcher(this, 2))

    companion object {
        fun newIntent(packageContext: Context, type: Int, title: String, centerUpdate: Boolean): Intent =
            JoinAdminDetailIntents.newIntent(packageContext, type, title, centerUpdate)
    }
}
