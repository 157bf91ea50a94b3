/*
 * Collects a center's phone number, name and detail address for an overseas admin sign-up, with
 * the country code fixed to the signed-in member's own country. initializeViews fills dialcodeList
 * from a bundled asset, or launches an API closure when that yields nothing, and uses it to show
 * the dial code for the country tag. The Next controls run validateValues and then a
 * center-existence call on apiCoroutineScope. updateGatheringData copies the trimmed fields into
 * centerModel. updateUINext enables or greys out Next without showing messages. The binding is
 * cast to JoinAbroadAdminBinding on every access.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.presentation.ResultDispatcher
import com.dradalia.talsaro.presentation.JoinAbroadAdminWatcherB
import com.dradalia.talsaro.presentation.JoinAbroadAdminWatcherC
import com.dradalia.talsaro.presentation.JoinAbroadAdminWatcherD
import app.databinding.JoinAbroadAdminBinding
import app.databinding.JoinTitlebarBinding
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.model.center.CenterAddress
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.join.DialcodeList
import com.talsaro.data.model.join.DialcodeModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterService
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.ContactInfoProvider
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.IntegerIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.CountryCodePopupLauncher
import kotlinx.coroutines.launch
import util.StringHelper
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class JoinAbroadAdminActivity : JoinAbroadAdminActivityBase(), View.OnClickListener {
    /**
     * Filled once in initializeViews, from the asset or by the API closure. It is read by
     * updateUIPhone and the country popup, and written to the saved state.
     */
    val dialcodeList = java.util.ArrayList<DialcodeModel>()
    /**
     * Only filled by updateGatheringData.
     */
    val centerModel: CenterModel = CenterModel()
    /**
     * These must be assigned before initializeViews runs. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allInfoUseCase: ChildUseCase
    lateinit var centerInfoRepository: CenterCache
    lateinit var centerRepository : CenterApi
    lateinit var contactUseCase: ContactInfoProvider
    lateinit var joinRepository : CenterService
    /**
     * initializeViews casts this to MemberInfoRepositoryImpl and centerInfoRepository to
     * CenterInfoRepositoryImpl, so any other implementation throws ClassCastException there.
     */
    lateinit var memberInfoRepository: UserSession
    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started, as the result API requires.
     */
    val activityResultLauncher =
        registerForActivityResult(StartActivityForResult(), ResultDispatcher(this, 0))

    public override val bindingInflater: (LayoutInflater) -> JoinAbroadAdminBinding get() {
        return JoinAbroadAdminActivityBindingInflaterClosure
    }

    /**
     * The back, Next image, Next label and both country-code views all route to onClick. Each of
     * the three edit fields gets its own watcher holding this activity.
     */
    override fun initializeListener() {
        (binding as JoinAbroadAdminBinding).includedLayoutJoinTitlebar.btnBack.setOnClickListener(this)
        (binding as JoinAbroadAdminBinding).includedLayoutJoinTitlebar.btnNext.setOnClickListener(this)
        (binding as JoinAbroadAdminBinding).btnCountryCode.setOnClickListener(this)
        (binding as JoinAbroadAdminBinding).lblCountryCode.setOnClickListener(this)
        (binding as JoinAbroadAdminBinding).includedLayoutJoinTitlebar.lblNext.setOnClickListener(this)
        (binding as JoinAbroadAdminBinding).edtPhoneNumber.addTextChangedListener(JoinAbroadAdminWatcherB(this))
        (binding as JoinAbroadAdminBinding).edtName.addTextChangedListener(JoinAbroadAdminWatcherC(this))
        (binding as JoinAbroadAdminBinding).edtDetailAddress.addTextChangedListener(JoinAbroadAdminWatcherD(this))
    }

    /**
     * The country code is locked: the label is disabled and greyed, and the picker button is
     * hidden. The label's tag holds the member's country code, and its text is set later from the
     * dial code list.
     */
    override fun initializeViews() {
        val kind: String? = getIntent().getStringExtra("kind")
        (binding as JoinAbroadAdminBinding).lblCountryCode.isEnabled = false
        (binding as JoinAbroadAdminBinding).btnCountryCode.visibility = View.GONE
        (binding as JoinAbroadAdminBinding).lblCountryCode.setTextColor(getCompatColor(ColorResourceIds.button_disable))
        // Phone input accepts digits only, up to a length from resources. Name is capped at 50
        // characters and detail address at 100.
        val limit_len_center_number: Int = getResources().getInteger(IntegerIds.limit_len_center_number)
        val filterNumOnly: InputFilter = ViewUtils.filterNumOnly
        (binding as JoinAbroadAdminBinding).edtPhoneNumber.setFilters(arrayOf<InputFilter>(filterNumOnly, InputFilter.LengthFilter(limit_len_center_number)))
        (binding as JoinAbroadAdminBinding).edtName.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(50)))
        (binding as JoinAbroadAdminBinding).edtDetailAddress.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(100)))
        (binding as JoinAbroadAdminBinding).lblCountryCode.text = ""
        (binding as JoinAbroadAdminBinding).lblCountryCode.tag = (memberInfoRepository as MemberInfoRepositoryImpl).myCountryCode
        // Load the dial code list from the bundled asset; fall back to the API when it is missing
        try {
            val open: InputStream = getAssets().open("dialcode")
            // The whole asset is read, however many reads that takes.
            val byteArray: ByteArray = open.readBytes()
            open.close()
            val str: String = String(byteArray, StandardCharsets.UTF_8)
            // Parsing is skipped unless StringHelper.isNotNull accepts the text. A null parse
            // result or null results leaves the list empty.
            if (StringHelper.isNotNull(str)) {
                val dialcodeList: DialcodeList? = CommonClass.fromJSon(DialcodeList::class.java, str)
                if (dialcodeList?.results != null) {
                    this.dialcodeList.addAll(dialcodeList.results)
                }
            }
        } catch (e: IOException) {
            // A missing or unreadable asset is only logged, which leaves the list empty so the API
            // branch below runs.
            e.printStackTrace()
        }
        // With local dial codes, the label and Next state are refreshed at once. Otherwise the
        // work is handed to the API closure on apiCoroutineScope.
        if (false == this.dialcodeList.isEmpty()) {
            this.updateUIPhone()
            this.updateUINext()
        } else {
            val apiCoroutineScope: kotlinx.coroutines.CoroutineScope = this@JoinAbroadAdminActivity.apiCoroutineScope
            val joinAbroadAdminActivity: JoinAbroadAdminActivity = this@JoinAbroadAdminActivity
            apiCoroutineScope.launch(block = JoinAbroadAdminActivityApiDialcodeClosure(joinAbroadAdminActivity))
        }
        // Every listed kind sets the same title. Only kinds accepted by hasCenterTypeAcademy also
        // swap the name and phone hints. Any other kind, including null from "kindergarten" ==
        // kind, keeps the layout's own title unless hasCenterTypeAcademy accepts it.
        if ("kindergarten" == kind) {
            (binding as JoinAbroadAdminBinding).tvTitle.setText(StringResourceIds.join_center_information)
        } else if ((centerInfoRepository as CenterInfoRepositoryImpl).hasCenterTypeAcademy(kind)) {
            (binding as JoinAbroadAdminBinding).tvTitle.setText(StringResourceIds.join_center_information)
            (binding as JoinAbroadAdminBinding).edtName.setHint(StringResourceIds.jp_join_academy_center_name_hint)
            (binding as JoinAbroadAdminBinding).edtPhoneNumber.setHint(StringResourceIds.jp_join_academy_center_phonenumber_hint)
        } else if ("nursery" == kind) {
            (binding as JoinAbroadAdminBinding).tvTitle.setText(StringResourceIds.join_center_information)
        } else if ("pet_kindergarten" == kind) {
            (binding as JoinAbroadAdminBinding).tvTitle.setText(StringResourceIds.join_center_information)
        }
    }

    /**
     * Back finishes the activity. The Next image and Next label both fall through the nested
     * negations to validation and the existence check. The country-code views open the picker
     * popup, and any other view is ignored.
     */
    public override fun onClick(v: View) {
        if (v == (binding as JoinAbroadAdminBinding).includedLayoutJoinTitlebar.btnBack) {
            finish()
        } else {
            if (v != (binding as JoinAbroadAdminBinding).includedLayoutJoinTitlebar.btnNext) {
                if (v != (binding as JoinAbroadAdminBinding).includedLayoutJoinTitlebar.lblNext) {
                    if (v == (binding as JoinAbroadAdminBinding).lblCountryCode || v == (binding as JoinAbroadAdminBinding).btnCountryCode) {
                        CountryCodePopupLauncher.show(this, StringResourceIds.select_country, this.dialcodeList, JoinAbroadAdminCountryCodeCallback(this))
                        return
                    }
                    return
                }
            }
            // With true, a failure focuses the offending field, shows a toast, and stops here
            // before any network call.
            if (true != this.validateValues(true)) {
                return
            }
            val apiCoroutineScope: kotlinx.coroutines.CoroutineScope = this@JoinAbroadAdminActivity.apiCoroutineScope
            val joinAbroadAdminActivity: JoinAbroadAdminActivity = this@JoinAbroadAdminActivity
            apiCoroutineScope.launch(block = JoinAbroadAdminActivityApiCenterExistClosure(joinAbroadAdminActivity))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied after super.onCreate so it is not overridden by the base setup.
        this.setStatusBarColor(ColorResourceIds.talsaro_notification_white)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // The list is stored as a JSON array under "mDialCodeList".
        outState.putString("mDialCodeList", CommonClass.toArrayJson(this.dialcodeList))
        super.onSaveInstanceState(outState)
    }

    /**
     * trim { it <= ' ' } drops leading and trailing characters at or below a space, control
     * characters included; for example, "  0312\t" becomes "0312". State and city are always
     * empty, and the country code comes from the label tag. The tag must be a non-null String or
     * the cast throws.
     */
    fun updateGatheringData() {
        (binding as JoinAbroadAdminBinding).edtPhoneNumber.getText().toString()
            .trim { it <= ' ' }.toString().also { this.centerModel.phone = it }
        (binding as JoinAbroadAdminBinding).edtName.getText().toString()
            .trim { it <= ' ' }.toString().also { this.centerModel.name = it }
        this.centerModel.kind = getIntent().getStringExtra("kind")
        val centerAddress: CenterAddress = CenterAddress()
        centerAddress.state = ""
        centerAddress.city = ""
        val tag: Any? = (binding as JoinAbroadAdminBinding).lblCountryCode.getTag()
        centerAddress.country_code = tag as String
        centerAddress.line_1 = (binding as JoinAbroadAdminBinding).edtDetailAddress.getText().toString()
            .trim { it <= ' ' }.toString()
        this.centerModel.address = centerAddress
    }


    /**
     * Calls validateValues(false), so no toast or keyboard appears while typing. Only lblNext is
     * disabled. btnNext just changes its image and stays clickable, so the validation in onClick
     * is what actually blocks progress.
     */
    fun updateUINext() {
        val includedLayoutJoinTitlebar: JoinTitlebarBinding =
            (binding as JoinAbroadAdminBinding).includedLayoutJoinTitlebar
        if (false == this.validateValues(false)) {
            includedLayoutJoinTitlebar.btnNext.setImageResource(DrawableResourceIds.btn_next_off)
            includedLayoutJoinTitlebar.lblNext.setTextColor(
                getCompatColor(
                    ColorResourceIds.joinDisableColor
                )
            )
            includedLayoutJoinTitlebar.lblNext.isEnabled = false
        } else {
            includedLayoutJoinTitlebar.btnNext.setImageResource(DrawableResourceIds.btn_next)
            includedLayoutJoinTitlebar.lblNext.setTextColor(
                getCompatColor(
                    ColorResourceIds.color_highlight2
                )
            )
            includedLayoutJoinTitlebar.lblNext.isEnabled = true
        }
    }

    /**
     * An empty tag returns early. Otherwise each entry whose code equals the tag ignoring case
     * sets the label text to its dialCode. It also rewrites the tag in the list's spelling, for
     * example tag "kr" against code "KR" becomes "KR". The loop does not break, so with duplicate
     * codes the last match wins.
     */
    fun updateUIPhone() {
        val tag: Any? = (binding as JoinAbroadAdminBinding).lblCountryCode.getTag()
        val str: String = tag as String
        if (true != StringHelper.isNotNull(str)) {
            return
        }
        val indices: kotlin.ranges.IntRange = this.dialcodeList.indices
        for (i in indices) {
            if (true == (this.dialcodeList.get(i) as DialcodeModel).code.equals(str, ignoreCase = true)) {
                (binding as JoinAbroadAdminBinding).lblCountryCode.setText(
                    (this.dialcodeList.get(
                        i
                    ) as DialcodeModel).dialCode
                )
                (binding as JoinAbroadAdminBinding).lblCountryCode.setTag(
                    (this.dialcodeList.get(i) as DialcodeModel).code
                )
            }
        }
    }

    /**
     * The phone is checked first and the name only when the phone is present, so at most one
     * message is produced. For example, phone "   " trims to length 0 and yields
     * join_error_center_number. The detail address is never checked.
     */
    fun validateValues(isMsg: Boolean): Boolean {
        var string: String = ""
        val edtPhoneNumber: EditText = (binding as JoinAbroadAdminBinding).edtPhoneNumber
        if (edtPhoneNumber.getText().toString().trim { it <= ' ' }.length < 1) {
            string = getString(StringResourceIds.join_error_center_number)
            if (isMsg) {
                (binding as JoinAbroadAdminBinding).edtPhoneNumber.showSoftInput()
            }
        } else {
            val edtName: EditText = (binding as JoinAbroadAdminBinding).edtName
            if (edtName.getText().toString().trim { it <= ' ' }.length < 1) {
                string = getString(StringResourceIds.plz_register_center_info)
                if (isMsg) {
                    (binding as JoinAbroadAdminBinding).edtName.showSoftInput()
                }
            }
        }
        // A non-empty message means a failed check. With isMsg it is shown as a toast before
        // returning false.
        if (string.length > 0) {
            if (isMsg) {
                showAlertToast(string)
            }
            return false
        }
        return true
    }

}
