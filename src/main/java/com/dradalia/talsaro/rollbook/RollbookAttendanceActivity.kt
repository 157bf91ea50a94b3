/*
 * Edits one day's attendance record, either for a single child or, in all-change mode, for every
 * child at once, and returns the edited record to the caller as JSON. onCreate reads the date, the
 * mode flags, the link details and a JSON Attendance from the intent. It takes baseline hashes,
 * decides whether the screen is read-only, and then init copies the record into view tags. After
 * that the working state lives in those tags: the status key on layoutStatusButton, Calendars on
 * the two time buttons, the fake-absent key on layoutBtnAllowAbsent and an ImageInfo on
 * layoutSign. Each edit calls updateChangedState, which rebuilds an Attendance from the tags
 * through fillAttendanceFromUi and compares its JSON hash with savedHash to show or hide the
 * confirm menu item. Saving runs confirmSave, confirmAndFinish, validateTimeOrder and
 * finishWithResult in that order, while deleting relaunches this activity with a delete-status
 * record and forwards its result.
 */
package com.dradalia.talsaro.rollbook

import analytics.trackEvent
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import ads.request.RemoteConfig
import session.UserSession
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseBindingActivity
import com.dradalia.talsaro.DrawSignActivity
import com.dradalia.talsaro.network.model.attendance.Attendance
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.picker.CustomTimePickerDialog
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.fragment.showToast
import com.dradalia.talsaro.widget.BottomSheetListDialog
import com.dradalia.talsaro.widget.FakeAttendItemAdapter
import com.dradalia.talsaro.widget.SingleChoiceAdapter
import app.databinding.ActivityRollbookAttendanceBinding
import databinding.ViewAttendanceStatusBinding
import dialog.AlertDialogBuilder
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import imageloader.PhotoLoader
import schema.AppSchemaRouter
import com.dradalia.talsaro.util.FileUtil
import storage.AppPreferences
import storage.AppSettings
import util.DateHelper
import util.DrawableTintUtils
import util.FileHelper
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * One onClick handles the status row, the signature area, the fake-absent button, both time
 * buttons and their surrounding row layouts; onCreate registers this activity as the listener for
 * all of them.
 */
