/*
 * Runs the screen for writing or editing a report. onCreate picks the ReportModel to edit from the
 * intent's "board_item" JSON, else from an unsent copy saved for the current role, else a fresh
 * model, and then wires the views, the two file adapters, the detail manager and the
 * SendingTypeWritingController. Editing does not update the model as the user types:
 * updateGatheringData copies the editor text, the weather tag, the images, the video, the files,
 * the lesson materials and the detail fields into a model when one is needed. That snapshot is
 * then used by the back-press check, by the unsent-data save and by sending. The confirm menu item
 * checks the snapshot, may first show a spelling-check suggestion or a notification confirmation,
 * and then passes the send to the controller; results from other screens come back through
 * activity-result launchers and closure classes built with this activity and an index.
 */
package com.dradalia.talsaro.presentation.report

import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.snackbar.Snackbar
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.report.ReportModel
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.CurrentUserHolder
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.FavoriteProgramList
import com.talsaro.data.repository.ReportApi
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.WeatherService
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.adapter.FileListAdapter2
import com.dradalia.talsaro.draganddrop.DropListener
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.presentation.BoardWriteContract
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.presentation.SendingTypeWritingController
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteListActivity
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.AlertDialogHolder
import com.dradalia.talsaro.presentation.popup.GuidePopup
import com.dradalia.talsaro.presentation.popup.NurserySelectKidsDialog
import com.dradalia.talsaro.presentation.popup.ResultHolder
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.presentation.weather.WeatherCatalog
import com.dradalia.talsaro.presentation.weather.WeatherSelectActivity
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.ActivityUtil.copyToClipboard
import com.dradalia.talsaro.util.AttachedFileCallbacks
import com.dradalia.talsaro.util.AttachedFileListener
import com.dradalia.talsaro.util.CountLimitedAttachedFileManager
import com.dradalia.talsaro.widget.AttachmentPickerBuilder
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.button.SwitchStatus
import com.dradalia.talsaro.widget.button.TabButton
import app.local.RemoteConfig
import app.databinding.MemoWriteBinding
import it.sephiroth.android.library.xtooltip.ClosePolicy
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import board.cache.AppPreference
import app.article.ArticleHelper
import util.CalendarHolder
import util.DateHelper
import util.StringHelper
import app.binding.setVisibleIf
import java.util.ArrayList
import java.util.HashMap
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import javax.inject.Inject

/**
 * 알림장 작성 화면 Activity
 */
class ReportWriteActivity : ReportWriteActivityBase(), View.OnClickListener, BoardWriteContract, CompoundButton.OnCheckedChangeListener, AttachedFileListener {

    /**
     * Assigned at the start of onCreate; every method that touches views assumes onCreate has run,
     * and reading the binding before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MemoWriteBinding

    companion object {
        const val REQUEST_SHOW_PHOTO = 5

        // 생활기록(수면, 수유, 식사, 배변, 체온) 입력 여부
        @JvmStatic
        fun hasSomeRecordData(report: ReportModel?): Boolean {
            // A null report returns false. Each record list counts only when it is non-null and
            // non-empty. A temperature counts when its morning or afternoon value is neither null
            // nor 0f, so body_temp_am = 0f with body_temp_pm = 36.5f returns true, while 0f for
            // both returns false.
            return if (report == null) {
                false
            } else if (report.sleep?.isNotEmpty() == true) {
                true
            } else if (report.nursing?.isNotEmpty() == true) {
                true
            } else if (report.food?.isNotEmpty() == true) {
                true
            } else if (report.bowel?.isNotEmpty() == true) {
                true
            } else if (report.temperature?.body_temp_am != null && report.temperature?.body_temp_am != 0f) {
                true
            } else if (report.temperature?.body_temp_pm != null && report.temperature?.body_temp_pm != 0f) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Set in onCreate by comparing myNurseryCountry with "jp". It is read only by hasReportDetail,
     * where it decides whether the bath, nail, outdoor-activity and pool fields count as entered
     * details.
     */
    var isJapanCenter = false
    /**
     * Non-null only when the intent carried "draftItem" JSON or the instance state held
     * "mArchiveModel". isArchivedDraft also requires its is_normal to be set, and getModel copies
     * its id and modified values into the archive it builds.
     */
    private var mArchiveModel: ArchiveModel? = null
    /**
     * True when the report arrived as "board_item". Together with !isNewPost it turns the confirm
     * title into R.string.finish and selects the edit-completed event name. It also keeps the
     * sending-type tooltip and the guide popup from appearing.
     */
    internal var isFromArchive = false
    /**
     * Set by loadLatestReport and kept across recreation through "mIsLoadedLastReport".
     * updateLoadLatestButton turns it into the ON or OFF state of the load button.
     */
    private var mIsLoadedLastReport = false

    /**
     * Taken from the model's attached_material when a saved or passed-in report is used. It is
     * written to the instance state only when non-null, which is why onCreate checks containsKey
     * before reading it back.
     */
    var attachedMaterial: Long? = null
        internal set

    var grammarPopupShown: Boolean = false
    var attachListAdapter: FileListAdapter2? = null
    var attachFileListAdapter: FileListAdapter? = null
    var reportWriteLessonFilesBinder: ReportWriteLessonFilesBinder? = null
    var pastNotStopped: Boolean = false
    /**
     * Starts at 0, which leaves the confirm title as R.string.send2. onPrepareOptionsMenu and
     * selectOptionsItem treat 1 as save and 2 as reservation, and only 2 lets the weather tooltip
     * appear and requires a scheduled time. The notification confirmation applies to 0 and 2.
     */
    var sendingType = 0
    /**
     * Built in onCreate once report is resolved. sendWithUploadService and the kid-selection click
     * dereference it with !!, so both need onCreate to have completed.
     */
    var filemanager: SendingTypeWritingController? = null
    /**
     * Once true, showWeatherToolTip does nothing for the rest of this activity's life.
     */
    var weatherTooltipSkipped = false
    // The content's minimum height is applied on the first layout pass only (ReportLayoutListener).
    var minHeightApplied = false
    /**
     * Built in onCreate. Its confirm listener writes the chosen time into
     * layoutSendingTypeRoot.scheduledTime, which selectOptionsItem checks and getModel copies into
     * a scheduled archive.
     */
    var scheduleSettingDialog: ScheduleSettingDialog? = null
    /**
     * True only when report was rebuilt from the saved unsent JSON. In that case onCreate skips
     * its second snapshot into initialReport, so the baseline stays the one taken right after the
     * restore.
     */
    var isRestoredUnsentData: Boolean = false
    internal var countLimitedAttachedFileManager: CountLimitedAttachedFileManager? = null
    @Inject
    lateinit var allInfoUseCase: ChildUseCase
    @Inject
    lateinit var globalSettingRepository: AppConfigRepository
    @Inject
    lateinit var centerInfoRepository: CenterCache
    @Inject
    lateinit var memberInfoRepository: UserSession
    @Inject
    lateinit var roleInfoRepository: UserRoleState
    @Inject
    lateinit var appPreference: AppPreference
    @Inject
    lateinit var reportRepository: ReportApi
    @Inject
    lateinit var weatherRepository: WeatherService
    @Inject
    lateinit var centerRepository: CenterApi
    @Inject
    lateinit var userRepository: UserApi
    @Inject
    lateinit var classRepository: ClassService
    @Inject
    lateinit var classListRepository: ClassRepository
    @Inject
    lateinit var enrollmentListRepository: EnrollmentListStore
    @Inject
    lateinit var remoteConfig: RemoteConfig
    @Inject
    lateinit var roleUseCase: RoleUseCase
    @Inject
    lateinit var favoriteProgramRepository: FavoriteProgramList

    /**
     * Null only until onCreate assigns it; most methods dereference it with !!. reportModel is the
     * one accessor that tolerates null.
     */
    internal var report: ReportModel? = null
    /**
     * -1L means no child is known. onCreate sets it from a matched enrollment's child or from
     * report.child, and updateUIBaby shows the report's own child only for an edit where this is
     * not -1L.
     */
    private var selectedChildNo: Long = -1L
    /**
     * The baseline snapshot filled by updateGatheringData in onCreate. onBackPressed compares a
     * fresh snapshot against it to choose between leaving at once and asking for confirmation.
     */
    val initialReport = ReportModel()
    /**
     * The selected enrollment ids. A parent's new post starts with the role's assignNo, or -1L
     * when no role exists. A restored model supplies its non-empty enrollments, and onCreate drops
     * ids the local data does not know. updateGatheringData copies the list into every snapshot,
     * and it is saved as JSON across recreation.
     */
    internal var enrollment_ids = ArrayList<Long>()

    /**
     * Stays -1 until updateCharCount sets it from the simple-report limit or the center option's
     * limit. onCreate reads it for the editor's LengthFilter after its own updateCharCount call.
     */
    var charLimit = -1
    val detailManager = ReportDetailManager()

    /**
     * Computed on first access by ReportWriteClickHandler with index 2 and cast to Boolean.
     * updateProgramListVisibility returns early while it is false.
     */
    private val isProgramSupported: Boolean by lazy { ReportWriteClickHandler(this, 2).invoke() as Boolean }

    /**
     * Lazy so that onCreate adds and onDestroy removes the same listener instance; a new instance
     * would not be found by removeOnGlobalLayoutListener.
     */
    private val globalLayoutListener: ReportLayoutListener by lazy { ReportWriteClickHandler(this, 3).invoke() as ReportLayoutListener }

