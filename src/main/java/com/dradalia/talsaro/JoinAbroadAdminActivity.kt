/*
 * Screen for registering a center abroad: the user enters a center name, a phone number and a
 * detail address, and picks a country dial code. Dial codes are read from a bundled "dialcode"
 * asset, and the server is asked for them only when that leaves the list empty. The chosen country
 * code is kept in lblCountryCode's tag, and its text shows the matching dial code. Each edit
 * re-runs validation to switch the next button on or off. Pressing next asks the server whether
 * the name and phone already exist; a failure response opens JoinRegisterClassActivity, and that
 * activity's result is passed back to this screen's caller.
 */
package com.dradalia.talsaro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.classnote.android.release.R
import app.databinding.JoinAbroadAdminBinding
import com.dradalia.talsaro.network.model.center.CenterAddress
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.error.ErrorExtra
import com.dradalia.talsaro.network.model.join.DialcodeList
import com.dradalia.talsaro.network.model.join.DialcodeModel
import session.UserSession
import api.ApiCallback
import api.ApiError
import java.io.IOException
import java.nio.charset.StandardCharsets
import dialog.Callback2
import dialog.CountryCodeDialog
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.ErrorDialog
import ui.InputUtils.FocusRunnable
import retrofit2.Call
import retrofit2.Response
import util.ScreenInfo

/**
 * Collects name, phone number and address of a new center abroad.
 */
class JoinAbroadAdminActivity : BaseBindingActivity<JoinAbroadAdminBinding>(), View.OnClickListener {
    /**
     * Shared by loadDialcodes, apiDialcode, updateUIPhone and the country picker; it is filled
     * from the asset or, failing that, from the server.
     */
    private val dialCodeList = ArrayList<DialcodeModel>()
    /**
     * Only read in initializeViews. While it is false the label is disabled and the picker button
     * is gone, so neither click path to the picker can fire.
     */
    private var countryCodeEnabled = false

    /**
     * Null until initializeData runs; checkCenterExist and updateGatheringData dereference it with
     * !!, so initializeData must run before either of them.
     */
    private var centerModel: CenterModel? = null

    override fun initializeData() {
        centerModel = CenterModel()
    }

    override fun initializeViews() {
        // The "kind" extra picks the title and hints. A null or unrecognised kind matches no
        // branch below and keeps the layout defaults.
        val centerType = intent.getStringExtra("kind")
        binding.run {
            if (!countryCodeEnabled) {
                lblCountryCode.isEnabled = false
                btnCountryCode.visibility = View.GONE
                lblCountryCode.setTextColor(getCompatColor(R.color.button_disable))
            } // if country code is hidden
            // Assigning filters replaces any set in the layout, so the phone field's only limits
            // are ScreenInfo.filterNumOnly and the length taken from resources.
            val phoneNumberMaxLength = resources.getInteger(R.integer.limit_len_center_number)
            edtPhoneNumber.filters = arrayOf(ScreenInfo.filterNumOnly,
                InputFilter.LengthFilter(phoneNumberMaxLength)
            )
            edtName.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(50))
            edtDetailAddress.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(100))
            // The tag must hold a String, because updateUIPhone and updateGatheringData cast it
            // with as String. The text stays empty until a dial code matching the tag is found.
            lblCountryCode.text = ""
            lblCountryCode.tag = UserSession.getMyCountryCode()

