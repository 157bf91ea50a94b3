/*
 * Runs the facility feature-settings screen, where an admin switches report options: loading
 * programs, the weather mark, simple reports, photo and movie download, the notice talk, and the
 * character limit for report content. initializeViews picks which rows to show from the country
 * and the center attributes, then sets each toggle from the cached center option. It also swaps in
 * other listeners when the option's report flag is false. When an admin taps a control, onClick
 * copies every control's state into mCenterModel through collectOptionsToModel, and updateCenter
 * then shows a popup and launches apiCenterUpdate. The current character limit lives in
 * btnLimitChar.tag, which getLimitCharCount and collectOptionsToModel both read.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import antistatic.spinnerwheel.AbstractWheel
import app.databinding.AdminFeatureBinding
import app.report.stat.DialogClickListener
import app.local.RemoteConfig
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.NoticeTalkRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.widget.button.ToggleMenuButton
import kotlinx.coroutines.launch

class AdminFeatureActivity : AdminFeatureActivityBase(), View.OnClickListener {

    private var isKoreaNursery: Boolean = false
    private var isJapanNursery: Boolean = false
    private var isAdmin: Boolean = false
    /**
     * Fallback limit read from resources in initializeViews; getLimitCharCount uses it only when
     * neither the button tag nor the center option gives a limit.
     */
    private var defaultCharLimit: Int = 0
    /**
     * Request model that collectOptionsToModel refills before each update; onCreate restores it
     * from saved state as JSON.
     */
    internal lateinit var mCenterModel: CenterModel
    /**
     * Labels loaded from a string-array resource in initializeViews.
     */
    internal lateinit var charLengthItems: Array<String>
    /**
     * Stays -1 until onCreate copies the value from roleInfoRepository.
     */
    internal var centerNo: Long = -1

    /**
     * These dependencies are read in onCreate and initializeViews; reading a lateinit property
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var centerRepository: CenterApi
    lateinit var centerInfoRepository: CenterCache
    lateinit var allInfoUseCase: ChildUseCase
    lateinit var roleInfoRepository: UserRoleState
    lateinit var remoteConfig: RemoteConfig
    lateinit var noticeTalkRepository: NoticeTalkRepository

    override val bindingInflater: (LayoutInflater) -> AdminFeatureBinding
        get() = AdminFeatureBinding::inflate

    override fun onBackPressed() { super.onBackPressed() }

    /**
     * Order matters here: the controls are hidden first, then shown by country and attribute, then
     * checked from the center option, and last the button tag and text are set from the limit.
     */
    override fun initializeViews() {
        binding.btnLimitChar.setOnClickListener(this)
        binding.toggleLoadEducationProgram.setOnClickListener(this)
        binding.toggleSimpleReport.setOnClickListener(this)
        binding.toggleLoadWeatherMark.setOnClickListener(this)
        binding.toggleDownloadPhotoMovie.setOnClickListener(this)
        // The notice-talk toggle gets this activity as listener only when the center attribute
        // allows it; otherwise clicks on it reach no handler set here.
        if (centerInfoRepository.attributesCenter.memoNotiKakaoTalk) {
            binding.toggleNoticeTalk.setOnClickListener(this)
        }

        defaultCharLimit = resources.getInteger(R.integer.limit_len_report_content)

        isAdmin = roleInfoRepository.amINursery()
        // The literal is on the left, so a null country gives false rather than a crash.
        isKoreaNursery = "kr" == centerInfoRepository.myNurseryCountry
        isJapanNursery = "jp" == centerInfoRepository.myNurseryCountry

        charLengthItems = resources.getStringArray(R.array.char_length_items)

        // Non-admins still see the screen; each click branch in onClick checks isAdmin again
        // before saving anything.
        if (!isAdmin) showAlertToast(R.string.only_admin_can_set)

        val barBinding = binding.includedToolbar
        updateUIToolbar(barBinding.toolbar, toCapWords(R.string.feature_settings), R.color.tool_bar_font_common,
            R.color.tool_bar_background1, R.drawable.btn_title_back_xml)

        binding.apply {
            lblAdminDownloadDesc1.text = AcademyTextUtil.changeTextNurseryToFacility2(
                getString(R.string.admin_feature_content_download_right_desc_1_only_jp))
            toggleDownloadPhotoMovie.setTextOff(AcademyTextUtil.getAcademyText(R.string.allow_download_photo_movie_desc))
            
            // Every optional row starts hidden. A center that is neither "kr" nor "jp" shows none
            // of them, which can trigger the coming-soon dialog below.
            toggleLoadEducationProgram.visibility = View.GONE
            toggleLoadWeatherMark.visibility = View.GONE
            toggleDownloadPhotoMovie.visibility = View.GONE
            toggleSimpleReport.visibility = View.GONE
            layoutLimitCharLength.visibility = View.GONE
            toggleNoticeTalk.visibility = View.GONE

            if (isKoreaNursery) {
                toggleLoadEducationProgram.visibility = if (centerInfoRepository.attributesCenter.memoEduMaterial) View.VISIBLE else View.GONE
                // The match ignores case, so "Kindergarten" also picks the kindergarten labels.
                if ("kindergarten".equals(centerInfoRepository.myNurseryKind, ignoreCase = true)) {
                    toggleLoadEducationProgram.setName(R.string.allow_load_activities_kindergarten_programs)
                    toggleLoadEducationProgram.setTextOff(R.string.allow_load_activities_kindergarten_programs_desc)
                } else {
                    toggleLoadEducationProgram.setName(R.string.allow_load_activities_programs)
                    toggleLoadEducationProgram.setTextOff(R.string.allow_load_activities_programs_desc)
                }

                toggleLoadWeatherMark.visibility = if (centerInfoRepository.attributesCenter.memoWeather) View.VISIBLE else View.GONE
                // All three must hold: the center attribute, the remote config flag, and an
                // address state equal to the Seoul string resource.
                toggleSimpleReport.visibility = if (centerInfoRepository.attributesCenter.memoSimpleReport && remoteConfig.isSimpleReportEnable &&
                    getString(R.string.city_name_seoul_for_simple_report) == centerInfoRepository.centerAddressState
                ) View.VISIBLE else View.GONE

                if (centerInfoRepository.attributesCenter.memoNotiKakaoTalk) {
                    toggleNoticeTalk.visibility = View.VISIBLE
                }
            }

            // Japanese centers get the limit row, the download toggle and layoutRightDesc;
            // layoutRightDesc is not hidden above, so elsewhere it keeps its layout visibility.
            if(isJapanNursery) {
                layoutLimitCharLength.visibility = View.VISIBLE
                toggleDownloadPhotoMovie.visibility = View.VISIBLE
                layoutRightDesc.visibility = View.VISIBLE
            }

            // The tag is null on this first call, so the value comes from the center option or the
            // default; from then on the tag wins in getLimitCharCount.
            btnLimitChar.tag = getLimitCharCount()
            val center = centerInfoRepository.get()
            center?.option?.let { centerOptionModel ->
                val isNurseryReport = !(centerOptionModel.report ?: true)
                toggleLoadEducationProgram.isChecked = (centerOptionModel.activityInReport ?: false) && (centerInfoRepository.attributesCenter.memoEduMaterial)
                // For Korean nursery-report centers, the toggle is forced off and its listener is
                // replaced, so onClick no longer handles it.
                if(isNurseryReport && allInfoUseCase.isEqualCountryCode("kr")){
                    toggleLoadEducationProgram.isChecked = false
                    toggleLoadEducationProgram.setOnClickListener(AdminFeatureToggleClickListener(this@AdminFeatureActivity, this, 1))
                }
                // A missing simpleReport value leaves the toggle unchecked.
                toggleSimpleReport.isChecked = (centerOptionModel.simpleReport ?: false) && (centerInfoRepository.attributesCenter.memoSimpleReport)
                // Unlike the program toggle, this applies in any country, not only "kr".
                if(isNurseryReport) {
                    toggleSimpleReport.isChecked = false
                    toggleSimpleReport.setOnClickListener(AdminFeatureToggleClickListener(this@AdminFeatureActivity, this, 2))
                }

                // With nursery reports, the limit row is disabled and the button's click goes to
                // AdminDialogClickListener instead of onClick.
                layoutLimitCharLength.isEnabled = !isNurseryReport
                if(isNurseryReport){
                    btnLimitChar.setOnClickListener(AdminDialogClickListener(this@AdminFeatureActivity, 2))
                }

                // A null report_weather leaves the toggle in its layout state.
                centerOptionModel.report_weather?.let {
                    toggleLoadWeatherMark.isChecked = it
                }
                if(isNurseryReport) {
                    toggleLoadWeatherMark.isChecked = false
                    toggleLoadWeatherMark.setOnClickListener(AdminFeatureToggleClickListener(this@AdminFeatureActivity, this, 3))
                }

                // Only a non-null allow_download changes the toggle.
                centerOptionModel.allow_download?.let {
                    toggleDownloadPhotoMovie.isChecked = it
                }

                // Reading and overriding this toggle is guarded by the same attribute that
                // registered its listener.
                if (centerInfoRepository.attributesCenter.memoNotiKakaoTalk) {
                    toggleNoticeTalk.isChecked = centerOptionModel.is_notice_talk
                        ?: false
                    if (isNurseryReport) {
                        toggleNoticeTalk.isChecked = false
                        toggleNoticeTalk.setOnClickListener(
                            AdminFeatureToggleClickListener(this@AdminFeatureActivity, this, 0)
                        )
                    }
                }
            }

            // With no visible menu there is nothing to set here yet
            val layoutMenus = findViewById<LinearLayout>(R.id.layoutMenus)
            // findViewById can return null, and then no check is made.
            layoutMenus?.let { menuLayout ->
                var allChildrenInvisible = true
                // The loop stops at the first visible child; if none is found, the coming-soon
                // dialog is shown.
                for (i in 0 until menuLayout.childCount) {
                    if (menuLayout.getChildAt(i).visibility == View.VISIBLE) {
                        allChildrenInvisible = false
                        break
                    }
                }
                if (allChildrenInvisible) {
                    ConfirmDialog.show(this@AdminFeatureActivity, R.string.coming_soon, AdminFeatureCallback(this@AdminFeatureActivity, 7))
                }
            }

            // The label shows the resolved limit; for a limit of 500 it is the less_than_x_char
            // string formatted with 500.
            btnLimitChar.text = getString(R.string.less_than_x_char, getLimitCharCount())
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh CenterModel is used when there is no saved state or the saved JSON yields null.
        mCenterModel = if (null == savedInstanceState) CenterModel() else CommonClass.fromJSon(CenterModel::class.java,
            savedInstanceState.getString("mCenterModel")) ?: CenterModel()
        centerNo = roleInfoRepository.centerNo
        // Reports a screen-view analytics event once per onCreate.
        reportGaEvent("adminSetting", "view", "functionSetting", 0L)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same key that onCreate reads back.
        outState.putString("mCenterModel", mCenterModel.toJson())
        super.onSaveInstanceState(outState)
    }

    /**
     * Sends whatever mCenterModel holds, so every caller in onClick runs collectOptionsToModel
     * first; popup 2201 is shown before the coroutine starts.
     */
    fun updateCenter() {
        queryPopup(2201)
        apiCoroutineScope.launch {
            apiCenterUpdate()
        }
    }

    override fun onClick(v: View) {
        // Taps that arrive while the activity is finishing are ignored.
        if (isFinishing) return

        binding.apply {
            when(v){
                toggleLoadEducationProgram -> {
                    // A non-admin gets a toast and isChecked is inverted, so no change is kept and
                    // nothing is sent.
                    if (!isAdmin) {
                        showAlertToast(R.string.only_admin_can_set)
                        toggleLoadEducationProgram.isChecked = !toggleLoadEducationProgram.isChecked
                    } else if (isConflictingToggle(v as ToggleMenuButton)) {
                        ConfirmDialogBuilder().with(this@AdminFeatureActivity)
                            .content(R.string.program_with_simple_report_alert)
                            .cancel(R.string.cancel)
                            .confirm(R.string.change2)
                            .onConfirmed { AdminFeatureCallback(this@AdminFeatureActivity, 6).invoke(it) }
                            .onCancelled { AdminFeatureCallback(this@AdminFeatureActivity, 8).invoke(it) }
                            .build()
                            .show()
                    } else {
                        // Collect comes before update because updateCenter sends mCenterModel as
                        // it stands.
                        collectOptionsToModel()
                        updateCenter()
                        reportGaEvent("functionSetting", "click", "program", 0L)
                    }
                }
                toggleLoadWeatherMark -> {
                    if (!isAdmin) {
                        showAlertToast(R.string.only_admin_can_set)
                        toggleLoadWeatherMark.isChecked = !toggleLoadWeatherMark.isChecked
                    } else {
                        collectOptionsToModel()
                        updateCenter()
                        reportGaEvent("functionSetting", "click", "weather", 0L)
                    }
                }
                toggleSimpleReport -> {
                    if (!isAdmin) {
                        showAlertToast(R.string.only_admin_can_set)
                        toggleSimpleReport.isChecked = !toggleSimpleReport.isChecked
                    } else if (isConflictingToggle(v as ToggleMenuButton)) {
                        ConfirmDialogBuilder().with(this@AdminFeatureActivity)
                            .content(R.string.simple_report_with_program_alert)
                            .cancel(R.string.cancel)
                            .confirm(R.string.change2)
                            .onConfirmed { AdminFeatureCallback(this@AdminFeatureActivity, 9).invoke(it) }
                            .onCancelled { AdminFeatureCallback(this@AdminFeatureActivity, 10).invoke(it) }
                            .build()
                            .show()
                    } else {
                        collectOptionsToModel()
                        updateCenter()
                        reportGaEvent("functionSetting", "click", "simple", 0L)
                    }
                }
                toggleDownloadPhotoMovie -> {
                    if (!isAdmin) {
                        showAlertToast(R.string.only_admin_can_set)
                        toggleDownloadPhotoMovie.isChecked = !toggleDownloadPhotoMovie.isChecked
                    } else {
                        collectOptionsToModel()
                        updateCenter()
                        reportGaEvent("functionSetting", "click", "allowingDownload", 0L)
                    }
                }
                btnLimitChar -> {
                    // A non-admin returns early, so no dialog opens.
                    if (!isAdmin) {
                        showAlertToast(R.string.only_admin_can_set)
                        return
                    }
                    val limitCharCount = getLimitCharCount()
                    // Character limits offered by the wheel, in item order
                    val limitCharCounts = intArrayOf(5000, 1000, 500, 300, 100)
                    // The wheel starts on the saved limit's index: 300 gives index 3; a value not
                    // in the list, such as 200, leaves index 0, which is 5000.
                    var selectedItem = 0
                    for (i in limitCharCounts.indices) {
                        if (limitCharCount == limitCharCounts[i]) {
                            selectedItem = i
                            break
                        }
                    }

                    val dialogView = View.inflate(this@AdminFeatureActivity, R.layout.dialog_limit_char_length, null)
                    val wheel = dialogView.findViewById<AbstractWheel>(R.id.wheel1)
                    wheel.viewAdapter = AdminFeatureWheelAdapter(this@AdminFeatureActivity, this@AdminFeatureActivity)
                    wheel.currentItem = selectedItem

                    val builder = DialogBuilder(this@AdminFeatureActivity)
                    builder.setTitle(R.string.feature_settings_guide)
                        .setView(dialogView)
                        .setPositiveButton(R.string.confirm, ActivityDialogClickListener(this@AdminFeatureActivity,
                            limitCharCounts, wheel, 5))
                        .setNegativeButton(R.string.cancel, DialogClickListener(2))
                    val dialog = builder.create()
                    // Back dismisses the dialog, but a tap outside does not.
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                    reportGaEvent("functionSetting", "click", "characterLimit", 0L)
                }
                toggleNoticeTalk -> {
                    if (!isAdmin) {
                        showAlertToast(R.string.only_admin_can_set)
                        toggleNoticeTalk.isChecked = !toggleNoticeTalk.isChecked
                    } else if (toggleNoticeTalk.isChecked) {
                        collectOptionsToModel()
                        updateCenter()
                    } else {
                        apiCoroutineScope.launch {
                            apiNoticeTalkCount()
                        }
                    }
                }
            }
        }
    }

    /**
     * Priority is the button tag, then the center option's reportCharLimit, then defaultCharLimit.
     * With a null tag and report_char_limit 0, the default is returned. The tag is cast to Int,
     * which holds only because this activity stores Int values there.
     */
    fun getLimitCharCount(): Int {
        var limitCharCount = defaultCharLimit

        val centerOption = centerInfoRepository.get()?.option

        if (binding.btnLimitChar.tag != null) {
            limitCharCount = binding.btnLimitChar.tag as Int
        } else if (centerOption != null && centerOption.report_char_limit != 0) {

            centerOption.let {
                // A null reportCharLimit keeps the default even when report_char_limit is
                // non-zero.
                if (null != it.reportCharLimit) {
                    limitCharCount = it.reportCharLimit!!
                }
            }
        }
        return limitCharCount
    }

    /**
     * Checks the cached center option, not the toggles. The program toggle conflicts when
     * simpleReport is true and activityInReport is false; the simple-report toggle conflicts in
     * the opposite case. The !! throws if either value is null.
     */
    fun isConflictingToggle(v: ToggleMenuButton): Boolean {
        val simpleReport: Boolean = centerInfoRepository.centerOption.simpleReport!!
        val activityReport: Boolean = centerInfoRepository.centerOption.activityInReport!!
        return v == binding.toggleLoadEducationProgram && simpleReport && !activityReport || v == binding.toggleSimpleReport && !simpleReport && activityReport
    }

    fun showPermissionToast() {
        // Admins get the kindergarten block message; others get the admin-only message.
        showAlertToast(if (isAdmin) R.string.activities_kindergarten_block_message else R.string.only_admin_can_set)
    }

    fun collectOptionsToModel() {
        // requestInit runs first so the model is reset before the new option is attached.
        mCenterModel.requestInit()

        // Every control's current state is sent, not just the one tapped. The cast needs the tag
        // to have been set by initializeViews.
        val updateDataModel = CenterOptionModel()
        updateDataModel.setReport_char_limit(binding.btnLimitChar.tag as Int)
        updateDataModel.activity_in_report = binding.toggleLoadEducationProgram.isChecked
        updateDataModel.report_weather = binding.toggleLoadWeatherMark.isChecked
        updateDataModel.simple_report = binding.toggleSimpleReport.isChecked
        // Outside Japan, allow_download keeps whatever a new CenterOptionModel holds.
        if (isJapanNursery) updateDataModel.allow_download = binding.toggleDownloadPhotoMovie.isChecked
        updateDataModel.is_notice_talk = binding.toggleNoticeTalk.isChecked

        mCenterModel.setOption(updateDataModel)
    }

    companion object {
        /**
         * Hands intent creation to AdminFeatureIntentFactory.
         */
        fun newIntent(context: Context): Intent = AdminFeatureIntentFactory().newIntent(context)
    }
}
