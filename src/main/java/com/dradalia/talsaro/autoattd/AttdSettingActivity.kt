/*
 * Runs the auto-attendance settings screen. onCreate puts every status row into a starting state
 * and asks the view model to reload. Results then come back as events through uiEventCollect,
 * which either updates a row or opens another screen. Most screens are opened through result
 * launchers, and their callbacks call reload again so the rows refresh on return. mCenterModel
 * survives recreation as a JSON string in the saved state.
 */
package com.dradalia.talsaro.autoattd

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.R
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsActivity
import com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingActivity
import com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyActivity
import com.dradalia.talsaro.autoattd.connection.KidConnectionManagementActivity
import com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerActivity
import com.dradalia.talsaro.autoattd.reader.AttdManReaderActivity
import com.dradalia.talsaro.autoattd.tag.AttdManTagActivity
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity
import app.databinding.ActivityAttdSettingBinding
import app.databinding.ActivityAttdSettingRegTagPopupBinding
import com.dradalia.talsaro.presentation.WebviewActivity
import com.dradalia.talsaro.util.SchemeUtil

/**
 * The view model comes from viewModels(), so it is shared across configuration changes and exposed
 * to the base class through the override.
 */
class AttdSettingActivity : AttdSettingActivityBase() {
    override val viewModel : AttdSettingViewModel by viewModels()

