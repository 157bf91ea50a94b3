package com.dradalia.talsaro.report

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import com.classnote.android.release.R
import com.dradalia.talsaro.GatheringDataLoader
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.showToast
import com.dradalia.talsaro.widget.ChildViewFinder
import com.dradalia.talsaro.widget.button.SwitchStatus
import databinding.ReportBinding
import dialog.SendDialog
import dialog.SendDialogCallback
import helper.ChildMemberTextHelper
import helper.UserSession
import java.util.ArrayList
import app.prefs.TalsaRoPrefs as PreferenceManager
import logging.LogFacade as Logger2
import util.ServerTime
import util.format

/**
 * Write screen for a report (memo); implements the gathering-data, click and checked-change
 * callbacks so one activity drives loading, editing and sending.
 */
class ReportWriteActivity : BaseWriteActivity<ReportModel>(), View.OnClickListener,
    GatheringDataLoader.GatheringDataListener<ReportModel>, CompoundButton.OnCheckedChangeListener {
    private var report: ReportModel? = null
    private var mArchiveModel: ArchiveModel? = null
    private var isArchived = false
    private lateinit var binding: ReportBinding
    private var isLoadedLastReport = false
    private var attachedMaterial: Long? = null
    private var dataUpdater: ProgramListController? = null
    private var sendingType = 0
    private var isSendEnabled = false
    private var mEnrollList = ArrayList<Long>()
    /**
     * Starts at -1, so it must be set to a real limit before setupViews runs; LengthFilter rejects
     * a negative max, and the counter would otherwise read "n/-1".
     */
    private var maxContentLength = -1

    val bottomSheet = BottomSheetController()

    private fun setupViews() {
        binding.lblCharCount.visibility = View.GONE
        binding.btnLoadLatestReport.visibility = View.GONE
        binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
        binding.includedLayoutKidsName.layoutParentKid.visibility = View.GONE

        if (UserSession.amIParent()) {
            binding.includedLayoutKidsName.layoutSelectKid.visibility = View.GONE
            binding.includedLayoutKidsName.layoutParentKid.visibility = View.VISIBLE
        }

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

                if (child.isEmpty()) {
                    showToast(R.string.no_baby_data, 3)
                    // Returning here skips the length filter, the counter and the child binding
                    // below, so a parent with no selected child gets a screen with none of these
                    // set up.
                    return
                }

                ChildMemberTextHelper.getInstance().reportWriteHintForParent(binding.edtContent)
            }

            // The load-latest button is offered only to staff on a new post with no normal
            // archive; loading over a restored draft would overwrite it.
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

            val hintResId =
                if (UserSession.isPossibleNoticeTalk()) {
                    R.string.no_push_kakaotalk_in_case_modify
                } else {
                    R.string.no_push_in_case_modify
                }
            showAlertToast(hintResId)
        }

        // Setting filters replaces any filters already on the field, so the length cap is the only
        // input filter left on edtContent.
        binding.edtContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxContentLength))
        // The counter is filled in directly here, so it shows e.g. "0/1000" on a fresh post with a
        // limit of 1000, even while lblCharCount is still hidden.
        binding.lblCharCount.text =
            "${binding.edtContent.text.toString().length}/$maxContentLength"

        if (hasNormalArchive()) {
            bindKidProfile()
        } else {
            filterValidChildIds()
            updateUIBaby()
        }
    }

    private fun isNoticeTalkOn(): Boolean {
        if (UserSession.isPossibleNoticeTalk()) {
            // Notice talk counts only for sending types 0 and 2, and only when the service is
            // available and the switch reads ON; every other case returns false.
            if (sendingType == 0 || sendingType == 2) {
                val status = binding.includedLayoutNoticeTalk.switchNoticeTalk.status
                if (status == SwitchStatus.Status.ON) {
                    return true
                }
            }
        }

        return false
    }

    fun isContentValid(model: ReportModel?): Boolean {
        if (model == null) {
            return false
        }

        // Whitespace and control characters (code <= ' ') are trimmed first, so a body of only
        // spaces or newlines is not valid content on its own.
        val content = model.content?.trim { it <= ' ' }.orEmpty()
        if (content.isNotEmpty()) {
            return true
        }

        // A report with no text is still valid if any status or any health record is set.
        if (hasAnyStatus(model)) {
            return true
        }

        return hasHealthRecords(model)
    }

    fun applyLoadedReport(model: ReportModel?) {
        model ?: return

        showToast(R.string.report_loadreport_load_msg, 1, 0)
        // Requires report to be set already; the loaded values are copied onto the current report,
        // not swapped in, so its id and other fields stay as they are.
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

            // Material attachments are copied only for non-parents when the center allows
            // activities in reports; otherwise the current report's materials stay as they are.
            if (!UserSession.amIParent() && UserSession.getCenterOption().activityInReport) {
                material_video = model.material_video
                material_files = model.material_files
                material_images = model.material_images
                dataUpdater!!.updateUIAfMaterial(false)
            }

            // Marking the report as loaded before refreshing the button lets
            // updateLoadLatestButton reflect that the latest report has already been applied.
            isLoadedLastReport = true
            updateLoadLatestButton()
            updateHintAndPhotoSelector()
        }
    }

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
                    // For a non-video attachment, item 0 is handled as if the confirm menu item
                    // had been chosen.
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
        if (UserSession.amIParent()) {
            binding.includedLayoutKidsName.lblDate.text =
                if (isNewPost()) {
                    // A new post shows the server's current time, and an edit shows the report's
                    // creation time, so the date does not depend on the device clock.
                    format(ServerTime.instance.time, getString(R.string.date_long_yMdE))
                } else {
                    format(report!!.created, getString(R.string.date_long_yMdE))
                }

            val activity = this@ReportWriteActivity
            // Posted so the width is measured after layout; before that, layoutName's width reads
            // 0.
            binding.includedLayoutKidsName.lblParentKidName.post {
                adjustParentNameWidth(activity)
            }
        }
    }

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

            // The name is capped only when name, date and an 8dp gap do not fit. For example, a
            // 300px layout with a 120px date and 16px margin gives a name maxWidth of 164px.
            if (layoutNameWidth < (nameWidth + numberWidth + margin)) {
                val maxWidth = (layoutNameWidth.toFloat() - numberWidth - margin.toFloat()).toInt()

                activity.binding.includedLayoutKidsName.lblParentKidName.maxWidth = maxWidth
            }
        }
    }

    private fun restoreFromBundle(bundle: Bundle) {
        isLoadedLastReport = bundle.getBoolean("mIsLoadedLastReport", false)

        // A missing key passes null to the parser; report is then dereferenced with !! at the end
        // of this method.
        report = bundle.getString("mRequestReport").run {
            CommonClass.fromJSon(ReportModel::class.java, this)
        }
        mEnrollList = bundle.getString("mEnrollList").run {
            CommonClass.fromArrayJson(LongArrayListType().type, this)
        } as ArrayList<Long>
        mArchiveModel = bundle.getString("mArchiveModel").run {
            CommonClass.fromJSon(ArchiveModel::class.java, this)
        }

        // The attached material id is restored only if it was saved, so a missing key leaves
        // attachedMaterial as null rather than 0.
        if (bundle.containsKey("mAttached_material")) {
            attachedMaterial = bundle.getLong("mAttached_material")
        }

        // The bottom sheet options come from the restored report's mode, so this must run after
        // report is set.
        bottomSheet.reportItemsOptions = VibratorEvent.create(report!!.mode)
    }

    private fun restoreUnsentData(): ReportModel? {
        var m: ReportModel? = null
        try {
            val jsonString = loadUnsentJson()
            Logger2.d(TAG, "restoreUnsentData, jsonString:$jsonString")

            m = CommonClass.fromJSon(ReportModel::class.java, jsonString) as ReportModel

            // A draft saved by another user name, compared ignoring case, is discarded so it is
            // not shown to the wrong account.
            if (!m.savedUserId.equals(UserSession.getMyUserName(), ignoreCase = true)) {
                return null
            }
        } catch (e: Exception) {
        }
        return m
    }

    private fun showSendDialog() {
        SendDialog.show(this, 2, shouldShowWriteGuide(), object : SendDialogCallback {
            override fun onCompleted() {
                showSendingTypeTooltip()
                showSimpleReportSnack()
            }
        })
    }

    /**
     * The tooltip is shown only on a fresh, non-trial post that was not restored from any archive.
     */
    private fun showSendingTypeTooltip() {
        if (isNewPost()
            && !hasNormalArchive()
            && !UserSession.isTrial()
            && !isArchived
        ) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    private fun showSimpleReportSnack() {
        if (isSimpleMode()
            && isNewPost()
            && !hasNormalArchive()
            && PreferenceManager.getInstance().getBoolean(PREFERENCE_HAS_TO_SHOW_SIMPLE_REPORT_SNACK_BAR, true)
        ) {
            showSnackBar(
                binding.layoutRoot,
                getString(R.string.simple_report_snack),
                -1,
                getString(R.string.confirm),
                Gravity.BOTTOM,
                { view -> ignoreView(view) }
            )
            // The flag is cleared right after the first display, so the simple-report snack bar
            // shows at most once per install.
            PreferenceManager.getInstance().putBoolean(PREFERENCE_HAS_TO_SHOW_SIMPLE_REPORT_SNACK_BAR, false).apply()
        }
    }

    private fun showWeatherGuide() {
        val shownWeatherGuideCount = PreferenceManager.getInstance().getInt(PREFERENCE_SHOWN_WEATHER_GUIDE_COUNT, 0)
        // The weather guide shows at most three times in total, and only for sending type 2 while
        // sending is not yet enabled; the count goes up when it is scheduled, not when the tooltip
        // appears.
        if (shownWeatherGuideCount < 3 && sendingType == 2 && !isSendEnabled) {
            binding.imgWeather.postDelayed({
                showWeatherTooltip(this)
            }, 500)
            PreferenceManager.getInstance().putInt(PREFERENCE_SHOWN_WEATHER_GUIDE_COUNT, shownWeatherGuideCount + 1).apply()
        }
    }

    companion object {
        private const val PREFERENCE_HAS_TO_SHOW_SIMPLE_REPORT_SNACK_BAR = "has_to_show_simple_report_snack_bar"
        private const val PREFERENCE_SHOWN_WEATHER_GUIDE_COUNT = "shown_weather_guide_count"
    }
}
