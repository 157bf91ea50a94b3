/*
 * Runs a form for writing a medication request for the child taken from the current role: a
 * symptom, one of three dates, up to five dosage rows, an optional photo and a signature. onCreate
 * chooses the starting model from an intent extra, saved state or a server read, builds the views
 * from `medication` with populateViews, and stores a snapshot of the form in `originalModel` with
 * fillModel. fillModel is the one path from the views back into a MedicationModel: onBackPressed
 * compares its result with the snapshot, and sendData refills `medication` with it before sending.
 * submit validates, uploads a pending photo and then a drawn signature through kageUseCase, and
 * ends in the sending controller with `sendingType`, which also picks the menu title and analytics
 * labels. Each dosage row keeps its MedicationContentBinding in the tag of its root and of its
 * clickable views, so onClick, validateValues and fillModel can get a row back from the container.
 */
package com.dradalia.talsaro.presentation.medication

import analytics.GoogleAnalyticsTracker
import android.animation.LayoutTransition
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.showSoftInput
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.medication.Dosage
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.MedicationApi
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.role.ParentRole
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.talsaro.data.usecase.RoleUseCaseImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.BoardWriteContract
import com.dradalia.talsaro.presentation.SendingTypeWritingController
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.PopupLauncher
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.widget.AddPictureBottomSheet
import com.dradalia.talsaro.widget.AddedDateScheduleDialog
import app.local.RemoteConfig
import app.databinding.ActivityMedicationBinding
import app.databinding.MedicationContentBinding
import com.dradalia.talsaro.util.ImageRequestOptions
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import logging.LazyLogFacade
import app.binding.setVisibleIf
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

/**
 * All form views share this click listener, which dispatches on the view id. The
 * BoardWriteContract getters below supply the model, keys and api ids that the base class's
 * sending flow asks for.
 */
class MedicationWriteActivity : MedicationWriteActivityBase(), View.OnClickListener, BoardWriteContract {
    /**
     * The factory result for index 0 is cast to the controller type. Because the delegate is lazy,
     * the object is built on first access, which is in sendData.
     */
    val sendingController: SendingTypeWritingController by lazy { MedicationDependencyFactory(this, 0)() as SendingTypeWritingController }

    /**
     * Built from the factory with index 1 on first access. populateViews clicks the "today"
     * option, which calls reArrangeCalendar, so the dialog already exists by the end of onCreate.
     */
    val scheduleDialog: AddedDateScheduleDialog by lazy { MedicationDependencyFactory(this, 1)() as AddedDateScheduleDialog }
    /**
     * Inflated in onCreate before any other method reads a view, so every handler depends on
     * onCreate having run.
     */
    lateinit var binding: ActivityMedicationBinding

    @JvmField
    var medication = MedicationModel()

    @JvmField
    var photoPath: String = ""

    @JvmField
    var photoInfo: ImageInfo? = null

    /**
     * Several injected interfaces, including this one, are cast to concrete classes where they are
     * used (for example RemoteConfigRepositoryImpl and MyRoleRepositoryImpl), so binding a
     * different implementation would end in a ClassCastException at those calls.
     */
    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var roleUseCase: RoleUseCase

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var kageUseCase: KageUseCase

    @Inject
    lateinit var medicationRepository: MedicationApi

    @JvmField
    var multiMedicineEnabled = false

    @JvmField
    var sendingType = 0

    @JvmField
    var originalModel = MedicationModel()

    @JvmField
    val injectionCountLabels = arrayOfNulls<String>(5)

    @JvmField
    var photoBottomSheet: AddPictureBottomSheet? = null

    @JvmField
    val photoChoiceLauncher = with(ActivityResultExtensions) {
        registerForResult(StartActivityForResult()) { MedicationWriteCallbacks(this@MedicationWriteActivity, 6)(it) }
    }

    @JvmField
    val photoExplainWatcher = PhotoExplainTextWatcher(this)

    @JvmField
    var draftArchive: ArchiveModel? = null

    /**
     * Contract hook: gathers the form into the given model without a signature image. A null
     * argument fills a new model that is then dropped.
     */
    override fun updateGatheringData(obj: Any?) {
        fillModel(obj as MedicationModel?, null)
    }

