package com.dradalia.talsaro.report

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import attachment.AttachmentsHelper
import com.classnote.android.release.R
import com.dradalia.talsaro.EditablePreviewActivity
import com.dradalia.talsaro.GatheringDataController
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.WeatherSelectActivity
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.showToast
import databinding.ReportBinding
import dialog.AlertDialogBuilder
import dialog.DialogBuilder
import keyboard.KeyboardUtils.HideKeyboardRunnable
import storage.AppPaths
import user.UserSession

class ReportWriteActivity : BaseWriteActivity<ReportModel>(), GatheringDataController.GatheringDataListener<ReportModel>, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    companion object {
        private const val REQUEST_SELECT_KID = 1306
    }

    lateinit var binding: ReportBinding
    private var report: ReportModel? = null
    private var enrollmentIds = arrayListOf<Long>()
    private var archive: ArchiveModel? = null
    private var draftController: GatheringDataController<ReportModel>? = null
    private var gatheringDataLoaded = false
    private var isLoadedLastReport = false
    private var isArchived = false
    val draftModel = ReportModel()
    private var attachedMaterial: Long? = null
    var attachments: AttachmentsHelper? = null
    private var sendingType = 0
    val selectedIds = arrayListOf<Long>()
    val bottomSheetController = BottomSheetController()
    private val callback: () -> Unit

    override fun onClick(v: View) {
        // Clicks are ignored while the screen is closing or a progress indicator is up, so no
        // second screen or request starts on top of a running one.
        if (isFinishing || isProgressShowing) return

        // Focus is cleared and the keyboard hidden before any action below, so a screen opened by
        // the click does not start with the keyboard still up.
        if (binding.edtContent.hasFocus()) {
            binding.edtContent.clearFocus()
            // Posted with no delay so the keyboard is hidden after this click has been handled,
            // not in the middle of it.
            binding.edtContent.postDelayed(HideKeyboardRunnable(binding.edtContent), 0)
        }

        when {
            v == binding.imgWeather -> {
                // The tag is read as a String; an untagged view counts as no weather.
                val weather = if (binding.imgWeather.tag != null) binding.imgWeather.tag as String else ""
                // A blank tag is sent as "none"; otherwise the tag goes as it is, untrimmed
                val strSendWeather = if (weather.trim { it <= ' ' }.isEmpty()) "none" else weather

                startActivityForResult(Intent(this, WeatherSelectActivity::class.java).apply {
                    putExtra("weather", strSendWeather)
                }, 400)
                reportGaEvent("reportWrite", "click", "selectWeather|mb_1:${UserSession.whoAmI()}", 0L)
            }

            v == binding.btnSpellCheck -> {
                // Spell check runs only when the button is visible, the account's country code is
                // "kr" and the text has at least 2 characters.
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
                // When a normal archive is open, `report` is expected to be set; a child already
                // on the report cannot be changed.
                if (isArchiveNormal && report!!.enrollment != null) {
                    showToast(R.string.not_allow_to_change_msg)
                    return
                }
                if (isNewPost) {
                    // Only when an archive exists is the draft controller told to write into a new
                    // post again.
                    archive?.let { draftController!!.setNeedToWriteInNewPostAgain(true) }
                    if (UserSession.amITeacher()) {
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
                // The button's tag holds the row view, and that row's `layoutRootView` tag holds
                // the attached file.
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
                    // Only files under the upload folder are deleted from disk; any other attached
                    // file is just removed from the list.
                    if (it.absolutePath.contains(AppPaths.PATH_UPLOAD)) {
                        it.delete()
                    }
                }

                binding.includedLayoutProgramList.layoutFiles.removeView(layout)
                // The file list is hidden once its last row is removed, so no empty box stays on
                // screen.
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

        // The layout is set first so that `binding` exists even when the screen closes right away.
        if (isFinishing) return

        updateUIToolbar(binding.includedToolbar.toolbar, R.string.memo_new, 2)

        // On a fresh start, a "board_item" extra means an existing report is opened; without it a
        // new report is requested. On re-creation the state comes from the bundle instead.
        if (savedInstanceState == null) {
            report = CommonClass.fromJSon(ReportModel::class.java, intent.getStringExtra("board_item"))
            if (report == null) {
                loadRequestReport()
            } else {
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
        if (UserSession.isPossibleNoticeTalk()) {
            binding.includedLayoutNoticeTalk.switchNoticeTalk.setOnCheckedChangeListener(this)
        }

        initializeData()
        setupViews()
        initPhotoSelector()
        bindContent()
        updateWeather(null)
        setupViewStates()

        // `draftModel` keeps the starting content; back navigation compares the current screen
        // against it to decide whether to ask before leaving.
        if (!gatheringDataLoaded) {
            updateGatheringData(draftModel)
        }
        setTiaraPageInfo(if (hasNormalArchive) "reportDraftWrite" else "reportWrite", "report")

        if (UserSession.attributesCenter.useGuideReport) {
            showSendDialog()
        } else {
            showSimpleReportSnack()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        bottomSheetController.setBottomSheetBehaviorHeight()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView!!.id) {
            R.id.switch_notice_talk -> refreshNoticeTalkOption(isChecked)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_confirm).setTitle(
                when {
                    // An archived report being edited always shows "finish", whatever the sending
                    // type; otherwise 1 shows save, 2 shows reservation and any other value shows
                    // send.
                    isArchived && !isNewPost -> R.string.finish
                    sendingType == 1 -> R.string.save
                    sendingType == 2 -> R.string.reservation
                    else -> R.string.send2
                }
        )
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem) = item.itemId.let {
        when (it) {
            // The confirm item is always reported as handled; it just does nothing while progress
            // is showing, so a second tap cannot send twice.
            R.id.menu_confirm -> true.also {
                if (!isProgressShowing) {
                    callback.invoke()
                }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("mIsLoadedLastReport", isLoadedLastReport)
        // This relies on `report` being set by the time state is saved. The archive and the
        // attached material are stored only when they exist, so restoring must handle their
        // absence.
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
        // The layout listener is removed before the view is torn down, so it cannot fire on a
        // destroyed screen.
        binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(lazyHolder)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back first collapses an open bottom sheet and does nothing more.
        if (bottomSheetController.setCollapsedIfExpandedNow()) return
        // The screen's current content is gathered into a fresh model so it can be compared with
        // the starting snapshot.
        val newModel = ReportModel()
        updateGatheringData(newModel)

        val nothingUnsent = attachments!!.notSentImageList.isEmpty() && attachments!!.isEmptyNotSentVideo
        // Leave without asking when nothing has changed and no attachment is pending
        if (areTheyEqual(draftModel, newModel) && nothingUnsent) {
            removeTempFiles()
            super.onBackPressed()
            MyApp.mKage.cancel()
        } else {
            DialogBuilder.Builder().with(this)
                    .title(binding.includedToolbar.toolbar.title.toString())
                    .content(if (isNewPost) getString(R.string.cancel_editing_confirm_msg) else getString(R.string.cancel_editing_confirm_msg_edit))
                    .cancel(R.string.cancel_no)
                    .confirm(R.string.confirm_yes)
                    .onConfirmed { _ ->
                        removeTempFiles()
                        // When leaving a normal archive, result 307 is returned and `mKage` is not
                        // cancelled; in every other case `mKage` is cancelled after leaving.
                        if (hasNormalArchive) {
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

    /**
     * The codes ending in 01 send now, 02/04 save a draft and the 25xx codes schedule. 2401, 2404
     * and 2501 add "|draft" to the label, and simple mode uses "simpleReport" in place of
     * "report".
     */
    override fun sendGA(actionType: Int) {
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

}
