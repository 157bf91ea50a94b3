/*
 * Walks a list of children one at a time so the user can attach a tag code to each, either by
 * scanning a QR code or by typing it into a bottom sheet. The header's status layout holds the
 * current child and the position in the list. The sheet holds the manual field, the confirm button
 * and the current child's info. Scanned and typed codes both reach the view model through
 * userConfirmedTagCode, and the view model answers through uiEvent, which uiEventCollect turns
 * into steps such as advancing, clearing input or showing the limit dialog. The list ending, the
 * tag limit or a confirmed back press ends the screen through finishWithResult, which returns the
 * counts to the caller.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode

import analytics.GoogleAnalyticsTracker
import app.databinding.ActivityQrScanReaderBinding
import app.databinding.AttdManQrTagHeaderBinding
import app.databinding.QrTagBottomSheetBodyBinding
import app.databinding.SimpleChildPopupBinding
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.google.android.gms.vision.barcode.Barcode
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.model.attendance.electronic.QRData
import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.IntegerIds
import com.dradalia.talsaro.R
import com.dradalia.talsaro.autoattd.AttdSettingActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.bumptech.glide.request.RequestOptions
import util.StringHelper

class QRScanTagActivity : QRScanTagComponentActivity() {

    companion object {
        const val ARGUMENT_REG_TYPE = "REG_TYPE"
        const val CHILD_ID = "child_id"
        const val CHILD_IDS = "child_ids"
        /**
         * An ARGUMENT_REG_TYPE of ADD_ONE hides skip and progress and makes finishWithResult add
         * CHILD_ID. Any other value, or none, runs the multiple-child flow.
         */
        const val REG_TYPE_TAG_ONE = "ADD_ONE"
        const val REG_TYPE_TAG_ALL = "ADD_ALL"
    }

    /**
     * Set in createBodyLayout. Every method that touches the sheet depends on that having run
     * first.
     */
    private lateinit var bottomSheetBinding: QrTagBottomSheetBodyBinding
    /**
     * Set in createHeaderView. getCurrentChild and moveNextItem reach the child list through it.
     */
    private lateinit var headerBinding: AttdManQrTagHeaderBinding

    override val viewModel: QRScanTagViewModel by viewModels()

    /**
     * The value is read from the resources once, on first use, and cached after that.
     */
    private val minLength by lazy {
        resources.getInteger(IntegerIds.min_len_attd_tag_code)
    }

    /**
     * Upper bound for tag codes. It is exposed through getMaxInputLength, which isValidateLength
     * uses as its upper limit.
     */
    private val maxLength by lazy {
        resources.getInteger(IntegerIds.limit_len_attd_tag_code)
    }

    /**
     * Null when the header's status layout has no current child. Every caller passes the result on
     * with null-safe access.
     */
    private fun getCurrentChild(): TagChild? {
        return headerBinding.layoutRegTagChildrenStatus.currentData
    }

    /**
     * Called only in single-child mode, where there is no next child to skip to and no progress to
     * show.
     */
    private fun hideSkipAndProgress() {
        (binding as ActivityQrScanReaderBinding).layoutSkip.visibility = View.INVISIBLE
        headerBinding.layoutRegTagChildrenStatus.setVisibleProgressView(false)
    }

    /**
     * Back does not close at once: markQrScanned runs first, then a dialog asks. Cancel resumes
     * capture through showCaptureHint, and confirm finishes with userCancel set to true.
     */
    override fun onBackPressed() {
        markQrScanned()

        ConfirmDialogBuilder().with(this)
            .title(R.string.attd_qr_tag_confirm_title_registration)
            .content(R.string.attd_qr_tag_confirm_cancel_registration)
            .cancel(R.string.cancel) { showCaptureHint() }
            .confirm(R.string.confirm_yes) {
                // The result code still depends on addedTagCount, so a cancel after at least one
                // added tag returns RESULT_OK.
                finishWithResult(viewModel.totalCount, viewModel.addedTagCount, true)
            }
            .build()
            .show()
    }

    override fun getMaxInputLength(): Int = maxLength

    override fun setupContent() {
        with(binding as ActivityQrScanReaderBinding) {
            // Skip advances to the next child without registering a code for the current one.
            layoutSkip.setOnClickListener { moveNextItem() }
            lblTips.text = StringHelper.makeSpannableString(
                this@QRScanTagActivity,
                getString(R.string.qr_capture_man_tag_tips),
                1
            )
        }
    }

    override fun createHeaderView(): View {
            headerBinding =
                AttdManQrTagHeaderBinding.inflate(
                    layoutInflater,
                    (binding as ActivityQrScanReaderBinding).layoutHeader,
                    false
                )
            return headerBinding.root
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra compares unequal to ADD_ONE, so an intent without REG_TYPE takes the
        // multiple branch.
        if (REG_TYPE_TAG_ONE == intent.getStringExtra(ARGUMENT_REG_TYPE)) {
            GoogleAnalyticsTracker.trackEvent("qrScan", "view", "one | childTag")
            hideSkipAndProgress()
        } else {
            GoogleAnalyticsTracker.trackEvent(
                "qrScan",
                "view",
                "multiple | childTag"
            )
        }

        // bottomSheetBinding is lateinit and must already be set by createBodyLayout when
        // this runs.
        with(bottomSheetBinding) {
            edtChildTag.filters = createInputFilters()
            // Restores the code mirrored by afterTextChanged. Because the watcher is already
            // attached, setText runs afterTextChanged again, which writes the same value back and
            // updates the confirm button's state.
            val manualCode = bundleExtra?.getString("manualCode", "") ?: ""
            edtChildTag.setText("$manualCode")
            edtChildTag.setSelection(manualCode.length)
        }

        (binding as ActivityQrScanReaderBinding).layoutBottomSheet.setChangeStatusByClickHeader(true)
        (binding as ActivityQrScanReaderBinding).layoutBottomSheet.controlSoftKeyboardByState(this, KeyboardVisibilityListener(this))

        // The children reach the header only through the SetTargetList event handled in
        // uiEventCollect.
        viewModel.initTargetList()
    }

    override fun onQrCodesDetected(barcodes: SparseArray<Barcode>) {

        // Read before the dialog opens, so the code is confirmed for the child shown at scan time.
        val child = getCurrentChild()

        // Only the barcode at index 0 is used, and any others detected in the same frame are
        // ignored.
        val barcode: Barcode = barcodes.valueAt(0)

        // Both a null parse result and a tag that fails isValidTag go to the error dialog.
        val qrData = CommonClass.fromJSon(QRData::class.java, barcode.displayValue)

        if (qrData != null && qrData.isValidTag()) {
            showConfirmTagDialog(child, qrData.code) { result ->
                if (result) {
                    viewModel.userConfirmedTagCode(child, qrData.code)
                }
            }
        } else {
            // Shared by the OK button and onCancelled, so each way the error dialog closes resumes
            // capture.
            val onErrorClosed = { showCaptureHint() }
            ConfirmDialogBuilder()
                .with(this)
                .title(R.string.attd_qr_tag_scan_error_title)
                .content(R.string.attd_qr_tag_scan_error_message)
                .confirm(R.string.confirm_ok) { onErrorClosed() }
                .onCancelled { onErrorClosed() }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
        }
    }

    override fun createBodyLayout(): View {
        bottomSheetBinding =
            QrTagBottomSheetBodyBinding.inflate(
                layoutInflater,
                (binding as ActivityQrScanReaderBinding).layoutBottomSheet,
                false
            )

        with(bottomSheetBinding) {

            // Binds the view model into the sheet layout's data-binding variable.
            viewModel = this@QRScanTagActivity.viewModel

            btnConfirm.setOnClickListener {
                // The code is trimmed before it is sent, and the length check in
                // afterTextChanged also runs on the trimmed text.
                val code = edtChildTag.text.toString().trim()
                this@QRScanTagActivity.viewModel.userConfirmedTagCode(getCurrentChild(), code)
            }

            with(edtChildTag) {
                // The visible-password variation with no suggestions keeps the keyboard from
                // predicting or correcting the code.
                inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                imeOptions = EditorInfo.IME_ACTION_NEXT
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        val code = s?.toString() ?: ""
                        // The typed code is mirrored into bundleExtra so that onCreate can put it
                        // back into the field and restore the cursor at its end.
                        putBundleExtra("manualCode", code)
                        // For example, if minLength were 4 and maxLength 8, typing " ab12 " trims
                        // to 4 characters and enables confirm, while "ab1" disables it.
                        setConfirmButtonEnabled(isValidateLength(code.trim().length))
                    }
                })
            }
        }
        return bottomSheetBinding.root
    }

    override suspend fun uiEventCollect() {
        // Each event maps to one UI step, and the else branch ignores any event not listed.
        viewModel.uiEvent.collect { event ->
            when (event) {
                is SetTargetList -> setTargetList(event.tagChildren)
                is ShowChildInfoEvent -> setChildInfo(
                    getCurrentChild()?.thumbnailUrl,
                    getCurrentChild()?.name,
                    StringHelper.getMaskedString(getCurrentChild()?.uniqueKey, 6)
                )
                is MoveNextItemEvent -> moveNextItem()
                is ClearManualCodeEvent -> {
                    // After a tag is registered, the field is cleared, the keyboard is hidden and
                    // the sheet collapses; MoveNextItemEvent has already shown the next child.
                    clearManualTagCode()
                    controlSoftKeyboard(false)
                    collapseBottomSheet()
                }
                is ResetTagInputEvent -> showCaptureHint()
                is CollapseBottomSheetEvent -> collapseBottomSheet()
                is ShowDialogMaxTagLimit -> showMaxTagLimitDialog(event.maxCount) {
                    finishWithResult(viewModel.totalCount, viewModel.addedTagCount, false)
                }
                is MoveForceAttdSettingEvent -> moveForceAttdSetting()
                else -> Unit
            }
        }
    }

    /**
     * Calls result with true on confirm and false on cancel. A null child returns at once with no
     * dialog shown.
     */
    private fun showConfirmTagDialog(
        child: TagChild?,
        tagCode: String?,
        result: (Boolean) -> Unit
    ) {
        child ?: return

        with(child) {

            // The message is formatted from the resource with the tag code first and the child's
            // name second.
            val confirmTitle = getString(R.string.confirm_tag_user_verify, tagCode, this.name)
            val cancelLabel = R.string.cancel
            val confirmLabel = R.string.confirm_yes

            val dialogBinding = SimpleChildPopupBinding.inflate(layoutInflater)
                .also {
                    // With a URL, the placeholder shows while the image loads. Without one, the
                    // default image loads directly, and both cases are circle-cropped.
                    if (StringHelper.isNotNull(thumbnailUrl))
                        Glide.with(this@QRScanTagActivity).load(thumbnailUrl)
                            .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.img_none_profile))
                            .into(it.imgProfile)
                    else
                        Glide.with(this@QRScanTagActivity).load(R.drawable.img_none_profile)
                            .apply(RequestOptions.circleCropTransform())
                            .into(it.imgProfile)

                    it.lblName.text = name ?: ""
                    it.lblMessage.text = confirmTitle
                }

            // A custom content view replaces the title and content used by the other dialogs.
            ConfirmDialogBuilder()
                .with(this@QRScanTagActivity)
                .contentView(dialogBinding.root)
                .cancel(cancelLabel) { result(false) }
                .confirm(confirmLabel) { result(true) }
                .build()
                .show()
        }
    }

    /**
     * Uses the same image rule as the confirm dialog, but targets the bottom sheet.
     */
    private fun setChildInfo(thumbUrl: String?, name: String?, childKey: String?) {
        if (StringHelper.isNotNull(thumbUrl))
            Glide.with(this).load(thumbUrl)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.img_none_profile))
                .into(bottomSheetBinding.imgProfile)
        else
            Glide.with(this).load(R.drawable.img_none_profile).apply(RequestOptions.circleCropTransform())
                .into(bottomSheetBinding.imgProfile)

        bottomSheetBinding.lblName.text = name
        bottomSheetBinding.lblUniqueKey.text = childKey
    }

    /**
     * The result code depends only on count. For example, total 10 with count 0 gives
     * RESULT_CANCELED even at a normal end, while count 3 gives RESULT_OK.
     */
    private fun finishWithResult(total: Int, count: Int, userCancel: Boolean) {
        Intent().also {
            it.putExtra("userCancel", userCancel)
            it.putExtra("totalCount", total)
            it.putExtra("addedCount", count)
            if (REG_TYPE_TAG_ONE == intent.getStringExtra(ARGUMENT_REG_TYPE)) {
                // Added only in ADD_ONE mode, and only when a current child with an id exists.
                getCurrentChild()?.id?.run { it.putExtra(CHILD_ID, toLong()) }
            }
        }.run { setResult(if (count > 0) RESULT_OK else RESULT_CANCELED, this) }
        finish()
    }

    private fun showMaxTagLimitDialog(maxCount: Int, result: () -> Unit) {
        // maxCount is formatted into the message, and result runs from onClosed, the only handler
        // set on this dialog.
        ConfirmDialogBuilder().with(this)
            .title(R.string.attd_qr_tag_confirm_title_registration)
            .content(getString(R.string.attd_qr_tag_confirm_tag_max_limit, maxCount))
            .onClosed { result() }
            .build()
            .show()
    }

    fun clearManualTagCode() {
        bottomSheetBinding.edtChildTag.setText("")
    }

    fun collapseBottomSheet() {
        (binding as ActivityQrScanReaderBinding).layoutBottomSheet.doCollapse()
    }

    /**
     * Showing re-enables the field first. Hiding moves focus to the root so the field does not
     * keep focus behind the hidden keyboard.
     */
    fun controlSoftKeyboard(show: Boolean) {
        if (show) {
            bottomSheetBinding.edtChildTag.isEnabled = true
            bottomSheetBinding.edtChildTag.showSoftInput()
        } else {
            bottomSheetBinding.edtChildTag.clearFocus()
            (binding as ActivityQrScanReaderBinding).layoutRoot.requestFocus()
            hideSoftInput()
        }
    }

    // True when the entered code length lies within the allowed tag length range
    fun isValidateLength(length: Int): Boolean {
        // Both bounds are inclusive. With min 4 and max 8, lengths 4 through 8 pass and 3 or 9
        // fail.
        val min = minLength
        return length <= getMaxInputLength() && min <= length
    }

    fun moveForceAttdSetting() {
        val intent = Intent(this, AttdSettingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun moveNextItem() {
        // A false from next() means the list is exhausted, and the screen finishes normally.
        if (headerBinding.layoutRegTagChildrenStatus.next()) {
            val countProcess = headerBinding.layoutRegTagChildrenStatus.countProcess
            // The position is stored in the activity's own intent, so setTargetList can resume
            // there when the list is set again.
            setIntent(intent.putExtra("processedCount", countProcess))
            // When the view model refuses the new child, capture is marked done and the limit
            // dialog ends the screen.
            if (viewModel.isAvailableRegister(getCurrentChild())) {
                val maskedKey = StringHelper.getMaskedString(getCurrentChild()?.uniqueKey, 6)
                setChildInfo(getCurrentChild()?.thumbnailUrl, getCurrentChild()?.name, maskedKey)
            } else {
                markQrScanned()
                showMaxTagLimitDialog(viewModel.countMaxTag) {
                    finishWithResult(viewModel.totalCount, viewModel.addedTagCount, false)
                }
            }
        } else {
            finishWithResult(viewModel.totalCount, viewModel.addedTagCount, false)
        }
    }

    fun putBundleExtra(key: String, value: String?) {
        // Creates the bundle on first use, so later reads in onCreate find the stored code.
        if (bundleExtra == null) {
            bundleExtra = Bundle()
        }
        bundleExtra!!.putString(key, value)
    }

    fun setConfirmButtonEnabled(enabled: Boolean) {
        bottomSheetBinding.btnConfirm.isEnabled = enabled
    }

    fun setTargetList(list: List<TagChild>) {
        // Starts the header at the processedCount saved by moveNextItem, or at 0 when none was
        // saved.
        headerBinding.layoutRegTagChildrenStatus.init(list, intent.getIntExtra("processedCount", 0))
    }

}
