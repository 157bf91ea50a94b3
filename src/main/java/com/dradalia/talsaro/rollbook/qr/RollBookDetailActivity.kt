/*
 * Shows one day's attendance rollbook as a three-column grid of children and switches between
 * view, write and modify behaviour by asking the view model which mode it is in. Clicks, menu
 * items and back presses go to the view model or open child screens through activity-result
 * launchers. Every launcher result passes through handleActivityResult, which rebuilds the
 * returned Attendance from JSON and hands it to a per-launcher callback. Screen changes such as
 * dialogs, titles, floating-button animations and launches are carried out by the public methods,
 * and uiEventCollect feeds the view model's event stream into a UiEventCollector bound to this
 * activity.
 */
package com.dradalia.talsaro.rollbook.qr

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.attendance.AttendanceStatus
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.grammar.MultiModeClickListener
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.GuidePopup
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityRollbookAttendanceDetailBinding
import util.DateHelper
import util.StringHelper
import java.util.Calendar

@AndroidEntryPoint
class RollBookDetailActivity : RollBookDetailActivityBase<ActivityRollbookAttendanceDetailBinding>(), View.OnClickListener {

    /**
     * Created lazily on first access, so it must not be touched before the activity is attached;
     * the three closures are bound to this activity instance.
     */
    override val viewModel: RollBookDetailViewModel by ViewModelLazy(
        RollBookDetailViewModel::class,
        RollBookDetailActivitySpecialInlinedViewModelsDefaultClosure2(this),
        RollBookDetailActivitySpecialInlinedViewModelsDefaultClosure(this),
        RollBookDetailActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /**
     * Null until onCreate builds it, and it stays null when onCreate returns early on recreation;
     * onPrepareOptionsMenu reads a null adapter as zero items.
     */
    @JvmField
    var rollBookAdapter: RollBookAdapter? = null

    /**
     * Created once on first use and reused; its click callbacks are replaced on every
     * showEditingAttendanceRestrictionDialog call, so the latest callback wins.
     */
    @JvmField
    var restrictionDialog: AttendanceRestrictionDialog? = null

    /**
     * The four animations are loaded in onCreate before the saved-state check, so
     * onUpdateUIFloatingButton must not run before onCreate or lateinit access throws.
     */
    private lateinit var rotateBackwardAnimation: Animation
    private lateinit var rotateForwardAnimation: Animation
    private lateinit var fabOpenAnimation: Animation
    private lateinit var fabCloseAnimation: Animation

    override val bindingInflater: (LayoutInflater) -> ActivityRollbookAttendanceDetailBinding
        get() = RollBookDetailActivityBindingInflaterClosure

    /**
     * Returns one of three screen names, checked in the order write, modify, then view as the
     * fallback; selectOptionsItem also uses it as the event category.
     */
    override fun getTrackScreenName(): String =
        if (viewModel.isModeWrite()) "\ucd9c\uc11d\ubd80_\uc791\uc131" else if (viewModel.isModeModify()) "\ucd9c\uc11d\ubd80_\uc218\uc815" else "\ucd9c\uc11d\ubd80_\ub0b4\uc6a9"

    /**
     * Back handling happens in three steps: close the open floating menu, confirm discarding
     * unsaved edits, or fall through to normal back.
     */
    override fun onBackPressed() {
        // While the floating write layout is visible, back only closes it and goes no further.
        if (binding.layoutFloatingWrite.isShown) {
            viewModel.onUpdateUIFloatingButton(false)
            return
        }

        // A confirm dialog appears only when the view model reports changed data and the screen is
        // not in view mode; unchanged data or view mode leaves at once.
        if(viewModel.isChangedHashCode() && !viewModel.isModeView()) {
            ConfirmDialogBuilder()
                .with(this)
                .title(StringResourceIds.rollbook)
                .content(StringResourceIds.cancel_editing_confirm_msg)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.confirm) {
                    handleBackPress()
                }
                .build().show()
        }
        else {
            super.onBackPressed()
        }
    }
    /**
     * The unidentified-sign screen returns the one signature drawn for all; it is uploaded and
     * signed for all, then the day reloads.
     */
    private val unIdentifiedSignLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result) { attendance -> viewModel.onRequestAttendanceAllSign(attendance) }
    }

    /**
     * Item results are passed to RollbookDispatchFunction together with the raw result.
     */
    private val rollbookItemLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result) { attendance -> RollbookDispatchFunction(2, this, result).invoke(attendance) }
    }

    /**
     * Handles results from the apply-to-all screen opened by the sign-all views, applying the
     * returned attendance to every child.
     */
    private val applyAllLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result) { attendance -> viewModel.onRequestAttendanceAllChange(attendance) }
    }

    /**
     * layoutCreate is checked first by identity; every other view is matched in the when below,
     * and views it does not list are ignored.
     */
    override fun onClick(v: View) {
        if (v === binding.layoutCreate) {
            GoogleAnalyticsTracker.trackEvent(
                "attendanceDetail",
                "click",
                "writeAttendance"
            )
            viewModel.onClickCreateRollBook()
        }
        else {
            when (v) {
                // Both buttons share one branch: fltAlarm passes true to open the menu and
                // fltClose passes false to close it.
                binding.fltAlarm,
                binding.fltClose,
                ->
                    viewModel.onUpdateUIFloatingButton(v === binding.fltAlarm)

                binding.tvAttendanceSignAll,
                binding.ivAttendanceSignAll,
                ->
                {
                    // Opens the attendance screen in all-change mode with the current day and
                    // center in/out times; its result comes back through applyAllLauncher.
                    val intent = Intent(this, RollbookAttendanceActivity::class.java)
                    intent.apply {
                        putExtra("cal", viewModel.mCalendar)
                        putExtra("isAllChange", true)
                        putExtra("isWriteMode", viewModel.isModeWrite())
                        putExtra("centerInTime", viewModel.centerInTime)
                        putExtra("centerOutTime", viewModel.centerOutTime)
                    }
                    applyAllLauncher.launch(intent)

                    GoogleAnalyticsTracker.trackEvent(
                        if (viewModel.isModeWrite()) "attendanceWrite" else "attendanceDetail",
                        "click",
                        "applyAll"
                    )
                }

                binding.fltRequestTime,
                -> {
                    // Passes 1 here and 2 for the parent-signature button, then closes the
                    // floating menu.
                    viewModel.apiRequestList(1)
                    viewModel.onUpdateUIFloatingButton(false)
                    GoogleAnalyticsTracker.trackEvent(
                        "attendanceDetail",
                        "click",
                        "timeRequest"
                    )
                }

                binding.fltParentSign,
                -> {
                    viewModel.apiRequestList(2)
                    viewModel.onUpdateUIFloatingButton(false)
                    GoogleAnalyticsTracker.trackEvent(
                        "attendanceDetail",
                        "click",
                        "signatureRequest"
                    )
                }

                binding.layoutFloatingWrite,
                -> viewModel.onUpdateUIFloatingButton(false)

                // Signing for all is started by the view model, which is expected to call back
                // onUnIdentifiedSign with the list to sign.
                binding.lblAllSign,
                -> {
                    viewModel.onUnidentifiedSign()
                    GoogleAnalyticsTracker.trackEvent(
                        "attendanceDetail",
                        "click",
                        "signAll"
                    )
                }
            }
        }
    }

    /**
     * Set-up order matters: animations and click listeners first, then the recreation check, then
     * binding, list, watcher and view-model start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        rotateBackwardAnimation = AnimationUtils.loadAnimation(applicationContext, AnimResourceIds.rotate_backward_pre)
        rotateForwardAnimation = AnimationUtils.loadAnimation(applicationContext, AnimResourceIds.rotate_forward_pre)
        fabOpenAnimation = AnimationUtils.loadAnimation(applicationContext, AnimResourceIds.fab_open)
        fabCloseAnimation = AnimationUtils.loadAnimation(applicationContext, AnimResourceIds.fab_close)

        binding.fltAlarm.setOnClickListener(this)
        binding.fltClose.setOnClickListener(this)
        binding.tvAttendanceSignAll.setOnClickListener(this)
        binding.ivAttendanceSignAll.setOnClickListener(this)
        binding.layoutCreate.setOnClickListener(this)
        binding.fltRequestTime.setOnClickListener(this)
        binding.fltParentSign.setOnClickListener(this)
        binding.layoutFloatingWrite.setOnClickListener(this)
        binding.lblAllSign.setOnClickListener(this)

        // When the activity is recreated from saved state it closes instead of restoring, so
        // initialize and processScheme run only on a fresh start.
        if (savedInstanceState != null) {
            finish()
            return
        }

        // Binding the view model before initialize lets the layout observe its state from the
        // first update.
        binding.viewModel = viewModel

        binding.recyclerview.run {
            // Three children are shown per row.
            layoutManager = GridLayoutManager(this@RollBookDetailActivity, 3, GridLayoutManager.VERTICAL, false)
            // Each item click reports only its position; the view model resolves the child and
            // calls onRollbookItemClick.
            rollBookAdapter = RollBookAdapter(this@RollBookDetailActivity) { position -> viewModel.onRollbookItemClick(position) }
            adapter = rollBookAdapter
            setHasFixedSize(true)
        }

        binding.tvDbUnlink.run {
            addTextChangedListener(
                DbUnlinkTextWatcher(this@RollBookDetailActivity)
            )
        }

        // Loads the day's data; the scheme is processed only after this so it works against an
        // initialized view model.
        viewModel.initialize()

        processScheme()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_rollbook_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }
    /**
     * Runs again after each invalidateOptionsMenu call, such as the one in updateUITitle, so the
     * items follow the current mode and item count.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // For example, an adapter with 0 items, or no adapter at all, gives true and hides finish
        // in write mode.
        val isEmptyDate = ((rollBookAdapter?.itemCount ?: 0) < 1)
        // Write and modify show finish only when there are children and never show delete.
        if(viewModel.isModeWrite() || viewModel.isModeModify()) {
            menu.findItem(ViewIds.menu_finish)?.run { setVisible(isEmptyDate.not()) }
            menu.findItem(ViewIds.menu_delete)?.run { setVisible(false) }
        }
        else {
            menu.findItem(ViewIds.menu_finish)?.setVisible(false)
            menu.findItem(ViewIds.menu_delete)?.run {
                // View mode shows delete only for a non-empty day without adjustment use; with 5
                // items and adjustment off it is shown and enabled.
                if (isEmptyDate.not() && viewModel.isUseAdjustment().not()) {
                    setVisible(true)
                    setEnabled(true)
                } else {
                    setVisible(false)
                }
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Finish and delete are consumed here; any other item goes to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when(item.itemId) {
            ViewIds.menu_finish -> {
                // The action label depends on the mode: write gives one label and modify gives the
                // other.
                GoogleAnalyticsTracker.reportEvent(getTrackScreenName(),
                    if (viewModel.isModeWrite()) "\ucd9c\uc11d\ubd80_\uc791\uc131_\uc644\ub8cc" else "\ucd9c\uc11d\ubd80_\uc218\uc815_\uc644\ub8cc")
                viewModel.onClickMenuFinish()
                return true
            }
            ViewIds.menu_delete -> {
                viewModel.onClickMenuDelete()
                return true
            }

            else -> return super.selectOptionsItem(item)
        }
    }

    /**
     * Suspends for as long as the view model keeps emitting; each event is handled by a
     * UiEventCollector bound to this activity.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(UiEventCollector(this@RollBookDetailActivity))
    }

    override fun processSchemeImpl(): Boolean {
        super.processSchemeImpl()

        when {
            else -> return false
        }
    }

    fun analyticsEmptyBody() {
        GoogleAnalyticsTracker.trackEvent("attendanceDetail", "view", "attendanceEmpty")
    }

    /**
     * Grey when grayOut is true, otherwise the essential colour; only the background of the create
     * layout changes.
     */
    fun changeCreateRollBookButtonColor(grayOut: Boolean) {
        val color = ContextCompat.getColor(this, if (grayOut) ColorResourceIds.gray_4 else ColorResourceIds.color_essential)
        binding.layoutCreate.setBackgroundColor(color)
    }

    /**
     * The screen is reported manually only while resumed; the view event is sent in every state.
     */
    fun onAnalytics(isModeView: Boolean, isModeModify: Boolean) {
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            analyticsManualReportScreen()
        }
        // View mode wins over modify, so (true, true) gives attendanceDetail and (false, false)
        // gives attendanceWrite.
        val label = if (isModeView) "attendanceDetail" else if (isModeModify) "attendanceEdit" else "attendanceWrite"
        GoogleAnalyticsTracker.trackEvent("attendance", "view", label)
    }

    /**
     * Opens the single-child attendance screen with the child's profile, tag code, adjustment id
     * and state (either may be null) and center times; the result comes back through
     * rollbookItemLauncher.
     */
    fun onRollbookItemClick(calendar: Calendar, status: AttendanceStatus, csNo: Long) {
        val adjustmentFormId = status.adjustment?.id
        val adjustStatus = status.adjustment?.state
        val intent = Intent(this, RollbookAttendanceActivity::class.java)
        intent.apply {
            putExtra("cal", calendar)
            putExtra("childName", status.name)
            // The attendance JSON is added only when the child already has a record, so a missing
            // extra means no attendance yet.
            status.attendance?.let { putExtra("jsonAttendance", it.toJson()) }
            putExtra("date_birth", status.date_birth)
            putExtra("parent_name", status.parent_name)
            putExtra("linked", status.linked)
            putExtra("linked_name", status.linked_name)
            putExtra("code", status.tagCode)
            putExtra("cs_no", csNo)
            putExtra("adjustmentFormId", adjustmentFormId)
            putExtra("adjustStatus", adjustStatus)
            putExtra("centerInTime", viewModel.centerInTime)
            putExtra("centerOutTime", viewModel.centerOutTime)
        }
        rollbookItemLauncher.launch(intent)
    }

    /**
     * The list is sent as one JSON array string under "data"; the drawn signature returns through
     * unIdentifiedSignLauncher.
     */
    fun onUnIdentifiedSign(list: ArrayList<out CommonClass>) {
        val intent = Intent(this, RollbookNonCheckedAllSignActivity::class.java)
        intent.putExtra("data", CommonClass.toArrayJson(list))
        unIdentifiedSignLauncher.launch(intent)
    }

    /**
     * The menu opens only when both flags are true; any other pair plays the close animations, so
     * a disabled button always looks closed.
     */
    fun onUpdateUIFloatingButton(isOpen: Boolean, isEnabled: Boolean) {
        if (isEnabled && isOpen) {
            binding.fltClose.startAnimation(rotateForwardAnimation)
            binding.fltParentSign.startAnimation(fabOpenAnimation)
            binding.fltRequestTime.startAnimation(fabOpenAnimation)
        } else {
            binding.fltClose.startAnimation(rotateBackwardAnimation)
            binding.fltParentSign.startAnimation(fabCloseAnimation)
            binding.fltRequestTime.startAnimation(fabCloseAnimation)
        }
    }

    /**
     * The callback runs only when delete is confirmed; the message names the day, formatted with
     * the long month-day pattern.
     */
    fun showDeleteRollbookDialog(isElectronic: Boolean, hasSign: Boolean, calendar: Calendar, function: () -> Unit) {
        // The electronic-attendance message is chosen only when the day is electronic and already
        // signed; any other case gets the general message.
        val messageId = if (isElectronic && hasSign) StringResourceIds.delete_attendance_confirm_msg_new_eletronic_attd
            else StringResourceIds.delete_attendance_confirm_msg_new
        val message = getString(messageId, DateHelper.format(calendar, getString(StringResourceIds.date_long_Md)))
        ConfirmDialogBuilder()
            .with(this)
            .title(toCapWords(StringResourceIds.rollbook))
            .content(message)
            .cancel(StringResourceIds.cancel)
            .confirm(StringResourceIds.delete) {
                function()
            }
            .build().show()
    }

    /**
     * Reuses one dialog instance, sets its date and shows it; the given callback runs only on
     * confirm.
     */
    fun showEditingAttendanceRestrictionDialog(calendar: Calendar, function: () -> Unit) {
        if (restrictionDialog == null) {
            restrictionDialog = AttendanceRestrictionDialog(this)
        }
        // Confirm runs the given callback, then closes the dialog; both close it only while the
        // screen is not finishing.
        restrictionDialog?.onConfirmClick = {
            function()
            if (!isFinishing) restrictionDialog?.dismiss()
        }
        restrictionDialog?.onCancelClick = { if (!isFinishing) restrictionDialog?.dismiss() }
        restrictionDialog?.setDate(calendar)
        restrictionDialog?.show()
    }

    fun showElectricAttendanceGuidePopup() {
        // The fourth argument is the listener that gets the popup's result.
        GuidePopup().show(this, 4, true, ElectricAttendanceGuidePopupListener(this), false)
    }

    /**
     * Builds a custom dialog from a layout; only its confirm and cancel labels are wired.
     */
    fun showLoadRecentRollbookPopup(count: Int, calendar: Calendar) {
        GoogleAnalyticsTracker.trackEvent("popup", "view", "attendanceWrite|import")
        val view = View.inflate(this, LayoutResourceIds.layout_rollbook_load_recent_popup, null)
        val builder = DialogBuilder(this)
        builder.setView(view)
        val dialog = builder.create()
        // Confirm receives the day, the count and the dialog, so it can act and close the dialog
        // itself.
        view.findViewById<TextView>(ViewIds.lblConfirm)
            .setOnClickListener(MultiModeClickListener(this, calendar, count, dialog, 2))
        // Cancel only dismisses the dialog.
        view.findViewById<TextView>(ViewIds.lblCancel)
            .setOnClickListener(ConfigurableClickListener(ConfigurableClickListener.TYPE_DISMISS_ALERT, this, dialog))
        dialog.show()
    }

    /**
     * Builds a styled text view for the dialog body instead of plain content text, so the
     * spannable from StringHelper is kept.
     */
    fun showUpdateErrorDialog(childName: String, count: Int) {
        // For count 3 the "one more" string gets the child name and 2, the number of other failed
        // children; count 1 or less names only the one child.
        val failedChildren = if (count > 1) {
            getString(StringResourceIds.rollbook_attendance_modify_fail_child_one_more, childName, count - 1)
        } else {
            getString(StringResourceIds.rollbook_attendance_modify_fail_child_one, childName)
        }
        val description = getString(StringResourceIds.rollbook_attendance_modify_fail_desc, failedChildren)
        val spannable = StringHelper.makeSpannableString(this, description, 1)
        val textView = TextView(this)
        textView.setTextColor(ContextCompat.getColor(this, ColorResourceIds.gray_7))
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f)
        textView.text = spannable
        ConfirmDialogBuilder()
            .with(this)
            .title(StringResourceIds.rollbook_attendance_modify_fail_title)
            .contentView(textView)
            .confirm(StringResourceIds.confirm_ok)
            .build().show()
    }

    /**
     * View mode shows the details title with a back icon; write or modify shows its own title with
     * a close icon.
     */
    fun updateUITitle(isModeModify: Boolean, isModeWrite: Boolean) {
        val title: String
        val navigationIcon: Int
        if (!isModeWrite && !isModeModify) {
            title = toCapWords(StringResourceIds.rollbook_details)
            navigationIcon = DrawableResourceIds.btn_title_back_xml
        } else {
            title = if (isModeWrite) toCapWords(StringResourceIds.rollbook_new) else toCapWords(StringResourceIds.rollbook_edit)
            navigationIcon = DrawableResourceIds.btn_title_close_xml
        }
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            title,
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            navigationIcon
        )
        // Forces onPrepareOptionsMenu to run again, so menu items change when the mode changes.
        invalidateOptionsMenu()
    }

    /**
     * Shared by all three launchers: special result codes are handled first, then any returned
     * attendance goes to the callback, and the editable-period check runs last in every case.
     */
    fun handleActivityResult(result: ActivityResult, function: (Attendance?)->Unit) {
        // Code 201 is passed on to this activity's caller and the activity finishes; the lines
        // below still run for this result.
        if (result.resultCode == 201) {
            setResult(201)
            finish()
        }

        try {
            // Code 10001 deletes the adjustment together with the attendance and skips the
            // callback even if data came back.
            if (result.resultCode == 10001)
                viewModel.onDeleteAdjustmentWithAttendance()

            else if (result.data != null) {
                val data = result.data
                // The attendance is parsed only when the jsonAttendance extra exists; without it
                // the callback still runs, with null.
                val attendance = (data?.hasExtra("jsonAttendance") ?: false).takeIf {
                    it } ?.run { CommonClass.fromJSon(Attendance::class.java, result.data?.getStringExtra("jsonAttendance")) }
                    ?.apply {
                        // Missing time sources default to 0 so later code gets a number rather
                        // than null; a value already set is kept.
                        if (in_time_source == null)
                            in_time_source = 0

                        if (out_time_source == null)
                            out_time_source = 0
                    }
                // Only reached when the result carries data; a result without an intent and
                // without code 10001 calls no callback.
                function(attendance)
            }
        }
        catch (e: Exception) {
            // Parse or callback failures are printed and swallowed, so the toast check below still
            // runs.
            e.printStackTrace()
        }

        // Runs after every result, including 201 and failed parses.
        viewModel.showExpirationOfEditablePeriodToastIfNeed()
    }

    // Leaves the screen when nothing was loaded before editing, otherwise reloads the original data
    private fun handleBackPress() {
        // The count of originally loaded items decides it: fewer than one leaves the screen,
        // otherwise init(false, true) reloads the original data in place.
        if (viewModel.getOriginalItemCount() < 1) {
            super.onBackPressed()
        }
        else {
            viewModel.init(false, true)
        }
    }
}
