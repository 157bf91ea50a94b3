/*
 * Builds a return-home request from the form fields and sends it. onCreate shows the selected
 * child, wires the date, way, time and contact controls, and starts on today. On a first creation
 * with a "wr_id" extra it loads that request so showDialogRecentData can offer it. submit goes no
 * further until edtReturnTime carries a Calendar tag, then opens the signature pad. apiReturnWrite
 * copies the form into returnHomeModel through applyReturnHomeModel and launches the write. The
 * date checkboxes and that tag are shared state, read again when the request time is built.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.ReturnWriteBinding
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.ReturnHomeApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.presentation.invite.ContactsHelper
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.widget.CustomStatefulLayout
import com.dradalia.talsaro.widget.button.TabButton
import kotlinx.coroutines.launch
import util.DateHelper
import util.StringHelper
import java.io.File
import java.util.Calendar

/**
 * The return-home request form a parent sends for the selected child: the day (today or
 * tomorrow), the return time, the way home, who picks the child up and an emergency contact,
 * signed by the parent. A previous request ("wr_id") may be loaded to fill the form again.
 */
class ReturnHomeWriteActivity : ReturnHomeWriteActivityBase(), View.OnClickListener {
    /**
     * These are assigned from outside; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var returnHomeRepository: ReturnHomeApi
    lateinit var kageUseCase: KageUseCase
    lateinit var roleUseCase: RoleUseCase
    lateinit var memberInfoRepository: UserSession
    lateinit var allInfoUseCase: ChildUseCase
    lateinit var roleInfoRepository: UserRoleState

    lateinit var binding: ReturnWriteBinding

    /** The request being written; a loaded recent request until the user declines it. */
    var returnHomeModel = ReturnHomeModel()

    /** The form as it stood once the recent request was applied. */
    var draftModel = ReturnHomeModel()

    /**
     * While true, showDialogRecentData offers nothing.
     */
    var hasLoadError = false

    /** Path of the signature image saved by the signature pad, uploaded before the request is sent. */
    var signFilePath: String? = null

    /** Which image an upload fills: 0 is the signature. */
    var uploadTarget = 0

