/*
 * Shows and edits one day's attendance record, or a change applied to all children when the view
 * model's isAllChange is set, covering status, check-in and check-out times, a signature, a
 * comment, a fake-absent choice, an adjustment form and tag or link details. State lives in the
 * view model: Calendar tags for both time buttons, the selected fake-absent key, sign image info
 * and the current status key. The update methods push that state into the binding. fillAttendance
 * reads the views and the tags back into a fresh Attendance. Its hash, compared with
 * hashCodeSubmit, decides whether the confirm menu shows and whether submitResult returns
 * RESULT_OK with the record as JSON or RESULT_CANCELED. onCreate binds the view model before
 * calling its init, and uiEventCollect feeds view-model events to RollbookEventCollector.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import analytics.GoogleAnalyticsTracker
import app.config.AppConfig
import app.databinding.BannerAdfitBizboardBinding
import app.databinding.RollbookAttendanceBinding
import logging.LazyLogFacade
import board.cache.AppPreference
import board.cache.UserPreference
import app.local.RemoteConfig
import util.DateTimeHelper
import util.StringHelper
import com.talsaro.common.enums.AdjustStateType
import com.talsaro.common.ext.getDrawableWithTint
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.common.glide.GlideHelper
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.domain.model.attendance.AttendItemMap
import com.dradalia.talsaro.R
import com.dradalia.talsaro.autoattd.SheetDismissListener
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.SignatureDialog
import com.dradalia.talsaro.widget.BottomSheetDialogView
import com.dradalia.talsaro.widget.ObjectListAdapter
import com.dradalia.talsaro.widget.SelectableListAdapter
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Acts as its own click listener: onCreate registers this for the time buttons, their containers,
 * the status button, the sign area and the fake-absent button, and onClick tells them apart by
 * identity.
 */
class RollbookAttendanceActivity : RollbookAttendanceActivityBase<RollbookAttendanceBinding>(), View.OnClickListener {
    override val bindingInflater: (LayoutInflater) -> RollbookAttendanceBinding
        get() = RollbookAttendanceActivityBindingInflaterClosure

    @Inject
    lateinit var centerInfoRepository: CenterCache

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var userPreference: UserPreference

    @Inject
    lateinit var appPreference: AppPreference

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    /**
     * Set by updateChangedFlag, which compares the hash of the current form with hashCodeSubmit.
     * It controls whether the confirm menu item shows and whether onBackPressed compares against
     * hashCodeBack or leaves at once with a result.
     */
    private var hasChanges = false
    /**
     * Turned on the first time the fake-absent warning dialog opens, so later taps go straight to
     * the picker. It is a plain field, so a recreated activity starts with it false again.
     */
    private var fakeAbsentWarned = false
    /**
     * Picks one of two analytics screen names from viewModel.isAllChange, so reading it resolves
     * the view model.
     */
    override fun getTrackScreenName(): String {
        return if (viewModel.isAllChange) {
            "출석부_전체변경"
        } else {
            "출석부_원아상세내용"
        }
    }

    /**
     * Either the RollbookStatusFragment found under the "bottomSheet" tag after recreation or a
     * new one made in onCreate. updateStatusButton resolves status keys through it, and while it
     * is null every status falls back to a plain label.
     */
    internal var statusFragment: RollbookStatusFragment? = null

