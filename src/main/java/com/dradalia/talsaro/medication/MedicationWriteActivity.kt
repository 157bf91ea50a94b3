/*
 * Runs the screen for writing a medication request: a child header, three date chips for today,
 * tomorrow and the day after, a symptom field, an optional photo with an explanation, up to five
 * dosage rows and a signature. On start it fills `medication` from intent extras, the saved state
 * or a server read, and then draws the form from it. `fillModel` copies the current views back
 * into a model, both for sending and for the back-press check against `savedMedication`.
 * Submitting first validates the form and may open the signature pad. It then uploads a new photo
 * and signature file, and finally gives the model to the `GatheringDataLoader` along with the
 * chosen sending type.
 */
package com.dradalia.talsaro.medication

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import cf.ActivityMedicationWriteBinding
import app.databinding.MedicationContentBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.presentation.core.BaseWriteActivity
import com.dradalia.talsaro.DrawSignActivity
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.fragment.showToast
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.medication.Dosage
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.role.RoleManager
import com.dradalia.talsaro.widget.PhotoPickerSheet
import com.dradalia.talsaro.widget.ScheduleDialog
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import common.ChildMemberTextHelper
import ads.request.RemoteConfig
import session.UserSession
import api.ApiCallback
import api.ApiError
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import dialog.AlertDialogBuilder
import oi.ArrayPickerDialog
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.PermissionPrompt
import qf.ActivityResultHelper
import qf.FocusRunnable
import retrofit2.Call
import retrofit2.Response
import app.binding.setVisibleIf
import u2.ImageLoader
import config.AppPaths
import util.DateHelper
import util.ImageOptions
import logging.LogFacade