    /**
     * Both launchers are created as field initializers because the activity result API needs
     * registration before the activity is started; pickPhoneNumber(0) uses this one and any other
     * kind uses the emergency one.
     */
    private val receiverPhoneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PhoneNumberResultHandler(this, 0))

    private val emergencyPhoneLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PhoneNumberResultHandler(this, 1))

    /**
     * The getter builds a fresh list from binding on every read, so it must not be read before
     * binding is set; btnEtc is the only button applyWayToReturn never turns on.
     */
    private val wayButtons: List<TabButton>
        get() = listOf(binding.btnWalk, binding.btnCar, binding.btnBus, binding.btnBike, binding.btnEtc)

    override fun getTrackScreenName(): String = "GoHome Write"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReturnWriteBinding.inflate(layoutInflater)
        // If the activity is already finishing after super.onCreate, it returns before the content
        // view is set and before anything is wired.
        if (isFinishing) return
        setContentView(binding.root)
        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.returnhome_new)

        val child = roleUseCase.selectedChild
        binding.lblKidName.text = child.name
        binding.lblKidClass.text = child.getClassNameFirst()
        GlideHelper.with(this).safeGlide { it.load(child.getPictureUrl()).into(binding.imgKidPhoto) }

        binding.chkDateToday.setOnClickListener(this)
        binding.chkDateTomorrow.setOnClickListener(this)
        binding.chkDateToday.onFocusChangeListener = ReturnHomeFocusListener(this, 1)
        binding.chkDateTomorrow.onFocusChangeListener = ReturnHomeFocusListener(this, 2)
        binding.edtWayToReturn.setMyFocusEventListener(ReturnHomeFocusListener(this, 0))
        val wayTextListener: (View, Editable?) -> Unit = { v, e -> ReturnHomeEditCallback(this, 0).invoke(v, e) }
        binding.edtWayToReturn.setMyTextEventListener(wayTextListener)
        // Every way button, btnEtc included, is handled by onClick.
        for (button in wayButtons) {
            button.setOnClickListener(this)
        }
        binding.layoutReturnTime.setOnTouchListener(ReturnHomeTouchListener(this))
        binding.edtReturnTime.setOnClickListener(this)
        binding.edtReceiverPhoneNumber.setIconClickListener { pickPhoneNumber(0) }
        binding.edtEmergencyPhoneNumber.setIconClickListener { pickPhoneNumber(1) }

        // Runs the today branch of onClick, so the form opens with today checked and styled and
        // the request-date label filled.
        onClick(binding.chkDateToday)

        // The load runs only on a fresh creation, so a recreated activity does not reload the
        // request or ask again; -1 means no request id was passed.
        if (savedInstanceState == null && intent.getLongExtra("wr_id", -1L) != -1L) {
            apiCoroutineScope.launch(block = ReturnHomeWriteActivityApiReturnReadClosure(this))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // Only the confirm item is handled here; every other item goes to the base class.
        if (item.itemId == ViewIds.menu_confirm) {
            submit()
            return true
        }
        return super.selectOptionsItem(item)
    }

    override fun onClick(v: View) {
        // Clicks that arrive while the activity is finishing are ignored.
        if (isFinishing) return
        when (v.id) {
            ViewIds.chkDateToday -> selectDateOption(6)
            ViewIds.chkDateTomorrow -> selectDateOption(7)
            ViewIds.edtReturnTime -> {
                hideKeyboard()
                val now = Calendar.getInstance()
                // The picker opens at the current hour and minute in 12-hour mode, since
                // is24HourView is false.
                TimePickerDialog(this, ReturnTimePickedListener(this), now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE], false).show()
            }
            ViewIds.btnWalk, ViewIds.btnCar, ViewIds.btnBus, ViewIds.btnBike -> {
                // A missing label becomes "", and that text goes to the field, the button states
                // and returnHomeModel.method alike.
                val label = (v as TabButton).lblButton?.text?.toString() ?: ""
                binding.edtWayToReturn.text = label
                applyWayToReturn(TabButton.STATUS_ON, label)
                updateField(2, label)
            }
            ViewIds.btnEtc -> {
                // Unlike the fixed ways, this leaves returnHomeModel.method unchanged and only
                // clears the field for typing; with "" no fixed button turns on unless its label
                // is itself empty.
                binding.edtWayToReturn.text = ""
                applyWayToReturn(TabButton.STATUS_ON, "")
                binding.edtWayToReturn.showKeyboard()
            }
        }
    }

    /** 6 selects today, 7 tomorrow: the chosen day is checked and white on the selected background. */
    fun selectDateOption(option: Int) {
        // Any option other than 6 is treated as tomorrow.
        val today = option == 6
        binding.chkDateToday.isChecked = today
        binding.chkDateTomorrow.isChecked = !today
        val selected = if (today) binding.chkDateToday else binding.chkDateTomorrow
        val other = if (today) binding.chkDateTomorrow else binding.chkDateToday
        selected.setTextColor(Color.WHITE)
        selected.setBackgroundDrawable(getCompatDrawable(DrawableResourceIds.button_rounded_selected_gray6_5))
        other.setTextColor(getCompatColor(ColorResourceIds.gray_4))
        other.background = null
        // For example, option 7 shows tomorrow's date in the date_short_yMd format, followed by a
        // space and the member's name.
        binding.lblRequestDateAndName.text = DateHelper.format(requestedDay(), getString(StringResourceIds.date_short_yMd)) +
            " " + (memberInfoRepository as MemberInfoRepositoryImpl).myName
    }

    /** Shows the way home as typed or picked: the field takes [status], the matching way button is on. */
    fun applyWayToReturn(status: Int, text: CharSequence?) {
        binding.edtWayToReturn.setStatus(status)
        for (button in wayButtons) {
            // Buttons are compared by identity to exclude btnEtc and by label text otherwise; if
            // text equals btnBus's label, only btnBus turns on.
            val on = button !== binding.btnEtc && button.lblButton?.text?.toString() == text?.toString()
            button.setStatus(if (on) TabButton.STATUS_ON else TabButton.STATUS_OFF)
        }
    }

    /** Copies a typed field into the request; 2 is the way home. */
    fun updateField(field: Int, text: CharSequence?) {
        when (field) {
            // Field numbers other than 2 are ignored.
            2 -> returnHomeModel.method = text?.toString()
        }
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token; flag 0 sets no extra hide options.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun pickPhoneNumber(kind: Int) {
        // The progress indicator is shown before the contacts screen is started from the main
        // scope.
        showProgress()
        mainCoroutineScope.launch {
            ContactsHelper.startContactsActivity(this@ReturnHomeWriteActivity, if (kind == 0) receiverPhoneLauncher else emergencyPhoneLauncher)
        }
    }

    /** Puts the number of the picked contact into [target]; a contact with several numbers asks which. */
    fun handlePhoneResult(target: CustomStatefulLayout, result: ActivityResult) {
        // A cancelled pick, or a result whose contact cannot be resolved, leaves target unchanged.
        if (result.resultCode != Activity.RESULT_OK) return
        val contact = ContactsHelper.getContactsId(this, result.data?.data) ?: return
        // The pair's first value is used to look up the numbers and its second value is passed to
        // the chooser.
        val numbers = ContactsHelper.getPhoneNumbers(this, allInfoUseCase.isEqualCountryCode("kr"), contact.first)
        with(ContactsHelper) {
            showSelectContactNumber(contact.second, numbers) { target.text = it }
        }
    }

    /** Offers to fill the form from the loaded recent request. */
    fun showDialogRecentData() {
        // Returns when the load failed or when returnHomeModel.isNewPost() is true.
        if (hasLoadError || returnHomeModel.isNewPost()) return
        // The dialog reuses the toolbar title, cannot be dismissed by touching outside, and sends
        // confirm to ReturnHomeWriteCallback 0 and cancel to 5.
        ConfirmDialogBuilder()
            .with(this)
            .title(binding.includedToolbar.toolbar.title.toString())
            .content(StringResourceIds.load_recent_returnhome_question)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.confirm_yes)
            .onConfirmed { ReturnHomeWriteCallback(this, 0).invoke(it) }
            .onCancelled { ReturnHomeWriteCallback(this, 5).invoke(it) }
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    /** Fills the form with the pick-up and emergency contacts and the way home of [returnHomeModel]. */
    fun fillWithStoredData() {
        val model = returnHomeModel
        // Null stored values become empty text; the day, the return time and the signature are not
        // touched.
        binding.edtReceiverName.text = model.guardian_name ?: ""
        binding.edtReceiverPhoneNumber.text = model.guardian_phone ?: ""
        binding.edtEmergencyName.text = model.emergency_name ?: ""
        binding.edtEmergencyPhoneNumber.text = model.emergency_phone ?: ""
        binding.edtWayToReturn.text = model.method ?: ""
        // Lights the fixed way button whose label matches the stored method, if one does.
        applyWayToReturn(0, model.method)
    }

    /** Copies the form into [model]; [signature] is set when it has been uploaded. */
    fun applyReturnHomeModel(model: ReturnHomeModel, signature: ImageInfo?) {
        val child = roleUseCase.selectedChild
        model.setEnrollment(roleInfoRepository.myRole?.assignNo)
        model.child_name = child.name
        model.setGuardian_name(binding.edtReceiverName.text)
        model.setGuardian_phone(binding.edtReceiverPhoneNumber.text)
        model.emergency_name = binding.edtEmergencyName.text
        model.emergency_phone = binding.edtEmergencyPhoneNumber.text
        model.method = binding.edtWayToReturn.text
        // Without a Calendar tag, datetime_requested keeps whatever value the model already had.
        val time = binding.edtReturnTime.tag as? Calendar
        if (time != null) {
            val day = requestedDay()
            // Only the hour and minute come from the picked time: with tomorrow checked and 17:30
            // picked, the result is tomorrow at 17:30:00.000.
            day[Calendar.HOUR_OF_DAY] = time[Calendar.HOUR_OF_DAY]
            day[Calendar.MINUTE] = time[Calendar.MINUTE]
            model.setDatetime_requested(day.time)
        }
        // A null signature keeps the model's existing one, which is what lets apiReturnWrite pass
        // null without dropping the signature stored by handleImageResult.
        if (signature != null) {
            model.signature = signature
        }
    }

    private fun requestedDay(): Calendar = Calendar.getInstance().apply {
        // The hour and minute stay at the current time until the caller overwrites them; add rolls
        // the month and year over as needed.
        if (binding.chkDateTomorrow.isChecked) add(Calendar.DATE, 1)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun submit() {
        // A missing tag, or one that is not a Calendar, stops here with a toast.
        if (binding.edtReturnTime.tag !is Calendar) {
            showAlertToast(StringResourceIds.enter_return_time_plz)
            return
        }
        // The request is signed first; the pad's confirm uploads the signature and then sends.
        val dialog = SignatureDialog(this)
        // The pad's (requestCode, resultCode) pair is passed on to ReturnHomeEditCallback with 1
        // as its second argument.
        dialog.onConfirm = { requestCode, resultCode -> ReturnHomeEditCallback(this, 1).invoke(requestCode, resultCode) }
        dialog.show()
    }

    /** Stores an uploaded image for [target]: 0 is the signature. */
    fun handleImageResult(target: Int, image: ImageInfo) {
        // Targets other than 0 are ignored.
        if (target == 0) {
            returnHomeModel.signature = image
        }
    }

    fun apiReturnWrite() {
        // The form is copied before the launch, so the write sends the values shown at this
        // moment.
        applyReturnHomeModel(returnHomeModel, null)
        apiCoroutineScope.launch(block = ReturnHomeWriteActivityApiReturnWriteClosure(this))
    }

    companion object {
        /**
         * Serializes returnHomeModel as it stands when this is called, after a fixed prefix.
         */
        fun buildModelLog(activity: ReturnHomeWriteActivity): String =
            "returnHome Model =" + activity.returnHomeModel.toJson()
    }
}