class RollbookAttendanceActivity : BaseBindingActivity<ActivityRollbookAttendanceBinding>(),
    View.OnClickListener {
    /**
     * The day being edited, read from the "cal" extra. init and the picker's isValidTime
     * dereference it with !!, so callers must always pass it.
     */
    private var calendarDate: Calendar? = null
    /**
     * True when one record is applied to all children. It hides the link section, the signature
     * section and the notice, and it turns on the default-time prompt and the all-change info
     * dialog when saving.
     */
    private var allChange = false
    /**
     * Signer name taken from signed_by of the incoming record before signed_by is cleared. It is
     * shown only when the signature is loaded by URL.
     */
    private var signerName: String? = null
    /**
     * Hash that onBackPressed compares against to decide whether to ask before discarding edits.
     * When the "hashCodeBack" extra is present it replaces the value computed in onCreate.
     */
    private var originalHash: String? = null
    /**
     * Baseline hash for updateChangedState and finishWithResult. The "hashCodeSubmit" extra
     * overrides it, so a relaunched delete screen keeps the first screen's baseline.
     */
    private var savedHash: String? = null
    /**
     * Birth date string in ISO yyyyMMdd form; updateLinkInformation reformats it for display.
     */
    private var birthDate: String? = null
    private var parentName: String? = null
    private var attendanceCode: String? = null
    private var linked = false
    private var linkedName: String? = null
    /**
     * Last result of updateChangedState. onPrepareOptionsMenu reads it to decide whether to show
     * the confirm item.
     */
    private var hasChanges = false
    /**
     * Set once in onCreate. When true it disables the inputs, hides the arrows and the confirm
     * item, and makes back and clicks skip all edit logic.
     */
    private var readOnly = false
    /**
     * Only selects the analytics category in reportGaEventForRollbook.
     */
    private var writeMode = false
    /**
     * Reason chosen for a changed in-time. It is written to in_time_source whenever it is non-null
     * and shown under the time button.
     */
    private var inTimeSource: Attendance.TimeSource? = null
    private var outTimeSource: Attendance.TimeSource? = null
    /**
     * Ensures the explanatory dialog before the fake-absent sheet appears at most once for each
     * activity instance.
     */
    private var fakeAbsentPrompted = false
    /**
     * The incoming record. After onCreate it mainly supplies date_attended, childcares, allow_sign
     * and the initial values, because edits are held in view tags.
     */
    private var attendance: Attendance = Attendance()
    /**
     * Shared by the bottom sheet and updateStatusUi, so the sheet's items and the status icon and
     * label come from the same key lookup.
     */
    private val statusMenuModel = StatusMenuModel(AttendanceMenu.getAttendanceMenu())
    private val statusBottomSheet = StatusBottomSheet(statusMenuModel)
    /**
     * Maps fake-absent keys to labels and answers membership checks. The key list below sets the
     * order of the keys in the sheet.
     */
    private val fakeAttendItemMap: AttendItemMap = RemoteConfig.getInstance().fakeAttendItemMap
    private val fakeAttendItemKeys: List<String> =
        RemoteConfig.getInstance().availableFakeAttendItemKeyList

    /**
     * Maps a status string to a menu key, and null or blank maps to -2, which isStatusNone treats
     * as "no status". For example, "" gives -2, while any other string goes to
     * AttendanceMenu.getKey.
     */
    private fun toStatusKey(status: String?): Int {
        if (status.isNullOrBlank()) return -2
        return AttendanceMenu.getKey(status)
    }

    /**
     * True when the signature carries a non-blank access_key. updateSignLayout then loads the
     * image by URL, and a parent holding such a signature cannot re-sign.
     */
    private fun hasAccessKey(): Boolean =
        getSignature()?.access_key?.isNotBlank() == true

    /**
     * True only when the signature has a local file that still exists on disk.
     */
    private fun hasSignedFile(): Boolean =
        getSignature()?.file?.exists() == true

    private fun hasSignatureOrFile(): Boolean = hasSignedFile() || hasAccessKey()

    /**
     * Offers once to remember the chosen in and out times as defaults. The offer is made only for
     * non-parents in all-change mode, when no default time is stored (both keys read as -1), and
     * when both time rows are visible, enabled and filled. Every path ends in
     * confirmAndFinish(allChange, false), so askDefaultTime is always equal to allChange here.
     */
    private fun confirmSave() {
        val saveCount: Int = AppPreferences.getInstance().getInt("4", 0)
        val defaultInTime: Long = AppPreferences.getInstance().getLong("2", -1L)
        val defaultOutTime: Long = AppPreferences.getInstance().getLong("3", -1L)

        if (!UserSession.amIParent() && allChange && saveCount < 1
            && defaultInTime < 0 && defaultOutTime < 0
            && binding.layoutTimeAttendance.visibility == View.VISIBLE
            && binding.btnAttendance.isEnabled && binding.btnAttendance.tag != null
            && binding.layoutTimeReturn.visibility == View.VISIBLE
            && binding.btnReturn.isEnabled && binding.btnReturn.tag != null
        ) {
            // The counter is raised before the dialog is shown, so cancelling also counts, and
            // saveCount < 1 keeps the prompt from ever appearing again.
            AppPreferences.getInstance().putInt("4", saveCount + 1)
                .commit()

            ConfirmDialogBuilder()
                .with(this)
                .title(R.string.rollbook_attendance_dialog_set_default_time_title)
                .content(R.string.rollbook_attendance_dialog_set_default_time_content)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes)
                .onConfirmed {
                    // Stores the in-time under key "2" and the out-time under key "3" through
                    // saveTimePref; either key is removed if its tag is not a Calendar.
                    saveTimePref(binding.btnAttendance, binding.btnAttendance.tag as? Calendar)
                    saveTimePref(binding.btnReturn, binding.btnReturn.tag as? Calendar)
                    confirmAndFinish(allChange, false)
                }
                .onCancelled { confirmAndFinish(allChange, false) }
                .build()
                .show()

            return
        }

        confirmAndFinish(allChange, false)
    }

    /**
     * Deletes by relaunching this activity with request code 1 and a record that holds only a
     * delete status. onActivityResult then forwards that screen's result and finishes this one, so
     * the caller receives a single result.
     */
    private fun confirmDelete() {
        ConfirmDialogBuilder()
            .with(this)
            .title(R.string.rollbook)
            .content(R.string.rollbook_attendance_dialog_delete_warning_message)
            .cancel(R.string.cancel_no)
            .confirm(R.string.confirm_yes) {
                val intent = Intent(this@RollbookAttendanceActivity, RollbookAttendanceActivity::class.java)
                val deleteAttendance = Attendance()
                // Status is taken from key -1, the same key getStatusKey falls back to when the
                // tag is missing.
                deleteAttendance.status = AttendanceMenu.getStatus(-1)
                // The date, mode, names and link extras are copied so the relaunched screen
                // renders the same context as this one.
                intent.putExtra("cal", calendarDate)
                intent.putExtra("isAllChange", allChange)
                intent.putExtra("childName", getIntent().getStringExtra("childName"))
                intent.putExtra("jsonAttendance", deleteAttendance.toJson())
                // Suppresses the transition animation so the relaunch is not visible to the user;
                // onCreate reads this flag.
                intent.putExtra("skipTransition", true)
                // Passing both hashes makes the new instance compare against this screen's
                // baselines instead of ones computed from the stripped delete record.
                intent.putExtra("hashCodeBack", originalHash)
                intent.putExtra("hashCodeSubmit", savedHash)
                intent.putExtra("date_birth", birthDate)
                intent.putExtra("parent_name", parentName)
                intent.putExtra("linked", linked)
                intent.putExtra("linked_name", linkedName)
                intent.putExtra("code", attendanceCode)
                startActivityForResult(intent, 1)
            }
            .build()
            .show()
    }

    /**
     * Opens the drawing screen with the request code that onActivityResult handles, and passes the
     * existing file path when there is one. The progress shown here is closed at the start of
     * onActivityResult.
     */
    private fun startSignature(requestCode: Int) {
        showProgress(-1, false)
        val intent = Intent(this, DrawSignActivity::class.java)
        if (hasSignedFile()) {
            intent.putExtra("signedFilePath", getSignature()?.file?.absolutePath)
        }
        startActivityForResult(intent, requestCode)
    }

    /**
     * Replaces the signature held in layoutSign's tag. The old local file is deleted only when its
     * path differs from the new one. For example, old ".../sign_a.png" and new null (path "")
     * deletes the old file, while setting the same ImageInfo again keeps it.
     */
    private fun setSignature(signature: ImageInfo?) {
        if (hasSignedFile()) {
            val oldSignature = getSignature()
            val oldPath = oldSignature?.file?.absolutePath ?: ""
            val newPath = signature?.file?.absolutePath ?: ""
            if (oldPath != newPath && oldSignature != null) {
                oldSignature.file?.delete()
            }
        }
        binding.layoutSign.tag = signature
        updateSignLayout()
    }

    /**
     * Opens a time picker for one of the two time buttons, with a minute step of 15 by default,
     * taken from stored settings. A positive attendance_interval from the center option overrides
     * it: 10 gives a 10-minute step, while 0 or null keeps the stored setting.
     */
    private fun showTimePicker(title: String?, button: TextView) {
        var interval: Int = AppSettings.getInstance().getInt("rollbookInterval", 15)
        val centerOption: CenterOptionModel? = UserSession.getCenterOption()
        val intervalFromOption: Int? = centerOption?.attendance_interval
        if (intervalFromOption != null && intervalFromOption > 0) {
            interval = intervalFromOption
        }

        val listener: CustomTimePickerDialog.TimeSelectionListener =
            object : CustomTimePickerDialog.TimeSelectionListener {
                // Future times are rejected only when the edited day is today. On any other day
                // every time passes, so a past date can hold an evening time even if it is
                // currently morning.
                override fun isValidTime(c: Calendar): Boolean {
                    val todayActionDate = if (DateHelper.isToday(calendarDate!!)) {
                        c.after(Calendar.getInstance())
                    } else {
                        false
                    }
                    if (todayActionDate) {
                        showAlertToast(R.string.rollbook_not_available_future_time)
                        return false
                    }
                    return true
                }

                // The new time is written to the button only after requestTimeChange completes.
                // Cancelling the reason dialog leaves the old time and source in place.
                override fun onTimeSet(tp: TimePicker, c: Calendar) {
                    requestTimeChange(button, c, object : CompletionCallback {
                        override fun onCompleted(value: String?) {
                            updateTimeButton(button, c)
                            updateChangedState()
                        }

                        override fun onCancelled(removeButtonClicked: Boolean) {
                        }
                    })
                }
            }

        val tag: Any? = button.tag
        // The picker opens at the stored time, or at the current time when the button has no time
        // yet.
        val initTime = tag as? Calendar ?: Calendar.getInstance()
        val dialog = CustomTimePickerDialog(
            this,
            listener,
            initTime,
            false,
            interval,
            false,
            getString(R.string.confirm),
            getString(R.string.cancel)
        )

        if (!title.isNullOrBlank()) {
            dialog.setTitle(title)
        }

        // The negative button becomes "delete" only when a time exists. requestTimeChange
        // completes immediately for a null time, so no reason is asked, and the row's source is
        // cleared together with its time.
        if (button.tag != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.delete)) { _, _ ->
                requestTimeChange(button, null, object : CompletionCallback {
                    override fun onCompleted(value: String?) {
                        if (binding.btnAttendance == button) {
                            inTimeSource = null
                        } else {
                            outTimeSource = null
                        }
                        updateTimeButton(button, null)
                        updateChangedState()
                    }

                    override fun onCancelled(removeButtonClicked: Boolean) {
                    }
                })
            }
        }

        dialog.show()
    }

    /**
     * Shows a list made of a header row, then every available fake-absent key, then an "unselect"
     * row when a key is already chosen. The two sentinel strings tell the row renderer and the
     * click handler which rows are special.
     */
    private fun showFakeAbsentSheet(hasSelectedValue: Boolean) {
        val dialog = BottomSheetListDialog(this)
        val optionPaddingVertical = dp2px(12f)
        val optionPaddingHorizontal = dp2px(32f)
        val titleMessageKey = "_TITLE_MESSAGE"
        val unselectKey = "_UNSELECT"

        // With three keys and an existing selection the list has five entries: the header, the
        // three keys and the unselect row.
        val items = mutableListOf<String>().apply {
            add(titleMessageKey)
            addAll(fakeAttendItemKeys)
            if (hasSelectedValue) {
                add(unselectKey)
            }
        }.toTypedArray()

        val adapter = FakeAttendItemAdapter({ convertView, parent, value ->
            val viewBinding: ViewAttendanceStatusBinding
            val cachedView: View

            // Reuses a recycled row by keeping its binding in the view tag, and inflates a new
            // binding only when no view is given to reuse.
            if (convertView == null) {
                viewBinding = ViewAttendanceStatusBinding.inflate(layoutInflater, parent, false)
                cachedView = viewBinding.root
                cachedView.tag = viewBinding
            } else {
                cachedView = convertView
                viewBinding = cachedView.tag as ViewAttendanceStatusBinding
            }

            val label = when (value) {
                titleMessageKey -> {
                    viewBinding.statusTextView.setTextColor(getCompatColor(R.color.gray_7))
                    viewBinding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    // The header text includes the number of available keys.
                    getString(R.string.rollbook_fake_attend_bottom_sheet_message, fakeAttendItemKeys.size.toString())
                }

                unselectKey -> {
                    viewBinding.statusTextView.setTextColor(getCompatColor(R.color.r500))
                    viewBinding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    getString(R.string.rollbook_reason_unselect)
                }

                else -> {
                    viewBinding.statusTextView.setTextColor(getCompatColor(R.color.gray_9))
                    viewBinding.statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    fakeAttendItemMap.getLabel(value)
                }
            }

            viewBinding.statusTextView.text = label
            viewBinding.statusTextView.gravity = Gravity.START
            viewBinding.statusTextView.setPadding(
                optionPaddingHorizontal,
                optionPaddingVertical,
                optionPaddingHorizontal,
                optionPaddingVertical
            )

            cachedView
        }, items)

        // Positions outside the items array are ignored.
        dialog.setContentView(adapter, AdapterView.OnItemClickListener { _, _, position, _ ->
            if (position >= items.size || position < 0) {
                return@OnItemClickListener
            }

            val status = items[position]
            // Unselecting clears the tag, so the label goes back to its placeholder text and
            // fillAttendanceFromUi keeps the plain menu status.
            if (unselectKey == status) {
                binding.layoutBtnAllowAbsent.tag = null
                updateAllowAbsentLabel()
                dialog.dismiss()
                updateChangedState()
                return@OnItemClickListener
            }

            trackEvent("admitAttendance", status, "attendance")
            // The tag holds the raw key; fillAttendanceFromUi later writes it as the status when
            // the status key is 1 or 2.
            binding.layoutBtnAllowAbsent.tag = status
            updateAllowAbsentLabel()
            dialog.dismiss()
            updateChangedState()
        }, false, null, false)

        dialog.show()
    }

    /**
     * Goes straight to the sheet when a key is already selected or the explanation was already
     * shown. Otherwise it shows the explanation first and opens the sheet only if the user
     * confirms.
     */
    private fun onAllowAbsentClicked() {
        val selected = binding.layoutBtnAllowAbsent.tag as? String ?: ""
        val hasSelectedValue = fakeAttendItemMap.containsKey(selected)

        if (hasSelectedValue || fakeAbsentPrompted) {
            showFakeAbsentSheet(hasSelectedValue)
            return
        }

        // The flag is set before the dialog opens, so cancelling the explanation also counts as
        // having seen it.
        fakeAbsentPrompted = true
        ConfirmDialogBuilder()
            .with(this)
            .title(R.string.rollbook_fake_attend_absent_title)
            .content(R.string.rollbook_fake_attend_absent_message)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm) { showFakeAbsentSheet(hasSelectedValue) }
            .build()
            .show()
    }

    /**
     * Finishes with result code 201 and then opens the admin attendance deep link. The link is
     * built from three schema strings joined with "/".
     */
    private fun openAdminSchema() {
        setResult(201)
        finish()

        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                AppSchemaRouter.getInstance().appSchemaUri(getString(R.string.schema_admin)
                        + "/" + getString(R.string.schema_admin_attd)
                        + "/" + getString(R.string.schema_admin_attd_childcare))
            )
        )
    }

    /**
     * Asks why an in-time or out-time was changed, offering four fixed sources with the current
     * one preselected. Confirming stores the choice in inTimeSource or outTimeSource and calls
     * onCompleted. The cancel text calls onCancelled(true), and back or an outside tap calls
     * onCancelled(false).
     */
    private fun showChangeReasonDialog(inTime: Boolean, actionTime: Calendar, callback: CompletionCallback) {
        val trackAction = if (inTime) {
            "editingReason | inTime"
        } else {
            "editingReason | outTime"
        }
        trackEvent("popup", "view", trackAction)

        val selectedSource = if (inTime) inTimeSource else outTimeSource
        val sources = arrayOf<Attendance.TimeSource?>(
            Attendance.TimeSource.USE_MISSING,
            Attendance.TimeSource.FIELD_TRIP,
            Attendance.TimeSource.NO_IDENTIFIER,
            Attendance.TimeSource.RECOGNIZER_ERROR
        )

        val adapter = SingleChoiceAdapter<Attendance.TimeSource?>(object : SingleChoiceAdapter.ChoiceItemRenderer<Attendance.TimeSource?> {
            override fun getView(convertView: View?, parent: ViewGroup?, selected: Boolean, value: Attendance.TimeSource?): View {
                var cachedView = convertView
                if (cachedView == null) {
                    // The child views are cached in the row's tags, keyed by their ids, so a
                    // recycled row skips findViewById.
                    cachedView = LayoutInflater.from(baseContext).inflate(R.layout.item_choose_dialog_list_attendance_change_reason, null)
                    cachedView.setTag(R.id.layout_item, cachedView.findViewById<View>(R.id.layout_item))
                    cachedView.setTag(R.id.lbl_name, cachedView.findViewById<View>(R.id.lbl_name))
                    cachedView.setTag(R.id.image_radio, cachedView.findViewById<View>(R.id.image_radio))
                }

                val itemView = cachedView.getTag(R.id.layout_item) as View
                val titleTextView = cachedView.getTag(R.id.lbl_name) as TextView
                val radioImageView = cachedView.getTag(R.id.image_radio) as ImageView

                if (value != null) {
                    titleTextView.text = getString(value.resIndex)
                    if (selected) {
                        radioImageView.setImageResource(R.drawable.vic_check_circle_white)
                        itemView.isActivated = true
                        titleTextView.isActivated = true
                    } else {
                        radioImageView.setImageResource(R.drawable.vic_check_circle_gray4)
                        itemView.isActivated = false
                        titleTextView.isActivated = false
                    }
                }

                return cachedView
            }

            // Matches by index, and a null on either side never matches, so a null current source
            // leaves every row unselected.
            override fun isEquals(valueA: Attendance.TimeSource?, valueB: Attendance.TimeSource?): Boolean {
                return valueA != null && valueB != null && valueA.index == valueB.index
            }
        }, sources, selectedSource)

        // The title shows the row type and the chosen time, for example the in-time label followed
        // by the time in the short time format.
        val timeString = DateHelper.format(actionTime, getString(R.string.time_short))
        val label = getString(if (inTime) R.string.rollbook_attendance_type_intime else R.string.rollbook_attendance_type_outtime)
        val title = getString(R.string.rollbook_dialog_reason_for_change_title_type, label, timeString)

        val content = View.inflate(this, R.layout.layout_rollbook_attendance_reason_for_change_time, null)
        val builder = AlertDialogBuilder(this)
        builder.setView(content)
        val dialog = builder.create()
        dialog.setOnCancelListener { callback.onCancelled(false) }

        val titleTextView = content.findViewById<TextView>(R.id.lbl_title)
        val listView = content.findViewById<ListView>(R.id.list_view)
        val cancelTextView = content.findViewById<TextView>(R.id.lbl_cancel)
        val confirmTextView = content.findViewById<TextView>(R.id.lbl_confirm)

        titleTextView.text = title
        listView.adapter = adapter
        // Tapping any row selects it and enables confirm. Confirm starts disabled unless a source
        // was already selected.
        listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _: Long ->
            adapter.setSelectedIndex(position)
            confirmTextView.isEnabled = true
        }
        cancelTextView.setOnClickListener {
            callback.onCancelled(true)
            if (dialog.isShowing) dialog.dismiss()
        }
        confirmTextView.setOnClickListener {
            // Guards against confirming with nothing selected, even though confirm is disabled in
            // that state.
            if (adapter.getSelectedItem() == null) return@setOnClickListener

            trackEvent(
                "popup",
                "save",
                trackAction + " | " + adapter.getSelectedItem()?.reason
            )

            if (inTime) {
                inTimeSource = adapter.getSelectedItem()
            } else {
                outTimeSource = adapter.getSelectedItem()
            }

            callback.onCompleted(null)
            if (dialog.isShowing) dialog.dismiss()
        }

        confirmTextView.isEnabled = adapter.getSelectedItem() != null
        dialog.show()
    }

    /**
     * Requires a reason only when the session allows changing in and out times, the button is one
     * of the two time buttons, and a new time is given. In every other case the callback completes
     * at once, so removals and centers without that permission apply the change directly with no
     * source.
     */
    private fun requestTimeChange(button: TextView, changeTime: Calendar?, callback: CompletionCallback) {
        if (!UserSession.isAllowedToChangeInAndOutTime()) {
            callback.onCompleted(null)
            return
        }

        val inTime = if (binding.btnAttendance == button) {
            true
        } else if (binding.btnReturn == button) {
            false
        } else {
            callback.onCompleted(null)
            return
        }

        if (changeTime == null) {
            callback.onCompleted(null)
            return
        }

        showChangeReasonDialog(inTime, changeTime, callback)
    }

    /**
     * Stores the default in-time under "2" and the out-time under "3" as epoch millis, and removes
     * the key when time is null. Any other button is ignored. confirmSave reads these keys with -1
     * as the "unset" value.
     */
    private fun saveTimePref(button: TextView?, time: Calendar?) {
        if (button == null) return

        val key = when (button) {
            binding.btnAttendance -> "2"
            binding.btnReturn -> "3"
            else -> null
        }

        if (key.isNullOrBlank()) {
            return
        }

        if (time == null) {
            AppPreferences.getInstance().remove(key).commit()
        } else {
            AppPreferences.getInstance().putLong(key, time.timeInMillis).commit()
        }
    }

    /**
     * Builds the record the UI currently describes. updateChangedState, finishWithResult and
     * onBackPressed all hash its output, so any field written here takes part in change detection.
     * Times are written only from visible rows, and sources are written whenever they are
     * non-null. The signature is attached only when its section is visible and enabled.
     */
    private fun fillAttendanceFromUi(target: Attendance?) {
        if (target == null) return

        target.date_attended = attendance.date_attended
        target.childcares = attendance.childcares

        val descriptionText = binding.edtEtc.getText().toString()
        // A blank comment is stored as "" so whitespace-only input hashes the same as an empty
        // field.
        target.description = if (descriptionText.isBlank()) "" else descriptionText

        val statusKey = getStatusKey()
        target.status = AttendanceMenu.getStatus(statusKey)

        // For status keys 1 and 2, a selected fake-absent key replaces the menu status string
        // entirely.
        if (UserSession.isAllowedToUseFakeAbsent()
            && (statusKey == 1 || statusKey == 2)
            && binding.layoutBtnAllowAbsent.tag != null
        ) {
            target.status = binding.layoutBtnAllowAbsent.tag as? String
        }

        if (binding.layoutTimeAttendance.visibility == View.VISIBLE) {
            val inTimeCalendar = binding.btnAttendance.tag as? Calendar
            if (inTimeCalendar != null) {
                // Times are written as 24-hour "HH:mm". For example, a Calendar at 14:05 becomes
                // "14:05".
                target.in_time = DateHelper.format(inTimeCalendar, "HH:mm")
            }
        }
        if (inTimeSource != null) {
            target.in_time_source = inTimeSource!!.index
        }

        if (binding.layoutTimeReturn.visibility == View.VISIBLE) {
            val outTimeCalendar = binding.btnReturn.tag as? Calendar
            if (outTimeCalendar != null) {
                target.out_time = DateHelper.format(outTimeCalendar, "HH:mm")
            }
        }
        if (outTimeSource != null) {
            target.out_time_source = outTimeSource!!.index
        }

        if (binding.layoutSign.visibility == View.VISIBLE && binding.layoutSign.isEnabled) {
            target.setSignatureAndSignedBy(getSignature())
        }
    }

    /**
     * Controls the fake-absent row. It is hidden when the session lacks the permission, and it is
     * hidden and cleared unless the status key is 1 or 2. Non-parents always see it for those
     * keys; parents see it only when the loaded status is itself a fake-absent key.
     */
    private fun updateAllowAbsentVisibility(status: String) {
        if (!UserSession.isAllowedToUseFakeAbsent()) {
            binding.layoutAllowAbsent.visibility = View.GONE
            return
        }

        val statusKey = getStatusKey()
        val isFakeAbsentStatus = statusKey == 1 || statusKey == 2

        if (!isFakeAbsentStatus) {
            binding.layoutBtnAllowAbsent.tag = null
            binding.layoutAllowAbsent.visibility = View.GONE
            return
        }

        if (!UserSession.amIParent() || fakeAttendItemMap.containsKey(status)) {
            // An existing selection wins. Otherwise a status that is a known fake-absent key
            // becomes the selection, so a record saved with such a key reopens with it selected.
            val selectedValue = binding.layoutBtnAllowAbsent.tag ?: if (fakeAttendItemMap.containsKey(status)) status else null
            binding.layoutBtnAllowAbsent.tag = selectedValue
            updateAllowAbsentLabel()
            binding.layoutAllowAbsent.visibility = View.VISIBLE
            return
        }

        binding.layoutAllowAbsent.visibility = View.GONE
    }

    /**
     * Shows the selected key's label in the normal text color, or the placeholder in the hint
     * color when nothing valid is selected.
     */
    private fun updateAllowAbsentLabel() {
        val selected = binding.layoutBtnAllowAbsent.tag as? String
        if (selected != null && fakeAttendItemMap.containsKey(selected)) {
            binding.lblBtnAllowAbsent.text = fakeAttendItemMap.getLabel(selected)
            binding.lblBtnAllowAbsent.setTextColor(getCompatColor(R.color.gray_9))
            return
        }

        binding.lblBtnAllowAbsent.setText(R.string.rollbook_fake_attend_select)
        binding.lblBtnAllowAbsent.setTextColor(getCompatColor(R.color.gray_5))
    }

    /**
     * Normalizes the time by formatting it as "HH:mm" and parsing it back, so seconds are dropped
     * and the date part comes from the parser. It then stores the result as the button's tag,
     * which fillAttendanceFromUi, validateTimeOrder and the signature check all read.
     */
    fun updateTimeButton(button: TextView, time: Calendar?) {
        var time: Calendar? = time
        val selectedDate: Date? = parseCalendarTime(time)
        time = if (selectedDate != null) {
            val c: Calendar = Calendar.getInstance()
            c.time = selectedDate
            c
        } else {
            null
        }

        val isAttendanceButton = binding.btnAttendance == button
        val lblTime = if (isAttendanceButton) binding.btnAttendanceDetail else binding.btnReturnDetail
        button.tag = time

        // With no time, an enabled button shows an input prompt, while a disabled one shows a
        // blank placeholder in normal text color.
        if (time == null) {
            if (button.isEnabled) {
                button.setText(R.string.rollbook_set_default_time_input)
                button.setTextColor(getCompatColor(R.color.gray_5))
            } else {
                button.setText(R.string.rollbook_set_default_time_blank)
                button.setTextColor(getCompatColor(R.color.gray_9))
            }
            lblTime.visibility = View.GONE
        } else {
            button.text = DateHelper.format(time, getString(R.string.time_short))
            button.setTextColor(getCompatColor(R.color.gray_9))

            // The source line under the time appears only when the session may change times, and
            // it shows "-" when no reason was chosen.
            if (UserSession.isAllowedToChangeInAndOutTime()) {
                val selectedSource = if (isAttendanceButton) inTimeSource else outTimeSource
                val sourceText = if (selectedSource != null) getString(selectedSource.resIndex) else "-"
                lblTime.text = sourceText
                lblTime.visibility = View.VISIBLE
            } else {
                lblTime.visibility = View.GONE
            }
        }
    }

    /**
     * The comment section is hidden for the "no status" key, and otherwise shown only to nursery
     * or teacher sessions.
     */
    private fun updateEtcVisibility() {
        if (isStatusNone()) {
            binding.layoutEtc.visibility = View.GONE
            return
        }

        if (UserSession.amINursery() || UserSession.amITeacher()) {
            binding.layoutEtc.visibility = View.VISIBLE
        } else {
            binding.layoutEtc.visibility = View.GONE
        }
    }

    /**
     * Fills the child link section for non-parents in per-child mode. It shows the birth date and
     * parent name when present, adds the tag code row when electronic attendance is allowed, and
     * adds the linked-child row only when isKoreaNurseryCenter is true. Each later step returns
     * early when its condition fails, so the rows appear in that nested order.
     */
    private fun updateLinkInformation() {
        val isAllowedToLink = !UserSession.amIParent() && !allChange
        if (!isAllowedToLink) {
            return
        }

        binding.linkInformationConstraintLayout.visibility = View.VISIBLE

        if (!birthDate.isNullOrBlank()) {
            binding.birthDayDescriptionTextView.text = DateHelper.format(
                birthDate,
                getString(R.string.dateformat_iso_8601_yyyyMMdd),
                getString(R.string.dateformat_yyyyMd4)
            )
        }

        if (!parentName.isNullOrBlank()) {
            binding.parentNameDescriptionTextView.text = parentName
        }

        if (!UserSession.isAllowedToUseElectronicAttendance()) {
            return
        }

        val hasAttendanceCode = attendanceCode.isNullOrBlank().not()
        binding.tagNumberGroup.visibility = View.VISIBLE
        // A missing code shows the "unregistered" text in the warning color instead of gray.
        binding.tagNumberDescriptionTextView.text = if (hasAttendanceCode) attendanceCode else getString(R.string.unregistered)
        binding.tagNumberDescriptionTextView.setTextColor(
            ContextCompat.getColor(binding.linkedChildDescriptionTextView.context,
                if (hasAttendanceCode) R.color.gray_7 else R.color.kidsnotered)
        )

        if (!UserSession.isKoreaNurseryCenter()) return

        binding.linkedChildGroup.visibility = View.VISIBLE
        binding.linkedChildDescriptionTextView.text =
            if (linked) linkedName else getString(R.string.rollbook_attendance_unlinked)
        binding.linkedChildDescriptionTextView.setTextColor(
            ContextCompat.getColor(
                binding.linkedChildDescriptionTextView.context,
                if (linked) R.color.gray_7 else R.color.kidsnotered
            )
        )
        // The settings icon leads through confirmLinkedChildCheck to openAdminSchema, which
        // finishes this screen.
        binding.linkedChildSettingImageView.setOnClickListener {
            confirmLinkedChildCheck()
        }
    }

    /**
     * Shows a "signed" notice only when the signature section is visible, holds a signature and is
     * disabled, which init does for read-only screens. Parents get their own wording, and
     * all-change mode always hides the notice.
     */
    private fun updateNoticeMessage() {
        if (UserSession.isKoreaNurseryCenter()) return

        if (allChange) {
            binding.layoutNoticeMessage.visibility = View.GONE
            return
        }

        if (binding.layoutSign.visibility == View.VISIBLE && hasSignatureOrFile() && !binding.layoutSign.isEnabled) {
            binding.layoutNoticeMessage.visibility = View.VISIBLE
            if (UserSession.amIParent()) {
                binding.lblNoticeMessage.setText(R.string.rollbook_attendance_notice_signed_for_parent)
            } else {
                binding.lblNoticeMessage.setText(R.string.rollbook_attendance_notice_signed)
            }
        } else {
            binding.layoutNoticeMessage.visibility = View.GONE
        }
    }

    /**
     * Decides whether the signature section appears, and it appears only when all of these hold:
     * not all-change, the status meets the parent-confirm condition, the user may write and
     * isKoreaNurseryCenter is false. A parent may write when the record allows signing or already
     * has an access key, and nursery or teacher sessions may always write. Each path ends by
     * refreshing the notice, which depends on this section's visibility.
     */
    private fun updateSignLayout() {
        val isConditionMatch = AttendanceMenu.isParentConfirmMarkCondition(getStatusKey())
        val isParent = UserSession.amIParent()
        val isAllowedToUseSign = isParent && (attendance.allow_sign || hasAccessKey())
        val isAllowedToWrite = isAllowedToUseSign || UserSession.amINursery() || UserSession.amITeacher()

        if (allChange || !isConditionMatch || !isAllowedToWrite || UserSession.isKoreaNurseryCenter()) {
            binding.layoutSign.visibility = View.GONE
            updateNoticeMessage()
            return
        }

        binding.layoutSign.visibility = View.VISIBLE
        if (hasSignatureOrFile()) {
            binding.signatureHereGroup.visibility = View.GONE
            binding.layoutSigned.visibility = View.VISIBLE
            binding.signBottomDividerView.visibility = View.GONE
            binding.lblSignHint.visibility = View.GONE

            val signature = getSignature() ?: return
            // A signature with an access_key is loaded by URL with the stored signer name.
            // Otherwise a local file is loaded with the current user's nickname as the signer.
            val httpUrl = if (signature.access_key != null) signature.getImageUrl() else null

            if (!httpUrl.isNullOrBlank()) {
                PhotoLoader.with(applicationContext).load(httpUrl).into(binding.imgPhoto)
                if (!signerName.isNullOrBlank()) {
                    binding.lblRequestName.text = signerName
                } else {
                    binding.lblRequestName.text = ""
                }
            } else if (signature.file?.exists() == true) {
                PhotoLoader.with(applicationContext).load(signature.file).into(binding.imgPhoto)
                binding.lblRequestName.text = UserSession.getUserNickname5()
            } else {
                binding.lblRequestName.text = ""
            }
        } else {
            binding.signatureHereGroup.visibility = View.VISIBLE
            binding.layoutSigned.visibility = View.GONE
            binding.signBottomDividerView.visibility = View.GONE
            // The hint asking for a signature is shown only to non-parents.
            if (UserSession.amIParent()) {
                binding.lblSignHint.visibility = View.GONE
            } else {
                binding.lblSignHint.visibility = View.VISIBLE
                binding.lblSignHint.setText(R.string.rollbook_attendance_sign_hint)
            }
        }

        updateNoticeMessage()
    }

    /**
     * Renders the status row and then refreshes every dependent section in a fixed order, with
     * updateSignLayout also refreshing the notice. For parents the row is not clickable and is
     * aligned right. The status argument is used only by the fake-absent check; the icon and label
     * come from the tag's key.
     */
    private fun updateStatusUi(status: String) {
        if (UserSession.amIParent()) {
            binding.layoutStatusButton.isEnabled = false
            binding.layoutStatusButton.setBackgroundResource(R.color.transparent)
            binding.layoutStatusButton.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            binding.imgLayoutStatusButtonArrow.visibility = View.GONE
            binding.imgLayoutAllowAbsentArrow.visibility = View.GONE
            // Arrows show that a row can be tapped, so they are shown only when the screen is
            // editable.
            binding.imgBtnAttendanceArrow.visibility = if (!readOnly) View.VISIBLE else View.GONE
            binding.imgBtnReturnArrow.visibility = if (!readOnly) View.VISIBLE else View.GONE
            val layoutParams = binding.lblStatus.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 0f
            binding.lblStatus.layoutParams = layoutParams
        } else {
            binding.imgLayoutStatusButtonArrow.visibility = if (!readOnly) View.VISIBLE else View.GONE
            binding.imgLayoutAllowAbsentArrow.visibility = if (!readOnly) View.VISIBLE else View.GONE
            binding.imgBtnAttendanceArrow.visibility = if (!readOnly) View.VISIBLE else View.GONE
            binding.imgBtnReturnArrow.visibility = if (!readOnly) View.VISIBLE else View.GONE
        }

        val statusKey = getStatusKey()
        val statusMenu = statusMenuModel.getItemByKey(statusKey)
        if (statusMenu != null) {
            binding.imgStatus.setImageDrawable(
                DrawableTintUtils.getDrawableWithTint(
                    resources,
                    statusMenu.drawableResIds[0],
                    statusMenu.colorResIds[0]
                )
            )
            binding.imgStatus.visibility = View.VISIBLE
            binding.lblStatus.setText(statusMenu.stringResId)
        } else {
            binding.imgStatus.visibility = View.GONE
            // A key without a menu item shows "no check" text for -2 and a generic status prompt
            // for any other key.
            if (statusKey == -2) {
                binding.lblStatus.setText(R.string.rollbook_attendance_statuspopup_none_check)
            } else {
                binding.lblStatus.setText(R.string.rollbook_attendance_status)
            }
        }

        updateAllowAbsentVisibility(status)
        updateTimeLayout()
        updateSignLayout()
        updateEtcVisibility()
    }

    /**
     * Copies the loaded record into the views, setting the status key and the parsed in and out
     * Calendars as tags. It disables every input when the screen is read-only and hooks comment
     * edits into updateChangedState. It finishes by rendering the status-dependent sections and
     * the link section.
     */
    private fun init() {
        if (readOnly) {
            binding.layoutStatus.isEnabled = false
            binding.layoutStatusButton.isEnabled = false
            binding.layoutTimeAttendance.isEnabled = false
            binding.layoutTimeReturn.isEnabled = false
            binding.layoutEtc.isEnabled = false
            binding.edtEtc.isEnabled = false
            binding.edtEtc.setHintTextColor(ContextCompat.getColor(binding.edtEtc.context, R.color.transparent))
            binding.layoutSign.isEnabled = false
        } else {
            binding.edtEtc.setHintTextColor(ContextCompat.getColor(binding.edtEtc.context, R.color.gray_5))
        }

        // The fake-absent button can be clicked only by non-parents on an editable screen.
        binding.layoutBtnAllowAbsent.isEnabled = !readOnly && !UserSession.amIParent()

        setActionBarTitle(
            if (allChange) toCapWords(R.string.rollbook_attendance_title_all)
            else intent.getStringExtra("childName")
        )

        binding.lblDate.text = DateHelper.format(calendarDate!!.time, R.string.dateformat_yyyyMd4, -1)
        val statusValue = attendance.status
        val statusKey = toStatusKey(statusValue)
        binding.layoutStatusButton.tag = statusKey

        val attendanceTime: String? = attendance.in_time
        if (!attendanceTime.isNullOrBlank()) {
            val inTimeCalendar = Calendar.getInstance()
            val parsedTime = parseTime(attendanceTime) ?: return
            inTimeCalendar.time = parsedTime
            binding.btnAttendance.tag = inTimeCalendar
        }

        val returnTime: String? = attendance.out_time
        if (!returnTime.isNullOrBlank()) {
            val outTimeCalendar = Calendar.getInstance()
            val parsedTime = parseTime(returnTime) ?: return
            outTimeCalendar.time = parsedTime
            binding.btnReturn.tag = outTimeCalendar
        }

        // Every text edit reruns change detection, so the confirm item follows the comment field.
        binding.edtEtc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                updateChangedState()
            }
        })
        binding.edtEtc.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                reportGaEventForRollbook("comments")
            }
        }

        val description = attendance.description
        if (!description.isNullOrBlank()) {
            binding.edtEtc.setText(description)
            // When an existing comment is longer than limit_len_attendance_cause_renew, input is
            // capped with a LengthFilter of limit_len_attendance_cause.
            if (description.length > resources.getInteger(R.integer.limit_len_attendance_cause_renew)) {
                binding.edtEtc.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(resources.getInteger(R.integer.limit_len_attendance_cause))
                )
            }
        }

        updateStatusUi(attendance.status)
        updateLinkInformation()
    }

    /**
     * Shows both time rows only when the status meets the parent-confirm condition. Buttons are
     * disabled for records that allow signing and on read-only screens. Both buttons are
     * re-rendered from their tags so their text matches the new enabled state.
     */
    private fun updateTimeLayout() {
        val isConditionMatch = AttendanceMenu.isParentConfirmMarkCondition(getStatusKey())
        if (!isConditionMatch) {
            binding.layoutTimeAttendance.visibility = View.GONE
            binding.layoutTimeReturn.visibility = View.GONE
            return
        }

        binding.layoutTimeAttendance.visibility = View.VISIBLE
        binding.layoutTimeReturn.visibility = View.VISIBLE
        binding.lblTimeAttendance.setText(R.string.rollbook_set_default_time_attendance)
        binding.lblTimeReturn.setText(R.string.rollbook_set_default_time_return)
        binding.btnAttendance.isEnabled = !attendance.allow_sign && !readOnly
        binding.btnReturn.isEnabled = !attendance.allow_sign && !readOnly
        updateTimeButton(binding.btnAttendance, binding.btnAttendance.tag as? Calendar)
        updateTimeButton(binding.btnReturn, binding.btnReturn.tag as? Calendar)
    }

    /**
     * Returns true when there is nothing to check: the return row is hidden or has no time. An
     * out-time without an in-time blocks the save with an info dialog. An out-time earlier than
     * the in-time asks for confirmation, and "yes" reruns confirmAndFinish with skipOutTimeCheck
     * set so this check passes.
     */
    private fun validateTimeOrder(askDefaultTime: Boolean, skipOutTimeCheck: Boolean): Boolean {
        if (binding.layoutTimeReturn.visibility != View.VISIBLE) {
            return true
        }

        val outTime = binding.btnReturn.tag as? Calendar ?: return true
        if (binding.layoutTimeAttendance.visibility == View.VISIBLE) {
            val inTime = binding.btnAttendance.tag as? Calendar
            if (inTime == null) {
                ConfirmDialogBuilder()
                    .with(this)
                    .title(R.string.rollbook_attendance_in_out_time)
                    .content(R.string.rollbook_attendance_input_in_out_time)
                    .confirm(R.string.confirm)
                    .build()
                    .show()
                return false
            }

            // For example, in at 09:00 and out at 08:30 makes outTime.before(inTime) true and
            // shows the dialog, while equal times pass.
            if (skipOutTimeCheck || !outTime.before(inTime)) {
                return true
            }

            ConfirmDialogBuilder()
                .with(this)
                .title(R.string.rollbook_attendance_in_out_time)
                .content(R.string.rollbook_attendance_confirm_out_time_before_in_time)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes) { confirmAndFinish(askDefaultTime, true) }
                .build()
                .show()
            return false
        }

        return true
    }

    /**
     * Read-only screens report no change without touching hasChanges. Otherwise the UI record's
     * hash is compared with savedHash, and the menu is invalidated so onPrepareOptionsMenu shows
     * or hides confirm.
     */
    fun updateChangedState(): Boolean {
        if (readOnly) return false

        val currentAttendance = Attendance()
        fillAttendanceFromUi(currentAttendance)
        hasChanges = savedHash != hashOf(currentAttendance)
        invalidateOptionsMenu()
        return hasChanges
    }

    /**
     * Validation runs first, and a blocked save stops here. In all-change mode an info dialog
     * comes next, and both confirming and dismissing it finish with a result.
     */
    private fun confirmAndFinish(askDefaultTime: Boolean, skipOutTimeCheck: Boolean) {
        if (!validateTimeOrder(askDefaultTime, skipOutTimeCheck)) return

        if (askDefaultTime) {
            val contentResId = if (UserSession.isAllowedToUseElectronicAttendance()) {
                R.string.rollbook_attendance_dialog_allchange_content_with_electronic_attendance
            } else {
                R.string.rollbook_attendance_dialog_allchange_content
            }

            ConfirmDialogBuilder()
                .with(this)
                .title(R.string.rollbook_attendance_dialog_allchange_title)
                .content(contentResId)
                .confirm(R.string.confirm) { finishWithResult() }
                .onCancelled { finishWithResult() }
                .build()
                .show()
            return
        }

        finishWithResult()
    }

    /**
     * Returns the date and, unless the status is "no status", the UI record as JSON. The result is
     * RESULT_OK when the record's hash differs from savedHash and RESULT_CANCELED otherwise. With
     * "no status" the record is null and its hash is "", so the result is OK whenever savedHash is
     * non-empty.
     */
    private fun finishWithResult() {
        val result = Intent()
        result.putExtra("cal", calendarDate)

        var attendanceToSubmit: Attendance? = null
        if (!isStatusNone()) {
            attendanceToSubmit = Attendance()
            fillAttendanceFromUi(attendanceToSubmit)
        }

        // A status made only of a fake-absent key is refused with a toast, and the screen stays
        // open.
        if (attendanceToSubmit != null && AttendanceMenu.isOnlyFakeAttendStatus(attendanceToSubmit.status)) {
            showAlertToast(R.string.auto_attend_fake_attend_input_warning)
            return
        }

        if (attendanceToSubmit != null) {
            result.putExtra("jsonAttendance", attendanceToSubmit.toJson())
        }

        if (savedHash != hashOf(attendanceToSubmit)) {
            setResult(RESULT_OK, result)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private fun confirmLinkedChildCheck() {
        ConfirmDialogBuilder()
            .with(this)
            .title(R.string.rollbook_attendance_check_linked_child_title)
            .content(R.string.rollbook_attendance_check_linked_child_description)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm)
            .onConfirmed { openAdminSchema() }
            .build()
            .show()
    }

    /**
     * True when the edited date falls between one month before the calendar built from the current
     * "yyyyMM" month string and now. For parents, this window is one of the conditions for
     * editing.
     */
    fun isAvailableWrite(): Boolean {
        val currentCalendar = DateHelper.getCurrentCalendar(getString(R.string.dateformat_iso_8601_yyyyMM))
        currentCalendar.add(Calendar.MONTH, -1)
        return DateHelper.isBetweenDate(calendarDate, currentCalendar, Calendar.getInstance(), true)
    }

    /**
     * Sends the category for write or detail mode with a label of mode and action. For example,
     * per-child mode with "comments" gives "byChild|comments".
     */
    fun reportGaEventForRollbook(pAction: String) {
        val action = if (pAction.isNullOrBlank()) "" else pAction
        trackEvent(
            if (writeMode) "attendanceWrite" else "attendanceDetail",
            "click",
            (if (allChange) "applyAll" else "byChild") + "|" + action
        )
    }

    /**
     * The signature lives only in layoutSign's tag; anything other than an ImageInfo reads as
     * none.
     */
    private fun getSignature(): ImageInfo? = binding.layoutSign.tag as? ImageInfo

    private fun isStatusNone(): Boolean = getStatusKey() == -2

    /**
     * The status key lives in layoutStatusButton's tag, and a missing or non-Int tag reads as -1.
     */
    private fun getStatusKey(): Int = (binding.layoutStatusButton.tag as? Int) ?: -1

    /**
     * Row layouts forward to their buttons before the read-only check, and all clicks are ignored
     * while finishing or while progress is shown. The status row opens the bottom sheet. The
     * signature area requires both times and blocks parents whose signature has an access key.
     * Time buttons open the picker, but for non-parents an existing signature must first be
     * removed after confirmation.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing) return
        if (v === binding.layoutBtnAttendance) {
            onClick(binding.btnAttendance)
            return
        } else if (v === binding.layoutBtnReturn) {
            onClick(binding.btnReturn)
            return
        }

        if (readOnly) return

        if (v !== binding.btnAttendance && v !== binding.btnReturn) {
            if (v === binding.layoutStatusButton) {
                // The listener is set again each time the sheet opens. Choosing a status stores
                // its key, falling back to -1 when null, then redraws the sections and updates the
                // menu.
                statusBottomSheet.setOnStatusClickListener { _, status ->
                    if (isFinishing) return@setOnStatusClickListener

                    statusBottomSheet.dismiss()

                    val statusKey = status?.key ?: -1
                    binding.layoutStatusButton.tag = statusKey

                    val prevStatus = AttendanceMenu.getStatus(statusKey)
                    updateStatusUi(prevStatus)

                    updateChangedState()
                }

                // Skips show when the sheet is already resumed, so a second tap does not add it
                // twice.
                if (!statusBottomSheet.isResumed) {
                    statusBottomSheet.show(supportFragmentManager, "bottomSheet")
                }

                reportGaEventForRollbook("attendanceCheck")
            } else if (v === binding.layoutSign) {
                if (UserSession.amIParent() && hasAccessKey()) {
                    return
                }

                // Signing needs both times, so a missing in-time or out-time only shows a toast.
                if (binding.btnAttendance.tag == null || binding.btnReturn.tag == null) {
                    showToast(this, R.string.rollbook_attendance_toast_sign_need_time)
                    return
                }

                startSignature(0)
                reportGaEventForRollbook("signature")

                if (readOnly && UserSession.amIParent()) {
                    trackEvent("childAttendance", "click", "attendanceSignature")
                }
            } else if (v === binding.layoutBtnAllowAbsent) {
                onAllowAbsentClicked()
            }
            return
        }

        val button = v as TextView
        val title = if (v === binding.btnAttendance) {
            getString(R.string.rollbook_set_default_time_attendance)
        } else {
            getString(R.string.rollbook_set_default_time_return)
        }

        // Changing a time on a signed record clears the signature first, and only after the user
        // agrees.
        if (!UserSession.amIParent() && hasSignatureOrFile()) {
            val dialogBuilder: ConfirmDialogBuilder? = ConfirmDialogBuilder()
                .with(this)
                .title(R.string.rollbook)
                .content(R.string.rollbook_attendance_dialog_remove_sign_content)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes) {
                    setSignature(null)
                    showTimePicker(title, button)
                }

            dialogBuilder?.build()?.show()
            return
        }

        showTimePicker(title, button)
        reportGaEventForRollbook(if (v === binding.btnAttendance) "attendanceTimeIn" else "attendanceTimeOut")

        if (readOnly && UserSession.amIParent()) {
            trackEvent("childAttendance", "click", if (v === binding.btnAttendance) "attendanceTimeIn" else "attendanceTimeOut")
        }
    }

    /**
     * The order matters here: parse the record and take the baseline, then decide read-only, then
     * wire listeners and apply mode defaults. After that it takes originalHash, applies any hash
     * overrides from the intent, reads the link extras, and only then calls init and the first
     * change check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.getBooleanExtra("skipTransition", false)) {
            overridePendingTransition(0, 0)
        }

        calendarDate = intent.getSerializableExtra("cal") as? Calendar
        allChange = intent.getBooleanExtra("isAllChange", false)
        writeMode = intent.getBooleanExtra("isWriteMode", false)

        val jsonAttendance: String? = intent.getStringExtra("jsonAttendance")
        if (!jsonAttendance.isNullOrBlank()) {
            val parsedAttendance = CommonClass.fromJSon(Attendance::class.java, jsonAttendance)
            if (parsedAttendance != null) {
                attendance = parsedAttendance
                // The sources are read before signed_by is cleared, and the signer name is kept in
                // its own field.
                inTimeSource = attendance.getInTimeSource()
                outTimeSource = attendance.getOutTimeSource()
                if (attendance.signed_by != null &&
                    !attendance.signed_by.name.isNullOrBlank()
                ) {
                    signerName = attendance.signed_by.name
                }

                // signed_by never takes part in hashes or in the returned JSON.
                attendance.signed_by = null
                val initialAttendance = attendance.clone() as? Attendance
                // fillAttendanceFromUi never sets allow_sign on the records it builds, so clearing
                // it on the clone keeps the baseline comparable with an unedited form.
                initialAttendance?.allow_sign = false
                savedHash = hashOf(initialAttendance)
            } else {
                // An unreadable JSON string is treated like a new record with an empty status.
                attendance.status = ""
                savedHash = hashOf(attendance)
            }
        } else {
            if (allChange) {
                // In all-change mode the baseline is hashed before the default status from key 0
                // is assigned, so the form starts out different from it.
                savedHash = hashOf(attendance)
                attendance.status = AttendanceMenu.getStatus(0)
            } else {
                attendance.status = ""
                savedHash = hashOf(attendance)
            }
        }

        // A signed record is always read-only. A parent can edit only an unsigned record whose
        // status meets the parent-confirm condition, whose date is inside isAvailableWrite's
        // window, and only when isKoreaNurseryCenter is false.
        readOnly = attendance.hasSignature()
        if (UserSession.amIParent()) {
            readOnly =
                !(AttendanceMenu.isParentConfirmMarkCondition(toStatusKey(attendance.status)) &&
                        !readOnly && isAvailableWrite() && !UserSession.isKoreaNurseryCenter())
        }

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            "",
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_back_xml
        )
        binding.btnAttendance.setOnClickListener(this)
        binding.btnReturn.setOnClickListener(this)
        binding.layoutStatusButton.setOnClickListener(this)
        binding.layoutSign.setOnClickListener(this)
        binding.layoutBtnAllowAbsent.setOnClickListener(this)
        binding.layoutBtnAttendance.setOnClickListener(this)
        binding.layoutBtnReturn.setOnClickListener(this)

        if (allChange) {
            // Without time-change permission, all-change mode fills in local default in and out
            // times.
            if (!UserSession.isAllowedToChangeInAndOutTime()) {
                attendance.in_time = DateHelper.getRollbookLocalInTime()
                attendance.out_time = DateHelper.getRollbookLocalOutTime()
            }
        } else if (attendance.signature != null) {
            // A stored signature is loaded only in per-child mode; setSignature also refreshes the
            // signature section.
            setSignature(attendance.signature)
        }

        // Taken after the default times and the signature are applied, so pressing back right away
        // compares equal unless the extras override it.
        originalHash = hashOf(attendance)
        val submitHash: String? = intent.getStringExtra("hashCodeSubmit")
        if (!submitHash.isNullOrBlank()) {
            savedHash = submitHash
        }

        val backHash: String? = intent.getStringExtra("hashCodeBack")
        if (!backHash.isNullOrBlank()) {
            originalHash = backHash
        }

        birthDate = intent.getStringExtra("date_birth")
        parentName = intent.getStringExtra("parent_name")
        linked = intent.getBooleanExtra("linked", false)
        linkedName = intent.getStringExtra("linked_name")
        attendanceCode = intent.getStringExtra("code")

        init()
        // Sets hasChanges and the initial visibility of the confirm item.
        updateChangedState()

        if (allChange && !UserSession.isKoreaNurseryCenter()) {
            showToast(this, R.string.rollbook_attendance_notice_all_change)
        }

        if (readOnly && UserSession.amIParent()) {
            trackEvent("attendance", "view", "childAttendance")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_rollbook_attendance, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * On read-only screens confirm is hidden, and delete is shown only to nursery or teacher
     * sessions for signed records. On editable screens delete is always hidden, and confirm
     * follows hasChanges; when changed, the home icon becomes a close icon in per-child mode.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (readOnly) {
            val menuConfirm: MenuItem? = menu.findItem(R.id.menu_confirm)
            if (menuConfirm != null) {
                menuConfirm.isVisible = false
            }

            val menuDelete: MenuItem? = menu.findItem(R.id.menu_delete)
            if (menuDelete != null) {
                menuDelete.isVisible = false
                if ((UserSession.amINursery() || UserSession.amITeacher()) && attendance.hasSignature()) {
                    menuDelete.isVisible = true
                }
            }
        } else {
            val menuConfirm: MenuItem? = menu.findItem(R.id.menu_confirm)
            if (menuConfirm != null) {
                if (hasChanges) {
                    menuConfirm.isVisible = true
                    if (!allChange) {
                        setActionBarHome(R.drawable.btn_title_close_xml)
                    } else {
                        setActionBarHome(R.drawable.btn_title_back_xml)
                    }
                } else {
                    menuConfirm.isVisible = false
                }
            }

            val menuDelete: MenuItem? = menu.findItem(R.id.menu_delete)
            if (menuDelete != null) {
                menuDelete.isVisible = false
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_delete -> {
                confirmDelete()
                true
            }

            R.id.menu_confirm -> {
                confirmSave()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun parseTime(time: String): Date? {
        // Tries the pattern with an am/pm marker first and falls back to plain 24-hour "HH:mm",
        // returning null when both fail.
        return DateHelper.parse(time, "aa HH:mm") ?: DateHelper.parse(time, "HH:mm")
    }

    /**
     * Round-trips a Calendar through "HH:mm", and updateTimeButton uses this to normalize stored
     * times.
     */
    private fun parseCalendarTime(calendar: Calendar?): Date? {
        if (calendar == null) return null
        return parseTime(DateHelper.format(calendar, "HH:mm"))
    }

    private fun hashOf(target: Attendance?): String {
        // The hash is the decimal String.hashCode of the record's JSON, and a null record hashes
        // to "".
        return if (target == null) "" else target.toJson().hashCode().toString()
    }

    /**
     * Request 1 is the delete relaunch: on RESULT_OK its JSON is forwarded and this screen closes
     * without animation, and otherwise this screen simply finishes. Request 0 is the drawing
     * screen: its fixed "sign.png" output is renamed to a unique name before being adopted as the
     * signature. Result code 306 from the drawing screen shows the failure toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        closeProgress()

        when (requestCode) {
            1 -> {
                if (resultCode == RESULT_OK) {
                    val result = Intent()
                    result.putExtra("jsonAttendance", data?.getStringExtra("jsonAttendance"))
                    setResult(RESULT_OK, result)
                    finish()
                    overridePendingTransition(0, 0)
                } else {
                    finish()
                }
            }

            0 -> {
                if (resultCode == RESULT_OK) {
                    var filename = FileUtil.PATH_TALSARO_SIGN + "sign.png"
                    val fileToProcess = File(filename)
                    var signedFile: File? = null
                    if (fileToProcess.exists()) {
                        // The new name has the form "sign_<millis>.png" in the sign folder, so a
                        // later drawing does not overwrite this file, and setSignature can tell
                        // old and new apart by path.
                        filename = String.format("%ssign_%s.png", FileUtil.PATH_TALSARO_SIGN, System.currentTimeMillis().toString())
                        val uniqueFile: File? = FileHelper.getUniqueFile(File(filename))
                        if (uniqueFile == null || fileToProcess.renameTo(uniqueFile)) {
                            signedFile = uniqueFile
                        }
                    }

                    // A missing or failed rename leaves no file, so the toast is shown and the
                    // current signature stays unchanged.
                    if (signedFile == null || !signedFile.exists()) {
                        showToast(this, R.string.failed_to_save_signature)
                        return
                    }

                    val imageInfo = ImageInfo()
                    imageInfo.file = signedFile
                    setSignature(imageInfo)
                    updateSignLayout()
                    updateChangedState()
                } else if (resultCode == 306) {
                    showToast(this, R.string.failed_to_save_signature)
                }
            }
        }
    }

    /**
     * When the caller's short class name, with dots removed, equals "RollBookMainActivity",
     * RESULT_OK with the date is set first on every path. A read-only screen then exits at once.
     * Otherwise leaving with edits, judged against originalHash and not savedHash, needs
     * confirmation.
     */
    override fun onBackPressed() {
        if (callingActivity != null) {
            if ("RollBookMainActivity" == callingActivity?.shortClassName?.replace(".", "")) {
                val result = Intent()
                result.putExtra("cal", calendarDate)
                setResult(RESULT_OK, result)
            }
        }

        if (readOnly) {
            super.onBackPressed()
            return
        }

        val currentAttendance = Attendance()
        fillAttendanceFromUi(currentAttendance)
        if (originalHash != hashOf(currentAttendance)) {
            val messageTitle = getString(R.string.rollbook)
            val messageBody = getString(R.string.cancel_editing_confirm_rollbook_msg)
            ConfirmDialogBuilder()
                .with(this).title(messageTitle).content(messageBody)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes) { super.onBackPressed() }
                .build()
                .show()

            return
        }

        super.onBackPressed()
    }

    companion object
}
