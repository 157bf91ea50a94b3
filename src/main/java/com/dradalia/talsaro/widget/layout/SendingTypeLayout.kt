/*
 * Lays out three sending-type tabs (send now, draft, scheduled) for a write screen and tracks
 * which one is checked. Tab index 0, 1 or 2 is the shared state: each click goes through
 * setItemClicked, which checks one tab, marks the board's stored default tab with a fixed icon,
 * shows the scheduled-time row only for index 2 and notifies the listener. Each attach to a window
 * preselects scheduled during etiquette time and the stored default otherwise. A long press opens
 * a bottom sheet that saves a new default per board name, and checkAndShowTooltip may show a hint
 * about that feature.
 */
package com.dradalia.talsaro.widget.layout

import analytics.GoogleAnalyticsTracker
import app.article.ArticleHelper
import app.databinding.DialogSendingOptionBinding
import app.databinding.SendingTypeBinding
import board.cache.UserPreference
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterCache
import com.dradalia.talsaro.R
import com.dradalia.talsaro.poll.PollWriteActivity
import com.dradalia.talsaro.presentation.album.AlbumWriteActivity
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity
import com.dradalia.talsaro.presentation.popup.ClassroomDialogs
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeWriteActivity
import com.dradalia.talsaro.widget.BottomSheetBuilder
import com.dradalia.talsaro.widget.CustomBottomSheetDialog
import com.dradalia.talsaro.widget.button.TabButtonRectangleSendingType
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import schedule.ScheduleSettingListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import java.util.Calendar
import app.di.AppComponent
import dagger.hilt.EntryPoints
import util.DateTimeHelper
import util.ScreenUtils
import kotlin.collections.listOf

class SendingTypeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = SendingTypeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The lazy delegates look up the Hilt entry point from the application context only on first
     * access.
     */
    private val userPreference: UserPreference by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getUserPreference() }
    private val globalSettingRepository: AppConfigRepository by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getGlobalSettingRepository() }
    val centerInfoRepository: CenterCache by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getCenterInfoRepository() }
    /**
     * List order fixes the indices used everywhere, including the stored default option: 0 is send
     * now, 1 is draft and 2 is scheduled.
     */
    private val sendingTypeViews: List<TabButtonRectangleSendingType> = listOf(binding.tabSendNow, binding.tabDraft, binding.tabScheduled)
    /**
     * Derived from the host context's class name; it labels analytics events and picks the options
     * dialog header.
     */
    private val gaMenuName: String = ArticleHelper.getGaMenuGroupName(context.javaClass.simpleName)
    private var tooltip: Tooltip? = null
    private var sendingDialog: CustomBottomSheetDialog? = null

    private val boardName: String
        get() {
            // The preference key depends on the host context type: notice and poll screens share
            // "notice", and any unlisted context falls back to "report".
            val boardName = if (context is ReportWriteActivity) {
                "report"
            } else if (context is NoticeWriteActivity || context is PollWriteActivity) {
                "notice"
            } else if (context is AlbumWriteActivity) {
                "album"
            } else if (context is MedicationWriteActivity) {
                "medication"
            } else if (context is ReturnHomeWriteActivity) {
                "return"
            } else if (context is OpenBoardWriteActivity) "open_board" else "report"
            return boardName
        }
    private var listener: ScheduleSettingListener? = null

    /**
     * A new policy is built on each access; it closes the tooltip on a touch inside or outside
     * without consuming the touch.
     */
    private val closePolicy: ClosePolicy
        get() {
            val builder = ClosePolicy.Builder()
            builder.inside(true)
            builder.outside(true)
            builder.consume(false)
            return builder.build()
        }

    /**
     * Read from preferences on every access, so it reflects a default just saved from the options
     * dialog.
     */
    private val defaultSendingOption: Int
        get() = userPreference.getBoardDefaultSendOption(boardName)

    /**
     * The setter updates the label before storing the value; null shows the prompt to set a time
     * instead of a formatted date.
     */
    var scheduledTime: Calendar? = null
        get() = field
        set(cal) {
            if (cal == null) {
                binding.lblSetTime.text = context.getString(R.string.plz_set_scheduled_time)
            } else {
                binding.lblSetTime.text = context.getString(R.string.send_option_schedule_reservation,
                    DateTimeHelper.format(cal, context.getString(R.string.time_format_japan_date_long_Mdhm)))
            }

            field = cal
        }

    init {
        // The handlers live in the companion object and receive this layout explicitly.
        binding.tabSendNow.setOnClickListener { onSendNowSelected(this, context) }
        binding.tabDraft.setOnClickListener { onDraftSelected(this) }
        binding.tabScheduled.setOnClickListener { onScheduleSelected(this) }
        // A long press on any tab opens the dialog for changing the board's default option
        val longClickListener = View.OnLongClickListener {
            showOptionsDialog(this)
            true
        }
        binding.tabSendNow.setOnLongClickListener(longClickListener)
        binding.tabDraft.setOnLongClickListener(longClickListener)
        binding.tabScheduled.setOnLongClickListener(longClickListener)
        // Tapping the time label reopens the schedule picker; without a listener it does nothing.
        binding.lblSetTime.setOnClickListener { listener?.showScheduleDialog() }
    }

    private fun setItemClicked(position: Int) {
        // While the layout is hidden nothing changes and the listener is not called, so
        // selectedIndex can still report 0.
        if (visibility != View.VISIBLE) return

        val defaultSendingOption = defaultSendingOption

        // All checks are cleared first and the fixed icon follows the stored default; with default
        // 1 and position 2, draft shows the fixed icon while scheduled is checked and the time row
        // becomes visible.
        for (i in 0..2) {
            sendingTypeViews[i].isFixedIconOn = defaultSendingOption == i
            sendingTypeViews[i].isChecked = false
        }
        // Position must be 0 to 2 or the list access throws.
        sendingTypeViews[position].isChecked = true

        binding.layoutScheduledTime.visibility = if (position == 2) View.VISIBLE else View.GONE

        if (listener != null) listener!!.onItemSelected(position)
    }

    fun checkAndShowTooltip() {
        val shownCount = userPreference.shownGuideTooltipCount
        val isChanged = userPreference.isChangedDefaultSendingType
        // The hint shows at most twice and never again once a default was saved; with a count of 1
        // it is shown and the count becomes 2, so the next call returns here.
        if (shownCount >= 2 || isChanged) return

        // The tooltip is posted to run later, but the count is raised now even if the posted call
        // then finds the layout hidden.
        post { showDefaultOptionTooltip(this) }
        userPreference.shownGuideTooltipCount = shownCount + 1
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            // This runs on every attach, so re-attaching resets the selection; during etiquette
            // time scheduled wins over the stored default.
            if (globalSettingRepository.isEtiquetteTime(Calendar.getInstance())) {
                setItemClicked(2)
            } else {
                setItemClicked(defaultSendingOption)
            }
        }
    }

    /**
     * Index of the first checked tab, or 0 when none is checked.
     */
    val selectedIndex: Int
        get() {
            var i = 0
            for (view in sendingTypeViews) {
                if (view.isChecked) return i
                i++
            }
            return 0
        }

    public override fun onDetachedFromWindow() {
        // Dismisses an open tooltip so it does not stay on screen after the view leaves the
        // window.
        if (tooltip != null) {
            tooltip!!.dismiss()
        }

        super.onDetachedFromWindow()
    }

    fun setSendingTypeListener(listener: ScheduleSettingListener) {
        this.listener = listener
    }

    companion object {
        private fun onSendNowSelected(layout: SendingTypeLayout, context: Context) {
            layout.setItemClicked(0)
            GoogleAnalyticsTracker.trackEvent("sendingOption", "sendNow", layout.gaMenuName)

            // Send now stays selected even during etiquette time; the dialog only informs, using
            // the center's popup setting and the current scheduledTime.
            if (layout.globalSettingRepository.isEtiquetteTime(Calendar.getInstance())) {
                GoogleAnalyticsTracker.trackEvent("popup", "view", "manner | " + layout.gaMenuName)
                ClassroomDialogs.showParentDialog(context, layout.centerInfoRepository.attributesCenter.useRenewalEtiquettePopup, layout.globalSettingRepository.doNotDisturb, layout.scheduledTime)
            }
        }

        private fun onDraftSelected(layout: SendingTypeLayout) {
            layout.setItemClicked(1)
            GoogleAnalyticsTracker.trackEvent("sendingOption", "draft", layout.gaMenuName)
        }

        private fun onScheduleSelected(layout: SendingTypeLayout) {
            layout.setItemClicked(2)
            GoogleAnalyticsTracker.trackEvent("sendingOption", "schedule", layout.gaMenuName)

            // Choosing scheduled asks the listener to open the time picker right away.
            if (layout.listener != null) {
                layout.listener!!.showScheduleDialog()
            }
        }

        private fun showDefaultOptionTooltip(layout: SendingTypeLayout) {
            if (layout.visibility == View.VISIBLE) {
                // The tooltip is kept in the field so onDetachedFromWindow can dismiss it; its
                // width is capped at three quarters of the screen width.
                layout.tooltip = Tooltip.Builder(layout.context)
                    .anchor(layout.binding.tabDraft, 0, 0, true)
                    .text(R.string.try_change_default_sending_option)
                    .arrow(true)
                    .closePolicy(layout.closePolicy)
                    .overlay(false)
                    .styleId(R.style.ToolTipAltStyle)
                    .maxWidth(ScreenUtils.screenWidth * 3 / 4)
                    .create()

                if (layout.tooltip != null) {
                    layout.tooltip!!.show(layout.binding.tabSendNow, Tooltip.Gravity.BOTTOM, false)
                }
            }
        }

        private fun showOptionsDialog(layout: SendingTypeLayout) {
            GoogleAnalyticsTracker.trackEvent("popup", "view", "sendingOption | " + layout.gaMenuName)

            // Board name and default are read once when the dialog opens, and Save writes under
            // that captured name.
            val boardName = layout.boardName
            val defaultOption = layout.userPreference.getBoardDefaultSendOption(boardName)

            val calendarAction: (Int, String?) -> Unit = { option, gaMsg ->
                saveDefaultSendingOption(layout, boardName, option, gaMsg)
            }
            val dialogBinding = DialogSendingOptionBinding.inflate(LayoutInflater.from(layout.context))
            // Keeps exactly one of the option radios checked
            val optionChangeListener = View.OnClickListener { view ->
                dialogBinding.rdSendNow.isChecked = view == dialogBinding.rdSendNow
                dialogBinding.rdDraft.isChecked = view == dialogBinding.rdDraft
                dialogBinding.rdScheduledSend.isChecked = view == dialogBinding.rdScheduledSend
            }

            dialogBinding.rdSendNow.setOnClickListener(optionChangeListener)
            dialogBinding.rdDraft.setOnClickListener(optionChangeListener)
            dialogBinding.rdScheduledSend.setOnClickListener(optionChangeListener)

            // A stored value outside 0 to 2 leaves every radio unchecked, and Save then falls
            // through to send now.
            when (defaultOption) {
                0 -> dialogBinding.rdSendNow.isChecked = true
                1 -> dialogBinding.rdDraft.isChecked = true
                2 -> dialogBinding.rdScheduledSend.isChecked = true
            }

            dialogBinding.lblCancel.setOnClickListener { layout.sendingDialog?.dismiss() }
            // Draft is checked first, then scheduled; otherwise option 0 is saved.
            dialogBinding.lblSave.setOnClickListener {
                if (dialogBinding.rdDraft.isChecked) {
                    calendarAction(1, "draft")
                } else if (dialogBinding.rdScheduledSend.isChecked) {
                    calendarAction(2, "schedule")
                } else {
                    calendarAction(0, "sendNow")
                }
                layout.sendingDialog?.dismiss()
            }

            // The header follows gaMenuName, and notice and survey share a text; other menu names
            // get none of these texts.
            var headerText = ""
            if (layout.gaMenuName == "notice" || layout.gaMenuName == "survey") {
                headerText = layout.context.getString(R.string.changing_default_sending_option_notice)
            } else if (layout.gaMenuName == "report") {
                headerText = layout.context.getString(R.string.changing_default_sending_option_report)
            } else if (layout.gaMenuName == "bbs") {
                headerText = layout.context.getString(R.string.changing_default_sending_option_open_board)
            } else if (layout.gaMenuName == "album") {
                headerText = layout.context.getString(R.string.changing_default_sending_option_album)
            } else if (layout.gaMenuName == "medication") {
                headerText = layout.context.getString(R.string.changing_default_sending_option_medication)
            }

            // The dialog is kept in sendingDialog so the Cancel and Save handlers can dismiss it.
            layout.sendingDialog = BottomSheetBuilder(layout.context)
                .setTitle(headerText)
                .setHint(R.string.changing_default_sending_option_desc)
                .setSkipCollapsed(true)
                .setTopIndicator(false)
                .addContentView(dialogBinding.root)
                .show()
        }

        private fun saveDefaultSendingOption(layout: SendingTypeLayout, boardName: String, option: Int, gaMsg: String?) {
            // Setting the changed flag stops checkAndShowTooltip from showing the hint again.
            layout.userPreference.setBoardDefaultSendOption(boardName, option)
            layout.userPreference.isChangedDefaultSendingType = true

            if (gaMsg != null) {
                GoogleAnalyticsTracker.trackEvent("popup", "save", "sendingOption | $gaMsg | ${layout.gaMenuName}")
            }

            // Only the fixed-icon markers are refreshed, re-reading the value just written; which
            // tab is checked stays as it was.
            for (i in 0..2) {
                layout.sendingTypeViews[i].isFixedIconOn = layout.defaultSendingOption == i
                layout.sendingTypeViews[i].imgSelect.visibility = if (layout.sendingTypeViews[i].isFixedIconOn) View.VISIBLE else View.GONE
            }
        }
    }
}