    /**
     * Built lazily through ViewModelLazy with the three factory closures, so the view model is
     * created on first access, such as binding.setViewModel in onCreate.
     */
    override val viewModel: AttendanceAdjustFormViewModel by ViewModelLazy(
        AttendanceAdjustFormViewModel::class,
        RollbookAttendanceActivitySpecialInlinedViewModelsDefaultClosure2(this),
        RollbookAttendanceActivitySpecialInlinedViewModelsDefaultClosure(this),
        RollbookAttendanceActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    // Time type keys: 0 is the check-in time, 1 the check-out time
    val TYPE_ATTENDANCE = 0

    /**
     * These type keys are instance vals rather than constants. updateTimeButton, showReasonDialog
     * and showTimePicker all branch on them.
     */
    val TYPE_RETURN = 1

    private val glideHelper: GlideHelper by lazy { GlideHelper(this) }

    /**
     * One listener instance is attached to both a reused and a new status fragment, so status
     * picks come back to this activity either way.
     */
    private val statusClickListener = RollbookAttendanceCallback(1, this)

    /**
     * Registered while the activity is being constructed, because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED. The listener
     * gets this activity and the key 2.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RollbookActivityResultListener(this, 2)
        )

    /**
     * Shows or hides both time rows, sets whether they can be tapped, then redraws both buttons.
     * The buttons are redrawn last because updateTimeButton picks its placeholder text from
     * btn.isEnabled, so the enabled state must already be set.
     */
    fun updateTimeLayout(
        hasOutTime: Boolean,
        isReadOnly: Boolean,
        showTimeSuggestion: Boolean
    ) {
        if (hasOutTime) {
            binding.layoutTimeAttendance.visibility = View.VISIBLE
            binding.layoutTimeReturn.visibility = View.VISIBLE
            binding.lblTimeAttendance.setText(R.string.rollbook_set_default_time_attendance)
            binding.lblTimeReturn.setText(R.string.rollbook_set_default_time_return)
            // In Japanese centers the buttons and their tap containers are disabled, and the
            // arrows hidden, when the form is read-only or the date is after today.
            if (isJapan) {
                val canAttend = !isReadOnly && !viewModel.isAfterToday
                binding.layoutBtnAttendance.isEnabled = canAttend
                binding.btnAttendance.isEnabled = canAttend
                binding.layoutBtnReturn.isEnabled = canAttend
                binding.btnReturn.isEnabled = canAttend
                binding.imgBtnAttendanceArrow.visibility = if (canAttend) View.VISIBLE else View.GONE
                binding.imgBtnReturnArrow.visibility = if (canAttend) View.VISIBLE else View.GONE
            } else {
                // Outside Japan the buttons are disabled when the attendance allows signing or the
                // form is read-only. Their containers and arrows are left untouched here.
                binding.btnAttendance.isEnabled =
                    !viewModel.attendance.allow_sign && !isReadOnly

                // Same condition as btnAttendance, written as an if/else.
                binding.btnReturn.isEnabled =
                    if (!viewModel.attendance.allow_sign && !isReadOnly) {
                        true
                    } else {
                        false
                    }
            }
            // Each tag goes through getHHmmDate and is handed to updateTimeButton, which writes a
            // Calendar back into the same tag. A null date clears the tag.
            updateTimeButton(
                TYPE_ATTENDANCE,
                viewModel.getHHmmDate(viewModel.attendanceButtonTag),
                showTimeSuggestion
            )
            updateTimeButton(
                TYPE_RETURN,
                viewModel.getHHmmDate(viewModel.returnButtonTag),
                showTimeSuggestion
            )
        } else {
            // Hiding the rows also changes saving: fillAttendance writes in_time and out_time only
            // while these rows are VISIBLE, and confirmSubmit skips time validation when they are
            // hidden.
            binding.layoutTimeAttendance.visibility = View.GONE
            binding.layoutTimeReturn.visibility = View.GONE
        }
    }

    /**
     * Sets whether the status row can be tapped and which arrows show, then draws the icon and
     * label for the status key. Parents see no edit arrows in editable mode, while in read-only
     * mode the time arrows show for everyone except parents.
     */
    fun updateStatusButton(status: Int, isReadOnly: Boolean, isParent: Boolean) {
        if (isReadOnly) {
            binding.layoutStatusButton.setEnabled(false)
            binding.layoutStatusButton.setBackgroundResource(R.color.transparent)
            binding.layoutStatusButton.setGravity(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
            binding.imgLayoutStatusButtonArrow.visibility = View.GONE
            binding.imgLayoutAllowAbsentArrow.visibility = View.GONE
            binding.imgBtnAttendanceArrow.visibility = if (!isParent) View.VISIBLE else View.GONE
            binding.imgBtnReturnArrow.visibility = if (!isParent) View.VISIBLE else View.GONE
            // With weight 0 the label shrinks to fit its text, and together with the right gravity
            // this pushes the status to the right edge.
            val param = binding.lblStatus.getLayoutParams() as LinearLayout.LayoutParams
            param.weight = 0f
            binding.lblStatus.setLayoutParams(param)
        } else {
            if (isJapan) {
                binding.layoutStatusButton.setEnabled(!viewModel.isAfterToday)
                binding.imgLayoutStatusButtonArrow.visibility =
                    if (viewModel.isAfterToday) View.GONE else View.VISIBLE
            } else {
                binding.imgLayoutStatusButtonArrow.visibility =
                    if (isParent) View.GONE else View.VISIBLE
            }
            binding.imgLayoutAllowAbsentArrow.visibility = if (isParent) View.GONE else View.VISIBLE
            binding.imgBtnAttendanceArrow.visibility = if (isParent) View.GONE else View.VISIBLE
            binding.imgBtnReturnArrow.visibility = if (isParent) View.GONE else View.VISIBLE
        }
        // Looks the key up in the status fragment. Without a match the icon is hidden, key -2
        // shows the "none checked" text and any other key shows the generic status label.
        val item = statusFragment?.getItemByKey(status)
        if (item != null) {
            // The first drawable of the item is tinted with its first colour.
            binding.imgStatus.setImageDrawable(
                getResources().getDrawableWithTint(
                    item.drawableResIds[0],
                    item.colorResIds[0]
                )
            )
            binding.imgStatus.visibility = View.VISIBLE
            binding.lblStatus.setText(item.stringResId)
        } else {
            binding.imgStatus.visibility = View.GONE
            if (status == -2) {
                binding.lblStatus.setText(R.string.rollbook_attendance_statuspopup_none_check)
            } else {
                binding.lblStatus.setText(R.string.rollbook_attendance_status)
            }
        }
    }

    /**
     * Shows the sign area and switches between the "sign here" prompt and the signed image with
     * the signer's name.
     */
    fun updateSignLayout(
        show: Boolean,
        hasSignature: Boolean,
        signedByName: String?,
        isSpecialInstitution: Boolean
    ) {
        if (show) {
            binding.layoutSign.visibility = View.VISIBLE
            if (hasSignature) {
                binding.signatureHereGroup.visibility = View.GONE
                binding.layoutSigned.visibility = View.VISIBLE
                binding.signBottomDividerView.visibility = View.GONE
                binding.lblSignHint.visibility = View.GONE
                // If a signature is flagged but no image info is set, the method returns after
                // switching to the signed layout and leaves lblRequestName as it was.
                val fileInfo = viewModel.signImageInfo
                if (fileInfo == null) {
                    return
                }
                // A remote URL is used only when access_key is set. Otherwise the local file is
                // shown if it exists.
                val url =
                    if (fileInfo.access_key != null) fileInfo.imageUrl else null
                if (StringHelper.isNotNull(url)) {
                    glideHelper.safeGlide(RollbookDispatchFunction(5, url, this))
                    // The remote branch takes its name from viewModel.signedByName, while the
                    // local-file branch below uses the signedByName parameter.
                    if (StringHelper.isNotNull(viewModel.signedByName)) {
                        binding.lblRequestName.setText(viewModel.signedByName)
                    } else {
                        binding.lblRequestName.setText("")
                    }
                } else {
                    val file = fileInfo.file
                    if (file != null && file.exists()) {
                        glideHelper.safeGlide(RollbookDispatchFunction(6, fileInfo, this))
                        binding.lblRequestName.setText(signedByName)
                    } else {
                        binding.lblRequestName.setText("")
                    }
                }
            } else {
                binding.signatureHereGroup.visibility = View.VISIBLE
                binding.layoutSigned.visibility = View.GONE
                binding.signBottomDividerView.visibility = View.GONE
                // Special institutions get no hint text under the prompt.
                if (isSpecialInstitution) {
                    binding.lblSignHint.visibility = View.GONE
                } else {
                    binding.lblSignHint.visibility = View.VISIBLE
                    binding.lblSignHint.setText(R.string.rollbook_attendance_sign_hint)
                }
            }
        } else {
            binding.layoutSign.visibility = View.GONE
        }
    }

    /**
     * Shows the "already signed" notice when the sign area is visible, there is a check-out time
     * and layoutSign is disabled. Because it reads the current visibility and enabled state of
     * layoutSign, its result depends on updateSignLayout and initViews having run first. The
     * notice is never shown in Japanese centers or in read-only mode.
     */
    fun updateNoticeMessage(
        isReadOnly: Boolean,
        hasOutTime: Boolean,
        isSpecialInstitution: Boolean
    ) {
        if (isReadOnly || isJapan) {
            binding.layoutNoticeMessage.visibility = View.GONE
        } else {
            if (binding.layoutSign.getVisibility() == View.VISIBLE && hasOutTime && !binding.layoutSign.isEnabled()) {
                binding.layoutNoticeMessage.visibility = View.VISIBLE
                if (isSpecialInstitution) {
                    binding.lblNoticeMessage.setText(R.string.rollbook_attendance_notice_signed_for_parent)
                } else {
                    binding.lblNoticeMessage.setText(R.string.rollbook_attendance_notice_signed)
                }
            } else {
                binding.layoutNoticeMessage.visibility = View.GONE
            }
        }
    }

    /**
     * The comment row appears only when comments are enabled and the form is editable.
     */
    fun updateEtcLayout(isReadOnly: Boolean, hasComment: Boolean) {
        binding.layoutEtc.setVisibility(
            if (hasComment && !isReadOnly) View.VISIBLE else View.GONE
        )
    }

    /**
     * A chosen label is drawn in gray_9, and the select prompt in gray_5.
     */
    fun updateAllowAbsentLabel(alternativeLabel: String?) {
        val labelColor =
            if (alternativeLabel != null) R.color.gray_9 else R.color.gray_5
        binding.lblBtnAllowAbsent.text = if ((alternativeLabel != null)) {
            alternativeLabel
        } else {
            getString(R.string.rollbook_fake_attend_select)
        }
        binding.lblBtnAllowAbsent.setTextColor(getCompatColor(labelColor))
    }

    /**
     * Converts the date to a Calendar and stores it as the view model's button tag, which
     * fillAttendance, confirmSubmit, onClick and selectOptionsItem later read. The button then
     * shows the time, or a placeholder when there is none.
     */
    fun updateTimeButton(
        timeType: Int,
        displayTime: Date?,
        showTimeSuggestion: Boolean
    ) {
        val cal = if (displayTime != null) {
            val tmp = Calendar.getInstance()
            tmp.setTime(displayTime)
            tmp
        } else {
            null
        }

        if (timeType == TYPE_ATTENDANCE) {
            viewModel.attendanceButtonTag = cal
        } else if (timeType == TYPE_RETURN) {
            viewModel.returnButtonTag = cal
        }
        // Any type other than TYPE_ATTENDANCE draws on the return button, but only the types 0 and
        // 1 write a tag.
        val isInTime = timeType == TYPE_ATTENDANCE
        val btn =
            if (timeType == TYPE_ATTENDANCE) binding.btnAttendance else binding.btnReturn
        val btnDetail =
            if (isInTime) binding.btnAttendanceDetail else binding.btnReturnDetail
        // With no time, an editable button asks for input in gray_5, and a disabled one shows the
        // blank text in gray_9.
        if (cal == null) {
            if (btn.isEnabled()) {
                btn.setText(R.string.rollbook_set_default_time_input)
                btn.setTextColor(getCompatColor(R.color.gray_5))
            } else {
                btn.setText(R.string.rollbook_set_default_time_blank)
                btn.setTextColor(getCompatColor(R.color.gray_9))
            }
            btnDetail.setVisibility(View.GONE)
        } else {
            // Formatted with the time_short pattern resource.
            btn.text = DateTimeHelper.format(cal, getString(R.string.time_short))
            btn.setTextColor(getCompatColor(R.color.gray_9))
            if (showTimeSuggestion) {
                val timeSource: Attendance.TimeSource? =
                    if (isInTime) viewModel.inTimeSource else viewModel.outTimeSource
                // When suggestions are on, the detail line shows the label of the time source for
                // that side, or "-" if no source is set.
                btnDetail.setText(if ((timeSource != null)) getString(timeSource.resIndex) else "-")
                btnDetail.setVisibility(View.VISIBLE)
            } else {
                btnDetail.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Shows the fake-absent selector only when a status exists and the status key is 1 or 2.
     * Example: status 1, fakeAbsentButton true, fakeAbsentMessage "x" with "x" in the map and no
     * tag yet gives tag "x", the map's label for "x" and a visible row. With fakeAbsentButton true
     * and a message missing from the map, the row is hidden and the tag is left as it is.
     */
    fun updateAllowAbsentButton(
        hasStatus: Boolean,
        status: Int,
        fakeAbsentButton: Boolean,
        fakeAbsentMessage: String?
    ) {
        if (!hasStatus) {
            binding.layoutAllowAbsent.setVisibility(View.GONE)
            return
        }
        var alternativeLabel: String? = null
        // For status keys 1 and 2, a selected key is kept, and an empty selection takes
        // fakeAbsentMessage when it is a key of the fake-attend map.
        if ((status == 1) || (status == 2)) {
            // Without the fakeAbsentButton flag the row shows even if the message is unknown. An
            // existing tag is then kept, or stays null.
            if (!fakeAbsentButton || fakeAttendMap.containsKey(fakeAbsentMessage)) {
                val selectedKey = viewModel.allowAbsentButtonTag
                viewModel.allowAbsentButtonTag = selectedKey ?: if (fakeAttendMap.containsKey(fakeAbsentMessage)) fakeAbsentMessage else null
                val refreshedKey = viewModel.allowAbsentButtonTag
                // A stored key that is not in the map leaves the prompt text in place.
                if ((refreshedKey != null) && fakeAttendMap.containsKey(refreshedKey)) {
                    alternativeLabel = fakeAttendMap.getLabel(refreshedKey)
                }
                updateAllowAbsentLabel(alternativeLabel)
                binding.layoutAllowAbsent.setVisibility(View.VISIBLE)
            } else {
                binding.layoutAllowAbsent.setVisibility(View.GONE)
            }
        } else {
            // Any other status clears the tag, so switching back to 1 or 2 later starts from
            // fakeAbsentMessage again.
            viewModel.allowAbsentButtonTag = null
            binding.layoutAllowAbsent.setVisibility(View.GONE)
        }
    }

    /**
     * Rebuilds the record from the current views and compares its hash with hashCodeSubmit.
     * invalidateOptionsMenu then makes onPrepareOptionsMenu show or hide the confirm item.
     * Read-only forms never count as changed.
     */
    fun updateChangedFlag() {
        if (viewModel.isReadOnly) {
            return
        }
        val attendance = Attendance()
        fillAttendance(attendance)
        hasChanges = viewModel.hashCodeSubmit != viewModel.getHashCode(attendance)
        invalidateOptionsMenu()
    }

    /**
     * Applies read-only and Japan rules to the input views, then fills the title, date and
     * comment.
     */
    internal fun initViews(
        isReadOnly: Boolean,
        editingMode: Boolean,
        isAllChange: Boolean,
        title: String?,
        dateText: String?,
        etcText: String?
    ) {
        if (isReadOnly) {
            binding.layoutStatus.setEnabled(false)
            binding.layoutStatusButton.setEnabled(false)
            binding.layoutTimeAttendance.setEnabled(false)
            binding.layoutTimeReturn.setEnabled(false)
            binding.layoutEtc.setEnabled(false)
            binding.edtEtc.setEnabled(false)
            // A transparent hint hides the comment hint while the field is read-only.
            binding.edtEtc.setHintTextColor(
                ContextCompat.getColor(
                    binding.edtEtc.getContext(),
                    R.color.transparent
                )
            )
            binding.layoutSign.setEnabled(false)
        } else {
            // In Japanese centers the status button and comment are locked for dates after today.
            if (isJapan) {
                binding.layoutStatusButton.setEnabled(!viewModel.isAfterToday)
                binding.edtEtc.setEnabled(!viewModel.isAfterToday)
            }
            binding.edtEtc.setHintTextColor(
                ContextCompat.getColor(
                    binding.edtEtc.getContext(),
                    R.color.gray_5
                )
            )
        }
        // The fake-absent button can be tapped only when the form is neither read-only nor in
        // editing mode.
        binding.layoutBtnAllowAbsent.setEnabled(
            if (isReadOnly || editingMode) false else true
        )
        // In all-change mode the title comes from a resource passed through toCapWords, ignoring
        // the title argument.
        setActionBarTitle(if (isAllChange) toCapWords(R.string.rollbook_attendance_title_all) else title)
        binding.lblDate.text = dateText
        binding.edtEtc.setText(etcText)
    }

    /**
     * Sets result code 201 and finishes this screen, then opens the tag screen through the app's
     * deep-link URI. The extra is true when viewModel.tagNumber is neither null nor empty.
     */
    internal fun showAttdManTagActivity() {
        setResult(201)
        finish()

        val it = Intent(
            Intent.ACTION_VIEW,
            AppConfig.instance.appSchemaUri("admin/attd/tagChild")
        )
        it.putExtra(
            "isSelectedChildTagRegistered",
            !(viewModel.tagNumber.isNullOrEmpty())
        )

        startActivity(it)
    }

    /**
     * Shows the link-information block with birthday, parent name and, optionally, tag and
     * linked-child rows.
     */
    internal fun updateUILinkInformation(tagNumberLayout: Boolean, linkLayout: Boolean) {
        binding.linkInformationConstraintLayout.visibility = View.VISIBLE
        if (StringHelper.isNotNull(viewModel.birthDay)) {
            // Converts the birthday from the ISO yyyyMMdd pattern resource into the display
            // pattern resource.
            binding.birthDayDescriptionTextView.setText(
                DateTimeHelper.convertFormat(
                    viewModel.birthDay,
                    getString(R.string.dateformat_iso_8601_yyyyMMdd),
                    getString(R.string.dateformat_yyyyMd4)
                )
            )
        }

        if (StringHelper.isNotNull(viewModel.parentName)) {
            binding.parentNameDescriptionTextView.setText(viewModel.parentName)
        }
        // The linked-child rows sit inside this branch, so linkLayout has no effect unless
        // tagNumberLayout is true.
        if (tagNumberLayout) {
            // A registered tag shows its number in n700, and a missing one shows the
            // "unregistered" text in kidsnotered.
            val isLinkedTag: Boolean = StringHelper.isNotNull(viewModel.tagNumber)
            binding.layoutTagChildInfo.setVisibility(View.VISIBLE)
            binding.tagNumberDescriptionTextView.setText(
                if (isLinkedTag) viewModel.tagNumber else getString(R.string.unregistered)
            )
            binding.tagNumberDescriptionTextView.setTextColor(
                ContextCompat.getColor(
                    binding.linkedChildDescriptionTextView.getContext(),
                    if (isLinkedTag) R.color.n700 else R.color.kidsnotered
                )
            )
            binding.tvChildTagSetting.setText(
                getString(
                    if ((isLinkedTag)) R.string.button_modify_child_link_tag else R.string.button_register_child_tag
                )
            )
            // Keys 0 and 1 on RollbookAttendanceClickListener tell the tag button and the link
            // button apart.
            binding.tvChildTagSetting.setOnClickListener(
                RollbookAttendanceClickListener(
                    0,
                    this
                )
            )

            if (linkLayout) {
                binding.layoutLinkedChildInfo.setVisibility(View.VISIBLE)
                binding.linkedChildDescriptionTextView.setText(
                    if (viewModel.linked) viewModel.linkedName else getString(R.string.rollbook_attendance_unlinked)
                )
                binding.linkedChildDescriptionTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.linkedChildDescriptionTextView.getContext(),
                        if (viewModel.linked) R.color.n700 else R.color.kidsnotered
                    )
                )
                binding.tvLinkedChildSetting.setText(
                    getString(
                        if ((viewModel.linked)) R.string.button_modify_child_link_tag else R.string.button_link_auto_child
                    )
                )
                binding.tvLinkedChildSetting.setOnClickListener(
                    RollbookAttendanceClickListener(
                        1,
                        this
                    )
                )
            }
        }
    }

    /**
     * Fills the adjustment-form card from the request and approval data, and sets the status tag,
     * approval rows and action buttons from whether an approval date exists.
     */
    internal fun updateUIAdjustForm(
        requestType: String?,
        applyType: Int,
        applyContent: String?,
        applyMemo: String?,
        applyName: String?,
        signImageInfo: ImageInfo?,
        approveName: String?,
        approveDate: Date?,
        isAllChange: Boolean
    ) {
        // Only a requestType equal to the TARDY state string shows the tardy text, so null or any
        // other value shows the absence text.
        binding.tvRequestContent.setText(
            if (requestType == AdjustStateType.TARDY.state.toString()) {
                getString(R.string.attendance_adjust_form_request_tardy)
            } else {
                getString(R.string.attendance_adjust_form_request_absence)
            }
        )
        binding.tvApplyTitle.setText(
            if (applyContent != null) {
                getString(R.string.attendance_adjust_form_request_schedule)
            } else {
                getString(R.string.attendance_adjust_form_request_reason)
            }
        )
        // Picks the content shown. Explicit applyContent wins. Otherwise applyType maps to the
        // illness, other-absence or home-education text, and an unmatched type falls back to the
        // tardy request text.
        binding.tvApplyContent.text = (if ((applyContent != null)) {
            applyContent
        } else (if ((applyType == AdjustRollBookAbsentState.REASON_ILLNESS.state)) {
            getString(R.string.attendance_adjust_absent_status_illness)
        } else if ((applyType == AdjustRollBookAbsentState.REASON_OTHER_ABSENCE.state)) {
            getString(R.string.attendance_adjust_absent_status_other_absence)
        } else if ((applyType == AdjustRollBookAbsentState.REASON_HOME_EDU.state)) {
            getString(R.string.attendance_adjust_absent_status_home_edu)
        } else {
            null
        })
            ?: getString(R.string.attendance_adjust_form_request_tardy))

        binding.tvMemoContent.text = (if ((applyMemo != null)) applyMemo else "")
        binding.tvSignName.text = (if ((applyName != null)) applyName else "")
        // The sign image loads only when the info has an access_key. With no URL, the image view
        // is left untouched.
        val signImageUrl =
            (if (signImageInfo != null && signImageInfo.access_key != null) signImageInfo.imageUrl else null)
        if (signImageUrl != null) {
            glideHelper.safeGlide(RollbookDispatchFunction(4, signImageUrl, binding))
        }
        // Approval is judged only by whether approveDate is non-null, not by approveName.
        val isApproved = approveDate != null
        val tagBgColor =
            getCompatColor(if (isApproved) R.color.n20 else R.color.b50)
        val tagTextColor =
            getCompatColor(if (isApproved) R.color.n200 else R.color.b600)
        val tagText: Int =
            if (isApproved) R.string.attendance_adjust_form_approved else R.string.attendance_adjust_form_before_approval

        binding.tvApplicationStatusTag.setText(tagText)
        binding.tvApplicationStatusTag.setTextColor(tagTextColor)
        // The colour is applied only when the tag background is a GradientDrawable, so the shape
        // and corners of the drawable are kept.
        val tagBg = binding.tvApplicationStatusTag.getBackground()
        if (tagBg is GradientDrawable) {
            tagBg.setColor(tagBgColor)
        }

        binding.layoutApprovedInfo.visibility =
            if ((isAllChange || !isApproved)) View.GONE else View.VISIBLE
        binding.tvApproveName.text = (if ((approveName != null)) approveName else "")
        // The date uses the yyyyMMddahmm pattern resource, and a null from the formatter becomes
        // an empty string.
        binding.tvApproveDate.text =
            if (approveDate != null) DateTimeHelper.format(
                approveDate,
                R.string.dateformat_yyyyMMddahmm
            ) ?: "" else ""

        // The apply button is offered only for a single-child form that is not yet approved.
        binding.btnApplication.visibility =
            if ((isAllChange || isApproved)) View.GONE else View.VISIBLE
        // The cancel link shows when isAllChange and isApproved differ: a single-child approved
        // form or an all-change unapproved form shows it, the other two cases hide it.
        binding.tvAttendanceAdjustFormCancel.visibility =
            if ((isAllChange == isApproved)) View.GONE else View.VISIBLE
    }

    /**
     * Sets up the status sheet, toolbar, click listeners, parent-only banner and text, the comment
     * limit and listeners, then binds and initialises the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A caller can pass skipTransition to open this screen without an animation.
        if (intent.getBooleanExtra("skipTransition", false)) {
            overridePendingTransition(0, 0)
        }

        // After recreation the fragment manager may still hold the sheet under "bottomSheet".
        // Reusing it and re-attaching the listener keeps status picks reaching this instance, and
        // onClick shows the sheet under the same tag.
        val fragment = supportFragmentManager.findFragmentByTag("bottomSheet")
        if (fragment is RollbookStatusFragment) {
            statusFragment = fragment
            fragment.setOnStatusClickListener(statusClickListener)
        } else {
            val newFragment = RollbookStatusFragment()
            newFragment.setOnStatusClickListener(statusClickListener)
            statusFragment = newFragment
        }
        val toolbar = binding.includedToolbar.toolbar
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

        if (roleInfoRepository.amIParent()) {
            // The bizboard banner is added only for parents when appType is 1 and the country code
            // is "kr".
            if (AppConfig.instance.appType == 1 && allInfoUseCase.isEqualCountryCode("kr")) {
                binding.bannerContainer.addView(
                    BannerAdfitBizboardBinding.inflate(getLayoutInflater()).getRoot()
                )
            }

            val description: String =
                getString(R.string.attendance_adjust_form_info_for_parent)
            // Builds the parent notice as a spannable string from the description, the value 1 and
            // the impact text.
            binding.tvAdjustInfoForParent.setText(
                StringHelper.makeSpannableString(
                    description,
                    1,
                    getString(R.string.attendance_adjust_form_info_impact_for_parent)
                )
            )
        }

        // Limits the comment to the length given by the limit_len_attendance_cause integer
        // resource.
        binding.edtEtc.setFilters(
            arrayOf<InputFilter>(
                InputFilter.LengthFilter(getResources().getInteger(R.integer.limit_len_attendance_cause))
            )
        )

        binding.edtEtc.setOnFocusChangeListener(RollbookAttendanceCommentFocusListener(this))
        // The binding gets the view model before init runs.
        binding.setViewModel(this.viewModel)
        viewModel.init()

        // The watcher is added after init, so text put into edtEtc synchronously during init does
        // not reach it.
        binding.edtEtc.addTextChangedListener(RollBookSearchTextWatcher(this))

        if (viewModel.isReadOnly && roleInfoRepository.amIParent()) {
            GoogleAnalyticsTracker.trackEvent("attendance", "view", "childAttendance")
        }

        // Non-parents never see the banner container.
        binding.bannerContainer.setVisibility(
            if (!roleInfoRepository.amIParent()) View.GONE else View.VISIBLE
        )

        if (roleInfoRepository.amIParent()) {
            // Ties the banner to this activity's lifecycle and attaches the ad and analytics
            // listeners.
            binding.bannerContainer.apply {
                this.addLifeCycleInContainer(this@RollbookAttendanceActivity.lifecycleOwner()?.lifecycle)
                this.kAdListener = AttendanceBannerAdListener(this@RollbookAttendanceActivity, this)
                gaEventListener = AttendanceAdTracker(this@RollbookAttendanceActivity)
            }
        }
    }

    /**
     * Handles every tap registered in onCreate. Container taps are forwarded to the matching time
     * button, and nothing else reacts in read-only mode.
     */
    override fun onClick(v: View) {
        // Taps are ignored while the activity is finishing or a progress indicator is showing.
        if (isFinishing() || isProgressShowing()) {
            return
        }

        // Container taps call onClick again with the inner button, before the read-only check, so
        // both paths reach the same handling.
        if (v === binding.layoutBtnAttendance) {
            onClick(binding.btnAttendance)
            return
        }

        if (v === binding.layoutBtnReturn) {
            onClick(binding.btnReturn)
            return
        }

        if (viewModel.isReadOnly) {
            return
        }

        if ((v === binding.btnAttendance) ||
            (v === binding.btnReturn)
        ) {
            val type: Int = if ((v === binding.btnAttendance)) TYPE_ATTENDANCE else TYPE_RETURN
            val cal: Calendar? =
                if ((v === binding.btnAttendance)) viewModel.attendanceButtonTag else viewModel.returnButtonTag
            val title: String = if ((type == TYPE_ATTENDANCE)) {
                getString(R.string.rollbook_set_default_time_attendance)
            } else {
                getString(R.string.rollbook_set_default_time_return)
            }
            // A staff user changing a time on a signed record must first confirm that the
            // signature is dropped. The sign image info is cleared before the picker opens, so the
            // new time is not saved with the old signature.
            if (!roleInfoRepository.amIParent() && viewModel.isSigned()) {
                ConfirmDialogBuilder()
                    .with(this)
                    .title(R.string.rollbook)
                    .content(R.string.rollbook_attendance_dialog_remove_sign_content)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm_yes) {
                        // Confirming removes the signature, then opens the picker.
                        viewModel.signImageInfo = null
                        showTimePicker(title, type, cal)
                    }
                    .build()
                    .show()
                return
            }

            // Without a signature the picker opens at once, and the tap is then reported to
            // analytics as a time-in or time-out event.
            showTimePicker(title, type, cal)

            reportGaEventForRollbook(if ((type == TYPE_ATTENDANCE)) "attendanceTimeIn" else "attendanceTimeOut")
            if (viewModel.isReadOnly && roleInfoRepository.amIParent()) {
                val settingText: String = if ((type == TYPE_ATTENDANCE)) {
                    "attendanceTimeIn"
                } else {
                    "attendanceTimeOut"
                }
                GoogleAnalyticsTracker.trackEvent(
                    "childAttendance",
                    "click",
                    settingText
                )
            }
            return
        }

        if (v === binding.layoutStatusButton) {
            // The sheet is shown only when the fragment exists and is not already resumed, which
            // avoids showing it twice.
            if ((statusFragment != null) && !statusFragment!!.isResumed()) {
                statusFragment?.show(getSupportFragmentManager(), "bottomSheet")
            }
            reportGaEventForRollbook("attendanceCheck")

            return
        }

        if (v === binding.layoutSign) {
            // A parent's tap does nothing when isExistsSignedImageOnKage is true.
            if (roleInfoRepository.amIParent() && viewModel.isExistsSignedImageOnKage()) {
                return
            }

            // Signing needs both times set. Otherwise a toast explains that and no dialog opens.
            if (viewModel.attendanceButtonTag == null ||
                viewModel.returnButtonTag == null
            ) {
                showToast(R.string.rollbook_attendance_toast_sign_need_time)
                return
            }

            val signatureDialog = SignatureDialog(this)
            // The rollbook sign description is used for Korean kindergarten centers.
            signatureDialog.useRollBookSignDescription(
                (centerInfoRepository.isKoreaCenter &&
                    centerInfoRepository.isCenterTypeKindergarten)
            )

            // A signature already stored on the device is preloaded into the dialog.
            if (viewModel.isExistsSignedImageOnStorage()) {
                signatureDialog.setSignedImage(viewModel.signImageInfo?.file?.absolutePath)
            }

            // The dialog's confirm goes to RollbookAttendanceCallback with key 0.
            signatureDialog.setOnConfirm(RollbookAttendanceCallback(0, this))
            signatureDialog.show()

            reportGaEventForRollbook("signature")
            if (viewModel.isReadOnly && roleInfoRepository.amIParent()) {
                GoogleAnalyticsTracker.trackEvent(
                    "childAttendance",
                    "click",
                    "attendanceSignature"
                )
            }

            return
        }

        if (v === binding.layoutBtnAllowAbsent) {
            // A null tag becomes an empty string before the map lookup.
            val allowAbsentTag: String = viewModel.allowAbsentButtonTag ?: ""
            val containsKey = fakeAttendMap.containsKey(allowAbsentTag)
            // The first tap without a valid selection shows the warning. fakeAbsentWarned is set
            // before the dialog opens, so cancelling also counts, and the next tap goes straight
            // to the picker.
            if (containsKey || fakeAbsentWarned) {
                showFakeAbsentPicker(containsKey)
            } else {
                fakeAbsentWarned = true
                ConfirmDialogBuilder()
                    .with(this)
                    .title(R.string.rollbook_fake_attend_absent_title)
                    .content(R.string.rollbook_fake_attend_absent_message)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm) { RollbookAttendanceToggleCallback(
                            this,
                            containsKey,
                            0
                        ).invoke(it) }
                    .build()
                    .show()
            }
            return
        }
    }

    /**
     * Opens a bottom sheet whose rows are a title marker, the fake-attend keys from remote config
     * and, when something is already selected, an unselect row. Example: keys [a, b] with a
     * selection give four rows: _TITLE_MESSAGE, a, b, _UNSELECT.
     */
    fun showFakeAbsentPicker(isAlreadySelected: Boolean) {
        val bottomSheet = BottomSheetDialogView(this)
        // Row padding of 12dp and row height of 32dp are converted to pixels for
        // FakeAttendItemViewFactory.
        val padPx = dp2px(12f)
        val itemH = dp2px(32f)
        val items = ArrayList<String>()
        items.add("_TITLE_MESSAGE")
        items.addAll(remoteConfig.availableFakeAttendItemKeyList)
        if (isAlreadySelected) {
            items.add("_UNSELECT")
        }
        val opts = items.toTypedArray()
        val adapter = ObjectListAdapter(FakeAttendItemViewFactory(this, itemH, padPx), opts)
        // The same options array goes to the dismiss listener with key 5, so the index of a picked
        // row maps back to its key.
        bottomSheet.setContentView(
            adapter,
            SheetDismissListener(opts, this, 5, bottomSheet),
            false,
            null,
            false
        )
        bottomSheet.show()
    }

    /**
     * Asks why a time was changed, using a list of four time sources with the current one
     * preselected. It calls onCompleted(null) without a dialog when changing times is not allowed,
     * the type is neither 0 nor 1, or cal is null.
     */
    fun showReasonDialog(
        type: Int,
        cal: Calendar?,
        listener: CompletionCallback
    ) {
        if (!allInfoUseCase.isAllowedToChangeInAndOutTime) {
            listener.onCompleted(null)
            return
        }
        val isInTime = when (type) {
            TYPE_ATTENDANCE -> true
            TYPE_RETURN -> false
            else -> {
                listener.onCompleted(null)
                return
            }
        }

        if (cal == null) {
            listener.onCompleted(null)
            return
        }
        // The same label is used for the popup view event and is passed to the save listener.
        val trackLabel = if ((isInTime)) "editingReason | inTime" else "editingReason | outTime"
        GoogleAnalyticsTracker.trackEvent("popup", "view", trackLabel)

        val selectedReason = if (isInTime) viewModel.inTimeSource else viewModel.outTimeSource
        val reasons = arrayOf(
            Attendance.TimeSource.USE_MISSING,
            Attendance.TimeSource.FIELD_TRIP,
            Attendance.TimeSource.NO_IDENTIFIER,
            Attendance.TimeSource.RECOGNIZER_ERROR
        )
        val optionAdapter = SelectableListAdapter(
            AttendanceTimeSourceRenderer(this),
            reasons,
            selectedReason
        )

        val timeStr = DateTimeHelper.format(cal, getString(R.string.time_short))
        val typeLabelRes = if (isInTime) {
            R.string.rollbook_attendance_type_intime
        } else {
            R.string.rollbook_attendance_type_outtime
        }
        val dialogTitle = getString(
            R.string.rollbook_dialog_reason_for_change_title_type,
            getString(typeLabelRes),
            timeStr
        )

        val dialogView =
            View.inflate(this, R.layout.layout_rollbook_attendance_reason_for_change_time, null)
        val builder = DialogBuilder(this)
        builder.setView(dialogView)
        val dialog: AlertDialog = builder.create()

        // Dismissing the dialog by back or an outside tap reports onCancelled(true) to the
        // listener.
        dialog.setOnCancelListener { listener.onCancelled(true) }

        val tvTitle = dialogView.findViewById<TextView>(R.id.lbl_title)
        val list = dialogView.findViewById<ListView>(R.id.list_view)
        val btnCancel = dialogView.findViewById<TextView>(R.id.lbl_cancel)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.lbl_confirm)

        tvTitle.text = dialogTitle
        list.adapter = optionAdapter
        // The item click listener gets btnConfirm so it can enable the button when a row is
        // picked.
        list.onItemClickListener = AttendanceItemClickListener(optionAdapter, btnConfirm)
        btnCancel.setOnClickListener(
            ConfigurableClickListener(2, listener, dialog)
        )
        btnConfirm.setOnClickListener(
            TimeSourceSaveClickListener(
                optionAdapter,
                trackLabel,
                isInTime,
                this,
                listener,
                dialog
            )
        )
        // Confirm starts disabled unless a reason was already selected.
        btnConfirm.setEnabled(optionAdapter.selectedItem != null)
        dialog.show()
    }