            // Load country code
            loadDialcodes()
            // The literal is on the left, so a null centerType just fails the comparison.
            if ("kindergarten" == centerType) {
                lblTitle.setText(R.string.jp_join_kingdergarten_center_title)
            } else if (UserSession.hasCenterTypeAcademy(centerType)) {
                lblTitle.setText(R.string.jp_join_academy_center_title)
                edtName.setHint(R.string.jp_join_academy_center_name_hint)
                edtPhoneNumber.setHint(R.string.jp_join_academy_center_phonenumber_hint)
            } else if ("nursery" == centerType) {
                lblTitle.setText(R.string.jp_join_nursery_center_title)
            }
        }
    }

    override fun initializeListener() {
        binding.run {
            // All five views share one listener; onClick tells them apart by view identity.
            includedLayoutJoinTitlebar.btnBack.setOnClickListener(this@JoinAbroadAdminActivity)
            includedLayoutJoinTitlebar.btnNext.setOnClickListener(this@JoinAbroadAdminActivity)
            btnCountryCode.setOnClickListener(this@JoinAbroadAdminActivity)
            lblCountryCode.setOnClickListener(this@JoinAbroadAdminActivity)
            includedLayoutJoinTitlebar.lblNext.setOnClickListener(this@JoinAbroadAdminActivity)
            // All three watchers do the same thing: after every change they recompute whether next
            // is allowed.
            edtPhoneNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    updateUINext()
                }
            })
            edtName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    updateUINext()
                }
            })
            edtDetailAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    updateUINext()
                }
            })
        }
    }

    /**
     * load country code from remote then, insert them into dialCodeList
     */
    private fun apiDialcode() {
        // Both callbacks end in closeProgress, which pairs with this call.
        queryPopup()
        MyApp.mApiService.join_countrycode().enqueue(object :
            ApiCallback<DialcodeList>(this) {
            override fun onSuccess(
                dialcodeList: DialcodeList, res: Response<DialcodeList>,
                call: Call<DialcodeList>
            ): Boolean {
                val results = dialcodeList.results
                // Null or empty results show a no-results dialog and leave dialCodeList as it was.
                // It is empty here, since this method only runs when loading the asset produced
                // nothing.
                if (results == null || results.size < 1) {
                    closeProgress()
                    DialogBuilder.show(this@JoinAbroadAdminActivity, R.string.no_search_results)
                } else {
                    // clear dialCodeList first. Fill with the received one
                    dialCodeList.clear()
                    dialCodeList.addAll(dialcodeList.results)
                    updateUIPhone()
                    updateUINext()
                    closeProgress()
                }
                return false
            }

            override fun onFailure(error: ApiError<DialcodeList>): Boolean {
                closeProgress()
                return false
            }
        })
    }

    /**
     * check if the center's name/phone exists
     */
    private fun checkCenterExist() {
        queryPopup()
        val params: MutableMap<String, String> =
            HashMap()
        // Both values are trimmed of characters up to the space character, the same way
        // validateValues checks them, so the server receives exactly what passed validation.
        params["name"] = binding.edtName.text.toString().trim { it <= ' ' }
        params["phone"] = binding.edtPhoneNumber.text.toString().trim { it <= ' ' }
        MyApp.mApiService.center_exist(params).enqueue(object : ApiCallback<ErrorExtra>(this) {
            // 생성가능
            override fun onFailure(err: ApiError<ErrorExtra>): Boolean {
                // Must come before toJson below, or the JSON would lack the entered name, phone
                // and address.
                updateGatheringData()
                val intent = Intent(
                    this@JoinAbroadAdminActivity,
                    JoinRegisterClassActivity::class.java
                ).apply {
                    putExtra("type", getIntent().getIntExtra("type", -1))
                    putExtra("kind", getIntent().getStringExtra("kind"))
                    putExtra("title", getIntent().getStringExtra("title"))
                    putExtra("mCenterItem", centerModel!!.toJson())
                }
                // Request code 3 is not checked in onActivityResult, which switches only on
                // resultCode.
                startActivityForResult(intent, 3)
                closeProgress()
                return true
            }

            // Success means a matching center exists. An error dialog names the trimmed center
            // name, and its confirm action ends this screen with result 401.
            override fun onSuccess(
                errorExtra: ErrorExtra,
                res: Response<ErrorExtra>,
                call: Call<ErrorExtra>
            ): Boolean {
                val centerName = binding.edtName.text.toString().trim { it <= ' ' }
                ErrorDialog.show(
                    centerName,
                    null,
                    null,
                    this@JoinAbroadAdminActivity,
                    errorExtra,
                    { _, _ ->
                        setResult(401) // force to finish
                        finish()
                    },
                    null
                )
                closeProgress()
                return false
            }
        })
    }

    /**
     * Loads the dial codes from the bundled asset and requests them from the server when none were loaded.
     */
    private fun loadDialcodes() {
        try {
            // The whole asset is decoded as UTF-8 JSON. An IOException is only printed, which
            // leaves the list empty so the server request below runs.
            val ins = MyApp.get().assets.open("dialcode")
            // The whole bundled asset is read, however many reads that takes.
            val b = ins.readBytes()
            ins.close()
            val ds = String(b, StandardCharsets.UTF_8)
            // A blank asset is not parsed, and neither is a parse that yields null or null
            // results; all three cases leave the list empty.
            if (ds.trim { it <= ' ' }.isNotEmpty()) {
                val dsList = CommonClass.fromJSon(DialcodeList::class.java, ds)
                if (dsList != null && dsList.results != null) {
                    dialCodeList.addAll(dsList.results)
                }
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        // if the loaded country code list is empty
        if (dialCodeList.isEmpty()) {
            apiDialcode()
        } else {
            updateUIPhone()
            updateUINext()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK forwards the child's extras and 201 forwards the code alone, and both close
        // this screen. Any other code, such as RESULT_CANCELED, keeps this screen open for
        // editing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val intentReturn = Intent()
                if (data != null && data.extras != null) {
                    intentReturn.putExtras(data.extras!!)
                }
                setResult(resultCode, intentReturn)
                finish()
            }

            201 -> {
                setResult(resultCode)
                finish()
            }
        }
    }

    /**
     * Checks the phone number and the center name.
     * Returns false when one of them is empty, and shows an error message when doFocus is true.
     */
    fun validateValues(doFocus: Boolean): Boolean {
        val msg: String
        var edt: EditText? = null
        // The phone is checked before the name, so when both are empty only the phone message and
        // focus appear. The address is never checked.
        val phoneNumber = binding.edtPhoneNumber.text.toString().trim { it <= ' ' }
        if (phoneNumber.length < 1) {
            msg = getString(R.string.join_error_center_number)
            edt = binding.edtPhoneNumber
        } else {
            val centerName = binding.edtName.text.toString().trim { it <= ' ' }
            if (centerName.length < 1) {
                msg = getString(R.string.plz_register_center_info)
                edt = binding.edtName
            } else {
                msg = ""
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            // request to focus
            if (doFocus && edt != null) {
                // The focus request is posted instead of run directly, so it happens after the
                // current event finishes.
                edt.postDelayed(FocusRunnable(edt, 1), 0)
            }
            if (doFocus) {
                showAlertToast(msg)
            }
            return false
        }
        return true
    }

    /**
     * update the centerModel with UI data
     */
    fun updateGatheringData() {
        // The trimming matches validateValues and checkCenterExist, so the model holds the values
        // that were validated and checked.
        centerModel!!
            .phone = binding.edtPhoneNumber.text.toString()
            .trim { it <= ' ' }
        centerModel!!
            .name = binding.edtName.text.toString()
            .trim { it <= ' ' }
        // A missing "kind" extra stores null in kind.
        intent.getStringExtra("kind").apply {
            centerModel!!
                .kind = this
        }
        // State and city are always blank. The country is the country code from the tag, not the
        // dial code shown to the user, and line_1 is the trimmed detail address.
        val centerAddress = CenterAddress().apply {
            setState("")
            setCity("")
            country = (binding.lblCountryCode.tag as String)
            line_1 =  binding.edtDetailAddress.text.toString()
            .trim { it <= ' ' }
        }
        centerModel!!.address = centerAddress
    }

    /**
     * show next button depending on values
     */
    fun updateUINext() {
        // Only the image, colour and enabled state change; btnNext stays clickable, so onClick
        // validates again before acting.
        binding.run {
            val titlebar = includedLayoutJoinTitlebar
            // validateValues(false) is called on every keystroke; without focus requests it only
            // updates the button and shows no toast.
            if (!validateValues(false)
            ) {
                titlebar.btnNext.setImageResource(R.drawable.btn_next_off)
                titlebar.lblNext.setTextColor(
                    getCompatColor(R.color.joinDisableColor))
                titlebar.lblNext.isEnabled = false
            } else {
                titlebar.btnNext.setImageResource(R.drawable.btn_next)
                titlebar.lblNext.setTextColor(
                    getCompatColor(R.color.color_highlight2))
                titlebar.lblNext.isEnabled = true
            }
        }
    }

    /**
     * Sets the dial code text and tag for the country code held in the tag
     */
    fun updateUIPhone() {
        binding.run {
            val myCountryCode = lblCountryCode.tag as String
            // Linear, case-insensitive scan. For example, a tag "jp" matches code "JP", the text
            // becomes that entry's dial code and the tag takes the list's casing. With no match,
            // the text and tag stay unchanged, and if there are duplicates the last match wins.
            if (myCountryCode.trim { it <= ' ' }.isNotEmpty()) { // find dial code list by entered country code
                for (i in dialCodeList.indices) {
                    if (dialCodeList[i].code.equals(myCountryCode, ignoreCase = true)) {
                        lblCountryCode.text = dialCodeList[i].dialCode
                        lblCountryCode.tag = dialCodeList[i].code
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        binding.run {
            if (v === includedLayoutJoinTitlebar.btnBack) {
                finish()
            } else if (v === includedLayoutJoinTitlebar.btnNext || v === includedLayoutJoinTitlebar.lblNext) {
                if (!validateValues(true)) {
                    return
                }
                checkCenterExist()
            } else if (v === lblCountryCode || v === btnCountryCode) {
                ScreenInfo.getMyCountryCode()
                // The picker lists dialCodeList. A selection shows the model's toString, stores
                // its code in the tag and refreshes the next button, while cancelling changes
                // nothing.
                CountryCodeDialog.show(this@JoinAbroadAdminActivity,
                    R.string.select_country,
                    dialCodeList,
                    object : Callback2<DialcodeModel> {
                        override fun onCompleted(obj: DialcodeModel) {
                            binding.run {
                                lblCountryCode.text = obj.toString()
                                lblCountryCode.tag = obj.code
                                updateUINext()
                            }
                        }

                        override fun onCancelled() {}
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.talsaro_notification_white)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current dial code list as JSON under "mDialCodeList" before the base class
        // saves its state.
        outState.putString("mDialCodeList", CommonClass.toArrayJson(dialCodeList))
        super.onSaveInstanceState(outState)
    }
}