    /**
     * Copies the form into model: resets items, sets author, enrollment, symptom and date, sets
     * the photo description when the feature is on, adds one Dosage per row, and sets the
     * signature only when image has an access key. It never touches id or attached_image, and with
     * a null model the filled copy is discarded.
     */
    fun fillModel(model: MedicationModel?, image: ImageInfo?) {
        val safeModel = model ?: MedicationModel()
        // Items are reset on every call, so refilling the same model (as sendData does with
        // medication) does not duplicate rows.
        safeModel.items = ArrayList<Dosage>()
        safeModel.setAuthor_name((this.allInfoUseCase as SessionInfoUseCaseImpl).userNickname2)
        // The tag is the assignNo that populateViews stores. If no role was found there, the tag
        // is not a Long and enrollment becomes null.
        safeModel.setEnrollment(this.binding.includedLayoutMedicationChildInfo.tvName.tag as? Long)
        safeModel.setSymptom(this.binding.includedLayoutMedicationChildInfo.etSymptom.text.toString())
        // Checked in order, and the first selected option wins. For example, with "tomorrow"
        // selected the value is today's calendar plus one day formatted as yyyy-MM-dd; with no
        // option selected it is "".
        safeModel.setDate_medicated(
            when {
                this.binding.includedLayoutMedicationChildInfo.llToday.isSelected -> DateTimeHelper.format(
                    getDayCalendar(0),
                    "yyyy-MM-dd"
                )

                this.binding.includedLayoutMedicationChildInfo.llTomorrow.isSelected -> DateTimeHelper.format(
                    getDayCalendar(1),
                    "yyyy-MM-dd"
                )

                this.binding.includedLayoutMedicationChildInfo.llDayAfter.isSelected -> DateTimeHelper.format(
                    getDayCalendar(2),
                    "yyyy-MM-dd"
                )

                else -> ""
            }
        )
        // With the photo feature off, image_description is left as it was in the model rather than
        // cleared.
        if ((this.remoteConfig as RemoteConfigRepositoryImpl).isMedicationPhotoEnable()) {
            safeModel.image_description =
                this.binding.includedLayoutMedicationChildInfo.etPhotoExplain.text.toString()
        }
        val childCount = this.binding.layoutAddDosage.childCount
        for (i in 0 until childCount) {
            // addDosageRow puts each row's binding in its root tag, and this cast relies on that
            // for every child of the container.
            val source = this.binding.layoutAddDosage.getChildAt(i).tag as MedicationContentBinding
            val target = safeModel.items
            val medicine = Dosage()
            // The trim drops every leading and trailing character at or below a space, control
            // characters included.
            medicine.medicine_type = source.tvMedicineTypeContents.text.toString().trim { it <= ' ' }
            medicine.medication_time = source.etInjectionTime.text.toString().trim { it <= ' ' }
            medicine.dosage = source.etDosage.text.toString().trim { it <= ' ' }
            val token = source.tvCCML.isSelected
            val maxLength = resources.getInteger(R.integer.limit_len_medication_frequency)
            // Appending " cc/ml" adds 6 characters, so the unit is added only if the result still
            // fits the frequency length limit. With a limit of 10, "12345" becomes "12345 cc/ml"
            // (11) and stays bare, while "1234" becomes "1234 cc/ml" (10).
            if (token && medicine.dosage.length + 6 <= maxLength) {
                medicine.dosage = medicine.dosage + " cc/ml"
            }
            medicine.special_note = source.etMemo.text.toString().trim { it <= ' ' }
            // Any state other than "room storage" selected is stored as "refrigerated", including
            // the state where neither option is selected.
            medicine.preservation = if (source.tvKeeping.isSelected) "room" else "refrigerated"
            val frequencyLabels = this.injectionCountLabels
            val labelCount = frequencyLabels.size
            // The frequency is the index of the matching label plus one. For example, text equal
            // to labels[1] gives 2. If no label matches, frequency keeps its Dosage default.
            for (j in 0 until labelCount) {
                val frequencyLabel = frequencyLabels[j]
                if (frequencyLabel == source.tvInjectionCount.text.toString()) {
                    medicine.frequency = j + 1
                    break
                }
            }
            target.add(medicine)
        }
        // Without an access key the model's existing signature is left untouched, so callers
        // passing null keep any signature already set.
        if (StringHelper.isNotNull(image?.access_key)) {
            safeModel.setSignature(image)
        }
    }

    /**
     * Nothing on this form depends on the selected child beyond what populateViews sets up.
     */
    override fun updateUIBaby() {
    }