    /**
     * Copies the current form into the given Attendance. Its output is what submitResult sends,
     * and its hash is what updateChangedFlag and onBackPressed compare.
     */
    fun fillAttendance(attendance: Attendance) {
        attendance.date_attended = viewModel.attendance.date_attended
        attendance.childcares = viewModel.attendance.childcares

        // A blank comment is stored as an empty string, not null.
        val comment = binding.edtEtc.text.toString()
        if (StringHelper.isNotNull(comment)) {
            attendance.description = comment
        } else {
            attendance.description = ""
        }

        // The status comes from the menu key. When the center allows fake absence, the key is 1 or
        // 2 and a fake-absent key is chosen, that key string replaces it.
        val status: Int = viewModel.currentStatusKey
        attendance.status = AttendanceMenu.getStatus(status)
        if (centerInfoRepository.isAllowedToUseFakeAbsent &&
            ((status == 1) || (status == 2)) &&
            viewModel.allowAbsentButtonTag != null
        ) {
            attendance.status = viewModel.allowAbsentButtonTag
        }

        // A time is written only when its row is visible and its tag is set, formatted as HH:mm.
        // For example, 9:05 becomes "09:05".
        if (binding.layoutTimeAttendance.getVisibility() == View.VISIBLE) {
            val attendanceTime: Calendar? = viewModel.attendanceButtonTag
            if (attendanceTime != null) {
                attendance.in_time = DateTimeHelper.format(
                    attendanceTime,
                    "HH:mm"
                )
            }
        }
        // Time sources are written whenever they are set, whatever the row visibility.
        if (viewModel.inTimeSource != null) {
            attendance.in_time_source = viewModel.inTimeSource?.index
        }

        if (binding.layoutTimeReturn.getVisibility() == View.VISIBLE) {
            val returnedTime: Calendar? = viewModel.returnButtonTag
            if (returnedTime != null) {
                attendance.out_time = DateTimeHelper.format(
                    returnedTime,
                    "HH:mm"
                )
            }
        }
        if (viewModel.outTimeSource != null) {
            attendance.out_time_source = viewModel.outTimeSource?.index
        }

        // The signature is attached only when the sign area is both visible and enabled.
        if (binding.layoutSign.getVisibility() == View.VISIBLE &&
            binding.layoutSign.isEnabled()
        ) {
            attendance.setSignatureAndSignedBy(viewModel.signImageInfo)
        }
    }

