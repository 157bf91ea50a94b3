/*
 * Provides the screen where staff or a parent writes or edits a child report: body text, photos
 * and video, weather, status items in a bottom sheet, program materials and a notice-talk option,
 * sent now, saved or scheduled. onCreate takes the report from the intent's "board_item" JSON,
 * from the saved bundle, or through loadRequestReport. It then wires the views in a fixed order,
 * and each later step dereferences objects built by the step before it. updateGatheringData copies
 * the current view state into a ReportModel, both for the baseline in draftModel and for the model
 * that is sent. The confirm menu item runs a throttled chain: submitReport, validateInput, an
 * optional spell-check prompt, an optional notice-talk confirmation, then uploadReport. Network
 * calls run in apiCoroutineScope and pass their ApiResult to small context objects that run on
 * Dispatchers.Main.
 */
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
import session.UserSession
import com.talsaro.data.repository.CenterRepository
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ReportRepository
import nf.WeatherRepository
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import dialog.CommonDialog
import oi.SpellCheckRecommendDialog
import com.talsaro.common.ext.ViewUtils.getString
import app.prefs.TalsaRoPrefs
import com.talsaro.common.ext.throttleFirst
import ym.ClosePolicy
import zd.AttachmentsHelper
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.widget.ImageView
import com.dradalia.talsaro.MyApp
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.showToast
import com.dradalia.talsaro.widget.ChildViewFinder
import com.dradalia.talsaro.widget.button.SwitchStatus
import dialog.SendDialog
import dialog.SendDialogCallback
import helper.ChildMemberTextHelper
import java.util.ArrayList
import logging.LogFacade
import util.ServerTime
import util.format
import android.text.Editable
import android.text.TextWatcher
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import java.util.Calendar
import java.util.Locale
import util.ScreenInfo
import tooltip.ToolTip
import com.dradalia.talsaro.GatheringDataListener
import u2.ImageLoader
import util.ImageOptions
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.afterschool.MaterialModel
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.queryPopup
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import oi.PermissionPrompt
import android.content.res.Configuration
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.GatheringDataController
import com.dradalia.talsaro.presentation.weather.WeatherSelectActivity
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import dialog.AlertDialogBuilder
import keyboard.KeyboardUtils.HideKeyboardRunnable
import storage.AppPaths
import oi.ChildSelectDialog
import oi.NurseryChildSelectDialog
import oi.SelectListener
import api.ApiResult
import u2.Glide
import yi.DateUtils
import java.util.TimeZone
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportWriteActivity : BaseWriteActivity<ReportModel>(), View.OnClickListener,
    GatheringDataLoader.GatheringDataListener<ReportModel>, CompoundButton.OnCheckedChangeListener {

    /**
     * Read inside the coroutine that fetchCenterOption launches, so it must be assigned before
     * that coroutine runs or a lateinit access exception is thrown.
     */
    lateinit var centerRepository: CenterRepository

    /**
     * Read by apiClassWrittenReportList when it queries today's written reports for the user's
     * class.
     */
    lateinit var classRepository: ClassRepository

    /**
     * Working model for the screen. Many methods use report!!, so it must be non-null once
     * onCreate has picked its source; getReportModel, isNewPost, bindContent and updateWeather are
     * readers that accept null.
     */
    private var report: ReportModel? = null
    /**
     * Set in initializeData to true only when the nursery country is "jp"; hasAnyStatus then also
     * counts bath, nail, outdoor activity and pool values.
     */
    private var isExtendedStatusEnabled = false
    //붙어있는 Archive (일반일지외의 일반)
    private var archive: ArchiveModel? = null
    /**
     * Set by applyLoadedReport and kept across recreation in the bundle; it switches the
     * load-latest button to status 2 and stops shouldShowArchiveGuidePopup from returning true.
     */
    private var isLoadedLastReport = false
    /**
     * Inflated first thing in onCreate; every view access in this class goes through it, so no
     * other method may run before that.
     */
    lateinit var binding: ReportBinding
    /**
     * True when the report arrived in the intent; onPrepareOptionsMenu then titles an edit
     * "finish", and showSendingTypeTooltip stays silent.
     */
    private var isArchived = false
    /**
     * Id of the material picked through request code 4; it also comes from the restored draft, the
     * report or the bundle, and is written back in onSaveInstanceState when non-null.
     */
    var attachedMaterial: Long? = null
        private set
    /**
     * Lets the spell-check recommendation interrupt submitting only once per activity instance;
     * the next confirm goes straight on to sending.
     */
    private var isSpellCheckShown = false
    /**
     * Built in initPhotoSelector. Most readers use attachments!!, so they must run after onCreate
     * has called that method; updateGatheringData checks it for null instead.
     */
    var attachments: AttachmentsHelper? = null

    lateinit var reportRepository: ReportRepository
    /**
     * Created in initializeData around the program list layouts; updateProgramList,
     * applyLoadedReport and onActivityResult dereference it with !!, while updateGatheringData
     * uses a safe call.
     */
    private var dataUpdater: ProgramListController? = null
    var isSubmitting = false
    /**
     * Index reported by SendingTypeLayout. Values 0 and 2 let notice talk take effect, 1 titles
     * the menu "save", and 2 titles it "reservation" and makes validateInput require a scheduled
     * time.
     */
    private var sendingType: Int = 0
    /**
     * Built in initializeData from report and archive; uploadReport hands the actual send to it.
     */
    private var draftController: GatheringDataLoader<ReportModel>? = null
    lateinit var weatherRepository: WeatherRepository
    /**
     * Set once the weather tooltip has been shown, which stops showWeatherGuide from showing it
     * again in this activity instance.
     */
    private var isSendEnabled = false
    /**
     * Created in initializeData. Its callback stores the picked Calendar as the layout's
     * scheduledTime, which getModel and validateInput later read.
     */
    private var scheduleDialog: DateTimePickerDialog? = null
    /**
     * Set when unsent data was restored. onCreate then skips retaking the draftModel baseline, so
     * a back press compares against the state from before the restore.
     */
    private var gatheringDataLoaded = false
    /**
     * -1 means no known child. parseDraftItem and validateChildSelection set it, and updateUIBaby
     * only shows the saved child of an edited report when it is not -1.
     */
    private var childId: Long = -1
    /**
     * Baseline snapshot of the view state. onBackPressed compares it with a fresh snapshot to
     * decide whether to ask before leaving.
     */
    val draftModel: ReportModel = ReportModel()
    /**
     * Enrollment ids of the selected children. updateGatheringData copies them into the model, the
     * selection dialog refills the list in place, and filterValidChildIds may replace it with a
     * filtered copy.
     */
    private var enrollmentIds: ArrayList<Long> = arrayListOf()
    /**
     * Passed to ChildSelectDialog together with enrollmentIds.
     */
    val selectedIds: ArrayList<Long> = arrayListOf()
    /**
     * -1 until updateCharCount runs. The counter label, the focus handler and the length warning
     * only act while it is positive, and setupViews builds the content LengthFilter from it.
     */
    private var maxContentLength = -1
    /**
     * Owns the status-item bottom sheet; its updateGatheringData adds the sheet's fields to each
     * snapshot.
     */
    val bottomSheet: BottomSheetController = BottomSheetController()

    // Ignores repeated submit requests within 2 seconds
    private val callback: () -> Unit = throttleFirst(2000L, mainCoroutineScope) { submitReport() }
    /**
     * Lazy, so initializeData registers and onDestroy removes the very same listener instance; a
     * second construction would leave the first one attached to the view tree.
     */
    private val archiveLazy: Lazy<LayoutHeightListener> = lazy { LayoutHeightListener(this) }

    companion object {
        /**
         * Preference that lets the simple-report snackbar appear at most once;
         * showSimpleReportSnack reads it with a default of true and writes false after showing.
         */
        private const val PREFERENCE_HAS_TO_SHOW_SIMPLE_REPORT_SNACK_BAR = "has_to_show_simple_report_snack_bar"
        /**
         * Counter of weather tooltips scheduled so far; showWeatherGuide stops once it reaches 3.
         */
        private const val PREFERENCE_SHOWN_WEATHER_GUIDE_COUNT = "shown_weather_guide_count"
        /**
         * Same value that http_API_Request routes to requestClassWrittenReportList; teachers use
         * it in onClick when picking children.
         */
        private const val REQUEST_SELECT_KID = 1306
        /**
         * initPhotoSelector and the preview result in onActivityResult also pass 50 as the
         * attachment limit and show it in the "count/50" label.
         */
        const val MAX_PHOTO_VIDEO_COUNT: Int = 50
        /**
         * Request code used by the "show all" preview in onClick and handled by the requestCode 5
         * branch of onActivityResult.
         */
        const val REQUEST_SHOW_PHOTO = 5

        /**
         * Static helper bound to the content field's focus listener. With no positive limit the
         * counter keeps the GONE state that setupViews gave it, whatever the focus.
         */
        private fun onContentFocusChanged(self: ReportWriteActivity, view: View, hasFocus: Boolean) {
            if (self.maxContentLength > 0) {
                self.binding.lblCharCount.visibility = if (hasFocus) View.VISIBLE else View.GONE
            }
        }
    }

    private fun submitReport() {
        // Refreshes the live report from the views first, because validateInput reads the
        // enrollments, content and status fields that this fills in.
        updateGatheringData(this.report!!)
        if (!this.validateInput(this.report)) {
            return
        }
        // The spell-check suggestion is only considered for a new post with at least two
        // characters, the same minimum the spell-check button requires in onClick.
        if (binding.edtContent.text.length > 1 && this.isNewPost()) {
            val remoteConfig = RemoteConfig.getInstance()
            // Both conditions must hold: the user has never entered the grammar feature, according
            // to the stored flag, and the remote config enables the recommendation popup.
            if (!TalsaRoPrefs.getInstance().getBoolean("hasEnteredGrammerFunction", false) &&
                remoteConfig.isGrammarRecommendPopupEnable
            ) {
                // The button is hidden outside Korea by setupViewStates, so the popup can only
                // appear where spell check is offered, and only once per instance.
                if (binding.btnSpellCheck.visibility == View.VISIBLE && !this.isSpellCheckShown) {
                    reportGaEvent("popup", "view", "recommendSpellCheck", 0L)
                    // Either answer ends this submit attempt. Accepting simulates a tap on the
                    // spell-check button, which opens GrammarCheckActivity with request 500; the
                    // user must press confirm again afterwards.
                    SpellCheckRecommendDialog.show(this, object : CompletionCallback {
                        override fun onCompleted(presentMemo: String?) {
                            val btnSpellCheck: TabButtonHorizontal = this@ReportWriteActivity.binding.btnSpellCheck
                            this@ReportWriteActivity.onClick(btnSpellCheck)
                            this@ReportWriteActivity.reportGaEvent("popup", "use", "recommendSpellCheck", 0L)
                        }

                        override fun onCancelled(cancelled: Boolean) {
                            this@ReportWriteActivity.reportGaEvent("popup", "cancel", "recommendSpellCheck", 0L)
                        }
                    })
                    // Set before returning, so the next confirm skips this block and proceeds to
                    // sending.
                    this.isSpellCheckShown = true
                    return
                }
            }
        }
        // Without notice-talk support the switch state is ignored and the report is uploaded at
        // once.
        if (!UserSession.isPossibleNoticeTalk()) {
            this.uploadReport()
            return
        }
        // The report's flag comes from the switch's checked state, while the confirmation below is
        // decided by isNoticeTalkOn, which also looks at the sending type and the switch status.
        this.report!!.is_notice_talk = binding.includedLayoutNoticeTalk.switchNoticeTalk.isChecked
        // With notice talk active the upload waits for an explicit confirm; cancelling leaves the
        // screen as it is, with nothing sent.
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

    /**
     * Collapses the sending-type area and zeroes the report layout's margins so the content takes
     * its space. The cast assumes the report layout sits in a FrameLayout.
     */
    private fun hideSendingTypeLayout() {
        binding.layoutSendingTypeRoot.visibility = View.GONE
        val params = binding.layoutReport.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        binding.layoutReport.layoutParams = params
    }

    /**
     * Builds a policy that closes on touches inside and outside the popup and lets the touch pass
     * through, since consume is false.
     */
    private fun createClosePolicy(): ClosePolicy {
        val builder = ClosePolicy.Builder()
        builder.inside(true)
        builder.outside(true)
        builder.consume(false)
        return builder.build()
    }

    // The archive guide popup is shown only once, for new posts that are not drafts
    private fun shouldShowArchiveGuidePopup(): Boolean {
        // The shown count is stored before returning true, so calling this uses up the single
        // showing: with the count at 0 it writes 1 and returns true, and every later call sees 1
        // and returns false.
        val shownCount = TalsaRoPrefs.getInstance().getInt("shown_3gen_board_write_guide_popup_count_archive", 0)
        if (shownCount < 1 && isNewPost() && !hasNormalArchive() && !UserSession.isTrial() && !isLoadedLastReport) {
            TalsaRoPrefs.getInstance().putInt("shown_3gen_board_write_guide_popup_count_archive", shownCount + 1).apply()
            return true
        }
        return false
    }

    private fun initReportMode() {
        // Parents always write in the default mode. Staff get "simple" only when the center option
        // enables simple reports, and the bottom sheet items are then chosen from that mode.
        if (UserSession.amIParent()) {
            this.report!!.mode = null
        } else {
            val simpleReport = UserSession.getCenterOption().simpleReport
            this.report!!.mode = if (simpleReport) "simple" else null
        }
        this.bottomSheet.setReportItemsOptions(RegisterType.create(this.report!!.mode))
    }

    private fun loadReportDraft() {
        // Takes the back-press baseline from the current views before any restored data is
        // applied.
        this.updateGatheringData(this.draftModel)
        this.gatheringDataLoaded = false
        // Returns null when nothing is stored, the JSON cannot be parsed, or it was saved under a
        // different user name.
        val restored = this.restoreUnsentData()
        this.report = restored

        // A fresh report is used. A parent preselects their own child through the role's assignNo,
        // since parents do not open the child picker.
        if (restored == null) {
            this.report = ReportModel()

            if (UserSession.amIParent()) {
                this.enrollmentIds.add(UserSession.myRole.assignNo)
            }
        } else {
            // Marks that restored data exists, so onCreate keeps the earlier baseline instead of
            // retaking it.
            this.gatheringDataLoaded = true
            this.attachedMaterial = restored.attached_material
            // Only a non-empty list replaces enrollmentIds; from here on, the activity and the
            // report share that list object.
            if (this.report!!.enrollments != null && !this.report!!.enrollments.isEmpty()) {
                this.enrollmentIds = this.report!!.enrollments
            }
        }

        this.initReportMode()

        // Weather is prefetched only when all four hold: the center has weather enabled, the
        // country code is "kr", the nursery kind equals "nursery" ignoring case, and no weather
        // data is cached yet.
        if (
            UserSession.isCenterWeatherOption() &&
            UserSession.isEqualCountryCode("kr") &&
            "nursery".equals(UserSession.getMyNurseryKind(), ignoreCase = true) &&
            Weather.getInstance().data == null
        ) {
            // Code 3000 makes http_API_Request call fetchWeather, which it does only when
            // UserSession.myRole is set.
            this.http_API_Request(3000)
        }
    }

    private fun initReportOptions() {
        // Runs when the report came from the intent: the material id and bottom-sheet items come
        // from the report itself instead of the default mode logic.
        this.attachedMaterial = this.report!!.attached_material
        this.bottomSheet.setReportItemsOptions(RegisterType.create(this.report!!.mode))
        this.parseDraftItem()

        // Child validation only applies to a report that names a child.
        if (this.report!!.child != null) {
            this.validateChildSelection()
        }
    }

    private fun parseDraftItem() {
        val draftItem = this.intent.getStringExtra("draftItem")

        // A missing or blank "draftItem" extra leaves archive as it was.
        if (draftItem != null && draftItem.trim { it <= ' ' }.isNotEmpty()) {
            this.archive = CommonClass.fromJSon(ArchiveModel::class.java, draftItem)
        }

        // With a normal archive attached, the child field is cleared so the child shown comes from
        // the archive and the enrollment list.
        if (this.hasNormalArchive()) {
            this.report?.child = null
        }

        // A known enrollment supplies childId and is added to enrollmentIds; one the session
        // cannot find is dropped from the report, so the user has to pick again.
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
        // Only applies when the report has no class. For example, a child with two enrollments
        // loses the child value and the selector is shown, because it is not known which
        // enrollment is meant.
        if (this.report!!.cls == null) {
            val childByNo: ChildModel? = UserSession.getChildByNo(this.report!!.child.toLong())
            if (childByNo == null || childByNo.enrollisNull() || childByNo.enrollment.size > 1) {
                this.report!!.child = null
                this.binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
            }
        }
    }

    private fun initPhotoSelector() {
        val previewList: RecyclerView = this.binding.includedLayoutPhotoSelector.previewList
        // Called whenever the attachment count changes. "Show all" is visible for any count above
        // zero except a lone video: count 1 with video hides it, count 1 photo shows it, count 3
        // with a video shows it.
        val helper = AttachmentsHelper(this, previewList) { count: Int, hasVideo: Boolean ->
            this.binding.includedLayoutPhotoSelector.lblShowAll.visibility =
                if (count > 0 && (count != 1 || !hasVideo)) View.VISIBLE else View.GONE
            this.binding.includedLayoutPhotoSelector.lblItemCount.text = "$count/50"
        }
        this.attachments = helper
        // Seeds the helper with the report's saved photos and video and a limit of 50.
        helper.init(this.report!!.attached_images, this.report!!.attached_video, 50)
    }

    private fun updateCharCount() {
        // The limit depends on the mode: simple reports use the settings' simple_char_limit,
        // others the center's reportCharLimit. The label shows current/limit, for example
        // "120/1000".
        this.maxContentLength = if (this.isSimpleMode()) {
            UserSession.mSettingModel.getSimple_char_limit().toInt()
        } else {
            UserSession.getCenterOption().reportCharLimit.toInt()
        }
        // Only the label and maxContentLength change here; the LengthFilter on the content field
        // is installed by setupViews.
        this.binding.lblCharCount.text = "${this.binding.edtContent.getString().length}/${this.maxContentLength}"
    }

    private fun updateProgramList() {
        // Hidden by default. It is shown only for non-parent authors when the center allows
        // educational material.
        this.binding.includedLayoutProgramList.layoutProgramList.visibility = View.GONE

        if (
            !UserSession.amIParent() &&
            "parent" != this.report!!.authorType &&
            UserSession.getAttributesCenter().memoEduMaterial
        ) {
            val activityInReport = UserSession.getCenterOption().activityInReport
            // With activity-in-report on, the list is fully usable; with it off, a report that
            // already carries files still shows them, but the add-program control is hidden.
            if (activityInReport) {
                this.binding.includedLayoutProgramList.layoutProgramList.visibility = View.VISIBLE
            } else if (this.report!!.hasAttachedFile() || this.report!!.hasMaterialFile()) {
                this.binding.includedLayoutProgramList.layoutProgramList.visibility = View.VISIBLE
                // dataUpdater is created in initializeData, so this must run after it.
                this.dataUpdater!!.layoutAddProgram.visibility = View.GONE
            }
        }
    }

    private fun updateNoticeTalkVisibility() {
        this.binding.includedLayoutNoticeTalk.root.visibility = View.GONE

        // The section appears only when notice talk is possible for the session; the starting
        // value is chosen below.
        if (UserSession.isPossibleNoticeTalk()) {
            this.binding.includedLayoutNoticeTalk.root.visibility = View.VISIBLE

            // Without life-record memos, the empty spacer under the bottom sheet is hidden while
            // the notice-talk row is shown.
            if (!UserSession.getAttributesCenter().memoLifeRecord) {
                this.binding.viewBottomSheetEmpty.visibility = View.GONE
            }
            // Edits and archived drafts start from the report's own flag; plain new posts start
            // from the center's default.
            refreshNoticeTalkOption(
                if (!this.isNewPost() || this.hasNormalArchive()) {
                    this.report!!.isNoticeTalk()
                } else {
                    UserSession.getMyCenter().option.isNoticeTalk()
                }
            )
        }
    }



    private fun setupViews() {
        // Starts every toggled view from a known state before the role and post-type branches
        // adjust it.
        binding.lblCharCount.visibility = View.GONE
        binding.btnLoadLatestReport.visibility = View.GONE
        binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
        binding.includedLayoutKidsName.layoutParentKid.visibility = View.GONE

        if (UserSession.amIParent()) {
            binding.includedLayoutKidsName.layoutSelectKid.visibility = View.GONE
            binding.includedLayoutKidsName.layoutParentKid.visibility = View.VISIBLE
        }

        // Must run before the LengthFilter below, which is built from the maxContentLength set
        // here.
        updateCharCount()

        if (isNewPost()) {
            binding.includedToolbar.toolbar.setTitle(R.string.memo_new)

            if (UserSession.amINursery() || UserSession.amITeacher()) {
                binding.edtContent.setHint(R.string.hint_admin_report_write)
                ChildMemberTextHelper.getInstance().reportWriteHint(binding.edtContent)
                updateHintAndPhotoSelector()
            } else if (UserSession.amIParent()) {
                binding.edtContent.setHint(R.string.hint_memo_write_parent)
                val child = UserSession.getSelectedChild()

                // A parent with no selected child gets a toast, and the method returns early,
                // skipping the length filter and the kid binding at the end.
                if (child.isEmpty()) {
                    showToast(R.string.no_baby_data, 3)
                    return
                }

                ChildMemberTextHelper.getInstance().reportWriteHintForParent(binding.edtContent)
            }

            // The load-latest button is offered only to staff on a plain new post.
            if (!UserSession.amIParent() && !hasNormalArchive()) {
                binding.btnLoadLatestReport.visibility = View.VISIBLE
                updateLoadLatestButton()
            }

            if (hasNormalArchive()) {
                if (UserSession.amIParent()) {
                    binding.includedLayoutKidsName.layoutParentKid.visibility = View.VISIBLE
                    binding.includedLayoutKidsName.layoutParentKid.isEnabled = false
                } else {
                    binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
                }
            }
        } else {
            binding.includedToolbar.toolbar.setTitle(R.string.memo_edit)
            resetLayoutMargins()
            updateHintAndPhotoSelector()

            if (UserSession.amIParent()) {
                binding.includedLayoutKidsName.layoutParentKid.isEnabled = false
            }

            // When editing, a toast warns that no push is sent; the notice-talk wording is used
            // when notice talk is possible.
            val hintResId =
                if (UserSession.isPossibleNoticeTalk()) {
                    R.string.no_push_kakaotalk_in_case_modify
                } else {
                    R.string.no_push_in_case_modify
                }
            showAlertToast(hintResId)
        }

        // Caps typing at the current limit, and the counter is seeded with the text that is
        // already there.
        binding.edtContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxContentLength))
        binding.lblCharCount.text =
            "${binding.edtContent.text.toString().length}/$maxContentLength"

        // Archived drafts show the archive's child. Otherwise unknown enrollment ids are dropped
        // before the selection is drawn.
        if (hasNormalArchive()) {
            bindKidProfile()
        } else {
            filterValidChildIds()
            updateUIBaby()
        }
    }

    /**
     * True only when notice talk is possible, sendingType is 0 or 2, and the switch status is
     * exactly ON; for example, sendingType 1 gives false even with the switch on, and DIMMED_ON
     * also gives false.
     */
    private fun isNoticeTalkOn(): Boolean {
        if (UserSession.isPossibleNoticeTalk()) {
            if (sendingType == 0 || sendingType == 2) {
                val status = binding.includedLayoutNoticeTalk.switchNoticeTalk.status
                if (status == SwitchStatus.Status.ON) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * A model has content when its trimmed text is non-empty, any status field is set, or any
     * health record exists; null has none.
     */
    fun isContentValid(model: ReportModel?): Boolean {
        if (model == null) {
            return false
        }

        val content = model.content?.trim { it <= ' ' }.orEmpty()
        if (content.isNotEmpty()) {
            return true
        }

        if (hasAnyStatus(model)) {
            return true
        }

        return hasHealthRecords(model)
    }

    /**
     * Copies text, weather and every status and health field from the last report into the working
     * report, then redraws the bottom sheet. Attachments and enrollments are not copied.
     */
    fun applyLoadedReport(model: ReportModel?) {
        model ?: return

        showToast(R.string.report_loadreport_load_msg, 1, 0)
        report!!.run {
            content = model.content
            bindContent()

            weather = model.weather
            mood_status = model.mood_status
            health_status = model.health_status
            temperature_status = model.temperature_status
            bath_status = model.bath_status
            meal_status = model.meal_status
            sleep_hour = model.sleep_hour
            bowel_status = model.bowel_status
            nail_status = model.nail_status
            outdoor_activity_status = model.outdoor_activity_status
            pool = model.pool
            food = model.food
            nursing = model.nursing
            sleep = model.sleep
            bowel = model.bowel
            temperature = model.temperature

            // Update UIs
            bottomSheet.updateDetailFragment(report)

            // Material photos, video and files are copied only for staff when the center puts
            // activities in reports, matching where updateProgramList shows the list.
            if (!UserSession.amIParent() && UserSession.getCenterOption().activityInReport) {
                material_video = model.material_video
                material_files = model.material_files
                material_images = model.material_images
                dataUpdater!!.updateUIAfMaterial(false)
            }

            // Marks the load as done, so the button shows status 2 and the hint and photo selector
            // follow the current mode.
            isLoadedLastReport = true
            updateLoadLatestButton()
            updateHintAndPhotoSelector()
        }
    }

    /**
     * Handles the two-item dialog built in onClick for btnNotiVideo. Option 0, resend, updates the
     * row for a video and otherwise triggers the confirm menu item, which submits. Option 1 clicks
     * the row's delete button.
     */
    private fun onDeleteMaterialClicked(rootView: View, af: FileBase, activity: ReportWriteActivity, dialog: DialogInterface, which: Int) {
        val btnDelVideo = ChildViewFinder.get(rootView, R.id.btnDelVideo)
        val btnNotiVideo = ChildViewFinder.get(rootView, R.id.btnNotiVideo)
        val imgStatus = ChildViewFinder.get(rootView, R.id.imgStatus) as ImageView?
        when (which) {
            0 -> {
                if (af is VideoInfo) {
                    MyApp.mKage.offset_up()
                    btnNotiVideo?.visibility = View.GONE
                    imgStatus?.setImageResource(R.drawable.btn_icon_video_delete)
                } else {
                    val item = activity.binding.includedToolbar.toolbar.menu.findItem(R.id.menu_confirm)
                    activity.onOptionsItemSelected(item)
                }
            }

            1 -> {
                btnDelVideo?.performClick()
            }
        }
    }

    private fun updateDateLabel() {
        // Only parents see a date: today's server time for a new post, the created time when
        // editing, both formatted with the long date pattern.
        if (UserSession.amIParent()) {
            binding.includedLayoutKidsName.lblDate.text =
                if (isNewPost()) {
                    format(ServerTime.instance.time, getString(R.string.date_long_yMdE))
                } else {
                    format(report!!.created, getString(R.string.date_long_yMdE))
                }

            val activity = this@ReportWriteActivity
            // Posted so the widths are measured after the new text has been laid out.
            binding.includedLayoutKidsName.lblParentKidName.post {
                adjustParentNameWidth(activity)
            }
        }
    }

    /**
     * Limits the name label so name and date fit. For example, a 300 px layout, a 200 px name, a
     * 100 px date and a 24 px margin give 324 > 300, so maxWidth becomes 300 − 100 − 24 = 176.
     */
    private fun adjustParentNameWidth(activity: ReportWriteActivity) {
        val kidName = activity.binding.includedLayoutKidsName.lblParentKidName.text.toString()

        if (kidName.trim { it <= ' ' }.isNotEmpty()) {
            val nameWidth =
                activity.binding.includedLayoutKidsName.lblParentKidName.paint.measureText(kidName)
            val numberWidth =
                activity.binding.includedLayoutKidsName.lblDate.paint.measureText(
                    activity.binding.includedLayoutKidsName.lblDate.text.toString(),
                )
            val layoutNameWidth = activity.findViewById<View>(R.id.layoutName).width
            val margin = activity.dp2px(8)

            if (layoutNameWidth < (nameWidth + numberWidth + margin)) {
                val maxWidth = (layoutNameWidth.toFloat() - numberWidth - margin.toFloat()).toInt()

                activity.binding.includedLayoutKidsName.lblParentKidName.maxWidth = maxWidth
            }
        }
    }

    private fun restoreFromBundle(bundle: Bundle) {
        // Reads back the keys that onSaveInstanceState writes. The archive and material keys are
        // only written when their values are non-null.
        isLoadedLastReport = bundle.getBoolean("mIsLoadedLastReport", false)

        report = bundle.getString("mRequestReport").run {
            CommonClass.fromJSon(ReportModel::class.java, this)
        }
        enrollmentIds = bundle.getString("mEnrollList").run {
            CommonClass.fromArrayJson(LongArrayListType().type, this)
        } as ArrayList<Long>
        archive = bundle.getString("mArchiveModel").run {
            CommonClass.fromJSon(ArchiveModel::class.java, this)
        }

        // A missing key leaves attachedMaterial unchanged, because getLong would otherwise give 0.
        if (bundle.containsKey("mAttached_material")) {
            attachedMaterial = bundle.getLong("mAttached_material")
        }

        // The bottom sheet items are rebuilt from the restored report's mode, so report must be
        // non-null here.
        bottomSheet.reportItemsOptions = VibratorEvent.create(report!!.mode)
    }

    private fun restoreUnsentData(): ReportModel? {
        var m: ReportModel? = null
        try {
            val jsonString = loadUnsentJson()
            LogFacade.d(TAG, "restoreUnsentData, jsonString:$jsonString")

            // A null parse result fails the cast and lands in the catch, like any parse error, so
            // both give null.
            m = CommonClass.fromJSon(ReportModel::class.java, jsonString) as ReportModel

            // Drafts saved under another user name, compared ignoring case, are not restored.
            if (!m.savedUserId.equals(UserSession.getMyUserName(), ignoreCase = true)) {
                return null
            }
        } catch (e: Exception) {
        }
        return m
    }

    private fun showSendDialog() {
        // Shows the send guide in mode 2; the tooltip and snackbar wait until the guide is closed.
        SendDialog.show(this, 2, shouldShowWriteGuide(), object : SendDialogCallback {
            override fun onCompleted() {
                showSendingTypeTooltip()
                showSimpleReportSnack()
            }
        })
    }

    private fun showSendingTypeTooltip() {
        // The sending-type tooltip is considered only for a plain new post, outside trial
        // sessions, and not for a report that came in through the intent.
        if (isNewPost()
            && !hasNormalArchive()
            && !UserSession.isTrial()
            && !isArchived
        ) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    private fun showSimpleReportSnack() {
        // Shown at most once: only in simple mode, on a plain new post, while the stored flag
        // still has its default of true.
        if (isSimpleMode()
            && isNewPost()
            && !hasNormalArchive()
            && TalsaRoPrefs.getInstance().getBoolean(PREFERENCE_HAS_TO_SHOW_SIMPLE_REPORT_SNACK_BAR, true)
        ) {
            showSnackBar(
                binding.layoutRoot,
                getString(R.string.simple_report_snack),
                -1,
                getString(R.string.confirm),
                Gravity.BOTTOM,
                { view -> ignoreView(view) }
            )
            TalsaRoPrefs.getInstance().putBoolean(PREFERENCE_HAS_TO_SHOW_SIMPLE_REPORT_SNACK_BAR, false).apply()
        }
    }

    private fun showWeatherGuide() {
        // Shown at most three times overall, and only right after switching to sendingType 2 while
        // this instance has not shown it yet. The count rises when the tooltip is scheduled, even
        // if showWeatherTooltip later skips it because the icon is hidden.
        val shownWeatherGuideCount = TalsaRoPrefs.getInstance().getInt(PREFERENCE_SHOWN_WEATHER_GUIDE_COUNT, 0)
        if (shownWeatherGuideCount < 3 && sendingType == 2 && !isSendEnabled) {
            binding.imgWeather.postDelayed({
                showWeatherTooltip(this)
            }, 500)
            TalsaRoPrefs.getInstance().putInt(PREFERENCE_SHOWN_WEATHER_GUIDE_COUNT, shownWeatherGuideCount + 1).apply()
        }
    }




    fun applyCenterOption(option: CenterOptionModel) {
        // The old option is read before the new one is stored, so each field below can be compared
        // and only the parts that changed are refreshed.
        val oldOption = UserSession.getCenterOption()
        UserSession.mNewCenterInfo.setOption(option)

        if (oldOption.simpleReport != option.simpleReport) {
            // 센터가 일지 형식을 바꾸면 리스트 유지 안되므로, 데이터 전부 초기화해준다.
            clearProgramData()
            updateHintAndPhotoSelector()
            // Rebuilds the bottom sheet for the new mode. When the detail fragment appears, the
            // baseline is retaken unless unsent data was restored.
            bottomSheet.initialize(
                this@ReportWriteActivity,
                binding,
                report!!,
                object : BottomSheetController.BottomSheetListener {
                    override fun onDetailFragmentCreated() {
                        if (!isRestoredUnsentData) {
                            updateGatheringData(draftModel)
                        }
                    }
                })
        }

        // Each differing option refreshes just its own part: program list, weather icon, character
        // limit or notice-talk row.
        if (oldOption.activity_in_report != option.activity_in_report) { updateProgramList()}
        if (oldOption.report_weather != option.report_weather) { updateWeather(null) }
        if (oldOption.reportCharLimit != option.report_char_limit) { updateCharCount() }
        if (oldOption.isNoticeTalk() != option.isNoticeTalk()) { updateNoticeTalkVisibility() }
    }

    private fun updateNoticeTalkView(isNoticeTalkSelected: Boolean) {
        with(binding.includedLayoutNoticeTalk) {

            if (isNoticeTalkSelected) {
                tvNoticeTalkContents.text =
                    getString(R.string.report_kakaotalk_option_subtitle_on)
                switchNoticeTalk.setStatus(SwitchStatus.Status.ON)
            } else {
                tvNoticeTalkContents.text =
                    getString(R.string.report_kakaotalk_option_subtitle_off)
                switchNoticeTalk.setStatus(SwitchStatus.Status.OFF)
            }

        }
    }

    /**
     * Handles three cases. A plain new post shows the requested state. An archived draft shows it
     * only while notice talk is possible, otherwise off. An edit ignores isSelected and shows the
     * saved flag dimmed, so it cannot be changed.
     */
    private fun refreshNoticeTalkOption(isSelected: Boolean) {
        // 기본값이거나 템플릿 첨부인 경우
        if (isNewPost() && !hasNormalArchive()) {
            updateNoticeTalkView(isSelected)
        } else { // 원본 게시글(일반 일지로 작성된) 이 있는 경우
            // 센터 차원에서 비활성화 되어 있는 경우
            if (hasNormalArchive()) {
                if (UserSession.isPossibleNoticeTalk()) {
                    updateNoticeTalkView(isSelected)
                } else {
                    updateNoticeTalkView(false)
                }

            } else {
                // A null saved flag counts as off; for example, an edited report with
                // is_notice_talk true shows the "on" text and the DIMMED_ON switch.
                val isNoticeSelected = report!!.is_notice_talk ?: false
                with(binding.includedLayoutNoticeTalk) {
                    tvNoticeTalkContents.text = if (isNoticeSelected) getString(
                        R.string.report_kakaotalk_option_subtitle_on
                    ) else getString(
                        R.string.report_kakaotalk_option_subtitle_off,
                    )

                    tvNoticeTalkTitle.setTextColor(getCompatColor(R.color.text_color_btn_dimmed))
                    tvNoticeTalkContents.setTextColor(getCompatColor(R.color.text_color_btn_dimmed))

                    switchNoticeTalk.setStatus(
                        if (isNoticeSelected) {
                            SwitchStatus.Status.DIMMED_ON
                        } else {
                            SwitchStatus.Status.DIMMED
                        }
                    )
                }
            }
        }
    }

    private fun initializeData() {
        // Starts the async option fetch. Its result arrives later through applyCenterOption, which
        // may redo parts of the setup below.
        fetchCenterOption()
        // Needs report and archive to be final, which is why onCreate resolves them before calling
        // this.
        draftController = GatheringDataLoader(this, report!!, archive, this)

        val layoutLessonFiles = binding.includedLayoutProgramList.layoutLessonFiles
        val layoutFiles = binding.includedLayoutProgramList.layoutFiles
        val layoutAddProgram = binding.includedLayoutProgramList.layoutAddProgram

        // Built before the bottom sheet so that the snapshot taken in its callback can include the
        // program data.
        dataUpdater = ProgramListController(this, layoutLessonFiles, layoutFiles, layoutAddProgram)
        bottomSheet.initialize(
            this@ReportWriteActivity,
            binding,
            report!!,
            object : BottomSheetController.BottomSheetListener {
                override fun onDetailFragmentCreated() {
                    if (!isRestoredUnsentData) {
                        updateGatheringData(draftModel)
                    }
                }
            })

        isExtendedStatusEnabled = UserSession.getMyNurseryCountry() == "jp"
        // These tags are read with unchecked casts: the weather tag as String in
        // updateGatheringData, the spell-check tag as Boolean in afterTextChanged. Seeding them
        // prevents a failing cast.
        binding.imgWeather.tag = ""
        binding.btnSpellCheck.tag = false
        binding.btnLoadLatestReport.tag = false

        binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.SendingTypeListener {
            // A type change retitles the confirm item through invalidateOptionsMenu and
            // onPrepareOptionsMenu, and may show the weather guide when scheduling is chosen.
            override fun onItemSelected(type: Int) {
                sendingType = type
                invalidateOptionsMenu()
                showWeatherGuide()
            }

            override fun showScheduleDialog() {
                // A previously picked time that is no longer valid is cleared before the picker
                // opens, so a stale time cannot be sent. scheduleDialog is assigned just below,
                // before any selection can happen.
                if (!scheduleDialog!!.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.scheduledTime)) {
                    binding.layoutSendingTypeRoot.scheduledTime = null
                    scheduleDialog!!.setTemporarySelectedItemByViewRes(-1)
                }
                scheduleDialog!!.show()
            }
        })

        scheduleDialog =
            DateTimePickerDialog(this) { calendar: Calendar? ->
                binding.layoutSendingTypeRoot.scheduledTime =
                    calendar
            }

        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Runs after every edit. With a limit set, it updates "length/limit" and warns each
            // time the length reaches the limit; for example, with a limit of 1000, every edit
            // that leaves 1000 characters shows the toast.
            override fun afterTextChanged(s: Editable) {
                if (maxContentLength > 0) {
                    val textLength = s.toString().length
                    binding.lblCharCount.text =
                        String.format(Locale.getDefault(), "%d/%d", textLength, maxContentLength)

                    if (textLength >= maxContentLength) {
                        showAlertToast(
                            getString(
                                R.string.input_message_length_limit,
                                maxContentLength
                            )
                        )
                    }
                }

                // 맞춤법 버튼 체크하기 (한국만)
                if (UserSession.isEqualCountryCode("kr")) {
                    // The tag is true once a spell-check result has been applied. Under two
                    // characters the button is reset to status 0; from two characters on it
                    // returns to status 1 unless a result was applied, which keeps status 2.
                    val isSpellCheckClicked = binding.btnSpellCheck.tag as Boolean
                    if (s.length < 2) {
                        binding.btnSpellCheck.setStatus(0)
                        binding.btnSpellCheck.tag = false
                    } else if (s.length >= 2 && !isSpellCheckClicked) {
                        binding.btnSpellCheck.setStatus(1)
                        binding.btnSpellCheck.tag = false
                    }
                }

                //메시지 복사
                binding.btnCopy.setStatus(if (s.length > 0) 1 else 0)
                // Copy is enabled only while there is text.
                binding.btnCopy.isClickable = s.length > 0
            }
        })

        binding.edtContent.setOnFocusChangeListener { view, hasFocus ->
            onContentFocusChanged(
                this@ReportWriteActivity,
                view,
                hasFocus
            )
        }

        // Registered with the same lazy instance that onDestroy removes.
        binding.layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(archiveLazy.value)
    }

    private fun showWeatherTooltip(activity: ReportWriteActivity) {
        // The tooltip is posted with a delay, so the activity may be closing by the time it runs.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        // Shown only while the weather icon is visible, with its width capped at three quarters of
        // the screen.
        if (activity.binding.imgWeather.visibility == View.VISIBLE) {
            val builder = ToolTip.Builder(activity)
            val toolTip = builder.anchor(activity.binding.imgWeather, 0, 0, true)
                .text(R.string.selected_wether_info)
                .arrow(true)
                .closePolicy(activity.createPopupOptions())
                .overlay(false)
                .styleId(R.style.ToolTipAltStyle)
                .maxWidth(3 * ScreenInfo.mScreenWidth / 4)
                .create()

            toolTip.show(activity.binding.imgWeather, ToolTip.Position.RIGHT, false)
            activity.isSendEnabled = true
        }
    }

    /**
     * Reached through updateScroll after its 100 ms delay; it scrolls to the scroll view's own
     * bottom coordinate.
     */
    private fun scrollToBottom(activity: ReportWriteActivity) {
        activity.binding.scrollMain.scrollTo(
            0, activity.binding.scrollMain.bottom)
    }

    private fun layoutKidNameAndCount(
        lblEctCountText: String,
        activity: ReportWriteActivity,
        text: String
    ) {
        val start = 0
        var startPosition = start
        var endPosition = lblEctCountText.length -1
        var hasChanged = false
        // Hand-written trim: it first advances startPosition past leading characters <= ' ', then
        // steps endPosition back past trailing ones. For example, "  +2 " stops at start 2 and end
        // 3, giving "+2".
        while (startPosition <= endPosition) {
            val dataIsEmpty = if (hasChanged) lblEctCountText[endPosition] <= ' ' else lblEctCountText[startPosition] <= ' '

            if (!hasChanged) {
                if (!dataIsEmpty) hasChanged = true else startPosition++
            }
            else {
                if (!dataIsEmpty) break else endPosition--
            }
        }
        // Widths are only adjusted when the count text has visible characters.
        val hasCountText = lblEctCountText.subSequence(startPosition, endPosition + 1).toString().isNotEmpty()
        if (hasCountText) {
            val paintKidData = activity.binding.includedLayoutKidsName.lblSelectKid.paint
            //TextPaint - Paint 클래스를 통해 문자열 길이 재는 방법 코틀린 코드
            val textWidth =  paintKidData.measureText(text)
            val paintCountData = activity.binding.includedLayoutKidsName.lblEctCount.paint
            val textWidthCount = paintCountData.measureText(lblEctCountText)


            //내용이 넘어내면 ... 표시 안되게 하기
            val maxWidth = activity.binding.includedLayoutKidsName.layoutKidsName.width
            // If name plus count overflow the container, the name label is narrowed instead: a 400
            // px container, a 350 px name and an 80 px count give 430 > 400, so the name may use
            // 400 − 80 − 20dp. Otherwise the count gets a leading space.
            if (maxWidth < (textWidth + textWidthCount)) {
                val calc = maxWidth - textWidthCount - activity.dp2px(20)
                activity.binding.includedLayoutKidsName.lblSelectKid.maxWidth = calc.toInt()
            }else{
                activity.binding.includedLayoutKidsName.lblEctCount.text = String.format(" %s", lblEctCountText)
            }
        }

    }

    private fun bindKidProfile() {
        // Used for archived drafts. With enrollments, the archive's child name and thumbnail are
        // shown in the parent or the staff layout; staff also lose the picker arrow, so the child
        // cannot be changed.
        if (enrollmentIds.isNotEmpty()) {
            if (UserSession.amIParent()) {
                binding.includedLayoutKidsName.lblParentKidName.text = archive!!.childName
                ImageLoader.with(applicationContext).load(archive!!.childPictureThumbnail).apply(ImageOptions.getDIOThumbChild()).into(binding.includedLayoutKidsName.imgParentKidPhoto)
                binding.includedLayoutKidsName.imgParentKidPhoto.visibility = View.VISIBLE
            } else {
                binding.includedLayoutKidsName.lblSelectKid.text = archive!!.childName
                ImageLoader.with(applicationContext).load(archive!!.childPictureThumbnail).apply(ImageOptions.getDIOThumbChild()).into(binding.includedLayoutKidsName.imgKidPhoto)
                findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
            }
        } else {
            // With no enrollment, staff get the default "select kid" prompt and the picker arrow.
            if (!UserSession.amIParent()) {
                binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
                binding.includedLayoutKidsName.lblSelectKid.setText(R.string.select_kid)
                findViewById<View>(R.id.imgSelectKid).visibility = View.VISIBLE
            }
            ChildMemberTextHelper.getInstance().changeTextChildToMember(binding.includedLayoutKidsName.lblSelectKid)
        }

        updateDateLabel()
    }

    private fun bindContent() {
        // A null report or null content clears the field instead of keeping old text.
        if (report != null && report!!.content != null) {
            binding.edtContent.setText(report!!.content)
        } else {
            binding.edtContent.setText("")
        }
    }

    private fun updateLoadLatestButton() {
        // Parents never see this button, so they are skipped; otherwise status 2 marks a loaded
        // report and 1 marks one that can still be loaded.
        if (UserSession.amIParent()) {
            return
        }

        if (isLoadedLastReport) {
            binding.btnLoadLatestReport.setStatus(2)
        } else {
            binding.btnLoadLatestReport.setStatus(1)
        }
    }

    private fun setupViewStates() {
        // The spell-check button starts enabled only with at least two characters, the same
        // threshold as in afterTextChanged.
        binding.btnSpellCheck.setStatus(if (binding.edtContent.length() > 1) 1 else 0)

        if (!UserSession.isEqualCountryCode("kr")) {
            binding.btnSpellCheck.visibility = View.GONE
        }

        // For parents on the teachers' day session, the attachment area gets a special image and
        // the write area a fixed background color.
        if (UserSession.amIParent() && UserSession.isSessionTeachersDay(null)) {
            binding.layoutAddFile.setBackgroundResource(R.drawable.teachersday_img)
            binding.layoutWriteBoard.setBackgroundColor(-0x1920)
        }

        // These read report and dataUpdater, so they must run after initializeData and after the
        // report is set.
        updateProgramList()
        updateNoticeTalkVisibility()
    }

    private fun updateHintAndPhotoSelector() {
        // Simple mode has no photo selector and its own hint; other modes show photos with a
        // role-specific hint. The character limit is recomputed at the end because it depends on
        // the mode.
        if (isSimpleMode()) {
            binding.includedLayoutPhotoSelector.root.visibility = View.GONE
            binding.edtContent.setHint(R.string.simple_report_hint)
        } else {
            binding.includedLayoutPhotoSelector.root.visibility = View.VISIBLE

            if (UserSession.amINursery() || UserSession.amITeacher()) {
                binding.edtContent.setHint(R.string.hint_admin_report_write)
                ChildMemberTextHelper.getInstance().reportWriteHint(binding.edtContent)
            } else if (UserSession.amIParent()) {
                binding.edtContent.setHint(R.string.hint_memo_write_parent)
                ChildMemberTextHelper.getInstance().reportWriteHintForParent(binding.edtContent)
            }
        }

        updateCharCount()
    }

    internal fun updateWeather(additionalWather: String?) {
        // Starts from the cached weather code. The icon's visibility follows the center weather
        // option unless a branch below changes it.
        var weather: String? = Weather.getInstance().weatherCode
        binding.imgWeather.visibility = if (UserSession.isCenterWeatherOption()) View.VISIBLE else View.GONE

        // Plain new posts use the cached code, or "" when the center has weather off. Edits use
        // the report's saved code when it is non-blank and "none" otherwise.
        if (isNewPost() && !hasNormalArchive()) {
            if (UserSession.isCenterWeatherOption()) {
                binding.imgWeather.visibility = View.VISIBLE
            } else {
                weather = ""
            }
        } else if (report != null && report!!.weather != null && report!!.weather.trim { it <= ' ' }.isNotEmpty()) {
            binding.imgWeather.visibility = View.VISIBLE
            weather = report!!.weather
        } else {
            binding.imgWeather.visibility = if (UserSession.isCenterWeatherOption()) View.VISIBLE else View.GONE
            weather = "none"
        }

        // A non-blank code passed in takes precedence over the one chosen above
        if (additionalWather == null || additionalWather.trim { it <= ' ' }.isEmpty()) {
        } else {
            weather = additionalWather
        }

        // A blank code leaves the icon and tag untouched. Otherwise the item's weatherDescription
        // becomes the tag, which updateGatheringData saves and onClick passes to the weather
        // picker.
        if (weather != null && weather.trim { it <= ' ' }.isNotEmpty()) {
            val item = Weather.getInstance().getWeatherItem(weather)
            binding.imgWeather.setImageResource(item.weatherIcon)
            binding.imgWeather.tag = item.weatherDescription

            if ("none" == item.weatherDescription) {
                binding.imgWeather.setImageResource(item.weatherIcon)
            }
        }
    }

    private fun uploadReport() {
        // Sends using the sending-type layout's selected index together with the fixed value 14.
        draftController!!.writeWithUploadService(binding.layoutSendingTypeRoot.selectedIndex, 14)
    }

    private fun filterValidChildIds() {
        LogFacade.v(TAG, "validateDataBaby, mChildList.size():" + enrollmentIds.size)
        // Archived drafts take their child from the archive, so their ids are left alone.
        if (hasNormalArchive()) {
            return
        }

        // Keeps only ids the session still knows. For example, [5, 7, 9] with 7 unknown becomes
        // [5, 9]; the result is a new list object.
        if (enrollmentIds.isNotEmpty()) {
            val list = arrayListOf<Long>()

            for (enrollId in enrollmentIds) {
                val enrollment = UserSession.getEnrollmentByEnrollId(enrollId)
                if (enrollment != null) {
                    list.add(enrollId)
                }
            }

            enrollmentIds = list
        }
    }

    private fun hasAnyStatus(model: ReportModel?): Boolean {
        if (model == null) {
            return false
        }

        // Each text status counts only when it is non-blank after trimming.
        if (model.health_status != null && model.health_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (model.mood_status != null && model.mood_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (model.bowel_status != null && model.bowel_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (model.meal_status != null && model.meal_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (model.sleep_hour != null && model.sleep_hour.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (model.temperature_status != null && model.temperature_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        // Bath, nail, outdoor activity and pool are checked only when isExtendedStatusEnabled is
        // set. With it off, values in these four fields never make the model count as having a
        // status.
        if (isExtendedStatusEnabled && model.bath_status != null && model.bath_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        if (isExtendedStatusEnabled && model.nail_status != null && model.nail_status.trim { it <= ' ' }.isNotEmpty()) {
            return true
        }

        // Unlike the text fields above, outdoor activity and pool count as soon as they are
        // non-null.
        if (isExtendedStatusEnabled && model.outdoor_activity_status != null) {
            return true
        }

        if (isExtendedStatusEnabled && model.pool != null) {
            return true
        }

        return false
    }

    fun getReportModel(): ReportModel {
        // Never returns null: without a report it returns a new empty model, which is not stored.
        return if (report==null) ReportModel() else report!!
    }

    private fun hasHealthRecords(source: ReportModel?): Boolean {
        if (source == null) return false
        // Each record list counts when non-empty. Temperatures count when present and not 0.0, so
        // a stored 0.0 reading means no record, while 36.5 in the morning returns true.
        if (source.sleep != null && source.sleep.isNotEmpty()) return true
        if (source.nursing != null && source.nursing.isNotEmpty()) return true
        if (source.food != null && source.food.isNotEmpty()) return true
        if (source.bowel != null && source.bowel.isNotEmpty()) return true
        val bodyTempAm = source.temperature?.body_temp_am
        if (bodyTempAm != null && bodyTempAm != 0.0f) return true
        val bodyTempPm = source.temperature?.body_temp_pm
        return bodyTempPm != null && bodyTempPm != 0.0f
    }

    /**
     * Parents use the parent kid label. Staff use the selected name plus the count label, so a
     * multi-child pick reads as the first name followed by the count text.
     */
    override fun getBoardTitle(): String {
        return if ((UserSession.amIParent())) {
            getString(R.string.report_headline, binding.includedLayoutKidsName.lblParentKidName.text)
        } else getString(R.string.report_headline, "${binding.includedLayoutKidsName.lblSelectKid.text}${binding.includedLayoutKidsName.lblEctCount.text}")
    }

    fun http_API_Request(code: Int) {
        // queryPopup runs for every code before the routing below.
        queryPopup(code)
        when (code) {
            1306 -> requestClassWrittenReportList()
            3000 -> {
                // fetchWeather reads myRole's centerAddress when no GPS is known, so it is only
                // started when the role is set.
                if (UserSession.myRole != null) fetchWeather()
            }
        }
    }

    private fun validateInput(model: ReportModel?): Boolean {
        var msg = ""
        // New posts must have at least one selected child; edits skip this check and go straight
        // to the content check.
        if (isNewPost() && model!!.enrollments.isNullOrEmpty()) {
            msg = getString(R.string.select_kid_please)
        } else {
            val hasContent = model!!.content != null && model.content.trim { it <= ' ' }.isNotEmpty()
            // Any one item is enough: text, a status, a health record, a model video, attached
            // photos or video, material files or attached files.
            if (!hasContent && !hasAnyStatus(model) && !hasHealthRecords(model) && model.attached_video == null&&
                !attachments!!.hasImage() && !attachments!!.hasVideo()&&
                !model.hasMaterialFile()&&!model.hasAttachedFile()
            ) {
                msg = getString(R.string.enter_content)
            }
            // Scheduling, sendingType 2, needs a time. If none is set, the picker opens together
            // with the warning, and the submit stops.
            if (msg.trim { it <= ' ' }.length == 0 && sendingType == 2) {
                val scheduledTime = binding.layoutSendingTypeRoot.scheduledTime
                if (scheduledTime == null) {
                    msg = getString(R.string.plz_set_scheduled_time)
                    scheduleDialog!!.show()
                }
            }
        }
        // The first message found is shown as a toast, and false stops submitReport.
        return if (msg.isEmpty()) {
            true
        } else {
            showAlertToast(msg)
            false
        }
    }

    override fun getModel(sendingType: Int): BoardModel {
        // The codes 1301 and 1304, the values returned by getWriteTargetApi and
        // getModifyTargetApi, send the bare report. Every other code wraps it in an ArchiveModel
        // of type "report".
        return if (sendingType != 1301 && sendingType != 1304) {
            val archiveModel = ArchiveModel()
            // An attached normal archive gives its id, modified time and is_normal, so the wrapper
            // refers to that archive rather than a new one.
            if (hasNormalArchive()) {
                archiveModel.id = archive!!.id
                archiveModel.modified = archive!!.modified
                archiveModel.is_normal = archive!!.is_normal
            }
            archiveModel.setReportObject(report)
            archiveModel.type = "report"
            // Only the codes 2501 and 2502 copy the picked time into the archive's scheduled
            // field, and only when a time is set.
            if (sendingType == 2501 || sendingType == 2502) {
                val scheduledTime = binding.layoutSendingTypeRoot.scheduledTime
                if (scheduledTime != null) archiveModel.scheduled = scheduledTime.time
            }
            archiveModel
        } else report!!
    }

    // Only a new post that has not been archived yet is serialized for temporary saving.
    override fun getAutoSaveData(): String {
        if (!isNewPost()) return ""
        // An archive whose id is -1 still counts as not archived; for example, an archive with id
        // 42, or one with a null id, yields "".
        if (archive != null) {
            val id = archive!!.id
            if (id == null || id != -1L) return ""
        }
        // Serializes a fresh snapshot of the views, tagged with the user name so restoreUnsentData
        // can refuse another user's draft.
        val target = ReportModel()
        updateGatheringData(target)
        target.savedUserId = UserSession.getMyUserName()
        return target.toJson()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 500 is shared by the photo and video picker results (501–505) and the
        // spell-check result handled further down with RESULT_OK.
        if (requestCode == 500) {
            when (resultCode) {
                501 -> {
                    val image = CommonClass.fromJSon(ImageInfo::class.java, data!!.getStringExtra("image"))
                    closeProgress()
                    if (image != null) {
                        val uploadSize = attachments!!.calculateToUploadPhotoSize(image)
                        val message = getString(R.string.wifi_alert_title) + "\n" + getString(R.string.wifi_alert_sub_title)
                        // The single image is added only inside the callback given to
                        // PermissionPrompt.showIfNecessary, together with the computed upload size
                        // and the Wi-Fi message.
                        PermissionPrompt.showIfNecessary(this, message, uploadSize, R.string.upload) {
                            attachments!!.add(image)
                        }
                    }
                }
                502 -> {
                    val type = ImageInfoArrayListType().type
                    val images = CommonClass.fromArrayJson<ArrayList<ImageInfo>>(type, data!!.getStringExtra("multi")) as ArrayList<ImageInfo>
                    if (images.isNotEmpty()) {
                        val uploadSize = attachments!!.calculateToUploadPhotoSize(images)
                        val message = getString(R.string.wifi_alert_title) + "\n" + getString(R.string.wifi_alert_sub_title)
                        // Multiple images go through the same prompt; ImageListAdder receives the
                        // list and the activity.
                        PermissionPrompt.showIfNecessary(this, message, uploadSize, R.string.upload, ImageListAdder(images, this))
                    }
                }
                503, 504 -> {
                    val video: FileBase? = CommonClass.fromJSon(VideoInfo::class.java, data!!.getStringExtra("video"))
                    attachments!!.add(video)
                    // Result 504 also attaches the video's original path. The return skips the
                    // later branches and the closeProgress at the end.
                    if (resultCode == 504) {
                        val path = data.getStringExtra("path")
                        if (video != null) video.original_file_path = path
                    }
                    return
                }
                505 -> {
                    if (data == null) return
                    val error = data.getStringExtra("error")
                    if (error != null && error.trim { it <= ' ' }.isNotEmpty()) {
                        DialogBuilder.show(this, error)
                    }
                }
            }
        }
        // A non-blank weather choice updates the icon and tag and ends handling here.
        if (requestCode == 400 && resultCode == 401 && data != null) {
            val weather = data.getStringExtra("weather")
            if (weather != null && weather.trim { it <= ' ' }.isNotEmpty()) {
                updateWeather(weather)
                return
            }
        }
        if (requestCode == 500 && resultCode == -1 && data != null) {
            val correct: CharSequence? = data.getStringExtra("correct")
            val indexMap = data.getSerializableExtra("index") as HashMap<Int, Int>?
            try {
                if (correct != null && correct.trim { it <= ' ' }.isNotEmpty()) {
                    val builder = SpannableStringBuilder(correct)
                    if (indexMap != null) {
                        // Each key is a span start and its value the end. Every corrected range is
                        // colored and the button is set to status 2 with tag true, so
                        // afterTextChanged does not reset it.
                        for (start in indexMap.keys) {
                            val end = indexMap[start]!!
                            builder.setSpan(ForegroundColorSpan(Color.rgb(13, 111, 220)), start, end, 0)
                        }
                        binding.btnSpellCheck.tag = true
                        binding.btnSpellCheck.setStatus(2)
                    }
                    binding.edtContent.setText(builder)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // From here on only RESULT_OK results are handled.
        if (resultCode != -1) return
        // Request 3 reloads educational programs, but only when the session holds favorites.
        if (requestCode == 3) {
            if (UserSession.mFavoriteProgramList != null && UserSession.mFavoriteProgramList.isNotEmpty()) {
                dataUpdater!!.loadEducationProgram(false)
            }
        } else if (requestCode == 4) {
            val jsonMaterial = data!!.getStringExtra("jsonMaterialModel")
            if (jsonMaterial != null && jsonMaterial.trim { it <= ' ' }.isNotEmpty()) {
                val material = CommonClass.fromJSon(MaterialModel::class.java, jsonMaterial)
                if (material != null) {
                    attachedMaterial = material.id
                    val text = binding.edtContent.text.toString()
                    // Material text is appended on a new line: "abc" plus "def" becomes
                    // "abc\ndef", and an empty field becomes just "def".
                    val content = (if (text.isNotEmpty()) text + "\n" else text) + material.content
                    binding.edtContent.setText(content)

                    // Material files, photos and video replace the report's material fields only
                    // when the material has any; the program list is then redrawn.
                    if (material.isExistFile()) {
                        report!!.material_files = material.files
                        report!!.material_images = material.images
                        report!!.material_video = material.video
                        dataUpdater!!.updateUIAfMaterial(true)
                    }
                }
            }
        } else if (requestCode == 5 && data != null) {
            val images = CommonClass.fromArrayJson<ArrayList<ImageInfo>>(
                ImageInfoListType().type,
                data.getStringExtra("images")
            )
            // The preview returns the edited photo list, which replaces the current photos while
            // the current video is kept; a non-list result passes null.
            attachments!!.init(
                if (images is ArrayList<*>) images else null,
                attachments!!.video,
                50
            )
        }
        closeProgress()
    }

    override fun onClick(v: View) {
        // Taps are ignored while finishing or while a progress indicator is showing.
        if (isFinishing || isProgressShowing()) return

        // Any tap first hides the keyboard by clearing focus and posting the hide.
        if (binding.edtContent.hasFocus()) {
            binding.edtContent.clearFocus()
            binding.edtContent.postDelayed(HideKeyboardRunnable(binding.edtContent), 0)
        }

        when {
            v == binding.imgWeather -> {
                // A blank or missing tag is sent as "none"; the picker returns through request
                // 400.
                val weather = if (binding.imgWeather.tag != null) binding.imgWeather.tag as String else ""
                // A blank tag is sent as "none"; otherwise the tag goes as it is, untrimmed
                val strSendWeather = if (weather.trim { it <= ' ' }.isEmpty()) "none" else weather

                startActivityForResult(Intent(this, WeatherSelectActivity::class.java).apply {
                    putExtra("weather", strSendWeather)
                }, 400)
                reportGaEvent("reportWrite", "click", "selectWeather|mb_1:${UserSession.whoAmI()}", 0L)
            }

            v == binding.btnSpellCheck -> {
                // Guards the same conditions as the button's enablement: visible, country "kr" and
                // at least two characters.
                if (!binding.btnSpellCheck.isShown || !UserSession.isEqualCountryCode("kr") || binding.edtContent.text.length < 2) {
                    return
                }

                startActivityForResult(Intent(this, GrammarCheckActivity::class.java).apply {
                    putExtra("content", binding.edtContent.text.toString())
                    putExtra("fromActivity", ReportWriteActivity::class.java.simpleName)
                }, 500)
                reportGaEvent("spellCheck", "click", "report", 0L)
            }

            v == binding.btnLoadLatestReport -> {
                reportGaEvent("load", "click", "report", 0L)
                fetchLastReport()
            }

            v == binding.includedLayoutKidsName.layoutSelectKid -> {
                // An archived normal draft that already has an enrollment cannot change child, and
                // neither can an edit.
                if (isArchiveNormal && report!!.enrollment != null) {
                    showToast(R.string.not_allow_to_change_msg)
                    return
                }
                if (isNewPost()) {
                    // With an archive attached, the loader is told to write a new post again
                    // before the child changes.
                    archive?.let { draftController!!.setNeedToWriteInNewPostAgain(true) }
                    if (UserSession.amITeacher()) {
                        // Teachers go through request code 1306; other staff and parents use the
                        // selection dialog.
                        http_API_Request(REQUEST_SELECT_KID)
                    } else {
                        showEnrollmentListDialog()
                    }
                } else {
                    showToast(R.string.not_allow_to_change_msg)
                }
            }

            v == binding.includedLayoutPhotoSelector.lblShowAll -> {
                startActivityForResult(Intent(this, EditablePreviewActivity::class.java).apply {
                    putExtra("images", CommonClass.toArrayJson(attachments!!.images))
                    putExtra("imageCount", attachments!!.images.size)
                }, 5)
            }

            v == binding.btnCopy -> {
                MyApp.copyToClipboard(this, binding.edtContent.text.toString())
                reportGaEvent("copy", "click", "report", 0L)
            }

            v.id == R.id.btnNotiVideo -> {
                // The button's tag holds the row view, whose tag under R.id.layoutRootView holds
                // the FileBase that the dialog acts on.
                val tagView = v.tag as View
                val layoutRootView = tagView.getTag(R.id.layoutRootView) as FileBase
                AlertDialogBuilder(this).apply {
                    setItems(arrayOf(getString(R.string.resend_video), getString(R.string.delete))) { dialog, which ->
                        onDeleteMaterialClicked(tagView, layoutRootView, this@ReportWriteActivity, dialog, which)
                    }
                    create()
                    show()
                }
            }

            v.id == R.id.btnDelFile -> {
                val layout = v.tag as LinearLayout
                val fileInfo = layout.tag as FileInfo
                fileInfo.file?.let {
                    // Only files under the app's upload path are deleted from disk; other files
                    // just lose their row, and the container hides once no rows remain.
                    if (it.absolutePath.contains(AppPaths.PATH_UPLOAD)) {
                        it.delete()
                    }
                }

                binding.includedLayoutProgramList.layoutFiles.removeView(layout)
                binding.includedLayoutProgramList.layoutFiles.visibility = when (binding.includedLayoutProgramList.layoutFiles.childCount) {
                    0 -> View.GONE
                    else -> View.VISIBLE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stops setup if the base class already decided to finish.
        if (isFinishing) return

        updateUIToolbar(binding.includedToolbar.toolbar, R.string.memo_new, 2)

        // First start: a report in the intent means an edit of an existing board item; otherwise
        // loadRequestReport supplies one. A recreated activity restores from the bundle instead.
        if (savedInstanceState == null) {
            report = CommonClass.fromJSon(ReportModel::class.java, intent.getStringExtra("board_item"))
            if (report == null) {
                loadRequestReport()
            } else {
                // The intent report is announced through emitNotifyGatheringData before its
                // options, child and archive are parsed.
                isArchived = true
                emitNotifyGatheringData(report!!)
                initReportOptions()
            }
        } else {
            restoreFromBundle(savedInstanceState)
        }

        binding.btnLoadLatestReport.setOnClickListener(this)
        binding.btnSpellCheck.setOnClickListener(this)
        binding.includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this)
        binding.btnCopy.setOnClickListener(this)
        binding.includedLayoutKidsName.layoutSelectKid.setOnClickListener(this)
        binding.imgWeather.setOnClickListener(this)
        // The notice-talk switch is only listened to when notice talk is possible.
        if (UserSession.isPossibleNoticeTalk()) {
            binding.includedLayoutNoticeTalk.switchNoticeTalk.setOnCheckedChangeListener(this)
        }

        // Order matters: initializeData builds dataUpdater, draftController and the dialogs that
        // setupViews and setupViewStates use, and initPhotoSelector must run before the content
        // and weather are bound.
        initializeData()
        setupViews()
        initPhotoSelector()
        bindContent()
        updateWeather(null)
        setupViewStates()

        // Takes the back-press baseline now, unless restored data already fixed it earlier.
        if (!gatheringDataLoaded) {
            updateGatheringData(draftModel)
        }
        setTiaraPageInfo(if (hasNormalArchive()) "reportDraftWrite" else "reportWrite", "report")

        // Centers with the report guide show the send dialog, which shows the snackbar after
        // closing; others show the snackbar directly.
        if (UserSession.attributesCenter.useGuideReport) {
            showSendDialog()
        } else {
            showSimpleReportSnack()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Recomputes the bottom sheet height after a size or orientation change.
        bottomSheet.setBottomSheetBehaviorHeight()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView!!.id) {
            // Only the notice-talk switch is handled; refreshNoticeTalkOption decides how much of
            // the change is shown.
            R.id.switch_notice_talk -> refreshNoticeTalkOption(isChecked)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The first match wins: an edit of a report from the intent reads "finish", then type 1
        // "save", type 2 "reservation", and anything else "send". For example, a new post with
        // type 2 shows "reservation".
        menu.findItem(R.id.menu_confirm).setTitle(
                when {
                    isArchived && !isNewPost() -> R.string.finish
                    sendingType == 1 -> R.string.save
                    sendingType == 2 -> R.string.reservation
                    else -> R.string.send2
                }
        )
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = item.itemId.let {
        when (it) {
            // Returns true even while a progress indicator is showing, so the tap is consumed
            // without submitting.
            R.id.menu_confirm -> true.also {
                if (!isProgressShowing()) {
                    callback.invoke()
                }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("mIsLoadedLastReport", isLoadedLastReport)
        // report must be non-null here; the archive and material entries are written only when
        // they exist, matching the checks in restoreFromBundle.
        outState.putString("mRequestReport", report!!.toJson())
        outState.putString("mEnrollList", CommonClass.toArrayJson(enrollmentIds))
        if (archive != null) {
            outState.putString("mArchiveModel", archive!!.toJson())
        }
        if (attachedMaterial != null) {
            outState.putLong("mAttached_material", attachedMaterial!!)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Removes the same lazily created listener that initializeData registered.
        binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(archiveLazy.value)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // An expanded bottom sheet is collapsed first, and that press does nothing else.
        if (bottomSheet.setCollapsedIfExpandedNow()) return
        val newModel = ReportModel()
        updateGatheringData(newModel)

        // A fresh snapshot is compared with the baseline; pending photos or video also count as
        // changes.
        val nothingUnsent = attachments!!.notSentImageList.isEmpty() && attachments!!.isEmptyNotSentVideo
        // Leave without asking when nothing has changed and no attachment is pending
        if (areTheyEqual(draftModel, newModel) && nothingUnsent) {
            removeTempFiles()
            super.onBackPressed()
            MyApp.mKage.cancel()
        } else {
            DialogBuilder.Builder().with(this)
                    .title(binding.includedToolbar.toolbar.title.toString())
                    .content(if (isNewPost()) getString(R.string.cancel_editing_confirm_msg) else getString(R.string.cancel_editing_confirm_msg_edit))
                    .cancel(R.string.cancel_no)
                    .confirm(R.string.confirm_yes)
                    .onConfirmed { _ ->
                        removeTempFiles()
                        // Leaving an archived draft returns result 307 to the caller before
                        // closing.
                        if (hasNormalArchive()) {
                            setResult(307)
                            super@ReportWriteActivity.onBackPressed()
                        } else {
                            super@ReportWriteActivity.onBackPressed()
                            MyApp.mKage.cancel()
                        }
                    }
                    .build().show()
        }
    }

    override fun sendGA(actionType: Int) {
        // Maps each send code to analytics events. 1301, which is getWriteTargetApi's value, is a
        // direct send; the other codes produce the "draft", "sendNow" and "schedule" actions with
        // or without the "|draft" suffix, and simple mode uses the simpleReport label.
        when (actionType) {
            1301 -> {
                if (isSimpleMode()) {
                    reportGaEvent("sendNow", "send", "simpleReport", 0L)
                } else {
                    reportGaEvent("sendNow", "send", "report", 0L)
                }
                reportTiaraEvent("sendNow", "click")
            }

            2402 -> {
                if (isSimpleMode()) {
                    reportGaEvent("draft", "send", "simpleReport", 0L)
                } else {
                    reportGaEvent("draft", "send", "report", 0L)
                }
                reportTiaraEvent("draft", "click")
            }

            2401 -> {
                if (isSimpleMode()) {
                    reportGaEvent("sendNow", "send", "simpleReport|draft", 0L)
                } else {
                    reportGaEvent("sendNow", "send", "report|draft", 0L)
                }
                reportTiaraEvent("sendNow", "click")
            }

            2404 -> {
                if (isSimpleMode()) {
                    reportGaEvent("draft", "send", "simpleReport|draft", 0L)
                } else {
                    reportGaEvent("draft", "send", "report|draft", 0L)
                }
                reportTiaraEvent("draft", "click")
            }

            2501 -> {
                if (isSimpleMode()) {
                    reportGaEvent("schedule", "send", "simpleReport|draft", 0L)
                } else {
                    reportGaEvent("schedule", "send", "report|draft", 0L)
                }
                reportTiaraEvent("schedule", "click")
            }

            2502 -> {
                if (isSimpleMode()) {
                    reportGaEvent("schedule", "send", "simpleReport", 0L)
                } else {
                    reportGaEvent("schedule", "send", "report", 0L)
                }
                reportTiaraEvent("schedule", "click")
            }
        }
    }

	private var flag = false

    override fun updateGatheringData(model: ReportModel) {
        with(model) {
            // Resets the model through requestInit before filling it, so fields left over from an
            // earlier fill are not kept.
            requestInit()
            setEnrollments(enrollmentIds)
			setContentRemoveNullTrim(binding.edtContent.text.toString())

			// The author name is set only for new posts; edits keep the stored author.
			if (isNewPost()) author_name = UserSession.getUserNickname2()

			// The tag holds the weather description: "none" is saved as an empty string, and a
			// null tag leaves the model's weather unchanged.
			if (binding.imgWeather.tag!=null) {
				var tmpT = binding.imgWeather.tag as String
				if ("none" != tmpT) weather = tmpT
				else weather = ""
			}

			if (attachments != null) {
				val images = attachments!!.images
				// An empty photo list is stored as null, and the video only when the helper
				// reports one.
				attached_images = if (images.isEmpty()) null else images
				attached_video = if (attachments!!.hasVideo()) attachments!!.video else null
			}

			// Program data and bottom-sheet items are added last, and the device time zone id,
			// such as "Asia/Seoul", is attached.
			dataUpdater?.updateGatheringData(model)
			bottomSheet.updateGatheringData(model)
			tz = TimeZone.getDefault().id
		}
	}

    fun showEnrollmentListDialog() {
		// Without registered children there is nothing to pick, so only a toast is shown.
		if (UserSession.getBabyCount() == 0) {
			showToast(R.string.no_registered_kids, 3)
			return
		}

        val listener = object : SelectListener<Long>() {
            override fun onCompleted(childList: ArrayList<Long>) {
                // Refills the existing list in place rather than replacing it, so a report that
                // shares this list object sees the new selection.
                with(enrollmentIds) {
                    clear()
                    addAll(childList)
                }
                updateUIBaby()
            }

            override fun onCancelled(error: Boolean) {
            }
        }
		// Nursery accounts without the single-class setting get the nursery dialog; everyone else
		// gets the child list dialog with selectedIds.
		if (UserSession.amINursery() && !UserSession.getAttributesCenter().getUseSingleClass()) NurseryChildSelectDialog.show(this, enrollmentIds, true, listener, UserSession.isPossibleNoticeTalk())
		else ChildSelectDialog.show(this, UserSession.getChildList(), enrollmentIds, selectedIds, true, listener, UserSession.isPossibleNoticeTalk())
    }

	override fun updateUIBaby() {
		if (enrollmentIds.isNotEmpty()) {
			var profile: String? = null
			var kidName = ""
			var etcCount = ""
			// The first id sets the name and photo. If the session does not know it, the name
			// stays empty and no photo is loaded.
			UserSession.getEnrollmentByEnrollId(enrollmentIds[0])?.let {
				// For staff, picking as many enrollments as there are children shows the "all
				// kids" text with no photo.
				val all = enrollmentIds.size == UserSession.getChildList().size
				profile = it.child_picture?.thumbnailUrl
				if (!UserSession.amIParent() && all){
					profile = null
					kidName = ChildMemberTextHelper.getInstance().getTextChildToMember(getString(R.string.all_kids))
				}
				else{
					// Several picks show the first name plus a count of the others; for example, 3
					// ids give the first child's name and the format filled with 2.
					if (enrollmentIds.size > 1){
						kidName = it.child_name
						etcCount = getString(R.string.selected_psersons_format2, enrollmentIds.size - 1)
					} else {
						kidName = it.child_name
					}
				}
				// Kid selection cannot be changed when editing.
				if (!isNewPost()) findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
				// The report shares the activity's list object from here on.
				report!!.enrollments = enrollmentIds
			}

			if (UserSession.amIParent()){
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblParentKidName.text = kidName
				Glide.with(applicationContext).load(profile).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgParentKidPhoto)
			} else {
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblSelectKid.text = kidName
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblEctCount.text = etcCount
				Glide.with(applicationContext).load(profile).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgKidPhoto)
				val finalEtcCount = etcCount
				val finalKidName = kidName
				// Posted so the label widths exist when layoutKidNameAndCount measures them.
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblSelectKid.post {
					layoutKidNameAndCount(finalEtcCount, this@ReportWriteActivity, finalKidName)
				}
			}
			LogFacade.i(TAG, "updateUIBaby enrollment size > 0")
		} else {
			LogFacade.i(TAG, "updateUIBaby enrollment size == 0")
			// Except for parents, the default is initialized.
			if (!UserSession.amIParent()){
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblSelectKid.setText(R.string.select_kid)
				this@ReportWriteActivity.binding.includedLayoutKidsName.lblEctCount.text = ""
				Glide.with(applicationContext).load(null as String?).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgKidPhoto)
				ChildMemberTextHelper.getInstance().changeTextChildToMember(this@ReportWriteActivity.binding.includedLayoutKidsName.lblSelectKid)
			}
			// With nothing selected, an edit of a known child falls back to the report's saved
			// child name and picture.
			if (!isNewPost() && childId !=-1L){ // Editing an existing report of a known child.
				// For past reports the parent-style label and photo are filled in and the method
				// returns before updateDateLabel.
				if (intent.getBooleanExtra("pastReport", false)) {
					this@ReportWriteActivity.binding.includedLayoutKidsName.lblParentKidName.text = report!!.child_name
					Glide.with(applicationContext).load(if(null != report!!.child_picture) report!!.child_picture!!.thumbnailUrl else null).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgParentKidPhoto)
					this@ReportWriteActivity.binding.includedLayoutKidsName.imgParentKidPhoto.visibility = View.VISIBLE
					return
				}
				else {
					if (UserSession.amIParent()) {
						if (!report!!.child_name?.trim { it <= ' ' }.isNullOrEmpty()) this@ReportWriteActivity.binding.includedLayoutKidsName.lblParentKidName.text = report!!.child_name
						Glide.with(applicationContext).load(if (null != report!!.child_picture) {
							report!!.child_picture!!.thumbnailUrl
						} else {
							null
						}).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgParentKidPhoto)
					}
					else {
						if (!report!!.child_name?.trim { it <= ' ' }.isNullOrEmpty()) this@ReportWriteActivity.binding.includedLayoutKidsName.lblSelectKid.text = report!!.child_name
						Glide.with(applicationContext).load(if(null != report!!.child_picture) report!!.child_picture!!.thumbnailUrl else null).apply(ImageOptions.getDIOThumbChild()).into(this@ReportWriteActivity.binding.includedLayoutKidsName.imgKidPhoto)
						findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
					}
				}
			}
		}
		updateDateLabel()
	}

	// Loads today's written reports of my class and handles the result on the main thread.
	private fun apiClassWrittenReportList() {
		apiCoroutineScope.launch {
			// Queries with the user's class number and today's date as "yyyy-MM-dd"; success and
			// failure each hand over to their own main-thread handler.
			val result = classRepository.classWrittenReportList(UserSession.getMyClassNo(), DateUtils.getCurrentDateString("yyyy-MM-dd"))
			if (result is ApiResult.Success) {
				withContext(Dispatchers.Main, ClassWrittenListSuccess(result, this@ReportWriteActivity))
			}
			if (result is ApiResult.Failure) {
				withContext(Dispatchers.Main, ClassWrittenListFailure(result, this@ReportWriteActivity))
			}
		}
	}

    override fun getAttachedFileBaseList(): List<FileBase> {
        // Returns a copy of the photo list, so callers cannot change the helper's list; the video
        // is not included.
        return ArrayList<FileBase>(attachments!!.images)
    }

    override fun getImages(): ArrayList<ImageInfo> {
        // Returns the helper's live list, unlike getAttachedFileBaseList.
        return attachments!!.images
    }

    override fun getWriteTargetApi(): Int {
        // getModel sends the bare report for this value and for getModifyTargetApi's 1304.
        return 1301
    }

    override fun getModifyTargetApi(): Int {
        return 1304
    }

    override fun getTrackScreenName(): String {
        return "Memo Write"
    }

    override fun getTaskApi(): Int {
        return 1300
    }

    override fun getOriginPaths(): HashMap<String, String>? {
        return null
    }

    override fun getTargetScheduledKey(): String {
        return "report_schedule"
    }

    override fun getTargetDraftKey(): String {
        return "report_draft"
    }

    override fun getUnsentDataKey(): String {
        return "report_unsent_data"
    }

    override fun getVideo(): VideoInfo? {
        return attachments!!.video
    }

    /**
     * Photos are kept after sending.
     */
    override fun shouldDeleteAfterSendImages(): Boolean {
        return false
    }

    override fun getNotificationTargetBoard(): String {
        return "report"
    }

    override fun getStoreSentLastOption(): HashMap<String, Any>? {
        return null
    }

    /**
     * Checked by both bottom-sheet callbacks; when true they do not retake the draftModel
     * baseline.
     */
    var isRestoredUnsentData = false
        get() {
            return field
        }

    fun isNewPost(): Boolean {
        // With no report yet, the screen counts as a new post.
        return report?.isNewPost ?: true
    }


    private fun fetchWeather() {
        apiCoroutineScope.launch {
            val paramsMap = HashMap<String, String>()
            // Query by center coordinates when known, otherwise by the center's address
            val centerGPS: LatLng? = UserSession.getCenterGPS()
            if (centerGPS != null) {
                // Coordinates are sent as "latitude,longitude", for example "37.5,127.0".
                paramsMap["fpos"] = "${centerGPS.latitude},${centerGPS.longitude}"
            } else {
                paramsMap["q"] = UserSession.myRole.centerAddress
            }
            when (val result = weatherRepository.getWeather(paramsMap)) {
                is ApiResult.Success -> withContext(
                    Dispatchers.Main,
                    WeatherSuccess(result, this@ReportWriteActivity)
                )
                is ApiResult.Failure -> withContext(
                    Dispatchers.Main,
                    WeatherFailure(result, this@ReportWriteActivity)
                )
            }
        }
    }

    private fun fetchCenterOption() {
        apiCoroutineScope.launch {
            val centerNo: Long = UserSession.getCenterNo()
            // Only a successful result is applied, through applyCenterOption on the main thread; a
            // failure leaves the current options in place.
            when (val result = centerRepository.getCenterOption(centerNo)) {
                is ApiResult.Success -> withContext(
                    Dispatchers.Main,
                    ApplyCenterOptionCoroutine(result, this@ReportWriteActivity)
                )
            }
        }
    }

    private fun fetchLastReport() {
        apiCoroutineScope.launch {
            val mapParam = HashMap<String, String>()
            // Looks up the user's own report for today, formatted "yyyy-MM-dd"; teachers also
            // limit the search to their class.
            mapParam["date_written"] = DateUtils.getCurrentDate("yyyy-MM-dd")
            mapParam["author"] = UserSession.getMyId().toString()
            if (UserSession.amITeacher()) mapParam["cls"] =
                UserSession.getMyClassNo().toString()
            val centerNo: Long = UserSession.getCenterNo()
            when (val result = reportRepository.getReportLast(centerNo, mapParam)) {
                is ApiResult.Success -> withContext(
                    Dispatchers.Main,
                    ReportLastSuccess(result, this@ReportWriteActivity)
                )
                is ApiResult.Failure -> withContext(
                    Dispatchers.Main,
                    ReportLastFailure(result, this@ReportWriteActivity)
                )
            }
        }
    }

    /**
     * Counts any attached archive whose is_normal is non-null, whatever that value is.
     */
    private fun hasNormalArchive(): Boolean = archive?.is_normal != null
    /**
     * Unlike hasNormalArchive, this uses the archive's own isNormalStatus and is false without an
     * archive.
     */
    private val isArchiveNormal: Boolean get() = archive?.isNormalStatus ?: false
    /**
     * Dereferences report, so it must not be called before the report is set.
     */
    private fun isSimpleMode(): Boolean = "simple" == report!!.mode


    fun setBadgeDetailFragment(show: Boolean) {
        binding.imgBottomSheetBadge.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateScroll() {
        val activity = this
        // The scroll runs after a 100 ms delay on the scroll view.
        binding.scrollMain.postDelayed({ scrollToBottom(activity) }, 100L)
    }

    /**
     * Action handler for the simple-report snackbar; pressing confirm does nothing beyond what the
     * snackbar itself does.
     */
    private fun ignoreView(v: View) {}
}