    /**
     * The order matters: count labels before the first row, views before the snapshot, and the
     * snapshot before any user edit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ActivityMedicationBinding.inflate(this.layoutInflater)
        // If the activity is already finishing after super.onCreate, setup stops here, leaving the
        // binding inflated but never attached.
        if (this.isFinishing) {
            return
        }
        this.setContentView(this.binding.root)
        this.updateUIToolbar(this.binding.includedToolbar.toolbar, R.string.injection_new)
        (this.remoteConfig as RemoteConfigRepositoryImpl).refreshRemoteConfig()
        this.multiMedicineEnabled = (this.remoteConfig as RemoteConfigRepositoryImpl).isMultiMedicineEnable
        // Built before addDosageRow runs, because a new row takes labels[0] as its default count.
        for (i in 0 until 5) {
            this.injectionCountLabels[i] = "${i + 1}${this.getString(R.string.suffix_times)}"
        }
        val draftItem = this.intent.getStringExtra("draftItem")
        val boardItem = this.intent.getStringExtra("board_item")
        // There are three sources. Intent extras take priority and ignore saved state. A fresh
        // start may read a post by "wr_id". A restored instance decodes "mMedicationItem". A JSON
        // string that fails to parse gives an empty model.
        when {
            StringHelper.isNotNull(draftItem) || StringHelper.isNotNull(boardItem) -> {
                if (draftItem != null) {
                    this.draftArchive = CommonClass.fromJSon(
                        ArchiveModel::class.java,
                        draftItem
                    )
                }
                if (boardItem != null) {
                    val parsedModel =
                        CommonClass.fromJSon(MedicationModel::class.java, boardItem)
                    this.medication = parsedModel ?: MedicationModel()
                }
            }

            savedInstanceState == null -> {
                val refId = this.intent.getLongExtra(
                    "wr_id",
                    -1L
                )
                // -1 is the default when the extra is absent, so only a real id starts the read in
                // apiCoroutineScope.
                if (refId != -1L) {
                    apiCoroutineScope.launch(block = MedicationWriteActivityApiMedicationReadClosure(this))
                }
            }

            else -> {
                this.medication = CommonClass.fromJSon(
                    MedicationModel::class.java,
                    savedInstanceState.getString("mMedicationItem")
                ) ?: MedicationModel()
            }
        }
        val sendingTypeRoot = this.binding.layoutSendingTypeRoot
        // The listener gets both the activity and the binding, so changes of sending type can
        // reach the form.
        val sendingTypeListener = ScheduleDialogListener(this, this.binding)
        sendingTypeRoot.setSendingTypeListener(sendingTypeListener)
        // Starts with one empty row. populateViews replaces all rows when medication already has
        // items.
        this.addDosageRow(null)
        this.populateViews()
        // The snapshot comes after populateViews, so loaded values count as the baseline. Taking
        // it earlier would make onBackPressed treat them as edits.
        this.fillModel(this.originalModel, null)
        // An existing draft is tracked under the draft page name. Only new writes show the
        // sending-type tooltip.
        if (this.draftArchive?.is_normal != null) {
            this.setTiaraPageInfo("medicationDraftWrite", "medication")
        } else {
            this.setTiaraPageInfo("medicationWrite", "medication")
            this.binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
        this.binding.includedLayoutMedicationChildInfo.etPhotoExplain.addTextChangedListener(this.photoExplainWatcher)
        // After a configuration change the fragment manager restores the sheet under this tag, so
        // the existing instance is reused and re-wired instead of a second one being created.
        var bottomSheet =
            supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_ADD_ONLY_PICTURE_BOTTOM_SHEET_DIALOG") as? AddPictureBottomSheet
        if (bottomSheet == null) {
            bottomSheet = AddPictureBottomSheet()
        }
        // Each onCreate passes the current activity and launcher to the sheet, whether it was
        // found or newly created.
        bottomSheet.activity = this
        bottomSheet.photoChoiceLauncher = this.photoChoiceLauncher
        this.photoBottomSheet = bottomSheet
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The confirm item's title follows sendingType: 1 gives "save", 2 gives "reservation" and any
     * other value gives "send". submit calls invalidateOptionsMenu, which runs this again.
     */
    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_confirm)
        val titleResId = when (this.sendingType) {
            1 -> R.string.save
            2 -> R.string.reservation
            else -> R.string.send2
        }
        item.setTitle(titleResId)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves medication as it stands. The views are not gathered into it first, so it holds
        // what was loaded or what was last sent.
        outState.putString(
            "mMedicationItem",
            this.medication.toJson()
        )
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        val originalJson = this.originalModel.toJson()
        val compareModel = MedicationModel()
        this.fillModel(compareModel, null)
        // Comparing JSON of the snapshot from onCreate with a freshly filled model is how unsaved
        // edits to the form fields are detected; the photo and a newly drawn signature, which
        // fillModel does not set, are checked separately.
        if (originalJson != compareModel.toJson() || this.photoInfo !== this.medication.attached_image || StringHelper.isNotNull(this.photoPath)) {
            val currentTitle = this.binding.includedToolbar.toolbar.title.toString()
            // A model that has never been posted gets the "cancel writing" message; an existing
            // one gets the "cancel editing" message.
            val contentMessage = if (this.medication.isNewPost) {
                this.getString(R.string.cancel_editing_confirm_msg)
            } else {
                this.getString(R.string.cancel_editing_confirm_msg_edit)
            }
            // Confirming calls the superclass directly, which skips the change check and leaves
            // the screen. Cancelling keeps the form open.
            ConfirmDialogBuilder()
                .with(this)
                .title(currentTitle)
                .content(contentMessage)
                .cancel(R.string.cancel)
                .confirm(R.string.confirm_yes) { _ ->
                    super.onBackPressed()
                }
                .build()
                .show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * For the write api (1802) the model itself is sent. Every other id wraps it in an
     * ArchiveModel of type "medication", carrying over the draft identity when editing a draft.
     * Only ids 2501 and 2502 add the scheduled time. For example, 2402 gives an archive with no
     * scheduled field.
     */
    public override fun getModel(apiId: Int): BoardModel {
        return if (apiId == 1802) {
            this.medication
        } else {
            val archiveModel = ArchiveModel()
            if (this.draftArchive?.is_normal != null) {
                archiveModel.id = this.draftArchive?.id
                archiveModel.modified =
                    this.draftArchive?.modified
                archiveModel.is_normal =
                    this.draftArchive?.is_normal
            }
            archiveModel.medicationObject = this.medication
            archiveModel.type = "medication"
            if (apiId == 2501 || apiId == 2502) {
                val scheduledTime = this.binding.layoutSendingTypeRoot.scheduledTime
                // With no time picked, scheduledTime is null and so is the archive's scheduled
                // field.
                archiveModel.scheduled = scheduledTime?.time
            }
            archiveModel
        }
    }

    /**
     * This form keeps no unsent text, board key or media lists. The photo and signature travel on
     * the model as attached_image and signature instead.
     */
    override fun getUnsentContent(): String {
        return ""
    }

    override fun getTargetDraftKey(): String {
        return "medication_draft"
    }

    override fun getTargetScheduledKey(): String {
        return "medication_schedule"
    }

    /**
     * Also used as the analytics category in selectOptionsItem.
     */
    override fun getTrackScreenName(): String {
        return "투약의뢰서_작성"
    }

    /**
     * The same id that getModel and sendGA treat as an immediate send.
     */
    override fun getWriteTargetApi(): Int {
        return 1802
    }

    override fun getNotificationTargetBoard(): String {
        return "medication"
    }

    override fun getModifyTargetApi(): Int {
        return -1
    }

    public override fun getBoardKey(): String {
        return ""
    }

    /**
     * Read from medication, which receives the form's symptom only in fillModel calls, such as the
     * one in sendData.
     */
    override fun getBoardTitle(): String {
        return this.medication.symptom
    }

    override fun getImages(): ArrayList<ImageInfo> {
        return ArrayList()
    }

    override fun getVideos(): ArrayList<VideoInfo> {
        return ArrayList()
    }

    override fun getFiles(): ArrayList<FileInfo>? {
        return ArrayList()
    }

    override fun shouldDeleteAfterSendImages(): Boolean {
        return false
    }

    override fun getTaskApi(): Int {
        return 1806
    }

    override fun saveUnsentData() {
    }

    override fun getOriginPaths(): HashMap<String, String>? {
        return null
    }

    override fun getStoreSentLastOption(): HashMap<String, Any>? {
        return null
    }

    /**
     * The confirm item reports an analytics label chosen by sendingType, then starts submit and
     * consumes the event. Every other item goes to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            val labelId = when (this.sendingType) {
                1 -> "투약의뢰서_작성_저장"
                2 -> "투약의뢰서_작성_예약"
                else -> "투약의뢰서_작성_전송"
            }
            GoogleAnalyticsTracker.reportEvent(
                this.getTrackScreenName(),
                labelId
            )
            this.submit()
            return true
        }
        return super.selectOptionsItem(item)
    }

    override fun sendGA(apiId: Int) {
        // Maps each api id to an event category and label, with "| draft" in the label for 2404,
        // 2401 and 2501. Ids not listed report nothing.
        when (apiId) {
            1802 -> GoogleAnalyticsTracker.trackEvent(
                "sendNow",
                "send",
                "medication"
            )

            2402 -> GoogleAnalyticsTracker.trackEvent(
                "draft",
                "send",
                "medication"
            )

            2404 -> GoogleAnalyticsTracker.trackEvent(
                "draft",
                "send",
                "medication | draft"
            )

            2401 -> GoogleAnalyticsTracker.trackEvent(
                "sendNow",
                "send",
                "medication | draft"
            )

            2502 -> GoogleAnalyticsTracker.trackEvent(
                "schedule",
                "send",
                "medication"
            )

            2501 -> GoogleAnalyticsTracker.trackEvent(
                "schedule",
                "send",
                "medication | draft"
            )
        }
    }

    /**
     * Checks in order: the schedule for a reservation, the symptom, the photo description, then
     * each row's medicine, dosage and time. Only the first failure is kept, and focus moves to the
     * field concerned. isCheckOnly suppresses only the toast, because dialogs, keyboards and
     * pickers are still opened. Passing all of this still returns false while there is neither a
     * signature nor a drawn signature path.
     */
    fun validateValues(isCheckOnly: Boolean): Boolean {
        var errorMessage = ""
        if (this.sendingType == 2 && this.binding.layoutSendingTypeRoot.scheduledTime == null) {
            errorMessage = this.getString(R.string.plz_set_scheduled_time)
            // The schedule dialog is told whether "today" is the chosen date before it opens, so
            // that it can limit the times it offers.
            scheduleDialog.keepUpToday =
                this.binding.includedLayoutMedicationChildInfo.llToday.isSelected
            scheduleDialog.show()
        } else {
            val symptom = this.binding.includedLayoutMedicationChildInfo.etSymptom.text.toString().trim { it <= ' ' }
            if (StringHelper.isNull(symptom)) {
                errorMessage = this.getString(R.string.enter_symptom_plz)
                this.binding.includedLayoutMedicationChildInfo.etSymptom.showSoftInput()
            } else {
                // A photo description entered without a photo is rejected
                if ((this.remoteConfig as RemoteConfigRepositoryImpl).isMedicationPhotoEnable() && this.photoInfo == null) {
                    val photoExplain =
                        this.binding.includedLayoutMedicationChildInfo.etPhotoExplain.text.toString().trim { it <= ' ' }
                    if (StringHelper.isNotNull(photoExplain)) {
                        errorMessage = this.getString(R.string.enter_photoexplain_plz)
                        this.binding.includedLayoutMedicationChildInfo.etPhotoExplain.showSoftInput()
                    }
                }
                // Rows are checked only when nothing earlier failed, and the scan stops at the
                // first row that is missing a field.
                if (errorMessage.isEmpty()) {
                    for (i in 0 until this.binding.layoutAddDosage.childCount) {
                        val contentBinding = this.binding.layoutAddDosage.getChildAt(i).tag as MedicationContentBinding
                        if (StringHelper.isNull(contentBinding.tvMedicineTypeContents.text.toString())) {
                            errorMessage = this.getString(R.string.enter_medicine_plz)
                            // The picker opens 300 ms later through onClick. This works because
                            // the row's tvMedicineTypeContents carries the row binding as its tag.
                            delayOnLifecycle(300L) {
                                this.onClick(contentBinding.tvMedicineTypeContents)
                            }
                            break
                        }
                        if (StringHelper.isNull(contentBinding.etDosage.text.toString())) {
                            errorMessage = this.getString(R.string.enter_dosage_plz)
                            contentBinding.etDosage.showSoftInput()
                            break
                        }
                        if (StringHelper.isNull(contentBinding.etInjectionTime.text.toString())) {
                            errorMessage = this.getString(R.string.enter_medicine_time)
                            contentBinding.etInjectionTime.showSoftInput()
                            break
                        }
                    }
                }
            }
        }
        if (errorMessage.isNotEmpty()) {
            if (isCheckOnly) {
                return false
            }
            this.showAlertToast(errorMessage)
            return false
        }
        // Reached only when every field is valid. It opens the signature dialog with request code
        // 1, as opposed to code 0 from a direct tap.
        if (this.medication.signature == null && StringHelper.isNull(this.photoPath)) {
            this.showSignDialog(1)
            return false
        }
        return true
    }

    /**
     * Builds the views from medication; called from onCreate and when recent data is accepted.
     * With the photo feature off, it also clears the model's photo and description. It defaults
     * the date to today and switches to the stored date only if that date is today, tomorrow or
     * the day after.
     */
    fun populateViews() {
        if (!(this.remoteConfig as RemoteConfigRepositoryImpl).isMedicationPhotoEnable()) {
            this.medication.attached_image = null
            this.medication.image_description = ""
            this.binding.includedLayoutMedicationChildInfo.groupPhoto.setVisibleIf(false)
            this.binding.includedLayoutMedicationChildInfo.ivPhoto.setVisibleIf(false)
            this.binding.includedLayoutMedicationChildInfo.llPhotoDelete.setVisibleIf(false)
        }
        val myRole = (this.roleInfoRepository as MyRoleRepositoryImpl).myRole
        if (myRole != null) {
            val role = ParentRole(myRole)
            this.binding.includedLayoutMedicationChildInfo.tvName.text = role.childName
            // This assignNo is what fillModel later reads back as the enrollment.
            this.binding.includedLayoutMedicationChildInfo.tvName.tag = myRole.assignNo
            this.binding.includedLayoutMedicationChildInfo.tvClassName.text = role.className
            GlideHelper.with(this).safeGlide { it.load(role.child.picture?.thumbnailUrl ?: "").apply(ImageRequestOptions.DIOThumbChild).into(this.binding.includedLayoutMedicationChildInfo.ivKidPhoto) }
        }
        this.binding.includedLayoutMedicationChildInfo.tvPhotoTip.text = HtmlCompat.fromHtml(this.getString(R.string.photo_tip), 0)
        this.binding.includedLayoutMedicationChildInfo.tvTodayDate.setText(DateTimeHelper.format(getDayCalendar(0), R.string.date_long_Md))
        this.binding.includedLayoutMedicationChildInfo.tvTomorrowDate.setText(DateTimeHelper.format(getDayCalendar(1), R.string.date_long_Md))
        this.binding.includedLayoutMedicationChildInfo.tvDayAfterDate.setText(DateTimeHelper.format(getDayCalendar(2), R.string.date_long_Md))
        // The click selects "today", checks the scheduled time against it and rearranges the
        // schedule dialog, which also builds the lazy dialog at this point.
        this.onClick(this.binding.includedLayoutMedicationChildInfo.llToday)
        this.binding.includedLayoutMedicationChildInfo.etSymptom.setOnTouchListener(this.innerScrollTouchListener)
        this.binding.includedLayoutMedicationChildInfo.etPhotoExplain.setOnTouchListener(
            this.innerScrollTouchListener
        )
        if (StringHelper.isNotNull(this.medication.symptom)) {
            this.binding.includedLayoutMedicationChildInfo.etSymptom.setText(this.medication.symptom)
        }
        if (StringHelper.isNotNull(this.medication.date_medicated)) {
            val medicatedDate = DateHelper.getCalendar(this.medication.date_medicated, "yyyy-M-d")
            // Matches by Calendar equality with freshly built day calendars. A stored date outside
            // the three days matches none, and "today" stays selected.
            when (medicatedDate) {
                getDayCalendar(0) -> this.onClick(this.binding.includedLayoutMedicationChildInfo.llToday)
                getDayCalendar(1) -> this.onClick(this.binding.includedLayoutMedicationChildInfo.llTomorrow)
                getDayCalendar(2) -> this.onClick(this.binding.includedLayoutMedicationChildInfo.llDayAfter)
            }
        }
        if (this.medication.items != null && !this.medication.items.isEmpty()) {
            // Removes the empty default row from onCreate before one row per stored dosage is
            // added, subject to addDosageRow's cap of five.
            this.binding.layoutAddDosage.removeAllViews()
            for (dosage in this.medication.items) {
                this.addDosageRow(dosage)
            }
        }
        this.binding.includedLayoutMedicationChildInfo.etPhotoExplain.setText(this.medication.image_description)
        // setPhoto returns at once when the photo feature is off, so the photo views keep the
        // hidden state set above.
        this.setPhoto(this.medication.attached_image)
        // The label changes only for a signature that has an access key. A signature without one
        // leaves the request prompt in place.
        if (this.medication.signature != null && this.medication.signature.hasAccessKey()) {
            this.binding.includedLayoutMedicationRequestSign.lblRequestSign.text = this.getString(
                R.string.signature_done
            )
        }
        this.binding.includedLayoutMedicationChildInfo.tvClassName.text = AcademyTextUtil
            .changeTextChildToMember(this.binding.includedLayoutMedicationChildInfo.tvClassName.text.toString())
    }

    /**
     * Asks whether to load recent data; tapping outside does not dismiss it. Both choices reset
     * originalModel to a fresh gather of the form. Cancelling replaces medication with an empty
     * model but does not rebuild the views.
     */
    internal fun showDialogRecentData() {
        ConfirmDialogBuilder()
            .with(this)
            .title(this.binding.includedToolbar.toolbar.title.toString())
            .content(R.string.load_recent_injection_question)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm_yes)
            .onConfirmed {
                // Clears only the id and keeps the loaded medication, rebuilds the views from it,
                // then gathers them into a fresh model that becomes the initial one.
                medication.id = null
                populateViews()
                fillModel(MedicationModel().also { originalModel = it }, null)
            }
            .onCancelled {
                medication = MedicationModel()
                fillModel(MedicationModel().also { originalModel = it }, null)
            }
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    fun submit() {
        // Without a selected child a toast explains why, and nothing is validated or sent.
        if ((this.roleUseCase as RoleUseCaseImpl).selectedChild.isEmpty()) {
            this.showToast(R.string.no_baby_data, 3)
            return
        }
        if (this.validateValues(false)) {
            this.invalidateOptionsMenu()
            // A progress indicator is shown only when something must be uploaded. For example, a
            // photo that already has an access key and no drawn signature shows none.
            if (this.photoInfo != null && StringHelper.isNull(this.photoInfo?.access_key)
                || StringHelper.isNotNull(this.photoPath)
            ) {
                this.showProgress(R.string.progress_sending, false)
            }
            // There are three paths. An unuploaded photo is uploaded first and sendData runs in
            // the callback. The feature on with no pending photo sends directly. The feature off
            // clears the photo and sends.
            if ((this.remoteConfig as RemoteConfigRepositoryImpl).isMedicationPhotoEnable()) {
                val source = MedicationWriteCallbacks(this, 2)
                if (this.photoInfo != null && StringHelper.isNull(this.photoInfo?.access_key)) {
                    val uploadImage = ImageInfo()
                    // The upload uses the photo's file, or else its original_file_path, or else an
                    // empty path.
                    uploadImage.file = File(
                        this.photoInfo?.file?.absolutePath ?: this.photoInfo?.original_file_path ?: ""
                    )
                    this.kageUseCase.uploadImage(
                        uploadImage,
                        CallbackAdapter { imageInfo, errorMsg ->
                            if (errorMsg != null) {
                                showUploadError(errorMsg)
                                source.invoke(false)
                            } else {
                                // Only a result with an access key becomes the attached image;
                                // anything else leaves the post without a photo, and sending
                                // continues.
                                this.medication.attached_image =
                                    if (imageInfo != null && StringHelper.isNotNull(imageInfo.access_key)) imageInfo else null
                                this.sendData(MedicationWriteBooleanCallback(source, 1))
                            }
                        },
                        false
                    )
                    // Returning here makes the upload callback the only path that reaches sendData
                    // for this branch.
                    return
                }
                // A removed photo clears the attachment. An already uploaded photo stays attached
                // as it is.
                if (this.photoInfo == null) {
                    this.medication.attached_image = null
                }
                this.sendData(MedicationWriteBooleanCallback(source, 0))
            } else {
                this.medication.attached_image = null
                this.sendData(MedicationWriteCallbacks(this, 4))
            }
        }
    }

    /**
     * Without a drawn signature path it sends straight away, refilling medication from the form
     * only when its signature already has an access key. Otherwise it uploads the signature first
     * and then refills and sends. The callback gets true once sending is handed off, and false
     * when the upload reports an error.
     */
    fun sendData(callback: (Boolean) -> Any?) {
        if (StringHelper.isNull(this.photoPath)) {
            if (StringHelper.isNotNull(this.medication.signature.access_key)) {
                this.fillModel(this.medication, null)
            }
            this.sendingController.writeWithUploadService(this.sendingType, 3)
            callback.invoke(true)
        } else {
            val uploadImage = ImageInfo()
            uploadImage.file = File(this.photoPath)
            this.kageUseCase.uploadImage(
                uploadImage,
                CallbackAdapter { imageInfo, errorMsg ->
                    if (errorMsg != null) {
                        showUploadError(errorMsg)
                        callback.invoke(false)
                    } else {
                        if (imageInfo != null) {
                            // The model takes the current form values with the new signature; a
                            // result without an access key is still sent, without a signature.
                            this.fillModel(this.medication, imageInfo)
                            this.sendingController.writeWithUploadService(this.sendingType, 3)
                        }
                        callback.invoke(true)
                    }
                },
                false
            )
        }
    }

    /** A failed photo or signature upload: its message in a dialog titled as the screen, and in the log. */
    private fun showUploadError(errorMsg: String) {
        ConfirmDialogBuilder().with(this)
            .title(this.binding.includedToolbar.toolbar.title.toString())
            .content(errorMsg)
            .build()
            .show()
        LazyLogFacade.w(TAG) { errorMsg }
    }

    /**
     * Request code 0 comes from tapping the signature area and 1 from validation. When the drawn
     * signature file exists, its absolute path is passed to the dialog as signedImage.
     * SignatureResultHandler receives the result.
     */
    fun showSignDialog(requestCode: Int) {
        val signatureDialog = SignatureDialog(this)
        signatureDialog.requestCode = requestCode
        var photo: ImageInfo? = null
        if (StringHelper.isNotNull(this.photoPath)) {
            photo = ImageInfo()
            photo.file = File(this.photoPath)
        }
        if (photo?.file?.exists() ?: false) {
            photo = null
            if (StringHelper.isNotNull(this.photoPath)) {
                photo = ImageInfo()
                photo.file = File(this.photoPath)
            }
            signatureDialog.signedImage = photo?.file?.absolutePath
        }
        signatureDialog.onConfirm = SignatureResultHandler(this)
        signatureDialog.show()
    }

    override fun onClick(v: View) {
        // Clicks that arrive while the activity is finishing are ignored.
        if (this.isFinishing) {
            return
        }
        when (v.id) {
            // Each date option clears a scheduled time that falls after the end of that day, moves
            // the schedule calendar, selects the option and sets the signature line to the date in
            // date_short_yMd followed by a space and the member's name.
            R.id.llToday -> {
                this.checkScheduleTime(0)
                this.scheduleDialog.reArrangeCalendar(0)
                this.selectDateOption(this.binding.includedLayoutMedicationChildInfo.llToday)
                this.binding.includedLayoutMedicationRequestSign.lblChildName.text = DateTimeHelper.format(
                    getDayCalendar(0),
                    this.getString(R.string.date_short_yMd)
                ) + " " + (this.memberInfoRepository as MemberInfoRepositoryImpl).myName
            }

            R.id.llTomorrow -> {
                this.checkScheduleTime(1)
                this.scheduleDialog.reArrangeCalendar(1)
                this.selectDateOption(this.binding.includedLayoutMedicationChildInfo.llTomorrow)
                this.binding.includedLayoutMedicationRequestSign.lblChildName.text = DateTimeHelper.format(
                    getDayCalendar(1),
                    this.getString(R.string.date_short_yMd)
                ) + " " + (this.memberInfoRepository as MemberInfoRepositoryImpl).myName
            }

            R.id.llDayAfter -> {
                this.checkScheduleTime(2)
                this.scheduleDialog.reArrangeCalendar(2)
                this.selectDateOption(this.binding.includedLayoutMedicationChildInfo.llDayAfter)
                this.binding.includedLayoutMedicationRequestSign.lblChildName.text = DateTimeHelper.format(
                    getDayCalendar(2),
                    this.getString(R.string.date_short_yMd)
                ) + " " + (this.memberInfoRepository as MemberInfoRepositoryImpl).myName
            }

            // Opens the medicine-type list with the row's current text preselected.
            // MedicineTypeSelectionListener gets the row binding so it can write the choice back
            // into the row.
            R.id.tvMedicineTypeContents -> {
                val rowBinding = v.tag as MedicationContentBinding
                PopupLauncher().show(
                    this,
                    R.string.enter_medicine_plz,
                    R.array.medicine_type_array,
                    rowBinding.tvMedicineTypeContents.text.toString(),
                    1,
                    MedicineTypeSelectionListener(rowBinding)
                )
            }

            // The last remaining row cannot be deleted. After a removal the new first row loses
            // its separator, and its delete button is hidden when only one row remains. The add
            // button reappears when multi-medicine is on and there are fewer than five rows. The
            // delete event is tracked even when nothing was removed.
            R.id.tvMedicineDelete -> {
                if (this.binding.layoutAddDosage.childCount > 1) {
                    val rowBinding = v.tag as MedicationContentBinding
                    this.binding.layoutAddDosage.removeView(rowBinding.root)
                    val firstRowBinding = this.binding.layoutAddDosage.getChildAt(0).tag as MedicationContentBinding
                    firstRowBinding.layoutSeparator.visibility = View.GONE
                    if (this.binding.layoutAddDosage.childCount == 1) {
                        firstRowBinding.tvMedicineDelete.visibility = View.INVISIBLE
                    }
                }
                this.binding.layoutAddMedicine.setVisibleIf(this.multiMedicineEnabled && this.binding.layoutAddDosage.childCount < 5)
                GoogleAnalyticsTracker.trackEvent("injection", "delete", "injectionRequest|write")
            }

            R.id.tvCCML -> {
                (v.tag as? MedicationContentBinding)?.tvCCML?.let { it.isSelected = it.isSelected == false }
            }

            // Room storage and refrigeration are kept mutually exclusive per row.
            R.id.tvKeeping -> {
                val rowBinding = v.tag as MedicationContentBinding
                rowBinding.tvKeeping.isSelected = true
                rowBinding.tvRefrigerated.isSelected = false
            }

            R.id.tvRefrigerated -> {
                val rowBinding = v.tag as MedicationContentBinding
                rowBinding.tvKeeping.isSelected = false
                rowBinding.tvRefrigerated.isSelected = true
            }

            R.id.tvInjectionCount -> {
                val rowBinding = v.tag as MedicationContentBinding
                // -1 means the row's text matches no label, so the dialog opens with nothing
                // preselected.
                var selectedIndex = -1
                for (i in this.injectionCountLabels.indices) {
                    if (this.injectionCountLabels[i] == rowBinding.tvInjectionCount.text.toString()) {
                        selectedIndex = i
                        break
                    }
                }
                val builder = DialogBuilder(this)
                builder.setTitle(R.string.injection_count)
                builder.setSingleChoiceItems(
                    this.injectionCountLabels.map { it.orEmpty() }.toTypedArray<CharSequence>(),
                    selectedIndex
                ) { dialog, which ->
                    // The picked count goes into the row at once and the dialog closes.
                    dialog.dismiss()
                    rowBinding.tvInjectionCount.text = this.injectionCountLabels[which]
                }
                builder.show()
            }

            R.id.layoutAddMedicine -> {
                // Checks the same limit of five that addDosageRow enforces, and the event is
                // tracked either way.
                if (this.binding.layoutAddDosage.childCount < 5) {
                    this.addDosageRow(null)
                }
                GoogleAnalyticsTracker.trackEvent("injection", "add", "injectionRequest|write")
            }

            R.id.llPhotoAdd -> {
                // Uses the same tag that onCreate looks up, so a restored sheet is found again.
                this.photoBottomSheet?.show(this.supportFragmentManager, "FRAGMENT_TAG_ADD_ONLY_PICTURE_BOTTOM_SHEET_DIALOG")
            }

            R.id.llPhotoDelete -> {
                this.setPhoto(null)
            }

            // Both the signature area and its label open the signature dialog with request code 0.
            R.id.layoutRequestSign, R.id.lblRequestSign -> {
                this.showSignDialog(0)
            }
        }
    }

    /**
     * Does nothing while the photo feature is off. An uploaded photo (one with an access key)
     * loads from its URL, a local one from its file path, and null clears the photo and shows the
     * add button instead.
     */
    fun setPhoto(picture: ImageInfo?) {
        if (!(this.remoteConfig as RemoteConfigRepositoryImpl).isMedicationPhotoEnable()) {
            return
        }
        this.photoInfo = picture
        val photoPath = if (this.photoInfo?.access_key != null) {
            this.photoInfo?.getImageUrl()
        } else {
            this.photoInfo?.file?.absolutePath
        }
        this.binding.includedLayoutMedicationChildInfo.llPhotoAdd.setVisibleIf(this.photoInfo == null)
        this.binding.includedLayoutMedicationChildInfo.ivPhoto.setVisibleIf(this.photoInfo != null)
        this.binding.includedLayoutMedicationChildInfo.llPhotoDelete.setVisibleIf(this.photoInfo != null)
        // The description stays editable while it has text, even after the photo is removed, so
        // leftover text can still be cleared.
        this.binding.includedLayoutMedicationChildInfo.etPhotoExplain.isEnabled =
            this.binding.includedLayoutMedicationChildInfo.etPhotoExplain.text.isNotEmpty() || this.photoInfo != null
        GlideHelper.with(this).safeGlide { it.load(photoPath).into(this.binding.includedLayoutMedicationChildInfo.ivPhoto) }
    }

    /**
     * Deselects all three options and then selects one, so exactly one date is selected
     * afterwards.
     */
    fun selectDateOption(optionView: LinearLayout) {
        this.binding.includedLayoutMedicationChildInfo.llToday.isSelected = false
        this.binding.includedLayoutMedicationChildInfo.llTomorrow.isSelected = false
        this.binding.includedLayoutMedicationChildInfo.llDayAfter.isSelected = false
        optionView.isSelected = true
    }

    /**
     * Clears the scheduled time when it lies after 23:59 of the chosen day. For example, choosing
     * today with a schedule for tomorrow at 09:00 clears it and shows a toast. With no time set,
     * Calendar.before gets null and returns false, so nothing changes.
     */
    fun checkScheduleTime(dayOffset: Int) {
        val scheduleDayCalendar = getDayCalendar(dayOffset)
        scheduleDayCalendar.set(Calendar.HOUR_OF_DAY, 23)
        scheduleDayCalendar.set(Calendar.MINUTE, 59)
        if (scheduleDayCalendar.before(this.binding.layoutSendingTypeRoot.scheduledTime)) {
            this.showToast(R.string.plz_set_schedule_time_again, -1, 1)
            this.binding.layoutSendingTypeRoot.scheduledTime = null
        }
    }

    /**
     * A multi-line input that can scroll keeps the drag from the page's scroll view until the
     * finger lifts; the input still handles the touch itself.
     */
    val innerScrollTouchListener = View.OnTouchListener { v, event ->
        if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
            val released = event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
            v.parent.requestDisallowInterceptTouchEvent(!released)
        }
        false
    }

    /**
     * Adds one row, up to five, with defaults of room storage and the first count label,
     * optionally filled from dosage. Each clickable view's tag is set to the row binding for
     * onClick. The delete button and separator depend on the row count, and the add button hides
     * when the limit is reached.
     */
    fun addDosageRow(dosage: Dosage?) {
        if (this.binding.layoutAddDosage.childCount >= 5) {
            return
        }
        val contentBinding = MedicationContentBinding.inflate(this.layoutInflater)
        contentBinding.tvKeeping.isSelected = true
        contentBinding.tvRefrigerated.isSelected = false
        contentBinding.tvInjectionCount.text = this.injectionCountLabels[0]
        // Counted before the new row is added. The loop below makes delete visible on every row
        // once there are two or more.
        contentBinding.tvMedicineDelete.setVisibleIf(this.binding.layoutAddDosage.childCount > 1)
        contentBinding.layoutSeparator.setVisibleIf(this.binding.layoutAddDosage.childCount > 0)
        if (dosage != null) {
            if (StringHelper.isNotNull(dosage.medicine_type)) {
                contentBinding.tvMedicineTypeContents.text = dosage.medicine_type
            }
            if (StringHelper.isNotNull(dosage.dosage)) {
                // Only the unit text is removed, and tvCCML carries the unit instead. For example,
                // "5 cc/ml" becomes "5 ", which fillModel trims when gathering.
                contentBinding.etDosage.setText(dosage.dosage.replace("cc/ml", ""))
            }
            contentBinding.tvCCML.isSelected = dosage.isDosageCCML
            contentBinding.tvInjectionCount.text =
                this.injectionCountLabels[dosage.frequency.let { if (it == null) 1 else it.toInt() } - 1]
            dosage.setFrequency(dosage.frequency)
            if (StringHelper.isNotNull(dosage.medication_time)) {
                contentBinding.etInjectionTime.setText(dosage.medication_time)
            }
            contentBinding.tvKeeping.isSelected = false
            contentBinding.tvRefrigerated.isSelected = false
            // A null preservation means room storage. Any other unknown value leaves both options
            // unselected.
            val preservation = dosage.preservation ?: "room"
            contentBinding.tvKeeping.isSelected = preservation == "room"
            contentBinding.tvRefrigerated.isSelected = preservation == "refrigerated"
            val special_note: String? = dosage.special_note
            contentBinding.etMemo.setText(special_note ?: "")
        }
        contentBinding.etMemo.setOnTouchListener(this.innerScrollTouchListener)
        contentBinding.root.tag = contentBinding
        contentBinding.tvMedicineDelete.tag = contentBinding
        contentBinding.tvMedicineTypeContents.tag = contentBinding
        contentBinding.tvCCML.tag = contentBinding
        contentBinding.tvRefrigerated.tag = contentBinding
        contentBinding.tvKeeping.tag = contentBinding
        contentBinding.tvInjectionCount.tag = contentBinding
        this.binding.layoutAddDosage.addView(contentBinding.root)
        // Assigned after addView, so it animates later changes to the rows, such as deletions.
        this.binding.layoutAddDosage.layoutTransition = LayoutTransition()
        if (this.binding.layoutAddDosage.childCount > 1) {
            for (i in 0 until this.binding.layoutAddDosage.childCount) {
                (this.binding.layoutAddDosage.getChildAt(i).tag as MedicationContentBinding).tvMedicineDelete.visibility =
                    View.VISIBLE
            }
        }
        this.binding.layoutAddMedicine.visibility = if (this.multiMedicineEnabled && this.binding.layoutAddDosage.childCount < 5) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    companion object {
        private val DATE_CALENDAR_PATTERN = "yyyy-M-d"

        /**
         * Returns the current date's calendar moved forward by the given number of days.
         * @param addDays how many days to increase
         */
        @JvmStatic
        fun getDayCalendar(addDays: Int): Calendar {
            // Calendar.add rolls the larger fields over. For example, adding 2 days on the 30th of
            // a 31-day month gives the 1st of the next month.
            val dayCalendar = DateHelper.getCurrentCalendar(DATE_CALENDAR_PATTERN)
            dayCalendar.add(Calendar.DATE, addDays)
            return dayCalendar
        }
    }

}