    /**
     * Validates the times, then either asks before applying the change to everyone or submits
     * directly.
     */
    fun confirmSubmit(isAllChange: Boolean, skipCheckOutTimeValidation: Boolean) {
        if (binding.layoutTimeReturn.getVisibility() == View.VISIBLE) {
            val outTime: Calendar? = viewModel.returnButtonTag
            if (outTime != null &&
                (binding.layoutTimeAttendance.getVisibility() == View.VISIBLE)
            ) {
                val inTime: Calendar? = viewModel.attendanceButtonTag
                // A check-out time without a check-in time blocks submission with an information
                // dialog.
                if (inTime == null) {
                    ConfirmDialogBuilder()
                        .with(this)
                        .title(R.string.rollbook_attendance_in_out_time)
                        .content(R.string.rollbook_attendance_input_in_out_time)
                        .cancel(R.string.confirm)
                        .build()
                        .show()
                    return
                }
                LazyLogFacade.v(TAG) { "validateValue, attendance:${DateTimeHelper.format(inTime, getString(R.string.date_long_Mdhm))}, return:${DateTimeHelper.format(outTime, getString(R.string.date_long_Mdhm))}, isConfirmedIncorrectReturnTime:$skipCheckOutTimeValidation" }

                // A check-out before the check-in asks for confirmation unless the caller already
                // skipped that check. Example: in 10:00 and out 09:30 triggers it, while equal
                // times pass because before is strict. Confirming hands off to
                // RollbookAttendanceToggleCallback with isAllChange.
                if (!skipCheckOutTimeValidation && outTime.before(inTime)) {
                    ConfirmDialogBuilder()
                        .with(this)
                        .title(R.string.rollbook_attendance_in_out_time)
                        .content(R.string.rollbook_attendance_confirm_out_time_before_in_time)
                        .cancel(R.string.cancel)
                        .confirm(R.string.confirm_yes) { RollbookAttendanceToggleCallback(this, isAllChange, 1).invoke(it) }
                        .build()
                        .show()
                    return
                }
            }
        }
        // In all-change mode, confirm and cancel go to RollbookActionListener with keys 6 and 7.
        // The dialog text differs when electronic attendance is allowed.
        if (isAllChange) {
            ConfirmDialogBuilder()
                .with(this)
                .title(R.string.rollbook_attendance_dialog_allchange_title)
                .content(
                    if (centerInfoRepository.isAllowedToUseElectronicAttendance) {
                        R.string.rollbook_attendance_dialog_allchange_content_with_electronic_attendance
                    } else {
                        R.string.rollbook_attendance_dialog_allchange_content
                    }
                )
                .confirm(R.string.confirm) { RollbookActionListener(6, this).invoke(it) }
                .onCancelled { RollbookActionListener(7, this).invoke(it) }
                .build()
                .show()
        } else {
            submitResult()
        }
    }