    /**
     * Result launchers must be registered before the activity reaches STARTED, which is why each
     * one is created as a property initializer and not inside a click path.
     */
    private val readerResultLauncher = registerForActivityResult(StartActivityForResult()) {handleReaderResult(it)}
    /**
     * A reload happens only when the reader screen returns RESULT_OK, so backing out without a
     * result leaves the rows as they were.
     */
    private fun handleReaderResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) viewModel.reload()
    }
    private val centerKeyResultLauncher = registerForActivityResult(StartActivityForResult()) {handleCenterKeyResult(it)}
    /** The key screen sets no result, so its return always reloads the key's label. */
    private fun handleCenterKeyResult(result: ActivityResult) {
        viewModel.reload()
    }
    private val kidConnectionResultLauncher = registerForActivityResult(StartActivityForResult()) {handleKidConnectionResult(it)}
    /** The connection screen sets no result either, so its return always reloads the linked count. */
    private fun handleKidConnectionResult(result: ActivityResult) {
        viewModel.reload()
    }

    /**
     * Unlike the reader callback, this reloads on every return from the tag screen, whatever the
     * result code.
     */
    private val manTagResultLauncher = registerForActivityResult(StartActivityForResult()) {handleMTagResult(it)}
    private fun handleMTagResult(result: ActivityResult) {
        viewModel.reload()
    }

    /**
     * The QR scan screen also reloads on any return, with the callback written inline.
     */
    private val qrScanResultLauncher = registerForActivityResult(StartActivityForResult()) {viewModel.reload()}

    private val partnerResultLauncher = registerForActivityResult(StartActivityForResult()) {handlePartnerResult(it)}
    /**
     * The partner screen is handled like the reader screen: only RESULT_OK triggers a reload.
     */
    private fun handlePartnerResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) viewModel.reload()
    }

    /**
     * Both branches of onCreate assign this before anything else reads it. Its only other use here
     * is being written out in onSaveInstanceState.
     */
    private lateinit var mCenterModel: CenterModel

    /**
     * Hands the generated binding's inflate function to the base class as this screen's layout
     * inflater.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityAttdSettingBinding
        get() = ActivityAttdSettingBinding::inflate

    // region Override Methods.

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigns the view model to the layout's binding variable so that layout expressions can
        // reach it.
        binding.viewModel = viewModel
        binding.includedToolbar.run {
            val toolbar = binding.includedToolbar.toolbar
            updateUIToolbar(toolbar,
                toCapWords(R.string.admin_setting_auto_attd),
                R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        }

        // On a fresh start the model is new. On recreation it is rebuilt from the saved JSON, and
        // a null result from fromJSon falls back to a new CenterModel.
        if (savedInstanceState == null) {
            mCenterModel = CenterModel()
        } else {
            mCenterModel =
                CommonClass.fromJSon(CenterModel::class.java, savedInstanceState.getString("mCenterModel")) ?: CenterModel()
        }
        // Sets the starting state before any data arrives. The key, connection, absence and
        // notification rows get false for both flags. The update methods below never pass false as
        // the first flag for those rows, so this state lasts only until the view model reports.
        resetStatusViews()
        ViewUtils.setRecursiveEnable(binding.layoutCenterAuthenticationKey, false, false)
        binding.lblAuthKey.setText(R.string.unregistered)
        ViewUtils.setRecursiveEnable(binding.layoutKidConnectionManagement, false, false)
        ViewUtils.setRecursiveEnable(binding.layoutNotifyAbsenceToParent, false, false)
        ViewUtils.setRecursiveEnable(binding.layoutAttendanceNotificationSetting, false, false)
        binding.lblConnection.text = getString(R.string.disconnection_children)

        // Scheme handling runs before the first reload is requested.
        processScheme()
        viewModel.reload()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key must match the one read back in onCreate.
        outState.putString("mCenterModel", mCenterModel.toJson())
        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_attd_setting, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // findItem may return null, and then the call is skipped. Visibility is re-evaluated each
        // time the menu is prepared, so it follows the view model's current answer.
        menu.findItem(R.id.menu_help)?.let {item -> item.isVisible = viewModel.isVisibleEAttendanceSettingGuide() }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true only for the help item. Any other id returns whatever the base class decides.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_help -> viewModel.onClickEAttdSettingGuide()
            else -> return super.selectOptionsItem(item)
        }
        return true
    }

    /**
     * Keeps the base handling and also hands the intent's sub-scheme array to the view model. It
     * returns false in every case.
     */
    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()
        viewModel.setSubScheme(SchemeUtil.getSubSchemeArray(intent))
        return false
    }

    override fun onDestroy() {
        // The view model is released before the base activity tears down.
        viewModel.release()
        super.onDestroy()
    }

    // Dispatches the view model's one-shot UI events to the screen.
    override suspend fun uiEventCollect() {
        // Collection suspends for as long as the flow is active, and each event is mapped to one
        // handler. A null help URL becomes an empty string before parsing. RefreshEvent resets
        // only the partner, reader and tag rows.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is MoveAttdSettingGuide -> moveAttdSettingGuide(event.urlForHelpMenu ?: "")
                is MoveAttdSettingWebView -> moveAttdSettingWebView(event.url)
                is MoveAttendanceNotificationSettingEvent -> moveAttendanceNotificationSetting()
                is MoveCenterAuthenticationKeyEvent -> moveCenterAuthenticationKey()
                is MoveKidConnectionManagementEvent -> moveKidConnectionManagement()
                is MoveManChildTag -> moveManChildTag(event.isSelectedChildTagRegistered)
                is MoveManReaderEvent -> moveManReader()
                is MoveNotifyAbsenceToParentEvent -> moveNotifyAbsenceToParent()
                is MoveRegChildTagAll -> moveRegChildTagAll(event.ids)
                is MoveSelectPartner -> moveSelectPartner(event.partnerId)
                is ShowChooseTagRegisterTypeEvent -> showChooseTagRegisterType()
                is RefreshEvent -> resetStatusViews()
                is UpdateCenterServiceSystemInfo -> updateCenterServiceSystemInfo(event.isRegistered)
                is UpdateKidConnectionManagement -> updateKidConnectionManagement(event.linkedCount)
                is UpdatePartner -> updatePartner(event.partner, event.readerCount, event.childCount)
            }
        }
    }

    // endregion Override Methods.

    // region private Methods.

    private fun resetStatusViews() {
        // Leaves the partner row with its first flag true and the reader and tag rows with both
        // flags false. All three labels are set to the unregistered text.
        ViewUtils.setRecursiveEnable(binding.layoutAttdCompanySetting, true, false)
        binding.lblPartner.setText(R.string.unregistered)
        ViewUtils.setRecursiveEnable(binding.layoutManDeviceSerial, false, false)
        binding.lblReaderCount.setText(R.string.unregistered)
        ViewUtils.setRecursiveEnable(binding.layoutManIdTag, false, false)
        binding.lblTagCount.setText(R.string.unregistered)
    }

    fun moveAttdSettingGuide(url: String) {
        // The scheme utility can return null for a URL it does not resolve, and then nothing is
        // launched.
        val intent = SchemeUtil.getIntentByTalsaroScheme(this, Uri.parse(url), null, false)
        if (intent != null) {
            startActivity(intent)
        }
    }

    fun moveAttdSettingWebView(url: String) {
        // The web view receives its URL and title under the keys "url" and "title".
        val intent = Intent(this, WebviewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", getString(R.string.guide_to_e_attendance))
        startActivity(intent)
    }

    fun moveAttendanceNotificationSetting() {
        // This uses plain startActivity with no launcher, so returning from it does not trigger a
        // reload.
        startActivity(Intent(this, AttendanceNotificationSettingActivity::class.java))
    }

    fun moveCenterAuthenticationKey() {
        val intent = Intent(this, CenterUniqueKeyActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target in the task and
        // finishes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        centerKeyResultLauncher.launch(intent)
    }

    fun moveKidConnectionManagement() {
        val intent = Intent(this, KidConnectionManagementActivity::class.java)
        kidConnectionResultLauncher.launch(intent)
    }

    fun moveManChildTag(isSelectedChildTagRegistered: Boolean?) {
        val intent = Intent(this, AttdManTagActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The extra is added only when the value is non-null, so the tag screen can tell a missing
        // value apart from false.
        if (isSelectedChildTagRegistered != null) {
            intent.putExtra("isSelectedChildTagRegistered", isSelectedChildTagRegistered)
        }
        manTagResultLauncher.launch(intent)
    }

    fun moveManReader() {
        val intent = Intent(this, AttdManReaderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        readerResultLauncher.launch(intent)
    }

    fun moveNotifyAbsenceToParent() {
        // Like the notification setting screen, this one is opened without a launcher, so no
        // reload follows.
        startActivity(Intent(this, NotifyAbsenceToParentsActivity::class.java))
    }

    fun moveRegChildTagAll(childIds: LongArray) {
        val intent = Intent(this, QRScanTagActivity::class.java)
        // Tells the QR scan screen to register all the given child ids in one pass, under REG_TYPE
        // "ADD_ALL".
        intent.putExtra("REG_TYPE", "ADD_ALL")
        intent.putExtra("child_ids", childIds)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        qrScanResultLauncher.launch(intent)
    }

    fun moveSelectPartner(currentPartnerId: Long?) {
        val intent = Intent(this, AttdSettingPartnerActivity::class.java)
        // The current partner id is sent only when one exists. A null id sends no extra.
        if (currentPartnerId != null) {
            intent.putExtra("CURRENT_PARTNER_ID", currentPartnerId)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        partnerResultLauncher.launch(intent)
    }

    fun showChooseTagRegisterType() {
        // Each register button dismisses the dialog first and then reports the choice to the view
        // model: (true, false) for all at once, (false, true) for one by one. The close icon and a
        // cancel only dismiss it. Back cancels the dialog, but touching outside does not.
        val dialogBinding = ActivityAttdSettingRegTagPopupBinding.inflate(layoutInflater)
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialogBinding.layoutButtonRegAll.setOnClickListener {
            dialog.dismiss()
            viewModel.chooseTagRegisterType(true, false)
        }
        dialogBinding.layoutButtonRegOneByOne.setOnClickListener {
            dialog.dismiss()
            viewModel.chooseTagRegisterType(false, true)
        }
        dialogBinding.imgClose.setOnClickListener { dialog.dismiss() }
        dialog.setOnCancelListener { dialog.dismiss() }
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun updateCenterServiceSystemInfo(isRegistered: Boolean) {
        // A registered key turns on the row's second flag and switches the label. Otherwise the
        // second flag is false and the label reads unregistered.
        if (isRegistered) {
            ViewUtils.setRecursiveEnable(binding.layoutCenterAuthenticationKey, true, true)
            binding.lblAuthKey.setText(R.string.registered_unique_key)
        } else {
            ViewUtils.setRecursiveEnable(binding.layoutCenterAuthenticationKey, true, false)
            binding.lblAuthKey.setText(R.string.unregistered)
        }
    }

    fun updateKidConnectionManagement(connectionCount: Int) {
        // The absence and notification rows follow the connection count. For example, a count of 3
        // passes true for both flags on all three rows and formats the label with 3. A count of 0
        // or less passes false as the second flag and shows the disconnected text.
        if (connectionCount > 0) {
            ViewUtils.setRecursiveEnable(binding.layoutKidConnectionManagement, true, true)
            ViewUtils.setRecursiveEnable(binding.layoutNotifyAbsenceToParent, true, true)
            ViewUtils.setRecursiveEnable(binding.layoutAttendanceNotificationSetting, true, true)
            binding.lblConnection.text = getString(R.string.connection_children, connectionCount)
        } else {
            ViewUtils.setRecursiveEnable(binding.layoutKidConnectionManagement, true, false)
            ViewUtils.setRecursiveEnable(binding.layoutNotifyAbsenceToParent, true, false)
            ViewUtils.setRecursiveEnable(binding.layoutAttendanceNotificationSetting, true, false)
            binding.lblConnection.text = getString(R.string.disconnection_children)
        }
    }

    fun updatePartner(partnerName: String?, readerCount: Int, tagCount: Int) {
        // A null partner name makes the first flag false on the reader and tag rows. For example,
        // a null name with readerCount 2 gives the reader row (false, true) and a label formatted
        // with 2. With tagCount 0, the tag row gets (false, false) and the unregistered label.
        ViewUtils.setRecursiveEnable(binding.layoutAttdCompanySetting, true, partnerName != null)
        binding.lblPartner.text = partnerName ?: getText(R.string.unregistered)
        if (readerCount > 0) {
            ViewUtils.setRecursiveEnable(binding.layoutManDeviceSerial, partnerName != null, true)
            binding.lblReaderCount.text = getString(R.string.cnt_registered, readerCount)
        } else {
            ViewUtils.setRecursiveEnable(binding.layoutManDeviceSerial, partnerName != null, false)
            binding.lblReaderCount.setText(R.string.unregistered)
        }
        if (tagCount > 0) {
            ViewUtils.setRecursiveEnable(binding.layoutManIdTag, partnerName != null, true)
            binding.lblTagCount.text = getString(R.string.cnt_person_registered, tagCount)
        } else {
            ViewUtils.setRecursiveEnable(binding.layoutManIdTag, partnerName != null, false)
            binding.lblTagCount.setText(R.string.unregistered)
        }
    }

    // endregion private Methods.

    companion object
}