class MedicationWriteActivity :
    BaseWriteActivity<MedicationModel>(),
    View.OnClickListener,
    GatheringDataLoader.GatheringDataListener<MedicationModel> {

    /**
     * Assigned in onCreate right after super.onCreate; every view method below reads it and would
     * throw if it ran earlier.
     */
    private lateinit var binding: ActivityMedicationWriteBinding

    /**
     * The model that is sent. Intent extras, the saved state, or a server read in loadMedication
     * can replace it, and populateForm draws the form from whichever object it holds at that time.
     */
    private var medication = MedicationModel()
    /**
     * A baseline filled from the views right after the form is drawn, and filled again after the
     * load-recent dialog. onBackPressed compares its JSON with a fresh fill to decide whether to
     * ask before closing.
     */
    private var savedMedication = MedicationModel()
    /**
     * Parsed from the "draftItem" extra. When it is set and its is_normal is non-null, the screen
     * is in draft mode and getModel copies its id, modified and is_normal.
     */
    private var draftArchive: ArchiveModel? = null

    /**
     * The value most recently reported by SendingTypeLayout. 1 makes the confirm button say save,
     * 2 says reservation and needs a scheduled time, and any other value says send. It is passed
     * to writeWithUploadService as is.
     */
    private var sendingType = 0
    private var multiDosageEnabled = false
    /**
     * Empty until the signature pad returns RESULT_OK. It is then set to a fixed file path, and a
     * non-blank value means a new signature still has to be uploaded.
     */
    private var signaturePath = ""
    /**
     * Five labels, each a number from 1 to 5 followed by the times suffix. A dosage's frequency is
     * its label's index plus one, so the third label maps to frequency 3.
     */
    private var frequencyLabels = arrayOfNulls<String>(5)

    /**
     * The photo shown on screen, set only through setPhoto. An image with no access_key has not
     * been uploaded yet and is uploaded on submit.
     */
    private var attachedImage: ImageInfo? = null

    /**
     * Created on first access, which happens on the first send. Kotlin passes it the `medication`
     * and `draftArchive` objects that those properties hold at that moment.
     */
    private val uploadManager by lazy { GatheringDataLoader(this, medication, draftArchive, this) }

    override fun getTargetDraftKey(): String = "medication_draft"
    override fun getTargetScheduledKey(): String = "medication_schedule"
    override fun getTrackScreenName(): String = "Injection Request Write"
    override fun getImages(): ArrayList<ImageInfo> = arrayListOf()
    /**
     * Returns the bare medication when targetApi equals getWriteTargetApi's value, and wraps it in
     * an ArchiveModel for any other target.
     */
    override fun getModel(targetApi: Int): BoardModel {
        if (targetApi == 1802) {
            return medication
        }

        return ArchiveModel().apply {
            // In draft mode the archive takes the existing draft's id, modified and is_normal, so
            // it refers to that draft rather than to a new archive entry.
            if (isDraft) {
                id = draftArchive?.id
                modified = draftArchive?.modified
                is_normal = draftArchive?.is_normal
            }
            setMedicationObject(medication)
            type = "medication"
            // Only these two targets attach the time from the sending-type layout; a null
            // scheduledTime passes null to setScheduled.
            if (targetApi == 2501 || targetApi == 2502) {
                val scheduledTime = binding.layoutSendingTypeRoot.scheduledTime
                setScheduled(scheduledTime?.time)
            }
        }
    }

    override fun getTaskApi(): Int = 1806
    override fun getWriteTargetApi(): Int = 1802
    override fun getModifyTargetApi(): Int = -1
    override fun getNotificationTargetBoard(): String = "medication"
    override fun getOriginPaths(): HashMap<String, String>? = null
    override fun getStoreSentLastOption(): HashMap<String, Any>? = null
    override fun updateUIBaby() {}
    override fun getVideo(): VideoInfo = VideoInfo()
    override fun getBoardSummary(): String = ""
    override fun shouldDeleteAfterSendImages(): Boolean = false
    /**
     * Fills the given model from the current views with no signature, using the same path as a
     * normal send.
     */
    override fun updateGatheringData(data: MedicationModel) = fillModel(data, null)

    /**
     * Lazy, because it needs the activity as its context; the first onClick on a date chip or the
     * first schedule request creates it.
     */
    private val scheduleDialog by lazy { ScheduleDialog(this, ScheduledTimeSetter(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedicationWriteBinding.inflate(layoutInflater)
        // super.onCreate can finish the activity, and in that case nothing is shown or wired up.
        if (isFinishing) {
            return
        }
        setContentView(binding.root)
        updateUIToolbar(binding.includedToolbar.toolbar, R.string.injection_new)
        RemoteConfig.refreshRemoteConfig()
        multiDosageEnabled = RemoteConfig.getInstance().getValue("enable_multi_medication").asBoolean()
        // The labels must exist before restoreState and addDosageRow run, because addDosageRow
        // indexes into them.
        for (i in frequencyLabels.indices) {
            frequencyLabels[i] = (i + 1).toString() + getString(R.string.suffix_times)
        }

        // Must run before addDosageRow and populateForm, since both of those draw from the
        // medication it sets.
        restoreState(savedInstanceState)
        binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.SendingTypeListener {
            override fun onItemSelected(type: Int) {
                sendingType = type
                invalidateOptionsMenu()
            }

            override fun showScheduleDialog() {
                // A scheduled time that is no longer valid at the current moment is cleared, and
                // the dialog's selection is reset to -1 before it opens.
                if (!scheduleDialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.scheduledTime)) {
                    binding.layoutSendingTypeRoot.setScheduledTime(null)
                    scheduleDialog.setTemporarySelectedItemByViewRes(-1)
                }
                scheduleDialog.show()
            }
        })

        // Ensures there is one empty row. populateForm removes it and rebuilds the rows if the
        // model already has items.
        addDosageRow(null)
        populateForm()
        // Takes the baseline only after the form is drawn, so the back-press check treats restored
        // or loaded content as unchanged.
        fillModel(savedMedication, null)

        if (isDraft) {
            setTiaraPageInfo("medicationDraftWrite", "medication")
        } else {
            setTiaraPageInfo("medicationWrite", "medication")
            // The tooltip is shown only for a new write, not when editing a draft.
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }

        binding.includedLayoutMedicationChildInfo.etPhotoExplain.addTextChangedListener(explainWatcher)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_confirm).setTitle(
            when (sendingType) {
                1 -> R.string.save
                2 -> R.string.reservation
                else -> R.string.send2
            }
        )
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            submit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Needs a selected child, then a form that passes validateValues. validateValues may open the
     * signature pad instead and return false, in which case onActivityResult calls submit again.
     */
    private fun submit() {
        if (UserSession.getSelectedChild().isEmpty) {
            showToast(R.string.no_baby_data, 3)
            return
        }
        if (validateValues(false)) {
            invalidateOptionsMenu()

            // A picked photo with no access_key still has to be uploaded. For example, a local
            // file gives true here, while a server image loaded for editing gives false.
            val shouldUploadImage = attachedImage?.let { it.access_key.isNullOrBlank() } ?: false
            val shouldUploadSignature = signaturePath.isNotBlank()

            // The progress dialog is shown only when something has to be uploaded. Both branches
            // below close it through their callbacks.
            if (shouldUploadImage || shouldUploadSignature) {
                showProgress(R.string.progress_sending, false)
            }

            if (isPhotoEnabled()) {
                uploadAttachedImage {
                    closeProgress()
                }
            } else {
                // With photos turned off by remote config, any image on the model is dropped
                // before sending.
                medication.attached_image = null
                sendMedication {
                    closeProgress()
                }
            }
        }
    }

    /**
     * Checks the rules in a fixed order, and the first one that fails gives the message. When it
     * fails it also moves focus or opens a picker or dialog, whether or not silent is set; silent
     * only suppresses the toast. It returns true only when every check passes and a signature
     * already exists on the model or as a file.
     */
    fun validateValues(silent: Boolean): Boolean {
        val message = when {
            sendingType == 2 &&
                binding.layoutSendingTypeRoot.scheduledTime == null -> {
                // A reservation with no time opens the schedule dialog as well as returning the
                // message.
                scheduleDialog.show()
                getString(R.string.plz_set_scheduled_time)
            }
            binding.includedLayoutMedicationChildInfo.etSymptom.text.toString().isBlank() -> {
                binding.includedLayoutMedicationChildInfo.etSymptom.postDelayed(
                    FocusRunnable(binding.includedLayoutMedicationChildInfo.etSymptom, 1),
                    0
                )
                getString(R.string.enter_symptom_plz)
            }
            // With photos enabled, explanation text typed while no photo is attached is rejected.
            isPhotoEnabled() && attachedImage == null && binding.includedLayoutMedicationChildInfo.etPhotoExplain.text.toString().isNotBlank() -> {
                binding.includedLayoutMedicationChildInfo.etPhotoExplain.postDelayed(
                    FocusRunnable(binding.includedLayoutMedicationChildInfo.etPhotoExplain, 1),
                    0
                )
                getString(R.string.enter_photoexplain_plz)
            }
            else -> {
                var validationMessage = ""
                // Checks the rows from top to bottom and stops at the first row that is
                // incomplete; within a row the order is medicine type, then dosage, then time.
                for (i in 0 until binding.layoutAddDosage.childCount) {
                    val dosageBinding = binding.layoutAddDosage.getChildAt(i).tag as MedicationContentBinding
                    when {
                        dosageBinding.tvMedicineTypeContents.text.toString().isBlank() -> {
                            // Opens the medicine-type picker for that row after 300 ms by sending
                            // the row's own view through onClick.
                            Handler(Looper.getMainLooper()).postDelayed({
                                this@MedicationWriteActivity.onClick(dosageBinding.tvMedicineTypeContents)
                            }, 300)
                            validationMessage = getString(R.string.enter_medicine_plz)
                            break
                        }
                        dosageBinding.etDosage.text.toString().isBlank() -> {
                            dosageBinding.etDosage.postDelayed(
                                FocusRunnable(dosageBinding.etDosage, 1),
                                0
                            )
                            validationMessage = getString(R.string.enter_dosage_plz)
                            break
                        }
                        dosageBinding.etInjectionTime.text.toString().isBlank() -> {
                            dosageBinding.etInjectionTime.postDelayed(
                                FocusRunnable(dosageBinding.etInjectionTime, 1),
                                0
                            )
                            validationMessage = getString(R.string.enter_medicine_time)
                            break
                        }
                    }
                }
                validationMessage
            }
        }

        return if (message.isNotEmpty()) {
            if (!silent) showAlertToast(message)
            false
        } else {
            // A signature already on the model, or a drawn signature file, is enough. Otherwise
            // the pad opens with request code 1, which makes onActivityResult run validation and
            // submit again once signing is done.
            if (medication.signature == null) {
                if (signaturePath.isBlank()) {
                    openSignPad(1)
                    return false
                }
            }
            true
        }
    }

    /**
     * Appends one row and does nothing once five rows exist. A non-null item prefills the row, and
     * a null item leaves the defaults: room temperature and the first frequency label.
     */
    private fun addDosageRow(item: Dosage?) {
        if (binding.layoutAddDosage.childCount >= 5) {
            return
        }

        val dosageBinding = MedicationContentBinding.inflate(layoutInflater)
        dosageBinding.tvKeeping.isSelected = true
        dosageBinding.tvRefrigerated.isSelected = false
        dosageBinding.tvInjectionCount.text = frequencyLabels[0]
        // Measured before the new row is added, so this shows delete only from the third row on.
        // The loop further down makes delete visible on every row once there are two or more.
        dosageBinding.tvMedicineDelete.setVisibleIf(binding.layoutAddDosage.childCount > 1)
        // Every row except the first gets a separator above it.
        dosageBinding.layoutSeparator.setVisibleIf(binding.layoutAddDosage.childCount > 0)

        if (item != null) {
            if (!item.medicine_type.isNullOrBlank()) {
                dosageBinding.tvMedicineTypeContents.text = item.medicine_type
            }
            if (!item.dosage.isNullOrBlank()) {
                // The stored dosage may end with the unit that fillModel appends, so the unit is
                // removed before editing. For example, "2.5 cc/ml" becomes "2.5 ", and tvCCML
                // keeps track of the unit instead.
                dosageBinding.etDosage.setText(item.dosage.replace("cc/ml", ""))
            }

            dosageBinding.tvCCML.isSelected = item.isDosageCCML
            // Expects a frequency from 1 to 5; a null frequency shows the first label.
            dosageBinding.tvInjectionCount.text = frequencyLabels[(item.frequency ?: 1) - 1]
            item.setFrequency(item.frequency)

            if (!item.medication_time.isNullOrBlank()) {
                dosageBinding.etInjectionTime.setText(item.medication_time)
            }

            dosageBinding.tvKeeping.isSelected = false
            dosageBinding.tvRefrigerated.isSelected = false
            // A missing preservation counts as room temperature; any value other than "room" or
            // "refrigerated" leaves both buttons unselected.
            val preservationType = item.preservation ?: "room"
            dosageBinding.tvKeeping.isSelected = "room" == preservationType
            dosageBinding.tvRefrigerated.isSelected = "refrigerated" == preservationType
            dosageBinding.etMemo.setText(item.special_note ?: "")
        }

        // Each clickable view in the row carries the row binding as its tag, so onClick,
        // validateValues and fillModel can find the whole row from a single view.
        dosageBinding.root.tag = dosageBinding
        dosageBinding.tvMedicineDelete.tag = dosageBinding
        dosageBinding.tvMedicineTypeContents.tag = dosageBinding
        dosageBinding.tvCCML.tag = dosageBinding
        dosageBinding.tvRefrigerated.tag = dosageBinding
        dosageBinding.tvKeeping.tag = dosageBinding
        dosageBinding.tvInjectionCount.tag = dosageBinding

        binding.layoutAddDosage.addView(dosageBinding.root)
        binding.layoutAddDosage.layoutTransition = LayoutTransition()
        if (binding.layoutAddDosage.childCount > 1) {
            for (i in 0 until binding.layoutAddDosage.childCount) {
                val target = binding.layoutAddDosage.getChildAt(i).tag as MedicationContentBinding
                target.tvMedicineDelete.visibility = View.VISIBLE
            }
        }
        // The add button is hidden at five rows, and also when multiple dosages are turned off in
        // remote config.
        binding.layoutAddMedicine.visibility = if (multiDosageEnabled && binding.layoutAddDosage.childCount < 5) View.VISIBLE else View.GONE
    }

    /**
     * Intent extras take precedence. The saved-state bundle is read only when neither "draftItem"
     * nor "board_item" is present, and a server read by "wr_id" happens only on a fresh start
     * without extras. If both extras are present, both are parsed.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        val draftItem = intent.getStringExtra("draftItem")
        val boardJson = intent.getStringExtra("board_item")
        val hasDraft = !draftItem.isNullOrBlank()
        val hasBoard = !boardJson.isNullOrBlank()

        if (!hasDraft && !hasBoard) {
            if (savedInstanceState == null) {
                if (intent.getLongExtra("wr_id", -1) != -1L) {
                    loadMedication()
                }
            } else {
                medication = CommonClass.fromJSon(MedicationModel::class.java, savedInstanceState.getString("mMedicationItem"))
            }
            return
        }

        draftItem?.let {
            draftArchive = CommonClass.fromJSon(ArchiveModel::class.java, it)
        }

        boardJson?.let {
            medication = CommonClass.fromJSon(MedicationModel::class.java, it)
            setBoardItem(medication)
        }
    }

    /**
     * Reads an existing record by "wr_id" to use as a template. The signature and report are
     * cleared, so a new signature is always needed for the copy.
     */
    private fun loadMedication() {
        queryPopup(1801)
        MyApp.mApiService
            .medication_read(intent.getLongExtra("wr_id", -1))
            .enqueue(object : ApiCallback<MedicationModel>(this@MedicationWriteActivity) {
                override fun onFailure(error: ApiError<MedicationModel>): Boolean {
                    closeProgress()
                    return true
                }

                override fun onSuccess(data: MedicationModel, res: Response<MedicationModel>, call: Call<MedicationModel>): Boolean {
                    closeProgress()
                    medication = data
                    medication.signature = null
                    medication.report = null

                    // Asks whether to reuse the record when it is new or the user is not on trial;
                    // otherwise the loaded model is kept without redrawing the form.
                    if (medication.isNewPost || !UserSession.isTrial()) {
                        confirmLoadRecent()
                    }
                    return false
                }
            })
    }

    private fun confirmLoadRecent() {
        DialogBuilder.Builder().with(this)
            .title(binding.includedToolbar.toolbar.title.toString())
            .content(R.string.load_recent_injection_question)
            .cancel(R.string.cancel_no)
            .confirm(R.string.confirm_yes)
            .onConfirmed {
                // Clearing the id makes the reused content go out as a new record. The baseline is
                // then filled again from the redrawn views, so a later back press counts it as
                // unchanged.
                medication.setId(null)
                populateForm()
                savedMedication = MedicationModel()
                fillModel(savedMedication, null)
            }
            .onCancelled {
                // Declining throws the loaded record away. The baseline is filled from the views
                // as they are now.
                medication = MedicationModel()
                savedMedication = MedicationModel()
                fillModel(savedMedication, null)
            }
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    /**
     * Draws the header and fields from `medication`. The today chip is always selected first, and
     * then the model's date can move the selection. Dosage rows are rebuilt only when the model
     * has items.
     */
    private fun populateForm() {
        val headerBinding = binding.includedLayoutMedicationChildInfo
        if (!isPhotoEnabled()) {
            clearPhoto()
        }

        val roleName = UserSession.myRole
        if (roleName != null) {
            val parent = RoleManager.getInstance().createParent(roleName)
            headerBinding.tvName.apply {
                setText(parent.childName)
                // fillModel reads this tag back as the enrollment, so it must hold the role's
                // assignNo for the child's enrollment to be sent.
                tag = roleName.assignNo
            }
            headerBinding.tvClassName.setText(parent.className)

            val picture = parent.child.picture
            ImageLoader.with(this@MedicationWriteActivity)
                .load(picture?.getThumbnailUrl() ?: "")
                .apply(ImageOptions.getDIOThumbChild())
                .into(headerBinding.ivKidPhoto)
        }

        headerBinding.tvPhotoTip.text = HtmlCompat.fromHtml(getString(R.string.photo_tip), HtmlCompat.FROM_HTML_MODE_LEGACY)
        headerBinding.tvTodayDate.text = DateHelper.format(getDateAfterDays(0), R.string.date_long_Md)
        headerBinding.tvTomorrowDate.text = DateHelper.format(getDateAfterDays(1), R.string.date_long_Md)
        headerBinding.tvDayAfterDate.text = DateHelper.format(getDateAfterDays(2), R.string.date_long_Md)
        onClick(headerBinding.llToday)

        val target: MedicationModel = medication
        if (!target.symptom.isNullOrBlank()) {
            headerBinding.etSymptom.setText(target.symptom)
        }
        if (!target.date_medicated.isNullOrBlank()) {
            val targetDate = DateHelper.getCalendar(target.date_medicated, "yyyy-M-d")
            // Calendar equality picks a chip only for an exact match with one of the three dates.
            // For example, a stored date a week old leaves today selected.
            when (targetDate) {
                getDateAfterDays(0) -> onClick(headerBinding.llToday)
                getDateAfterDays(1) -> onClick(headerBinding.llTomorrow)
                getDateAfterDays(2) -> onClick(headerBinding.llDayAfter)
            }
        }
        if (!target.items.isNullOrEmpty()) {
            binding.layoutAddDosage.removeAllViews()
            for (dosage in target.items) {
                addDosageRow(dosage)
            }
        }
        headerBinding.etPhotoExplain.setText(target.image_description)
        setPhoto(target.attached_image)

        if (target.signature?.hasAccessKey() == true) {
            binding.includedLayoutMedicationRequestSign.lblRequestSign.setText(R.string.signature_done)
        }
        headerBinding.tvClassName.setText(ChildMemberTextHelper.getInstance().getTextChildToMember(headerBinding.tvClassName.text.toString()))
    }

    /**
     * Rebuilds the model's fields from the views and replaces its item list every time, so rows
     * that were deleted disappear. A null target fills a throwaway model. A signature is set only
     * when it has an access key; otherwise the target keeps its current one.
     */
    private fun fillModel(target: MedicationModel?, signature: ImageInfo?) {
        val item = target ?: MedicationModel()
        item.items = ArrayList()
        item.setAuthor_name(UserSession.getUserNickname2())
        item.setEnrollment(binding.includedLayoutMedicationChildInfo.tvName.tag as? Long)
        item.setSymptom(binding.includedLayoutMedicationChildInfo.etSymptom.text.toString())
        item.setDate_medicated(getSelectedDateString())
        if (isPhotoEnabled()) {
            item.image_description = binding.includedLayoutMedicationChildInfo.etPhotoExplain.text.toString()
        }

        for (i in 0 until binding.layoutAddDosage.childCount) {
            val dosageBinding = binding.layoutAddDosage.getChildAt(i).tag as MedicationContentBinding
            item.items.add(
                Dosage().apply {
                    medicine_type = dosageBinding.tvMedicineTypeContents.text.toString().trim()
                    medication_time = dosageBinding.etInjectionTime.text.toString().trim()
                    dosage = dosageBinding.etDosage.text.toString().trim()
                    val dosageLimit = resources.getInteger(R.integer.limit_len_medication_frequency)
                    // The unit suffix " cc/ml" is six characters, so it is appended only when the
                    // trimmed dosage plus six still fits the length limit; with a limit of 10,
                    // "2.5" becomes "2.5 cc/ml" but "123456" is sent bare.
                    if (dosageBinding.tvCCML.isSelected && (dosage.length + 6) <= dosageLimit) {
                        dosage += " cc/ml"
                    }
                    special_note = dosageBinding.etMemo.text.toString().trim()
                    preservation = if (dosageBinding.tvKeeping.isSelected) "room" else "refrigerated"

                    // Maps the shown label back to its index plus one; a label that matches none
                    // leaves frequency unset.
                    for (i in frequencyLabels.indices) {
                        if (frequencyLabels[i] == dosageBinding.tvInjectionCount.text.toString()) {
                            frequency = i + 1
                            break
                        }
                    }
                }
            )
        }

        if (!signature?.access_key.isNullOrBlank()) {
            item.setSignature(signature)
        }
    }

    /**
     * One handler serves the header, the photo controls and every dosage row. Row views find their
     * own row through the binding stored in their tag.
     */
    override fun onClick(view: View) {
        if (isFinishing) {
            return
        }

        when (view.id) {
            R.id.llPhotoAdd -> showPhotoSheet()
            R.id.tvCCML -> {
                val tag = view.tag as? MedicationContentBinding
                tag?.let {
                    it.tvCCML.isSelected = !it.tvCCML.isSelected
                }
            }
            R.id.tvKeeping -> {
                val tag = view.tag as MedicationContentBinding
                tag.tvKeeping.isSelected = true
                tag.tvRefrigerated.isSelected = false
            }
            R.id.tvRefrigerated -> {
                val tag = view.tag as MedicationContentBinding
                tag.tvKeeping.isSelected = false
                tag.tvRefrigerated.isSelected = true
            }
            R.id.tvInjectionCount -> {
                val tag = view.tag as MedicationContentBinding
                var selectedFrequency = -1
                for (i in frequencyLabels.indices) {
                    if (frequencyLabels[i] == tag.tvInjectionCount.text.toString()) {
                        selectedFrequency = i
                        break
                    }
                }
                val builder = AlertDialogBuilder(this)
                // The current label is preselected; if none matches, -1 leaves every choice
                // unselected.
                builder.setTitle(R.string.injection_count).setSingleChoiceItems(frequencyLabels, selectedFrequency) { dialog, which ->
                    dialog.dismiss()
                    tag.tvInjectionCount.text = frequencyLabels[which]
                }
                builder.show()
            }
            R.id.tvMedicineDelete -> {
                // The last remaining row cannot be deleted. After a removal the new first row
                // loses its separator, and a single remaining row hides its delete button while
                // keeping its space.
                if (binding.layoutAddDosage.childCount > 1) {
                    val tag = view.tag as MedicationContentBinding
                    binding.layoutAddDosage.removeView(tag.root)
                    val firstBinding = binding.layoutAddDosage.getChildAt(0).tag as MedicationContentBinding
                    firstBinding.layoutSeparator.visibility = View.GONE
                    if (binding.layoutAddDosage.childCount == 1) {
                        firstBinding.tvMedicineDelete.visibility = View.INVISIBLE
                    }
                }
                binding.layoutAddMedicine.setVisibleIf(multiDosageEnabled && binding.layoutAddDosage.childCount < 5)
                reportGaEvent("injection", "delete", "injectionRequest|write", 0)
            }
            R.id.tvMedicineTypeContents -> {
                val tag = view.tag as MedicationContentBinding
                ArrayPickerDialog.show(
                    this,
                    R.string.enter_medicine_plz,
                    R.array.medicine_type_array,
                    tag.tvMedicineTypeContents.text.toString(),
                    1,
                    MedicineTypeCallback(tag)
                )
            }
            R.id.layoutAddMedicine -> {
                if (binding.layoutAddDosage.childCount < 5) {
                    addDosageRow(null)
                }
                reportGaEvent("injection", "add", "injectionRequest|write", 0)
            }
            // Choosing a date first clears a scheduled time that falls after the end of that day.
            // It then limits the schedule calendar, marks the chip, and writes the date and the
            // user's name on the signature label.
            R.id.llToday -> {
                checkScheduleTime(0)
                scheduleDialog.reArrangeCalendar(0)
                selectDateOption(binding.includedLayoutMedicationChildInfo.llToday)
                binding.includedLayoutMedicationRequestSign.lblChildName.text =
                    DateHelper.format(getDateAfterDays(0), getString(R.string.date_short_yMd)) + " " + UserSession.getMyName()
            }
            R.id.llTomorrow -> {
                checkScheduleTime(1)
                scheduleDialog.reArrangeCalendar(1)
                selectDateOption(binding.includedLayoutMedicationChildInfo.llTomorrow)
                binding.includedLayoutMedicationRequestSign.lblChildName.text =
                    DateHelper.format(getDateAfterDays(1), getString(R.string.date_short_yMd)) + " " + UserSession.getMyName()
            }
            R.id.llDayAfter -> {
                checkScheduleTime(2)
                scheduleDialog.reArrangeCalendar(2)
                selectDateOption(binding.includedLayoutMedicationChildInfo.llDayAfter)
                binding.includedLayoutMedicationRequestSign.lblChildName.text =
                    DateHelper.format(getDateAfterDays(2), getString(R.string.date_short_yMd)) + " " + UserSession.getMyName()
            }
            // Request code 0 only records the signature; code 1 comes from validation and leads to
            // a resubmit.
            R.id.layoutRequestSign, R.id.lblRequestSign -> openSignPad(0)
            R.id.llPhotoDelete -> setPhoto(null)
        }
    }

    private fun selectDateOption(selectedLayout: LinearLayout) {
        binding.includedLayoutMedicationChildInfo.llToday.isSelected = false
        binding.includedLayoutMedicationChildInfo.llTomorrow.isSelected = false
        binding.includedLayoutMedicationChildInfo.llDayAfter.isSelected = false
        selectedLayout.isSelected = true
    }

    /**
     * Sends an analytics event and a page event for each target value; values not listed here
     * report nothing.
     */
    override fun sendGA(targetApi: Int) {
        when (targetApi) {
            1802 -> {
                reportGaEvent("sendNow", "send", "medication", 0)
                reportTiaraEvent("sendNow", "click")
            }
            2401 -> {
                reportGaEvent("sendNow", "send", "medication | draft", 0)
                reportTiaraEvent("sendNow", "click")
            }
            2402 -> {
                reportGaEvent("draft", "send", "medication", 0)
                reportTiaraEvent("draft", "click")
            }
            2501 -> {
                reportGaEvent("schedule", "send", "medication | draft", 0)
                reportTiaraEvent("schedule", "click")
            }
            2502 -> {
                reportGaEvent("schedule", "send", "medication", 0)
                reportTiaraEvent("schedule", "click")
            }
            2404 -> {
                reportGaEvent("draft", "send", "medication | draft", 0)
                reportTiaraEvent("draft", "click")
            }
        }
    }

    /**
     * Without a new signature file the model is sent as it is, or filled again first when it
     * already holds a signed image. With a file, the file is uploaded, fillModel attaches the
     * returned image, and then the model is sent. An upload error shows a dialog, is logged, and
     * reports false.
     */
    private fun sendMedication(callback: (Boolean) -> Unit) {
        if (signaturePath.isBlank()) {
            if (!medication.signature.access_key.isNullOrBlank()) {
                fillModel(medication, null)
            }
            uploadManager.writeWithUploadService(sendingType, 3)
            callback(true)
        } else {
            val signatureInfo = ImageInfo().apply { file = File(signaturePath) }
            uploadImage(signatureInfo) { imageInfo, errorMsg ->
                if (errorMsg != null) {
                    DialogBuilder.Builder().with(this)
                        .title(binding.includedToolbar.toolbar.title.toString())
                        .content(errorMsg)
                        .build()
                        .show()
                    LogFacade.w(TAG, errorMsg)
                    callback(false)
                } else {
                    if (imageInfo != null) {
                        fillModel(medication, imageInfo)
                        uploadManager.writeWithUploadService(sendingType, 3)
                    }
                    callback(true)
                }
            }
        }
    }

    /**
     * Gives the pad the earlier signature file when one exists on disk.
     */
    private fun openSignPad(requestCode: Int) {
        val drawSignIntent = Intent(this@MedicationWriteActivity, DrawSignActivity::class.java)
            .putExtra("anotherSign", true)
        if (hasSignatureFile()) {
            drawSignIntent.putExtra("signedFilePath", buildSignatureInfo()?.file?.absolutePath)
        }
        startActivityForResult(drawSignIntent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes any progress dialog, whatever the result.
        closeProgress()
        if ((requestCode == 0 || requestCode == 1) &&
            resultCode == Activity.RESULT_OK) {
            binding.includedLayoutMedicationRequestSign.lblRequestSign.setText(R.string.signature_done)
            // The pad's output is read from this fixed path. From here on, a non-blank path means
            // a signature is waiting to be uploaded.
            signaturePath = AppPaths.PATH_TALSARO_SIGN + "sign.png"
            if (requestCode == 1 && validateValues(true)) {
                submit()
            }
        }
    }

    override fun getBoardTitle(): String = medication.symptom
    override fun getBoardContent(): String = ""

    override fun onBackPressed() {
        val current = savedMedication.toJson()
        val edited = MedicationModel()
        // The edited state is rebuilt from the views in the same way as the baseline, so comparing
        // the JSON of both detects any edit to the form fields; the photo and a newly drawn
        // signature are checked separately, and only when nothing changed does it close without asking.
        fillModel(edited, null)
        if (current == edited.toJson() && attachedImage === medication.attached_image && signaturePath.isBlank()) {
            super.onBackPressed()
            return
        }

        DialogBuilder.Builder().with(this)
            .title(binding.includedToolbar.toolbar.title.toString())
            .content(if (medication.isNewPost) getString(R.string.cancel_editing_confirm_msg) else getString(R.string.cancel_editing_confirm_msg_edit))
            .cancel(R.string.cancel_no)
            .confirm(R.string.confirm_yes) { super.onBackPressed() }
            .build()
            .show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the model is saved, and restoreState reads it back only when the intent has no
        // draft or board extras.
        outState.putString("mMedicationItem", medication.toJson())
        super.onSaveInstanceState(outState)
    }

    private val isDraft: Boolean
        get() = draftArchive?.is_normal != null

    /**
     * Keeps the explanation field enabled while it holds text or a photo is attached.
     */
    private val explainWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.includedLayoutMedicationChildInfo.etPhotoExplain.isEnabled = !s.isNullOrBlank() || attachedImage != null
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Each call builds a new calendar and adds whole days. Calendar.add carries over month ends,
     * so January 31 plus one day becomes February 1.
     */
    private fun getDateAfterDays(days: Int): Calendar {
        return DateHelper.getCurrentCalendar("yyyy-M-d").also {
            it.add(Calendar.DATE, days)
        }
    }

    /**
     * Returns an empty string when no chip is selected.
     */
    private fun getSelectedDateString(): String {
        return when {
            binding.includedLayoutMedicationChildInfo.llToday.isSelected -> DateHelper.format(getDateAfterDays(0), "yyyy-MM-dd")
            binding.includedLayoutMedicationChildInfo.llTomorrow.isSelected -> DateHelper.format(getDateAfterDays(1), "yyyy-MM-dd")
            binding.includedLayoutMedicationChildInfo.llDayAfter.isSelected -> DateHelper.format(getDateAfterDays(2), "yyyy-MM-dd")
            else -> ""
        }
    }

    /**
     * False when no signature path is set or when the file at that path does not exist.
     */
    private fun hasSignatureFile(): Boolean = buildSignatureInfo()?.file?.exists() ?: false

    private fun buildSignatureInfo(): ImageInfo? {
        if (signaturePath.isBlank()) {
            return null
        }

        return ImageInfo().apply { file = File(signaturePath) }
    }

    private fun isPhotoEnabled(): Boolean = RemoteConfig.getInstance().isMedicationPhotoEnable()

    private fun uploadImage(image: ImageInfo?, onCompleted: (ImageInfo?, String?) -> Unit) {
        MyApp.mKage.uploadImage(image, ImageUploadCallback(onCompleted))
    }

    /**
     * A photo without an access key is uploaded from its file, or from its original path if it has
     * no file. Only a result with a key is kept on the model, and then the medication is sent. A
     * photo that already has a key is sent unchanged, and no photo clears the model's image.
     */
    private fun uploadAttachedImage(callback: (Boolean) -> Unit) {
        if (attachedImage != null && attachedImage!!.access_key.isNullOrBlank()) {
            uploadImage(
                ImageInfo().apply {
                    file = File(attachedImage?.file?.absolutePath ?: attachedImage?.original_file_path ?: "")
                }
            ) { imagePath, errorMsg ->
                if (errorMsg != null) {
                    DialogBuilder.Builder().with(this)
                        .title(binding.includedToolbar.toolbar.title.toString())
                        .content(errorMsg)
                        .build()
                        .show()
                    LogFacade.w(TAG, errorMsg)
                    callback(false)
                } else {
                    medication.attached_image = if (imagePath != null && !imagePath.access_key.isNullOrBlank()) imagePath else null
                    sendMedication(BooleanInvokeAdapter(callback))
                }
            }
            return
        }

        if (attachedImage == null) {
            medication.attached_image = null
        }
        sendMedication(BooleanCallbackRelay(callback))
    }

    /**
     * Used when photos are turned off, so that nothing from a loaded record's photo is shown or
     * sent.
     */
    private fun clearPhoto() {
        medication.attached_image = null
        medication.image_description = ""
        binding.includedLayoutMedicationChildInfo.groupPhoto.setVisibleIf(false)
        binding.includedLayoutMedicationChildInfo.ivPhoto.setVisibleIf(false)
        binding.includedLayoutMedicationChildInfo.llPhotoDelete.setVisibleIf(false)
    }

    /**
     * Does nothing while photos are turned off. An image with an access key loads from its URL,
     * and a local one loads from its file path.
     */
    fun setPhoto(image: ImageInfo?) {
        if (!isPhotoEnabled()) {
            return
        }

        attachedImage = image
        val source = if (image != null && image.access_key != null) image.imageUrl else image?.file?.absolutePath

        binding.includedLayoutMedicationChildInfo.llPhotoAdd.setVisibleIf(attachedImage == null)
        binding.includedLayoutMedicationChildInfo.ivPhoto.setVisibleIf(attachedImage != null)
        binding.includedLayoutMedicationChildInfo.llPhotoDelete.setVisibleIf(attachedImage != null)
        binding.includedLayoutMedicationChildInfo.etPhotoExplain.isEnabled = binding.includedLayoutMedicationChildInfo.etPhotoExplain.text.isNotEmpty() || attachedImage != null
        ImageLoader.with(this).load(source).into(binding.includedLayoutMedicationChildInfo.ivPhoto)
    }

    /**
     * Reads the picked image as JSON from the "image" extra. Its file size, zero when missing,
     * goes to PermissionPrompt together with the action that attaches the image.
     */
    private val imagePickLauncher: ActivityResultLauncher<Intent> =
        ActivityResultHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForResult
            val pickedImage = CommonClass.fromJSon(ImageInfo::class.java, data.getStringExtra("image"))
            if (pickedImage != null) {
                val fileSizeMb = (pickedImage.file_size ?: 0.0).toDouble()
                PermissionPrompt.showIfNecessary(
                    this@MedicationWriteActivity,
                    fileSizeMb,
                    R.string.upload,
                    ImageAttachAction(this@MedicationWriteActivity, pickedImage)
                )
            }
        }

    /**
     * Must be declared after imagePickLauncher, because Kotlin runs property initializers in order
     * and this one reads the launcher.
     */
    private val photoSheet = PhotoPickerSheet(this, imagePickLauncher)

    private fun showPhotoSheet() {
        photoSheet.show(supportFragmentManager, "bottomSheet")
    }

    /**
     * Compares the end of the chosen day, 23:59, with the scheduled time. For example, choosing
     * today while the time is set for 09:00 tomorrow clears the time and shows a toast. When no
     * time is set, Calendar.before gets null and returns false, so nothing changes.
     */
    private fun checkScheduleTime(targetDate: Int) {
        val validDate = getDateAfterDays(targetDate)
        validDate.set(Calendar.HOUR_OF_DAY, 23)
        validDate.set(Calendar.MINUTE, 59)
        if (validDate.before(binding.layoutSendingTypeRoot.scheduledTime)) {
            showToast(R.string.plz_set_schedule_time_again, -1, 1)
            binding.layoutSendingTypeRoot.setScheduledTime(null)
        }
    }

    companion object
}