    /**
     * Example: write mode, all-change and action "signature" send category "attendanceWrite",
     * action "click" and label "applyAll|signature". A blank action gives "applyAll|".
     */
    fun reportGaEventForRollbook(pAction: String) {
        val settingText = if (StringHelper.isNull(pAction)) "" else pAction
        val prefix: String = if (viewModel.isWriteMode) "attendanceWrite" else "attendanceDetail"
        var suffix = if (viewModel.isAllChange) {
            "applyAll"
        } else {
            "byChild"
        }
        suffix = suffix + "|" + settingText
        GoogleAnalyticsTracker.trackEvent(prefix, "click", suffix)
    }

    /**
     * Builds the result intent from the selected date and the filled record, then finishes.
     * RESULT_OK is used only when the record's hash differs from hashCodeSubmit.
     */
    fun submitResult() {
        var result: Intent? = null
        val data = Intent()
        data.putExtra("cal", viewModel.selectedCal)
        var currentAttendance: Attendance? = null
        // When the status is not shown, no record is built, and the hash of null is compared
        // below.
        if (!viewModel.statusIsNotShow()) {
            currentAttendance = Attendance()
            fillAttendance(currentAttendance)
        }

        // A status that is only a fake-attend value is rejected with a toast, and the screen stays
        // open.
        if ((null != currentAttendance) && AttendanceMenu.isOnlyFakeAttendStatus(currentAttendance.status)) {
            showAlertToast(R.string.auto_attend_fake_attend_input_warning)
            return
        }

        if (null != currentAttendance) {
            data.putExtra("jsonAttendance", currentAttendance.toJson())
            data.putExtra(
                "adjustmentAppliedForThisTime",
                viewModel.adjustmentAppliedForThisTime
            )
        }
        result = data

        // When nothing changed, RESULT_CANCELED is set without the prepared data.
        if (viewModel.hashCodeSubmit != viewModel.getHashCode(currentAttendance)) {
            setResult(RESULT_OK, result)
        } else {
            setResult(RESULT_CANCELED)
        }

        finish()
    }

