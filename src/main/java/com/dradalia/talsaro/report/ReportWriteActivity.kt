package com.dradalia.talsaro.report

import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cf.ReportBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.widget.DateTimePickerDialog
import com.dradalia.talsaro.widget.button.TabButtonHorizontal
import ads.request.RemoteConfig
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.CenterRepository
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ReportRepository
import nf.WeatherRepository
import dialog.AttendanceChangeCallback
import dialog.CommonDialog
import oi.SpellCheckRecommendDialog
import com.talsaro.common.ext.getString
import app.prefs.TalsaRoPrefs as PreferenceManager
import com.talsaro.common.ext.throttleFirst
import ym.ClosePolicy
import zd.AttachmentsHelper

class ReportWriteActivity : BaseWriteActivity<ReportModel>(), View.OnClickListener,
    GatheringDataLoader.GatheringDataListener<ReportModel>, CompoundButton.OnCheckedChangeListener {

    lateinit var centerRepository: CenterRepository

    lateinit var classRepository: ClassRepository

    private var report: ReportModel? = null
    private var isExtendedStatusEnabled = false
    private var archive: ArchiveModel? = null
    private var isLoadedLastReport = false
    lateinit var binding: ReportBinding
    private var isArchived = false
    private var attachedMaterial: Long? = null
    private var isSpellCheckShown = false
    var attachments: AttachmentsHelper? = null

    lateinit var reportRepository: ReportRepository
    private var dataUpdater: ProgramListController? = null
    var isSubmitting = false
    private var sendingType: Int = 0
    private var draftController: GatheringDataLoader<ReportModel>? = null
    lateinit var weatherRepository: WeatherRepository
    private var isSendEnabled = false
    private var scheduleDialog: DateTimePickerDialog? = null
    private var gatheringDataLoaded = false
    private var childId: Long = -1
    val draftModel: ReportModel = ReportModel()
    private var enrollmentIds: ArrayList<Long> = arrayListOf()
    val selectedIds: ArrayList<Long> = arrayListOf()
    private var maxContentLength = -1
    val bottomSheet: BottomSheetController = BottomSheetController()

    // Ignores repeated submit requests within 2 seconds
    private val callback: () -> Unit = throttleFirst(2000L, mainCoroutineScope) { submitReport() }
    private val archiveLazy: Lazy<LayoutHeightListener> = lazy { LayoutHeightListener(this) }

    companion object {
        const val MAX_PHOTO_VIDEO_COUNT: Int = 50
        const val REQUEST_SHOW_PHOTO = 5

        private fun onContentFocusChanged(self: ReportWriteActivity, view: View, hasFocus: Boolean) {
            if (self.maxContentLength > 0) {
                self.binding.lblCharCount.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }
    }

    private fun submitReport() {
        updateGatheringData(this.report!!)
        if (!this.validateInput(this.report)) {
            return
        }
        // The recommend-spell-check popup interrupts submission at most once per screen:
        // isSpellCheckShown is set before returning, so the next submit skips this branch and
        // proceeds to upload.
        if (binding.edtContent.text.length > 1 && this.isNewPost()) {
            val remoteConfig = RemoteConfig.getInstance()
            if (!PreferenceManager.getInstance().getBoolean("hasEnteredGrammerFunction", false) &&
                remoteConfig.isGrammarRecommendPopupEnable
            ) {
                if (binding.btnSpellCheck.visibility == View.VISIBLE && !this.isSpellCheckShown) {
                    reportGaEvent("popup", "view", "recommendSpellCheck", 0L)
                    SpellCheckRecommendDialog.show(this, object : AttendanceChangeCallback {
                        override fun onCompleted(presentMemo: String?) {
                            val btnSpellCheck: TabButtonHorizontal = this@ReportWriteActivity.binding.btnSpellCheck
                            this@ReportWriteActivity.onClick(btnSpellCheck)
                            this@ReportWriteActivity.reportGaEvent("popup", "use", "recommendSpellCheck", 0L)
                        }

                        override fun onCancelled(cancelled: Boolean) {
                            this@ReportWriteActivity.reportGaEvent("popup", "cancel", "recommendSpellCheck", 0L)
                        }
                    })
                    // Marked as shown regardless of how the dialog ends, so a second tap on send
                    // goes straight through instead of reopening the popup.
                    this.isSpellCheckShown = true
                    return
                }
            }
        }
        // When notice talk is not available the switch state is ignored entirely and
        // is_notice_talk is left as loaded.
        if (!UserSession.isPossibleNoticeTalk()) {
            this.uploadReport()
            return
        }
        // Copies the switch state into the model before the confirmation check, so the uploaded
        // report carries the user's choice whether or not the dialog is confirmed.
        this.report!!.is_notice_talk = binding.includedLayoutNoticeTalk.switchNoticeTalk.isChecked
        if (isNoticeTalkOn()) {
            CommonDialog.DialogBuilder()
                .with(this)
                .title(R.string.report_kakaotalk_alret_title)
                .content(R.string.report_kakaotalk_alert_message)
                .cancel(R.string.cancel)
                .confirm(R.string.send) { _: String? -> uploadReport() }
                .build()
                .show()
        } else {
            this.uploadReport()
        }
    }

    private fun hideSendingTypeLayout() {
        binding.layoutSendingTypeRoot.visibility = View.GONE
        val params = binding.layoutReport.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        binding.layoutReport.layoutParams = params
    }

    private fun createClosePolicy(): ClosePolicy {
        val builder = ClosePolicy.Builder()
        builder.inside(true)
        builder.outside(true)
        builder.consume(false)
        return builder.build()
    }

    // The archive guide popup is shown only once, for new posts that are not drafts
    private fun shouldShowArchiveGuidePopup(): Boolean {
        // The stored count is incremented before returning true, so the popup is reported as
        // showable on the first qualifying call only; a later call sees 1 and returns false.
        val shownCount = PreferenceManager.getInstance().getInt("shown_3gen_board_write_guide_popup_count_archive", 0)
        if (shownCount < 1 && isNewPost() && !hasNormalArchive() && !UserSession.isTrial() && !isLoadedLastReport) {
            PreferenceManager.getInstance().putInt("shown_3gen_board_write_guide_popup_count_archive", shownCount + 1).apply()
            return true
        }
        return false
    }

    private fun initReportMode() {
        if (UserSession.amIParent()) {
            this.report!!.mode = null
        } else {
            val simpleReport = UserSession.getCenterOption().simpleReport
            this.report!!.mode = if (simpleReport) "simple" else null
        }
        this.bottomSheet.setReportItemsOptions(RegisterType.create(this.report!!.mode))
    }

    private fun loadReportDraft() {
        // Draft gathering data is refreshed before restoring unsent data; gatheringDataLoaded is
        // reset so it only reads true when a restored report actually exists.
        this.updateGatheringData(this.draftModel)
        this.gatheringDataLoaded = false
        val restored = this.restoreUnsentData()
        this.report = restored

        if (restored == null) {
            this.report = ReportModel()

            if (UserSession.amIParent()) {
                // A parent writing a new report is always preselected as their own enrollment,
                // using the role's assignNo.
                this.enrollmentIds.add(UserSession.myRole.assignNo)
            }
        } else {
            this.gatheringDataLoaded = true
            this.attachedMaterial = restored.attached_material
            if (this.report!!.enrollments != null && !this.report!!.enrollments.isEmpty()) {
                // The restored enrollment list replaces the current one only when it has entries;
                // an empty or null list keeps the existing ids.
                this.enrollmentIds = this.report!!.enrollments
            }
        }

        this.initReportMode()

        if (
            UserSession.isCenterWeatherOption() &&
            UserSession.isEqualCountryCode("kr") &&
            "nursery".equals(UserSession.getMyNurseryKind(), ignoreCase = true) &&
            Weather.getInstance().data == null
        ) {
            // Weather is requested only for Korean nursery centers with the weather option, and
            // only when no weather data is cached yet.
            this.http_API_Request(3000)
        }
    }

    private fun initReportOptions() {
        this.attachedMaterial = this.report!!.attached_material
        this.bottomSheet.setReportItemsOptions(RegisterType.create(this.report!!.mode))
        this.parseDraftItem()

        if (this.report!!.child != null) {
            this.validateChildSelection()
        }
    }

    private fun parseDraftItem() {
        val draftItem = this.intent.getStringExtra("draftItem")

        // Blank or whitespace-only draft JSON is treated as no draft, leaving archive unchanged.
        if (draftItem != null && draftItem.trim { it <= ' ' }.isNotEmpty()) {
            this.archive = CommonClass.fromJSon(ArchiveModel::class.java, draftItem)
        }

        if (this.hasNormalArchive()) {
            // A normal archive never keeps a preselected child, so the user must pick one again.
            this.report?.child = null
        }

        if (this.report != null && this.report!!.enrollment != null) {
            val enrollmentByEnrollId: EnrollmentModel? =
                UserSession.getEnrollmentByEnrollId(this.report!!.enrollment.toLong())

            if (enrollmentByEnrollId != null) {
                this.childId = enrollmentByEnrollId.child
                this.enrollmentIds.add(enrollmentByEnrollId.id)
            } else {
                this.report!!.enrollment = null
            }
        }
    }

    // Clears the child when it cannot be resolved to a single enrollment, so the user picks one
    private fun validateChildSelection() {
        this.childId = this.report!!.child.toLong()
        // The check only runs when no class is set; with a class present the child is kept as is.
        if (this.report!!.cls == null) {
            val childByNo: ChildModel? = UserSession.getChildByNo(this.report!!.child.toLong())
            // A child with no enrollment or more than one cannot be mapped to a single enrollment,
            // so the choice is cleared and the kid selector is shown.
            if (childByNo == null || childByNo.enrollisNull() || childByNo.enrollment.size > 1) {
                this.report!!.child = null
                this.binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
            }
        }
    }

    private fun initPhotoSelector() {
        val previewList: RecyclerView = this.binding.includedLayoutPhotoSelector.previewList
        val helper = AttachmentsHelper(this, previewList) { count: Int, hasVideo: Boolean ->
            this.binding.includedLayoutPhotoSelector.lblShowAll.visibility =
                if (count > 0 && (count != 1 || !hasVideo)) View.VISIBLE else View.GONE
            this.binding.includedLayoutPhotoSelector.lblItemCount.text = "$count/50"
        }
        this.attachments = helper
        // The limit of 50 matches MAX_PHOTO_VIDEO_COUNT and the "/50" label above; changing one
        // without the others makes them disagree.
        helper.init(this.report!!.attached_images, this.report!!.attached_video, 50)
    }

    private fun updateCharCount() {
        // The limit comes from the simple-mode setting in simple mode and from the center option
        // otherwise; e.g. 120 typed characters with a limit of 1000 shows "120/1000".
        this.maxContentLength = if (this.isSimpleMode()) {
            UserSession.mSettingModel.getSimple_char_limit().toInt()
        } else {
            UserSession.getCenterOption().reportCharLimit.toInt()
        }
        this.binding.lblCharCount.text = "${this.binding.edtContent.getString().length}/${this.maxContentLength}"
    }

    private fun updateProgramList() {
        this.binding.includedLayoutProgramList.layoutProgramList.visibility = View.GONE

        if (
            !UserSession.amIParent() &&
            "parent" != this.report!!.authorType &&
            UserSession.getAttributesCenter().memoEduMaterial
        ) {
            val activityInReport = UserSession.getCenterOption().activityInReport
            if (activityInReport) {
                this.binding.includedLayoutProgramList.layoutProgramList.visibility = View.VISIBLE
            } else if (this.report!!.hasAttachedFile() || this.report!!.hasMaterialFile()) {
                this.binding.includedLayoutProgramList.layoutProgramList.visibility = View.VISIBLE
                // dataUpdater must be initialised before this runs or the non-null assertion
                // throws.
                this.dataUpdater!!.layoutAddProgram.visibility = View.GONE
            }
        }
    }

    private fun updateNoticeTalkVisibility() {
        this.binding.includedLayoutNoticeTalk.root.visibility = View.GONE

        if (UserSession.isPossibleNoticeTalk()) {
            this.binding.includedLayoutNoticeTalk.root.visibility = View.VISIBLE

            if (!UserSession.getAttributesCenter().memoLifeRecord) {
                this.binding.viewBottomSheetEmpty.visibility = View.GONE
            }
            refreshNoticeTalkOption(
                if (!this.isNewPost() || this.hasNormalArchive()) {
                    this.report!!.isNoticeTalk()
                } else {
                    UserSession.getMyCenter().option.isNoticeTalk()
                }
            )
        }
    }
}