    /**
     * The launchers are registered as property initializers, before the activity is started, which
     * the Activity Result API requires. Each handler receives this activity and an index from 0 to
     * 4 to tell the results apart.
     */
    private val weatherResData =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReportWriteActivityResultHandler(this, 0))
    private val apiPostProcess =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReportWriteActivityResultHandler(this, 1))
    private val viewPictures =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReportWriteActivityResultHandler(this, 2))
    private val openFavoriteSetting =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReportWriteActivityResultHandler(this, 3))
    private val openFavoriteList =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReportWriteActivityResultHandler(this, 4))

    /**
     * Tooltips built with this policy close on a touch inside or outside them and do not consume
     * that touch, so the touch still reaches the view underneath.
     */
    internal fun getClosePolicy(): ClosePolicy {
        return ClosePolicy.Builder()
            .inside(true)
            .outside(true)
            .consume(false)
            .build()
    }

    /**
     * True when any of three checks holds, tried in order and stopping at the first hit: non-empty
     * content, any detail field (see hasReportDetail) or any life record (see hasSomeRecordData).
     */
    internal fun isWrittenData(report: ReportModel?): Boolean {
        if (report == null) return false
        return StringHelper.isNotNull(report.content) || hasReportDetail(report) || hasSomeRecordData(report)
    }

    /**
     * A null latest report returns at once, with no toast and no change to the load flag.
     * Otherwise the text and every status and record field are copied into the current report, and
     * the detail fragment is refreshed before the files are handled.
     */
    internal fun loadLatestReport(latest: ReportModel?) {
        if (latest == null) return
        showToast(R.string.report_loadreport_load_msg, 1, 0)
        val current = report
        if (current != null) {
            current.content = latest.content
            // Pushes the copied content into the editor right away; the editor, not the model, is
            // what later snapshots read.
            updateContentText()
            current.weather = latest.weather
            current.mood_status = latest.mood_status
            current.health_status = latest.health_status
            current.activity_rate = latest.activity_rate
            current.temperature_status = latest.temperature_status
            current.bath_status = latest.bath_status
            current.meal_status = latest.meal_status
            current.sleep_hour = latest.sleep_hour
            current.bowel_status = latest.bowel_status
            current.nail_status = latest.nail_status
            current.outdoor_activity_status = latest.outdoor_activity_status
            current.pool = latest.pool
            current.food = latest.food
            current.nursing = latest.nursing
            current.sleep = latest.sleep
            current.bowel = latest.bowel
            current.temperature = latest.temperature
            // Runs after all life-record and status fields are copied, so the detail fragment
            // shows the loaded values rather than the old ones.
            detailManager.updateDetailFragment(report)
            current.attached_files = latest.attached_files
            // Lesson materials are copied only for non-parent roles when the center's
            // activityInReport option is on; in every other case the current materials stay.
            if (!roleInfoRepository.amIParent() && centerInfoRepository.centerOption.activityInReport) {
                current.material_video = latest.material_video
                current.material_files = latest.material_files
                current.material_images = latest.material_images
            }
            // Runs after the copy on purpose. In simple mode it nulls the files and materials just
            // copied, and the two calls below rebuild the image preview from the model's
            // attached_images and attached_video, which this method does not copy from latest.
            updateReportMode()
            initPreviewAdapter()
            attachFileListAdapter?.init(current.attached_files)
            reportWriteLessonFilesBinder?.updateUIAfMaterial(false)
        }
        // Set even when report was null, so the load button turns ON whenever a non-null latest
        // report was passed in.
        mIsLoadedLastReport = true
        updateLoadLatestButton()
        updateHint()
    }

    fun showSendingTypeToolTip() {
        // Only a new post that is not an archived draft, not a trial member's and not opened from
        // a passed-in report gets the tooltip check.
        if (isNewPost() && !isArchivedDraft() && !memberInfoRepository.isTrial() && !isFromArchive) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    internal fun showWeatherToolTip() {
        // The count lives in preferences, so the tooltip is scheduled at most three times in
        // total. For example, a stored 2 schedules it after 500 ms and stores 3, and every later
        // call skips it. The count goes up when the tooltip is scheduled, not when it is seen.
        var shownWeatherGuideCount = appPreference.shownWeatherGuideCount
        if (shownWeatherGuideCount < 3 && sendingType == 2 && !weatherTooltipSkipped) {
            delayOnLifecycle(500L, block = ReportWriteActivityShowWeatherToolTipClosure(this))
            shownWeatherGuideCount++
            appPreference.shownWeatherGuideCount = shownWeatherGuideCount
        }
    }

    /**
     * Keeps the previous option, installs the new one, and then reacts only to the fields that
     * differ. A change in simple mode reapplies the mode and hint and reinitializes the detail
     * manager with the current report, so report must already be set.
     */
    internal fun updateChangedOptionUI(option: CenterOptionModel) {
        val centerOption = centerInfoRepository.centerOption
        centerInfoRepository.centerOption = option
        if (centerOption.simpleReport != option.simpleReport) {
            updateReportMode()
            updateHint()
            val memoLifeRecord = centerInfoRepository.attributesCenter.memoLifeRecord
            detailManager.initialize(this, binding, report!!, memoLifeRecord, ReportWriteDetailListener(this))
        }
        // Always recomputed from the new mode, whether or not simple mode changed.
        binding.includedLayoutPreviewFiles.layoutPreviewFiles.setVisibleIf(!isSimpleReport)
        if (centerOption.activity_in_report != option.activity_in_report) {
            updateProgramListVisibility()
        }
        if (centerOption.report_weather != option.report_weather) {
            updateWeatherIcon(null)
        }
        if (centerOption.reportCharLimit != option.report_char_limit) {
            updateCharCount()
        }
        if (centerOption.isNoticeTalk() != option.isNoticeTalk()) {
            updateNoticeTalkOption()
        }
    }

    internal fun finishAfterSave() {
        // Temporary upload files are removed before leaving in both branches. An archived draft
        // also sets result code 307 for the caller. super.onBackPressed skips this class's
        // override, so no discard confirmation appears.
        deleteTempUploadFiles()
        if (isArchivedDraft()) {
            setResult(307)
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hides the program list first and then shows it only when the feature is supported,
     * memoEduMaterial is on, and either activityInReport is on or the report already has material
     * files. In the last case the add-program button is hidden, so the existing materials are
     * shown but none can be added.
     */
    fun updateProgramListVisibility() {
        binding.includedLayoutProgramList.layoutProgramList.visibility = View.GONE
        if (!isProgramSupported) return
        val memoEduMaterial =
            centerInfoRepository.attributesCenter.memoEduMaterial
        if (!memoEduMaterial) return
        val activityInReport = centerInfoRepository.centerOption.activityInReport
        if (activityInReport)
            binding.includedLayoutProgramList.layoutProgramList.visibility = View.VISIBLE
        else if (report!!.hasMaterialFile()) {
            binding.includedLayoutProgramList.layoutProgramList.visibility = View.VISIBLE
            binding.includedLayoutProgramList.tvAddProgram.visibility = View.GONE
        }
    }

    fun updateCharCount() {
        // Simple mode uses the global simple limit. Otherwise the center's reportCharLimit is
        // dereferenced with !!, so the option must carry it. For example, 120 typed characters
        // with a limit of 1000 shows "120/1000".
        charLimit = if (isSimpleReport) {
            globalSettingRepository.simpleCharLimit
        } else {
            centerInfoRepository.centerOption.reportCharLimit!!.toInt()
        }
        binding.lblCharCount.setText(binding.edtContent.text.toString().length.toString() + "/" + charLimit)
    }

    /**
     * Hidden unless notice delivery is possible for this user. The empty bottom-sheet view is
     * hidden when the center has no life-record option.
     */
    fun updateNoticeTalkOption() {
        binding.includedLayoutNoticeTalk.root.visibility = View.GONE
        if (allInfoUseCase.isPossibleNoticeTalk) {
            binding.includedLayoutNoticeTalk.root.visibility = View.VISIBLE

            val isTempStatus = centerInfoRepository.attributesCenter.memoLifeRecord

            if (!isTempStatus) {
                binding.viewBottomSheetEmpty.visibility = View.GONE
            }

            // A new post that is not an archived draft takes the center option's default, with a
            // missing center or option meaning false. Any other report uses its own stored value.
            val is_notice_talk: Boolean?
            if (isNewPost() && !isArchivedDraft()) {
                is_notice_talk = centerInfoRepository.get()?.option?.isNoticeTalk() ?: false
            } else {
                is_notice_talk = report!!.isNoticeTalk()
            }

            updateNoticeTalkState(is_notice_talk!!)
        }
    }

    fun updateReportMode() {
        // Parents always get a null mode, which is the full report. Other roles get "simple" when
        // the center option says so. The detail manager's item set is rebuilt from the resulting
        // mode.
        if (roleInfoRepository.amIParent()) {
            report!!.mode = null
        } else {
            val option = centerInfoRepository.centerOption
            report!!.mode = if (option.simpleReport) "simple" else null
        }
        detailManager.setReportItemsOptions(ReportBuilderParams.create(report!!.mode))
        report?.let {
            // In simple mode every image, video, file and material reference is removed from the
            // model, so nothing attached is sent with a simple report.
            if (isSimpleReport) {
                it.attached_images = null
                it.attached_video = null
                it.attached_files = null

                it.material_video = null
                it.material_files = null
                it.material_images = null
            }
        }

    }

    /**
     * Both the draft model and its is_normal flag must be non-null; a draft parsed without
     * is_normal counts as not archived.
     */
    fun isArchivedDraft(): Boolean = mArchiveModel != null && mArchiveModel!!.is_normal != null

    /**
     * Reads report with !!, so it throws if used before onCreate assigns report.
     */
    val isSimpleReport: Boolean
        get() = "simple" == report!!.mode

    /**
     * With no favorites stored, skipSetting fetches the user's favorite programs through a
     * coroutine closure, and otherwise opens the favorite-setting screen. With favorites present
     * the list screen opens. Results from both screens come back to handlers 3 and 4.
     */
    fun openFavoriteProgram(skipSetting: Boolean) {
        if (favoriteProgramRepository.isEmpty()) {
            if (skipSetting) {
                apiCoroutineScope.launch(block = ReportWriteActivityApiUserFavoriteProgramsClosure(this))
            } else {
                val intent = Intent(this, ASProgramFavoriteSettingActivity::class.java)
                openFavoriteSetting.launch(intent)
            }
        } else {
            val intent: Intent = Intent(this, ASProgramFavoriteListActivity::class.java)
            openFavoriteList.launch(intent)
        }
    }

    fun updateDateLabel() {
        // Only parents see the date label. A new post shows CalendarHolder's current date and an
        // edit shows the report's created date, and the runnable is posted to run after the name
        // label's next layout.
        if (!roleInfoRepository.amIParent())
            return
        val createdDate =
            if (isNewPost()) CalendarHolder.getInstance()
                .date else report!!.created
        binding.includedLayoutKidsName.lblDate.text =
            DateHelper.format(createdDate, getString(R.string.date_long_yMdE))
        binding.includedLayoutKidsName.lblParentKidName.post(ReportBottomSheetRunnable(this, 5))
    }

    /** The children whose report of today is already written (the class's written-report list). */
    val writtenReportList = ArrayList<Long>()

    /** A teacher's kid selector opens once today's written reports of the class are known. */
    fun updateWrittenReportList() {
        showKidSelector()
    }

    /**
     * With no registered kids a toast is shown and no dialog opens.
     */
    fun showKidSelector() {
        val kidsCount = allInfoUseCase.babyCount
        if (kidsCount == 0) {
            showToast(R.string.no_registered_kids, 3)
            return
        }
        val returnListener = ChildSelectionListener(this)

        // Nursery roles at centers without the single-class setting get the class-grouped dialog
        // fed by the enrollment and class repositories; every other role gets the flat child list.
        // Both receive enrollment_ids as the current selection and report back through
        // ChildSelectionListener.
        if (roleInfoRepository.amINursery() && !centerInfoRepository.attributesCenter.useSingleClass) {
            NurserySelectKidsDialog.show(
                this, enrollment_ids,
                enrollmentListRepository, classListRepository,
                true, returnListener, allInfoUseCase.isPossibleNoticeTalk
            )
        } else {
            val kidsList = allInfoUseCase.childList
            ResultHolder.show(
                this,
                kidsList,
                enrollment_ids,
                // The children whose report of today is written are marked as delivered.
                writtenReportList,
                true,
                returnListener,
                allInfoUseCase.isPossibleNoticeTalk
            )
        }
    }

    fun showSimpleReportSnackBar() {
        // Shown at most once per install: only for a simple, new, non-draft report, and the
        // preference flag is cleared right after showing.
        if (isSimpleReport && isNewPost() && !isArchivedDraft() && appPreference.hasToShowSimpleReportSnackBar()) {
            showSnackBar(
                binding.layoutRoot,
                getString(R.string.simple_report_snack),
                Snackbar.LENGTH_SHORT,
                getString(R.string.confirm),
                Gravity.BOTTOM,
                ReportNoOpClickListener(1)
            )
            appPreference.setHasToShowSimpleReportSnackBar(false)
        }
    }

    /**
     * The add is run only through onWifiConfirmed, which is handed to
     * WifiAlertHelper.showIfNecessary with the estimated upload size, so callers place their
     * adapter.add calls inside that lambda.
     */
    fun showWifiAlert(minSize: Double, onWifiConfirmed: () -> Unit) {
        WifiAlertHelper.showIfNecessary(
            this,
            getString(R.string.wifi_alert_title) + "\n" + getString(R.string.wifi_alert_sub_title),
            minSize,
            R.string.upload,
            onWifiConfirmed
        )
    }


    /**
     * Sets the enabled switch to ON or OFF and the subtitle to match.
     */
    fun updateNoticeTalkSwitch(is_notice_talk: Boolean) {
        if (is_notice_talk) {
            binding.includedLayoutNoticeTalk.tvNoticeTalkContents.setText(
                getString(
                    R.string.report_kakaotalk_option_subtitle_on
                )
            )
            binding.includedLayoutNoticeTalk.switchNoticeTalk.status = SwitchStatus.Status.ON
        } else {
            binding.includedLayoutNoticeTalk.tvNoticeTalkContents.setText(
                getString(
                    R.string.report_kakaotalk_option_subtitle_off
                )
            )
            binding.includedLayoutNoticeTalk.switchNoticeTalk.status = SwitchStatus.Status.OFF
        }
    }

    fun updateNoticeTalkState(state: Boolean) {
        // Three cases. A new non-draft post takes the state as given. An archived draft is forced
        // OFF when notice delivery is not possible. An edit of a sent report ignores the state and
        // shows its stored is_notice_talk as DIMMED_ON or DIMMED with dimmed text, so it cannot be
        // changed.
        if (isNewPost() && !isArchivedDraft()) {
            updateNoticeTalkSwitch(state)
        } else if (isArchivedDraft()) {
            updateNoticeTalkSwitch(if (!allInfoUseCase.isPossibleNoticeTalk) false else state)
        } else {
            val is_notice_talk = report!!.is_notice_talk ?: false
            binding.includedLayoutNoticeTalk.tvNoticeTalkContents.text =
                if (is_notice_talk) {
                    getString(R.string.report_kakaotalk_option_subtitle_on)
                } else {
                    getString(R.string.report_kakaotalk_option_subtitle_off)
                }
            binding.includedLayoutNoticeTalk.tvNoticeTalkTitle.apply {
                setTextColor(getCompatColor(R.color.text_color_btn_dimmed))
            }
            binding.includedLayoutNoticeTalk.tvNoticeTalkContents.apply {
                setTextColor(getCompatColor(R.color.text_color_btn_dimmed))
            }
            binding.includedLayoutNoticeTalk.switchNoticeTalk.status =
                if(is_notice_talk)
                    SwitchStatus.Status.DIMMED_ON
                else
                    SwitchStatus.Status.DIMMED
        }
    }

    fun updateContentText() {
        // A missing report or null content clears the editor. Once onCreate has attached
        // ReportTextInputWatcher, every call here also passes through that watcher.
        if (report != null && report!!.content != null) {
            binding.edtContent.setText(report!!.content)
        } else {
            binding.edtContent.setText("")
        }
    }

    fun updateLoadLatestButton() {
        // Parents never see the load-latest button, so nothing is updated for them.
        if (roleInfoRepository.amIParent())
            return
        if (mIsLoadedLastReport) {
            binding.btnLoadLatestReport.setStatus(TabButton.STATUS_ON)
        } else {
            binding.btnLoadLatestReport.setStatus(TabButton.STATUS_OFF)
        }
    }

    fun updateHint() {
        val isSimpleReport = isSimpleReport
        // Simple mode hides the photo selector. In full mode the hint follows the role: nursery
        // and teacher share the admin hint, a parent gets the parent hint, and any other role
        // keeps the current hint. The closing updateCharCount is needed because the limit depends
        // on the mode.
        if (isSimpleReport) {
            binding.includedLayoutPhotoSelector.root.visibility = View.GONE
            binding.edtContent.setHint(R.string.simple_report_hint)
        } else {
            binding.includedLayoutPhotoSelector.root.visibility = View.VISIBLE
            if (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {
                binding.edtContent.setHint(AcademyTextUtil.getAcademyText(R.string.hint_admin_report_write))
            } else if (roleInfoRepository.amIParent()) {
                binding.edtContent.setHint(AcademyTextUtil.getAcademyText(R.string.hint_memo_write_parent))
            }
        }
        updateCharCount()
    }


    fun updateWeatherIcon(initWeather: String?) {
        // The weather code is chosen in this order. A new non-draft post uses the catalog's
        // current code, cleared when the center has no weather option. A report with its own
        // weather uses that. Anything else uses "none". A non-empty initWeather then overrides all
        // three.
        var strWeather: String? = WeatherCatalog.getInstance().weatherCode
        binding.imgWeather.setVisibility(if (centerInfoRepository.isCenterWeatherOption()) View.VISIBLE else View.GONE)
        if (isNewPost() && !isArchivedDraft()) {
            if (centerInfoRepository.isCenterWeatherOption()) {
                binding.imgWeather.visibility = View.VISIBLE
            } else {
                strWeather = ""
            }
        } else if (report != null && StringHelper.isNotNull(report!!.weather)) {
            binding.imgWeather.visibility = View.VISIBLE
            strWeather = report!!.weather
        } else {
            binding.imgWeather.visibility =
                if (centerInfoRepository.isCenterWeatherOption()) View.VISIBLE else View.GONE
            strWeather = "none"
        }

        if (StringHelper.isNotNull(initWeather)) {
            strWeather = initWeather
        }

        // An empty code stops here and leaves the previous icon and tag in place. Otherwise the
        // tag receives the item's weatherDescription, which is what onClick passes to
        // WeatherSelectActivity and what updateGatheringData stores as the model's weather.
        if (!StringHelper.isNotNull(strWeather))
            return
        val weatherItem = WeatherCatalog.getInstance().getWeatherItem(strWeather)
        if (weatherItem != null) {
            binding.imgWeather.setImageResource(weatherItem.weatherIcon)
            binding.imgWeather.setTag(weatherItem.weatherDescription)
        }
    }

    fun sendWithUploadService() {
        // Sends the currently selected sending-type index from the layout together with the fixed
        // value 14; filemanager must already exist.
        filemanager!!.writeWithUploadService(
            binding.layoutSendingTypeRoot.selectedIndex,
            14
        )
    }


    fun hasReportDetail(report: ReportModel?): Boolean {
        // Each string field counts once StringHelper.isNotNull accepts it, and activity_rate
        // counts when it is non-null. The last four fields count only when isJapanCenter is set.
        // For example, a report whose only value is pool returns false unless isJapanCenter is
        // true.
        if (report == null) return false
        if (StringHelper.isNotNull(report.health_status)) {
            return true
        }
        if (report.activity_rate != null) {
            return true
        }
        if (StringHelper.isNotNull(report.mood_status)) {
            return true
        }
        if (StringHelper.isNotNull(report.bowel_status)) {
            return true
        }
        if (StringHelper.isNotNull(report.meal_status)) {
            return true
        }
        if (StringHelper.isNotNull(report.sleep_hour)) {
            return true
        }
        if (StringHelper.isNotNull(report.temperature_status)) {
            return true
        }
        if (isJapanCenter && StringHelper.isNotNull(report.bath_status)) {
            return true
        }
        if (isJapanCenter && StringHelper.isNotNull(report.nail_status)) {
            return true
        }
        if (isJapanCenter && report.outdoor_activity_status != null) {
            return true
        }
        return isJapanCenter && report.pool != null
    }

    override fun clearFocusEdit() {
        // Does nothing once the activity is finishing. Otherwise it hides the keyboard and drops
        // editor focus before a click, a picker or a send.
        if (isFinishing) return
        hideSoftInput()
        binding.edtContent.clearFocus()
    }

    override fun onAttachedFile(fileInfo: FileInfo) {
        // Notices that arrive before onCreate builds the file adapter are dropped.
        if (attachFileListAdapter != null) {
            attachFileListAdapter!!.updateUIAttachedFile(fileInfo)
        }
    }

    override fun getAttachedFileBaseList(): MutableList<FileBase>? {
        // Collects only the adapter's images into a new list; videos are not included. The adapter
        // must exist.
        val ar = ArrayList<FileBase>()
        ar.addAll(attachListAdapter!!.images)
        return ar
    }

    override fun getAttachedFileCount(): Int? {
        // Returns null, not 0, when the adapter or its file list is missing.
        return if (attachFileListAdapter != null && attachFileListAdapter!!.attachedFiles != null) attachFileListAdapter!!.attachedFiles!!.size else null
    }

    override fun getFiles(): ArrayList<FileInfo>? {
        // Reads the model's attached_files, not the adapter, so it reflects the last
        // updateGatheringData or the last load.
        return reportModel.getAttached_files()
    }

    override fun getImages(): ArrayList<ImageInfo> {
        // Unlike getAttachedFileBaseList, no new list is built here; the adapter's images property
        // is returned, and the adapter must exist.
        val data: ArrayList<ImageInfo> = attachListAdapter!!.images
        return data
    }

    override fun getVideos(): ArrayList<VideoInfo> {
        // An absent adapter or absent videos give an empty list.
        val adapterVideos = attachListAdapter?.videos
        if (adapterVideos != null) {
            return adapterVideos
        }
        return ArrayList()
    }

    val reportModel: ReportModel
        get() = if (report != null) report!! else ReportModel()


    override fun getBoardKey(): String {
        return "report"
    }

    override fun getBoardTitle(): String? {
        // Parents see their child's label in the headline. Other roles see the selected-kid label
        // joined directly to the count label.
        val title: String
        if (roleInfoRepository.amIParent()) {
            title =
                getString(
                    R.string.report_headline,
                    binding.includedLayoutKidsName.lblParentKidName.text
                )
        } else {
            title = getString(
                R.string.report_headline,
                "${binding.includedLayoutKidsName.lblSelectKid.text}${binding.includedLayoutKidsName.lblEctCount.text}"
            )
        }
        return title
    }

    override fun getNotificationTargetBoard(): String? {
        return "report"
    }

    /**
     * getModel treats 1301 and 1304 as the ids that send the report itself, and sendGA records an
     * event for 1301.
     */
    override fun getWriteTargetApi(): Int {
        return 1301
    }

    override fun getModifyTargetApi(): Int {
        return 1304
    }

    override fun getTaskApi(): Int {
        return 1300
    }

    override fun getTrackScreenName(): String {
        // The same name is reported with each confirm event in selectOptionsItem and, with a
        // suffix, passed to the full preview screen.
        return if (isNewPost()) "알림장_작성" else "알림장_수정"
    }

    override fun getTargetScheduledKey(): String? {
        return "report_schedule"
    }

    override fun processBeforePickAttachedFile() {
        clearFocusEdit()
    }

    override fun processAfterPickAttachedFile() {
        AttachedFileCallbacks.processAfterPickAttachedFile(this)
    }

    override fun getTargetDraftKey() = "report_draft"

    override fun shouldDeleteAfterSendImages() = false

    override fun getStoreSentLastOption(): HashMap<String, Any?>? = null

    override fun getOriginPaths(): HashMap<String, String?>? = null

    override fun getModel(apiId: Int): BoardModel {

        val model: BoardModel
        if (apiId != 1301 && apiId != 1304) {
            val archive = ArchiveModel()
            model = archive
            if (isArchivedDraft()) {
                // isArchivedDraft already guarantees is_normal is non-null, so the draft's id,
                // modified and is_normal are carried over only when is_normal is true; a draft
                // with is_normal false gets a wrapper without them.
                if (mArchiveModel?.is_normal != false) {
                    archive.setId(mArchiveModel!!.getId())
                    archive.setModified(mArchiveModel!!.getModified())
                    archive.is_normal = mArchiveModel!!.is_normal
                }
            }
            archive.reportObject = report
            archive.type = "report"

            // Only 2501 and 2502 attach the scheduled time, and only when one has been chosen.
            if (apiId == 2501 || apiId == 2502) {
                val cal = binding.layoutSendingTypeRoot.scheduledTime
                if (cal != null) {
                    archive.scheduled = cal.getTime()
                }
            }
        } else {
            model = report!!
        }

        return model
    }

    /**
     * A null report counts as a new post.
     */
    fun isNewPost(): Boolean = if (report == null) true else report!!.isNewPost

    override fun sendGA(apiId: Int) {
        // Each listed id logs one category with the label "simpleReport" or "report", and the
        // draft variants append "|draft". For example, 2402 in simple mode logs ("draft", "send",
        // "simpleReport"). Ids not listed log nothing.
        when (apiId) {
            1301 -> {
                if (isSimpleReport) {
                    reportGaEvent("sendNow", "send", "simpleReport", 0L)
                } else {
                    reportGaEvent("sendNow", "send", "report", 0L)
                }
            }
            2404 -> {
                if (isSimpleReport) {
                    reportGaEvent("draft", "send", "simpleReport|draft", 0L)
                } else {
                    reportGaEvent("draft", "send", "report|draft", 0L)
                }
            }
            2401 -> {
                if (isSimpleReport) {
                    reportGaEvent("sendNow", "send", "simpleReport|draft", 0L)
                } else {
                    reportGaEvent("sendNow", "send", "report|draft", 0L)
                }
            }
            2402 -> {
                if (isSimpleReport) {
                    reportGaEvent("draft", "send", "simpleReport", 0L)
                } else {
                    reportGaEvent("draft", "send", "report", 0L)
                }
            }
            2501 -> {
                if (isSimpleReport) {
                    reportGaEvent("schedule", "send", "simpleReport|draft", 0L)
                } else {
                    reportGaEvent("schedule", "send", "report|draft", 0L)
                }
            }
            2502 -> {
                if (isSimpleReport) {
                    reportGaEvent("schedule", "send", "simpleReport", 0L)
                } else {
                    reportGaEvent("schedule", "send", "report", 0L)
                }
            }
        }
    }


    override fun getUnsentContent(): String {
        // Only a new post with no linked archive, or an archive whose id is -1, yields JSON; every
        // other case returns "".
        val savePossible = isNewPost() && (mArchiveModel == null || mArchiveModel!!.getId() == -1L)
        if (!savePossible) {
            return ""
        } else {
            val report = ReportModel()
            // Builds a fresh snapshot instead of using report. In simple mode the attachments are
            // removed as updateReportMode does, and the user name is stamped so onCreate can
            // refuse to restore another user's text.
            updateGatheringData(report)
            if (isSimpleReport) {
                report.attached_images = null
                report.attached_video = null
                report.attached_files = null

                report.material_video = null
                report.material_files = null
                report.material_images = null
            }
            report.savedUserId = memberInfoRepository.myUserName
            return report.toJson()
        }
    }

   override fun saveUnsentData() {
        // The data is stored under "report" and the role's assignNo. When the screen is going to
        // the entry activity or the save was skipped, null is stored in that slot, and an empty
        // result is stored as "".
        if (!mIsGoingToEntryActivity && !unsentSaveSkipped) {
            val unsentData = getUnsentContent()
            val rawData = if (StringHelper.isNull(unsentData)) "" else unsentData
            userPreference.setBoardSavedUnsentData("report", roleInfoRepository.myRole?.assignNo, rawData)
        } else {
            userPreference.setBoardSavedUnsentData("report", roleInfoRepository.myRole?.assignNo, null)
        }
    }

    /**
     * The popup is shown first. Then 1306 starts the class written-report fetch, and 3000 starts
     * the weather fetch only when a role exists. Any other id shows only the popup.
     */
    fun queryPopupAndRequest(apiId: Int) {
        queryPopup(apiId)
        when (apiId) {
            1306 -> apiCoroutineScope.launch(block = ReportWriteActivityApiClassWrittenReportListClosure(this))
            3000 -> {
                val myRole = roleInfoRepository.myRole
                if (myRole != null) {
                    apiCoroutineScope.launch(block = ReportWriteActivityApiGetWeatherClosure(this))
                }
            }
        }
    }

    /**
     * Each call replaces the previous adapter. The count callback shows the show-all link only
     * when something is attached and writes the counter with the count highlighted: 3 items give
     * "3/50" with "3" in the highlight color, and 0 gives "0/50" in the neutral color.
     */
    fun initPreviewAdapter() {
        val previewList = binding.includedLayoutPhotoSelector.previewList
        val adapter = FileListAdapter2(this, previewList) { count ->
            binding.includedLayoutPhotoSelector.lblShowAll.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.includedLayoutPhotoSelector.lblItemCount.text = StringHelper.makeSpannableString(this, "$count/50", 0, "$count".length, if (count > 0) R.color.color_highlight else R.color.n500)
        }
        attachListAdapter = adapter
        val images = report?.attached_images
        var videos: ArrayList<VideoInfo>? = null
        val attachedVideo = report?.attached_video
        // The single attached video is wrapped in a one-element list because init takes a list; 50
        // is the item limit passed with it.
        if (attachedVideo != null) {
            videos = arrayListOf(attachedVideo)
        }
        adapter.init(images, videos, 50)
    }

    fun setBadgeDetailFragment(showBadge: Boolean) {
        binding.ivBottomSheetBadge.visibility = if (showBadge) View.VISIBLE else View.GONE
    }

    fun updateScroll() {
        // The 100 ms delay lets the layout settle after a content change before scrolling; the
        // view's bottom coordinate is used as the target.
        delayOnLifecycle(100L) {
            binding.scrollMain.scrollTo(0, binding.scrollMain.bottom)
        }
    }

    override fun onBackPressed() {
        // An expanded detail sheet collapses first, and that press goes no further.
        if (detailManager.setCollapsedIfExpandedNow()) {
            return
        }
        val model = ReportModel()
        updateGatheringData(model)
        val noUnsentMedia =
            attachListAdapter!!.notSentImageList.isEmpty() && attachListAdapter!!.notSentVideoList.isEmpty()
        // When isBoardChanged(initialReport, model) returns true and no image or video is still
        // waiting to upload, the screen closes after removing temporary files, with no dialog.
        // Otherwise the user must confirm, and the confirm path is finishAfterSave.
        if (isBoardChanged(initialReport, model) && noUnsentMedia) {
            deleteTempUploadFiles()
            super.onBackPressed()
            return
        }
        val title = binding.includedToolbar.toolbar.title.toString()
        val message = if (isNewPost()) {
            getString(R.string.cancel_editing_confirm_msg)
        } else {
            getString(R.string.cancel_editing_confirm_msg_edit)
        }
        ConfirmDialogBuilder()
            .with(this)
            .title(title)
            .content(message)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm_yes)
            .onConfirmed { finishAfterSave() }
            .build()
            .show()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only the notice switch is handled. buttonView is dereferenced with !!, and the listener
        // is attached in onCreate only when notice delivery is possible.
        if (buttonView!!.id == R.id.switch_notice_talk) {
            updateNoticeTalkState(isChecked)
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored while finishing or while a progress indicator is up, and editor focus
        // is cleared before any branch runs.
        if (isFinishing || isProgressShowing()) return
        clearFocusEdit()
        if (v == binding.imgWeather) {
            // A null or empty tag sends "none" to the selection screen. The result comes back to
            // handler 0.
            val weather = if (binding.imgWeather.tag != null) binding.imgWeather.tag as String else ""
            val weatherCode = if (StringHelper.isNull(weather)) "none" else weather
            val intent = Intent(this, WeatherSelectActivity::class.java)
            intent.putExtra("weather", weatherCode)
            weatherResData.launch(intent)
            reportGaEvent("reportWrite", "click", "selectWeather|mb_1:" + CurrentUserHolder.whoAmI(), 0L)
        } else if (v == binding.btnSpellCheck) {
            // Spell checking needs the button to be on screen, the "kr" country code and at least
            // two characters; a one-character text does nothing.
            if (!binding.btnSpellCheck.isShown) return
            if (!allInfoUseCase.isEqualCountryCode("kr")) return
            if (binding.edtContent.text.length < 2) return
            val intent = Intent(this, GrammarCheckActivity::class.java)
            intent.putExtra("content", binding.edtContent.text.toString())
            intent.putExtra("fromActivity", "ReportWriteActivity")
            apiPostProcess.launch(intent)
            reportGaEvent("spellCheck", "click", "report", 0L)
        } else if (v == binding.btnLoadLatestReport) {
            reportGaEvent("load", "click", "report", 0L)
            apiCoroutineScope.launch(block = ReportWriteActivityApiReportLastClosure(this))
        } else if (v == binding.includedLayoutKidsName.layoutSelectKid) {
            // A normal-status draft that already has an enrollment cannot change its kid. On a new
            // post, a teacher first fetches the class's written reports (1306) and any other role
            // opens the selector at once. An edit only shows the not-allowed toast.
            if (mArchiveModel != null && mArchiveModel!!.isNormalStatus && report!!.enrollment != null) {
                showToast(R.string.not_allow_to_change_msg)
                return
            }
            if (isNewPost()) {
                if (mArchiveModel != null) {
                    // Marks the controller so that sending from a draft writes a new post again
                    // after the kid selection changes.
                    filemanager!!.needToWriteInNewPostAgain = true
                }
                if (roleInfoRepository.amITeacher()) {
                    queryPopupAndRequest(1306)
                    return
                }
                showKidSelector()
                return
            }
            showToast(R.string.not_allow_to_change_msg)
        } else if (v == binding.btnCopy) {
            copyToClipboard(binding.edtContent.text.toString())
            reportGaEvent("copy", "click", "report", 0L)
        } else if (v == binding.includedLayoutPhotoSelector.lblShowAll) {
            val intent = Intent(this, EditablePreviewActivity::class.java)
            intent.putExtra("images", CommonClass.toArrayJson(attachListAdapter?.images))
            intent.putExtra("videos", CommonClass.toArrayJson(attachListAdapter?.videos))
            intent.putExtra("GA_SCREEN_NAME", getTrackScreenName() + "_전체보기")
            viewPictures.launch(intent)
        } else if (v == binding.includedLayoutPhotoSelector.layoutAdd) {
            // 50 is the total attachment limit, checked here and passed to the picker, which also
            // allows at most one video.
            if ((attachListAdapter?.allFileCount ?: 0) >= 50) {
                PopupToastHelper.show(this, getString(R.string.attachment_max_count, 50), 2)
                return
            }
            val imageCount = attachListAdapter?.images?.size ?: 0
            val videoCount = attachListAdapter?.videos?.size ?: 0
            val picker = AttachmentPickerBuilder(this)
                .setPhotoPicker(imageCount, 50)
                .setVideoPicker(videoCount, 1)
                .setTotalAttachmentLimit(50)
                .setPhotoChooserResultCallback { r ->
                    when (r.resultCode) {
                        // Code 501 carries one image JSON, 502 a JSON list and 503 a video with an
                        // optional error message. For 505, progress is closed only when data is
                        // present, and any other code just closes progress. Images go through
                        // showWifiAlert; videos are added directly.
                        501 -> {
                            val imageInfo = CommonClass.fromJSon(ImageInfo::class.java, r.data?.getStringExtra("image"))
                            if (imageInfo != null) {
                                attachListAdapter?.let { adapter ->
                                    showWifiAlert(adapter.calculateToUploadPhotoSize(imageInfo)) { adapter.add(imageInfo) }
                                }
                            }
                            closeProgress()
                        }
                        502 -> {
                            // The list is parsed with the type from the closure object, since a
                            // raw class cannot describe ArrayList<ImageInfo>.
                            val images = CommonClass.fromArrayJson(ReportWriteActivitySetPhotoChooserResultImagesClosure().type, r.data!!.getStringExtra("multi")) as ArrayList<ImageInfo>
                            if (images.isNotEmpty()) {
                                attachListAdapter?.let { adapter ->
                                    showWifiAlert(adapter.calculateToUploadPhotoSize(images)) { images.forEach { adapter.add(it) } }
                                }
                            }
                            closeProgress()
                        }
                        503 -> {
                            val video = CommonClass.fromJSon(VideoInfo::class.java, r.data!!.getStringExtra("video"))
                            val errorMsg = r.data?.getStringExtra("errorMessage")
                            if (StringHelper.isNotNull(errorMsg)) ConfirmDialog.Companion.show(this, errorMsg)
                            if (video != null) attachListAdapter!!.add(video)
                            closeProgress()
                        }
                        505 -> if (r.data != null) {
                            val errorMsg = r.data?.getStringExtra("error")
                            if (StringHelper.isNotNull(errorMsg)) ConfirmDialog.Companion.show(this, errorMsg)
                            closeProgress()
                        }
                        else -> closeProgress()
                    }
                }
                .build()
            picker.show(supportFragmentManager, "bottomSheet")
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recomputes the bottom sheet's height after a rotation or other configuration change.
        detailManager.setBottomSheetBehaviorHeight()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MemoWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When the activity is already finishing at this point, none of the setup below runs.
        if (isFinishing) return
        updateUIToolbar(binding.includedToolbar.toolbar, R.string.memo_new, 2)
        if (savedInstanceState == null) {
            // The report has three possible sources in this order: the "board_item" extra, the
            // saved unsent JSON for this role, and a new empty model.
            report = CommonClass.fromJSon(ReportModel::class.java, intent.getStringExtra("board_item"))
            if (report == null) {
                isRestoredUnsentData = false
                var model: ReportModel?
                try {
                    val myRole = roleInfoRepository.myRole
                    val boardSavedUnsentData = userPreference.getBoardSavedUnsentData("report", myRole?.assignNo)
                    LazyLogFacade.d(TAG, ReportDispatchFunction(boardSavedUnsentData, 6))
                    val savedData = if (StringHelper.isNotNull(boardSavedUnsentData)) boardSavedUnsentData else null
                    if (savedData != null) {
                        model = CommonClass.fromJSon(ReportModel::class.java, savedData)
                        // Saved text is kept only when its savedUserId matches the current user
                        // name ignoring case, so "abc" and "ABC" match; any other owner's data is
                        // ignored.
                        if (model == null || !model.savedUserId.equals(memberInfoRepository.myUserName, true)) {
                            model = null
                        }
                    } else {
                        model = null
                    }
                } catch (e: Exception) {
                    model = null
                }
                report = model
                if (model == null) {
                    report = ReportModel()
                    if (roleInfoRepository.amIParent()) {
                        val myRole = roleInfoRepository.myRole
                        // A parent's new post selects the role's own assignNo, or -1L when there
                        // is no role.
                        enrollment_ids.add(myRole?.assignNo ?: -1L)
                    }
                } else {
                    isRestoredUnsentData = true
                    attachedMaterial = model.attached_material
                    // Restored enrollments replace the selection only when the list is non-empty.
                    if (report!!.enrollments != null && report!!.enrollments.isNotEmpty()) {
                        enrollment_ids = report!!.enrollments
                    }
                }
                // The editor is still empty here and no adapters exist yet, so this snapshot holds
                // mainly the enrollments and defaults. For restored data it remains the baseline,
                // because the later snapshot is skipped.
                updateGatheringData(initialReport)
                updateReportMode()
                // Weather data is fetched once, only for a center with the weather option, the
                // "kr" country code and the "nursery" kind, and only while the catalog has no
                // data.
                if (centerInfoRepository.isCenterWeatherOption()
                    && allInfoUseCase.isEqualCountryCode("kr")
                    && "nursery".equals(centerInfoRepository.myNurseryKind, true)
                    && WeatherCatalog.getInstance().data == null
                ) {
                    queryPopupAndRequest(3000)
                }
            } else {
                // A report passed in by the caller: its mode sets the detail items, and a
                // "draftItem" extra makes it an archived draft.
                isFromArchive = true
                attachedMaterial = report!!.attached_material
                detailManager.setReportItemsOptions(ReportBuilderParams.create(report!!.mode))
                val stringExtra = intent.getStringExtra("draftItem")
                if (StringHelper.isNotNull(stringExtra)) {
                    mArchiveModel = CommonClass.fromJSon(ArchiveModel::class.java, stringExtra)
                }
                if (isArchivedDraft()) {
                    // Archived drafts drop the stored child, so the selection comes from the
                    // enrollment below.
                    report?.child = null
                }
                // An enrollment the local data knows supplies the child number and the selection;
                // an unknown one is cleared from the report. The mode is then reapplied.
                report?.takeIf { it.enrollment != null }?.let { current ->
                    val enrollment = allInfoUseCase.getEnrollmentByEnrollId(current.enrollment.toLong())
                    if (enrollment != null) {
                        selectedChildNo = enrollment.child
                        enrollment_ids.add(enrollment.id)
                    } else {
                        current.enrollment = null
                    }
                    updateReportMode()
                }
                if (report!!.child != null) {
                    selectedChildNo = report!!.child
                    // With a child but no class, the child is cleared and the selector shown when
                    // the child is unknown, has no enrollment or has more than one enrollment,
                    // since one enrollment cannot be chosen from it.
                    if (report!!.cls == null) {
                        val childByNo = allInfoUseCase.getChildByNo(report!!.child.toLong())
                        if (childByNo == null || childByNo.enrollisNull() || childByNo.enrollment.size > 1) {
                            report!!.child = null
                            binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else {
            mIsLoadedLastReport = savedInstanceState.getBoolean("mIsLoadedLastReport", false)
            // After recreation the report comes from "mRequestReport", which onSaveInstanceState
            // always writes, so the !! below holds for state this activity saved.
            report = CommonClass.fromJSon(ReportModel::class.java, savedInstanceState.getString("mRequestReport"))
            enrollment_ids = CommonClass.fromArrayJson(
                ReportWriteActivityRestoreSavedInstanceStateClosure().type,
                savedInstanceState.getString("mEnrollList")
            ) as ArrayList<Long>
            mArchiveModel = CommonClass.fromJSon(ArchiveModel::class.java, savedInstanceState.getString("mArchiveModel"))
            if (savedInstanceState.containsKey("mAttached_material")) {
                attachedMaterial = savedInstanceState.getLong("mAttached_material")
            }
            detailManager.setReportItemsOptions(ReportBuilderParams.create(report!!.mode))
        }
        binding.btnLoadLatestReport.setOnClickListener(this)
        binding.btnSpellCheck.setOnClickListener(this)
        binding.includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this)
        binding.includedLayoutPhotoSelector.layoutAdd.setOnClickListener(this)
        binding.btnCopy.setOnClickListener(this)
        binding.includedLayoutKidsName.layoutSelectKid.setOnClickListener(this)
        binding.imgWeather.setOnClickListener(this)
        if (allInfoUseCase.isPossibleNoticeTalk) {
            binding.includedLayoutNoticeTalk.switchNoticeTalk.setOnCheckedChangeListener(this)
        }
        // Launched before the rest of the setup; the closure runs later on apiCoroutineScope.
        apiCoroutineScope.launch(block = ReportWriteActivityApiCenterOptionClosure(this))
        // Created only after report is final, since the controller receives that instance.
        filemanager = SendingTypeWritingController(this, report!!, mArchiveModel, this)
        val lessonFilesBinder = ReportWriteLessonFilesBinder(
            this,
            binding.includedLayoutProgramList.layoutLessonFiles,
            binding.includedLayoutProgramList.tvAddProgram
        )
        lessonFilesBinder.onClickAddProgram = { ReportWriteClickHandler(this, 4)() }
        reportWriteLessonFilesBinder = lessonFilesBinder
        val memoLifeRecord = centerInfoRepository.attributesCenter.memoLifeRecord
        detailManager.initialize(this, binding, report!!, memoLifeRecord, ReportWriteDetailCallback(this))
        isJapanCenter = "jp" == centerInfoRepository.myNurseryCountry
        // With an empty weather tag, updateGatheringData writes "" as the weather until
        // updateWeatherIcon sets a description.
        binding.imgWeather.tag = ""
        binding.btnSpellCheck.tag = false
        binding.btnLoadLatestReport.tag = false
        binding.layoutSendingTypeRoot.setSendingTypeListener(ReportWriteOptionListener(this))
        val currentActivityType = ArticleHelper.getCurrentActivityType(ReportWriteActivity::class.java.simpleName)
        val boardCustomScheduledTime = userPreference.getBoardCustomScheduledTime(currentActivityType)
        val amIParent = roleInfoRepository.amIParent()
        val myId = memberInfoRepository.myId
        val koreaCenter = centerInfoRepository.isKoreaCenter()
        val possibleNoticeTalk = allInfoUseCase.isPossibleNoticeTalk
        scheduleSettingDialog = ScheduleSettingDialog(
            this,
            amIParent,
            myId,
            koreaCenter,
            possibleNoticeTalk,
            timeText = boardCustomScheduledTime,
            onConfirmListener = { binding.layoutSendingTypeRoot.scheduledTime = it }
        )
        binding.edtContent.addTextChangedListener(ReportTextInputWatcher(this))
        binding.edtContent.onFocusChangeListener = ReportWriteFocusListener(this)
        binding.layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        // Defaults for every role; parents then swap the kid-selector row for the parent-kid row.
        binding.lblCharCount.visibility = View.GONE
        binding.btnLoadLatestReport.visibility = View.GONE
        binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
        binding.includedLayoutKidsName.layoutParentKid.visibility = View.GONE
        if (roleInfoRepository.amIParent()) {
            binding.includedLayoutKidsName.layoutSelectKid.visibility = View.GONE
            binding.includedLayoutKidsName.layoutParentKid.visibility = View.VISIBLE
        }
        // Sets charLimit before the run block reads it for the LengthFilter.
        updateCharCount()
        // 부모 계정에 선택된 아이가 없으면 아래 초기화를 건너뛴다.
        run initContent@{
            if (isNewPost()) {
                binding.includedToolbar.toolbar.setTitle(R.string.memo_new)
                if (roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) {
                    binding.edtContent.setHint(AcademyTextUtil.getAcademyText(R.string.hint_admin_report_write))
                    updateHint()
                } else if (roleInfoRepository.amIParent()) {
                    binding.edtContent.setHint(AcademyTextUtil.getAcademyText(R.string.hint_memo_write_parent))
                    if (roleUseCase.selectedChild.isEmpty()) {
                        showToast(R.string.no_baby_data, 3)
                        // Leaves only the run block. The adapters, the weather icon and the rest
                        // below are still set up for a parent without a child.
                        return@initContent
                    }
                }
                // The load-latest button is offered only to non-parent roles on a new post that is
                // not an archived draft.
                if (!roleInfoRepository.amIParent() && !isArchivedDraft()) {
                    binding.btnLoadLatestReport.visibility = View.VISIBLE
                    updateLoadLatestButton()
                }
                if (isArchivedDraft()) {
                    if (roleInfoRepository.amIParent()) {
                        binding.includedLayoutKidsName.layoutParentKid.visibility = View.VISIBLE
                        binding.includedLayoutKidsName.layoutParentKid.isEnabled = false
                    } else {
                        binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.includedToolbar.toolbar.setTitle(R.string.memo_edit)
                // An edit hides the sending-type chooser and removes the report layout's margins,
                // since the chooser is no longer shown.
                binding.layoutSendingTypeRoot.visibility = View.GONE
                val params = binding.layoutReport.layoutParams as FrameLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                binding.layoutReport.layoutParams = params
                updateHint()
                if (roleInfoRepository.amIParent()) {
                    binding.includedLayoutKidsName.layoutParentKid.isEnabled = false
                }
                showAlertToast(
                    if (allInfoUseCase.isPossibleNoticeTalk) R.string.no_push_kakaotalk_in_case_modify
                    else R.string.no_push_in_case_modify
                )
            }
            val filters = arrayOf<InputFilter>(InputFilter.LengthFilter(charLimit))
            binding.edtContent.filters = filters
            binding.lblCharCount.text = binding.edtContent.text.toString().length.toString() + "/" + charLimit
            // An archived draft with a selection shows the draft's stored child name and
            // thumbnail. Without a selection, non-parents see the select-kid prompt.
            if (isArchivedDraft()) {
                if (enrollment_ids.isNotEmpty()) {
                    if (roleInfoRepository.amIParent()) {
                        binding.includedLayoutKidsName.lblParentKidName.text = mArchiveModel!!.childName
                        // This target is the parent-side kid photo; the other branch loads the same
                        // thumbnail into the child photo.
                        GlideHelper.with(this).safeGlide { it.load(mArchiveModel!!.childPictureThumbnail).apply(ImageRequestOptions.DIOThumbChild).into(binding.includedLayoutKidsName.imgParentKidPhoto) }
                        binding.includedLayoutKidsName.imgParentKidPhoto.visibility = View.VISIBLE
                    } else {
                        binding.includedLayoutKidsName.lblSelectKid.text = mArchiveModel!!.childName
                        GlideHelper.with(this).safeGlide { it.load(mArchiveModel!!.childPictureThumbnail).apply(ImageRequestOptions.DIOThumbChild).into(binding.includedLayoutKidsName.imgKidPhoto) }
                        findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
                    }
                } else {
                    if (!roleInfoRepository.amIParent()) {
                        binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
                        binding.includedLayoutKidsName.lblSelectKid.setText(R.string.select_kid)
                        findViewById<View>(R.id.imgSelectKid).visibility = View.VISIBLE
                    }
                    binding.includedLayoutKidsName.lblSelectKid.text =
                        AcademyTextUtil.changeTextChildToMember(binding.includedLayoutKidsName.lblSelectKid.text)
                }
                updateDateLabel()
            } else {
                LazyLogFacade.v(TAG, ReportWriteClickHandler(this, 5))
                // A non-draft selection keeps only ids the local data still knows; for example [5,
                // 9] with 9 unknown becomes [5].
                if (!isArchivedDraft() && enrollment_ids.isNotEmpty()) {
                    val validIds = ArrayList<Long>()
                    for (enrollId in enrollment_ids) {
                        if (allInfoUseCase.getEnrollmentByEnrollId(enrollId) != null) {
                            validIds.add(enrollId)
                        }
                    }
                    enrollment_ids = validIds
                }
                updateUIBaby()
            }
        }
        // Runs after the run block, so the preview and file adapters exist even when the parent
        // path returned early.
        initPreviewAdapter()
        countLimitedAttachedFileManager = CountLimitedAttachedFileManager(this, this)
        val fileAdapter = FileListAdapter(this, true, ReportWriteAttachmentListener(this))
        fileAdapter.init(report?.attached_files)
        attachFileListAdapter = fileAdapter
        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.adapter = attachFileListAdapter
        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.layoutManager = WrapLinearLayoutManager(this)
        updateContentText()
        updateWeatherIcon(null)
        // Status 1 enables the spell-check button once the editor holds more than one character.
        binding.btnSpellCheck.setStatus(if (binding.edtContent.length() > 1) 1 else 0)
        if (!allInfoUseCase.isEqualCountryCode("kr")) {
            binding.btnSpellCheck.visibility = View.GONE
        }
        if (roleInfoRepository.amIParent() && allInfoUseCase.isSessionTeachersDay(null)) {
            binding.layoutAddFile.setBackgroundResource(R.drawable.teachersday_img)
            // Parents on a session teacher's day get a themed background and a fixed background
            // color.
            binding.layoutWriteBoard.setBackgroundColor(-6432)
        }
        updateProgramListVisibility()
        updateNoticeTalkOption()
        // For a report that was not restored, the baseline is taken again now that the editor,
        // adapters and weather tag are filled.
        if (!isRestoredUnsentData) {
            updateGatheringData(initialReport)
        }
        if (isArchivedDraft()) {
            setTiaraPageInfo("reportDraftWrite", "report")
        } else {
            setTiaraPageInfo("reportWrite", "report")
        }
        if (centerInfoRepository.attributesCenter.useGuideReport) {
            val guidePopup = GuidePopup()
            val shownCount = appPreference.shown3GenBoardWriteGuidePopupCount
            val showGuide: Boolean
            // The guide shows at most once: the stored count must be below 1 and is raised before
            // showing. When the center does not use the guide, the simple-report snackbar check
            // runs instead.
            if (shownCount < 1 && isNewPost() && !isArchivedDraft()
                && !memberInfoRepository.isTrial() && !isFromArchive
            ) {
                appPreference.shown3GenBoardWriteGuidePopupCount = shownCount + 1
                showGuide = true
            } else {
                showGuide = false
            }
            guidePopup.show(this, 0, showGuide, ReportSendCompletedListener(this))
        } else {
            showSimpleReportSnackBar()
        }
        // Handles images and videos shared into this activity; onNewIntent repeats the same two
        // calls for later shares.
        checkImageUploadSizes(attachListAdapter)
        addSharedVideos(attachListAdapter)
        // Drag and drop uses the same 50-item limit, counts the adapter's current items and
        // videos, and adds dropped media without the Wi-Fi prompt.
        val dragListener = DropListener(
            this,
            50,
            currentAttachedTotalCountCallback = { attachListAdapter?.itemCount ?: 0 },
            currentAttachedVideoCountCallback = { attachListAdapter?.videos?.size ?: 0 },
            onImagesSelected = { images -> images.forEach { attachListAdapter?.add(it) } },
            onVideosSelected = { videos -> videos.forEach { attachListAdapter?.add(it) } }
        )
        // Attached to both the root and the editor, since the editor would otherwise take drags
        // over its area.
        binding.layoutRoot.setOnDragListener(dragListener)
        binding.edtContent.setOnDragListener(dragListener)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Removes the same lazy instance added in onCreate.
        binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkImageUploadSizes(attachListAdapter)
        addSharedVideos(attachListAdapter)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_confirm)
        // An edit opened from a passed-in report shows finish. Otherwise sending type 1 shows
        // save, 2 shows reservation and any other value shows send.
        var titleRes = R.string.send2
        if (isFromArchive && !isNewPost()) {
            titleRes = R.string.finish
        } else if (sendingType == 1) {
            titleRes = R.string.save
        } else if (sendingType == 2) {
            titleRes = R.string.reservation
        }
        item.setTitle(titleRes)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys here match those read in onCreate. The archive and the material id are written
        // only when present, which matches the containsKey check there.
        outState.putBoolean("mIsLoadedLastReport", mIsLoadedLastReport)
        outState.putString("mRequestReport", report!!.toJson())
        outState.putString("mEnrollList", CommonClass.toArrayJson(enrollment_ids))
        if (mArchiveModel != null) {
            outState.putString("mArchiveModel", mArchiveModel!!.toJson())
        }
        if (attachedMaterial != null) {
            outState.putLong("mAttached_material", attachedMaterial!!)
        }
        super.onSaveInstanceState(outState)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            // The confirm event is logged before any checks, so a blocked send is still recorded.
            val eventName = if (isFromArchive && !isNewPost()) {
                "알림장_수정_완료"
            } else {
                when (sendingType) {
                    1 -> "알림장_작성_저장"
                    2 -> "알림장_작성_예약"
                    else -> "알림장_작성_전송"
                }
            }
            GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), eventName)
            if (!isProgressShowing()) {
                // The live report is filled from the views here, and sending uses that same
                // instance.
                updateGatheringData(report!!)
                val currentReport = report
                var message = ""
                // A new post with no enrollment asks for a kid. An edit skips that check but still
                // needs some content.
                if (isNewPost() && currentReport!!.enrollments.isNullOrEmpty()) {
                    message = getString(R.string.select_kid_please)
                } else {
                    // Blocked only when every form of content is missing: text, details, life
                    // records, the model's video, adapter images or videos, materials and attached
                    // files.
                    if (!StringHelper.isNotNull(currentReport!!.content)
                        && !hasReportDetail(currentReport)
                        && !hasSomeRecordData(currentReport)
                        && currentReport.attached_video == null
                        && !attachListAdapter!!.hasImage()
                        && !attachListAdapter!!.hasVideos()
                        && !currentReport.hasMaterialFile()
                        && !currentReport.hasAttachedFile()
                    ) {
                        message = getString(R.string.enter_content)
                    }
                    // A scheduled send without a time shows the message and opens the schedule
                    // dialog.
                    if (StringHelper.isNull(message) && sendingType == 2
                        && binding.layoutSendingTypeRoot.scheduledTime == null
                    ) {
                        message = getString(R.string.plz_set_scheduled_time)
                        scheduleSettingDialog!!.show()
                    }
                }
                if (message.isNotEmpty()) {
                    showAlertToast(message)
                } else {
                    clearFocusEdit()
                    // The spelling suggestion appears at most once per screen. It needs a new post
                    // with more than one character, a user who never opened the checker, the
                    // remote flag and a visible button. Showing it ends this press, and the next
                    // press sends.
                    if (binding.edtContent.text.length > 1 && isNewPost()
                        && !appPreference.hasEnteredGrammarFunction()
                        && remoteConfig.isGrammarRecommendPopupEnable()
                    ) {
                        if (binding.btnSpellCheck.visibility == View.VISIBLE && !grammarPopupShown) {
                            reportGaEvent("popup", "view", "recommendSpellCheck", 0L)
                            AlertDialogHolder.show(
                                this,
                                appPreference,
                                {
                                    onClick(binding.btnSpellCheck)
                                    reportGaEvent("popup", "use", "recommendSpellCheck", 0L)
                                },
                                { reportGaEvent("popup", "cancel", "recommendSpellCheck", 0L) }
                            )
                            grammarPopupShown = true
                            return true
                        }
                    }
                    // The switch state is copied into the report. For send-now or scheduled sends
                    // with the switch ON, sending happens only from the confirmation dialog; every
                    // other case sends at once.
                    if (allInfoUseCase.isPossibleNoticeTalk) {
                        report!!.is_notice_talk = binding.includedLayoutNoticeTalk.switchNoticeTalk.isChecked
                        if (allInfoUseCase.isPossibleNoticeTalk) {
                            if (sendingType == 0 || sendingType == 2) {
                                if (binding.includedLayoutNoticeTalk.switchNoticeTalk.status == SwitchStatus.Status.ON) {
                                    ConfirmDialogBuilder()
                                        .with(this)
                                        .title(R.string.report_kakaotalk_alret_title)
                                        .content(R.string.report_kakaotalk_alert_message)
                                        .cancel(R.string.cancel)
                                        .confirm(R.string.send) { sendWithUploadService() }
                                        .build()
                                        .show()
                                    return true
                                }
                            }
                        }
                        sendWithUploadService()
                    } else {
                        sendWithUploadService()
                    }
                }
            }
            // The confirm item is consumed even when a check blocked the send.
            return true
        }
        return super.selectOptionsItem(item)
    }

    override fun updateUIBaby() {
        val thumbnailUrl = Ref.ObjectRef<String?>()
        val helper = GlideHelper.with(this)
        // The first enrollment supplies the name and photo. A non-parent with every child selected
        // sees the all-kids text without a photo, and a larger selection shows the first name with
        // a count of the others; for example, 3 selected pass 2 to the format.
        if (enrollment_ids.isNotEmpty()) {
            val enrollment = allInfoUseCase.getEnrollmentByEnrollId(enrollment_ids[0])
            var kidName: String? = ""
            var etcCount = ""
            if (enrollment != null) {
                val size = enrollment_ids.size
                val isAll = size == allInfoUseCase.childList.size
                val childPicture = enrollment.childPicture
                if (childPicture != null) {
                    thumbnailUrl.element = childPicture.thumbnailUrl
                }
                if (!roleInfoRepository.amIParent() && isAll) {
                    kidName = AcademyTextUtil.changeTextChildToMember(getString(R.string.all_kids))
                    thumbnailUrl.element = null
                } else if (size > 1) {
                    kidName = enrollment.childName
                    etcCount = getString(R.string.selected_psersons_format2, size - 1)
                } else {
                    kidName = enrollment.childName
                }
                if (!isNewPost()) {
                    findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
                }
                // The selection is written into the report only when the first enrollment is
                // known.
                report!!.setEnrollments(enrollment_ids)
            }
            if (roleInfoRepository.amIParent()) {
                binding.includedLayoutKidsName.lblParentKidName.text = kidName
                helper.safeGlide(KidPhotoLoader(thumbnailUrl, this, 4))
            } else {
                binding.includedLayoutKidsName.lblSelectKid.text = kidName
                binding.includedLayoutKidsName.lblEctCount.text = etcCount
                helper.safeGlide(KidPhotoLoader(thumbnailUrl, this, 5))
                val finalKidName = kidName ?: ""
                // Posted so the label and row widths are measured after layout.
                binding.includedLayoutKidsName.lblSelectKid.post { layoutKidNameAndCount(etcCount, finalKidName) }
            }
            LazyLogFacade.d(TAG, ReportMessageSupplier(6))
        } else {
            LazyLogFacade.d(TAG, ReportMessageSupplier(7))
            if (!roleInfoRepository.amIParent()) {
                binding.includedLayoutKidsName.lblSelectKid.setText(R.string.select_kid)
                binding.includedLayoutKidsName.lblEctCount.text = ""
                helper.safeGlide(KidPhotoLoader(thumbnailUrl, this, 0))
                binding.includedLayoutKidsName.lblSelectKid.text =
                    AcademyTextUtil.changeTextChildToMember(binding.includedLayoutKidsName.lblSelectKid.text)
            }
            // With no selection, an edit of a known child shows the report's own child. The
            // "pastReport" extra fills the parent-side label for any role and returns before
            // updateDateLabel.
            if (!isNewPost() && selectedChildNo != -1L) {
                if (intent.getBooleanExtra("pastReport", false)) {
                    binding.includedLayoutKidsName.lblParentKidName.text = report!!.child_name
                    if (report!!.child_picture != null) {
                        thumbnailUrl.element = report!!.child_picture!!.thumbnailUrl
                    }
                    helper.safeGlide(KidPhotoLoader(thumbnailUrl, this, 1))
                    binding.includedLayoutKidsName.imgParentKidPhoto.visibility = View.VISIBLE
                    return
                }
                if (report!!.child_picture != null) {
                    thumbnailUrl.element = report!!.child_picture!!.thumbnailUrl
                }
                if (roleInfoRepository.amIParent()) {
                    if (StringHelper.isNotNull(report!!.child_name)) {
                        binding.includedLayoutKidsName.lblParentKidName.text = report!!.child_name
                    }
                    helper.safeGlide(KidPhotoLoader(thumbnailUrl, this, 2))
                } else {
                    if (StringHelper.isNotNull(report!!.child_name)) {
                        binding.includedLayoutKidsName.lblSelectKid.text = report!!.child_name
                    }
                    helper.safeGlide(KidPhotoLoader(thumbnailUrl, this, 3))
                    findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
                }
            }
        }
        updateDateLabel()
    }


    /**
     * Any argument that is not a ReportModel throws ClassCastException.
     */
    override fun updateGatheringData(o: Any?) {
        updateGatheringData(o as ReportModel)
    }

    fun updateGatheringData(model: ReportModel) {
        // requestInit runs on the model first, and every field below is then written from the
        // views and adapters. The author name is written only for new posts.
        model.requestInit()
        model.setEnrollments(this.enrollment_ids)
        model.setContentRemoveNullTrim(binding.edtContent.text.toString())

        if (isNewPost()) {
            model.author_name = allInfoUseCase.userNickname2
        }
        // A "none" tag becomes "" and any other tag is copied. A null tag leaves the model's
        // weather as requestInit left it.
        if (binding.imgWeather.tag != null) {
            val weather = binding.imgWeather.tag as String
            if ("none" != weather) {
                model.weather = weather
            } else {
                model.weather = ""
            }
        }
        val previewAdapter = attachListAdapter
        if (previewAdapter != null) {
            // Images are written only when present, otherwise null, and only the first video is
            // kept.
            model.setAttachedImages(if (previewAdapter.hasImage()) previewAdapter.images else null)
            val atatchedVideo = if (previewAdapter.hasVideos()) previewAdapter.videos?.firstOrNull() else null
            model.setAttachedVideo(atatchedVideo)
        }

        reportWriteLessonFilesBinder?.updateGatheringData(model)
        // Files default to an empty list, not null. The device's default zone id is stored last,
        // for example "Asia/Seoul".
        model.setAttachedFiles(attachFileListAdapter?.attachedFiles ?: ArrayList())
        detailManager.updateGatheringData(model)
        model.tz = TimeZone.getDefault().getID()
    }

    /**
     * Once the kid label is laid out: when the names and the count text are wider than the row,
     * caps the name label so the count stays visible; otherwise writes the count beside the names.
     */
    private fun layoutKidNameAndCount(etcCountText: String, kidName: String) {
        // A blank count leaves the labels unchanged. Example: a 300 px row with a 220 px name and
        // a 100 px count overflows, so the name is capped at 300 - 100 - dp2px(20). Otherwise the
        // count is rewritten with a leading space.
        if (etcCountText.trim().isEmpty()) return
        val kidsName = binding.includedLayoutKidsName
        val textWidth = kidsName.lblSelectKid.paint.measureText(kidName)
        val textWidthCount = kidsName.lblEctCount.paint.measureText(etcCountText)
        val maxWidth = kidsName.layoutKidsName.width
        if (maxWidth < textWidth + textWidthCount) {
            kidsName.lblSelectKid.maxWidth = (maxWidth - textWidthCount - dp2px(20)).toInt()
        } else {
            kidsName.lblEctCount.text = String.format(" %s", etcCountText)
        }
    }
}