    /**
     * Opens the time picker at the current tag or the current time. It steps by the center's
     * interval if one is set, otherwise by the saved preference, and adds a delete button when a
     * time already exists.
     */
    fun showTimePicker(title: String?, attendanceTime: Int, cal: Calendar?) {
        val listener = RollbookTimePickerListener(attendanceTime, this)

        val choiceCal = if (cal != null) cal else Calendar.getInstance()
        val interval = appPreference.rollbookInterval
        val centerOption = centerInfoRepository.centerOption

        val useInterval: Int
        // A center interval above zero wins. For example, "10" gives steps of 10, while "0" falls
        // back to the preference value.
        if (centerOption.attendance_interval != null && (centerOption.attendance_interval!!
                .toInt() > 0)
        ) {
            useInterval = centerOption.attendance_interval!!.toInt()
        } else {
            useInterval = interval
        }

        val timePickerDialog = TimePickerDialog2(
            this,
            listener,
            choiceCal,
            false,
            useInterval,
            false,
            getString(R.string.confirm),
            getString(R.string.cancel)
        )

        if (StringHelper.isNotNull(title)) {
            timePickerDialog.setTitle(title)
        }

        if (cal != null) {
            // The delete button goes to RollbookAttendanceChoiceListener with the same time type.
            timePickerDialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.delete),
                RollbookAttendanceChoiceListener(attendanceTime, this)
            )
        }

        timePickerDialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getMenuInflater().inflate(R.menu.menu_rollbook_attendance, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * In read-only mode confirm is hidden, and delete shows only for nursery or teacher users on a
     * signed record. In edit mode delete is hidden, and confirm follows hasChanges.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        if (viewModel.isReadOnly) {
            var item: MenuItem? = menu.findItem(R.id.menu_confirm)
            if (item != null) {
                item.setVisible(false)
            }
            item = menu.findItem(R.id.menu_delete)
            if (item != null) {
                item.setVisible(false)
                if ((roleInfoRepository.amINursery() || roleInfoRepository.amITeacher()) &&
                    viewModel.attendance.hasSignature()
                ) {
                    item.setVisible(true)
                }
            }
        } else {
            val item = menu.findItem(R.id.menu_confirm)
            if (item != null) {
                if (hasChanges) {
                    item.setVisible(true)
                    // With changes, a single-child form shows a close icon in the toolbar, and
                    // all-change mode shows a back icon.
                    if (!viewModel.isAllChange) {
                        setActionBarHome(R.drawable.btn_title_close_xml)
                    } else {
                        setActionBarHome(R.drawable.btn_title_back_xml)
                    }
                } else {
                    item.setVisible(false)
                }
            }
            val deleteItem = menu.findItem(R.id.menu_delete)
            if (deleteItem != null) {
                deleteItem.setVisible(false)
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Leaves directly when read-only or unchanged, or when the form hash matches hashCodeBack.
     * Otherwise it asks before discarding edits.
     */
    override fun onBackPressed() {
        if (getCallingActivity() != null) {
            val parentActivityName: String? = getCallingActivity()?.shortClassName
            // The caller's short class name is compared with the dots removed, so
            // ".RollBookMainActivity" matches. The result set here can be replaced by the
            // setResult below.
            if ("RollBookMainActivity" == parentActivityName?.replace(".", "")) {
                val resultIntent = Intent()
                resultIntent.putExtra("cal", viewModel.selectedCal)
                setResult(RESULT_OK, resultIntent)
            }
        }

        if (viewModel.isReadOnly) {
            super.onBackPressed()
            return
        }

        // Without changes, RESULT_OK is returned. A Japanese center with an applied adjustment
        // also sends the filled record and adjustment value.
        if (!hasChanges) {
            var result: Intent? = null
            if (isJapan && (viewModel.adjustmentAppliedForThisTime != AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal)) {
                val attendance = Attendance()
                fillAttendance(attendance)
                val data = Intent()
                data.putExtra("jsonAttendance", attendance.toJson())
                data.putExtra(
                    "adjustmentAppliedForThisTime",
                    viewModel.adjustmentAppliedForThisTime
                )
                result = data
            }

            setResult(RESULT_OK, result)
            super.onBackPressed()
            return
        }

        val attendance = Attendance()
        fillAttendance(attendance)
        // hashCodeBack is a different baseline from hashCodeSubmit, so a form can count as changed
        // yet still leave without the prompt.
        if (viewModel.hashCodeBack == viewModel.getHashCode(attendance)) {
            super.onBackPressed()
            return
        }

        ConfirmDialogBuilder()
            .with(this)
            .title(R.string.rollbook)
            .content(R.string.cancel_editing_confirm_rollbook_msg)
            .cancel(R.string.cancel)
            .confirm(R.string.confirm_yes) { super.onBackPressed() }
            .build()
            .show()
    }

    /**
     * Handles confirm by maybe offering to save the times as defaults before submitting, and
     * handles delete behind a confirmation dialog.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        val itemId = item.itemId

        if (itemId == R.id.menu_confirm) {
            val tipCount: Long = userPreference.rollbookDefaultTimeSuggestion
            val attendTime = userPreference.rollbookDefaultTimeAttendance
            val returnTime = userPreference.rollbookDefaultTimeReturn
            // The default-time tip is offered only to staff in all-change mode without QR
            // attendance, when no default times are saved, the tip count is below 1 and both time
            // buttons are visible, enabled and set.
            val shouldSuggest =
                (!roleInfoRepository.amIParent() &&
                    viewModel.isAllChange &&
                    !centerInfoRepository.centerOption.qrAttendance &&
                    (tipCount < 1L) &&
                    (attendTime < 0L) && (returnTime < 0L) &&
                    (binding.layoutTimeAttendance.getVisibility() == View.VISIBLE) &&
                    binding.btnAttendance.isEnabled &&
                    (viewModel.attendanceButtonTag != null) &&
                    (binding.layoutTimeReturn.getVisibility() == View.VISIBLE) &&
                    binding.btnReturn.isEnabled &&
                    (viewModel.returnButtonTag != null))

            if (shouldSuggest) {
                // The counter is raised before the dialog opens, so the tip does not come back
                // while the stored count stays at 1 or more. Cancel and confirm go to
                // RollbookActionListener with keys 1 and 2.
                userPreference.rollbookDefaultTimeSuggestion = tipCount + 1
                ConfirmDialogBuilder()
                    .with(this)
                    .title(R.string.rollbook_attendance_dialog_set_default_time_title)
                    .content(R.string.rollbook_attendance_dialog_set_default_time_content)
                    .cancel(R.string.cancel) { RollbookActionListener(1, this).invoke(it) }
                    .confirm(R.string.confirm_yes) { RollbookActionListener(2, this).invoke(it) }
                    .build()
                    .show()
            } else {
                confirmSubmit(viewModel.isAllChange, false)
            }
            return true
        } else if (itemId == R.id.menu_delete) {
            // Confirming deletion goes to RollbookActionListener with key 3.
            ConfirmDialogBuilder()
                .with(this)
                .title(R.string.rollbook)
                .content(R.string.rollbook_attendance_dialog_delete_warning_message)
                .cancel(R.string.cancel)
                .confirm(R.string.confirm_yes) { RollbookActionListener(3, this).invoke(it) }
                .build()
                .show()
            return true
        }

        return super.selectOptionsItem(item)
    }

    /**
     * Read from remoteConfig on every access rather than cached here.
     */
    val fakeAttendMap: AttendItemMap
        get() = remoteConfig.fakeAttendItemMap

    val isJapan: Boolean
        get() {
            return centerInfoRepository.isJapanCenter
        }

    /**
     * Suspends while collecting view-model UI events and passes each one to RollbookEventCollector
     * until the collecting coroutine is cancelled.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect(RollbookEventCollector(this))
    }

    companion object
}
