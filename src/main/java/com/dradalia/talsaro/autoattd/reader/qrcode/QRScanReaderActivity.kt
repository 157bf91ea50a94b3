/*
 * Lets the user pick an attendance reader's device code in one of two ways: the base scan screen
 * passes detected codes to onQrCodesDetected, or the user types one in the bottom sheet built by
 * createBodyLayout. Both paths go through showConfirmDialog, and only a confirmed answer reaches
 * finishWithResult. A cancelled QR code restarts scanning through resumeScan, while a cancelled
 * typed code leaves the sheet as it is. A typed draft can be kept under "manualCode" in
 * bundleExtra through putBundleExtra, and createBodyLayout restores it.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import app.databinding.BottomSheetReaderBinding
import app.databinding.HeaderReaderBinding
import analytics.GoogleAnalyticsTracker
import com.google.android.gms.vision.barcode.Barcode
import com.talsaro.data.model.attendance.electronic.QRData
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

/**
 * Scans an attendance reader's QR code, or takes its device code typed in the bottom sheet, and
 * hands the code back to the reader list ("READER_CODE") once the user confirms it.
 */
class QRScanReaderActivity : InjectableQRScanActivity() {
    override val viewModel: QRScanReaderViewModel by viewModels()

    private lateinit var headerBinding: HeaderReaderBinding
    private lateinit var bottomSheetBinding: BottomSheetReaderBinding

    /**
     * Both bounds are read lazily, on the first length check or getMaxInputLength call, from
     * QRScanIntResourceProvider kinds 0 and 1.
     */
    private val minLength: Int by lazy { QRScanIntResourceProvider(this, 0).invoke() as Int }
    private val maxLength: Int by lazy { QRScanIntResourceProvider(this, 1).invoke() as Int }

    override fun createHeaderView(): View {
        headerBinding = HeaderReaderBinding.inflate(layoutInflater, binding.layoutHeader, false)
        headerBinding.lblLocatedReader.text = intent.getStringExtra("READER_DESCRIPTION")
        return headerBinding.root
    }

    override fun createBodyLayout(): View {
        bottomSheetBinding = BottomSheetReaderBinding.inflate(layoutInflater, binding.layoutBottomSheet, false)
        with(bottomSheetBinding) {
            lblLocatedReader.text = intent.getStringExtra("READER_DESCRIPTION")
            edtCodeReader.filters = createInputFilters()
            // A null bundleExtra or a missing key gives an empty field, and the cursor is placed
            // after any restored text.
            val manualCode = bundleExtra?.getString("manualCode", "") ?: ""
            edtCodeReader.setText(manualCode)
            edtCodeReader.setSelection(manualCode.length)
            // The button state matches the restored text at once, before any typing triggers the
            // watcher; surrounding spaces are not counted, so with bounds 4..8 the text " abc "
            // counts as 3 and stays disabled.
            setConfirmButtonEnabled(isValidateLength(manualCode.trim().length))
            edtCodeReader.addTextChangedListener(QRScanCodeInputWatcher(this@QRScanReaderActivity, this))
            btnConfirm.setOnClickListener {
                // The code is trimmed again here, so the dialog and the result never carry leading
                // or trailing spaces.
                val code = edtCodeReader.text.toString().trim()
                // Cancelling only logs the event; the sheet and its text stay as they are and
                // scanning is not resumed.
                showConfirmDialog(code) { confirmed ->
                    if (confirmed) {
                        GoogleAnalyticsTracker.trackEvent("popup", "ok", "deviceManualInput")
                        finishWithResult(code, false)
                    } else {
                        GoogleAnalyticsTracker.trackEvent("popup", "cancel", "deviceManualInput")
                    }
                }
            }
        }
        return bottomSheetBinding.root
    }

    override fun setupContent() {
        binding.lblTips.setText(StringResourceIds.qr_capture_man_reader_tips)
        binding.layoutBottomSheet.setChangeStatusByClickHeader(true)
        binding.layoutBottomSheet.controlSoftKeyboardByState(this, QRScanSoftKeyboardListener(this))
    }

    override fun getMaxInputLength(): Int = maxLength

    override fun onQrCodesDetected(barCodes: SparseArray<Barcode>) {
        // Only the first detected barcode is read; its text must parse as QRData JSON, and a parse
        // result of null counts as unreadable.
        val qrData = CommonClass.fromJSon(QRData::class.java, barCodes.valueAt(0).displayValue)
        if (qrData != null && qrData.isValidReader()) {
            showConfirmDialog(qrData.code) { confirmed ->
                if (confirmed) {
                    GoogleAnalyticsTracker.trackEvent("popup", "ok", "deviceQrCode")
                    finishWithResult(qrData.code, false)
                } else {
                    GoogleAnalyticsTracker.trackEvent("popup", "cancel", "deviceQrCode")
                    resumeScan()
                }
            }
        } else {
            // Unparseable or invalid codes are dropped without a dialog and scanning continues.
            resumeScan()
        }
    }

    /** Asks the user to confirm the reader's device [code]; the answer goes to [callback]. */
    private fun showConfirmDialog(code: String?, callback: QRScanResultCallback) {
        // Touching outside does not close this popup, so the answer comes from the cancel or
        // confirm button.
        ConfirmDialogBuilder()
            .with(this)
            .title(StringResourceIds.attd_man_reader_title)
            .content(getString(StringResourceIds.attd_man_reader_item_lbl_device_code) + " : " + (code ?: ""))
            .cancel(StringResourceIds.cancel, QRScanBooleanTrueCallback(callback, 0))
            .confirm(StringResourceIds.confirm_yes, QRScanBooleanTrueCallback(callback, 1))
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    /** Returns the device code to the reader list and closes the screen. */
    fun finishWithResult(code: String?, userCancel: Boolean) {
        val data = Intent()
        data.putExtra("READER_CODE", code)
        data.putExtra("userCancel", userCancel)
        // Every call in this screen passes userCancel false, so it returns RESULT_OK;
        // RESULT_CANCELED comes only when a caller passes true.
        setResult(if (userCancel) Activity.RESULT_CANCELED else Activity.RESULT_OK, data)
        finish()
    }

    /** Shows the capture hint again and lets the detector report the next code. */
    fun resumeScan() {
        showCaptureHint()
    }

    /**
     * Both ends are inclusive; with bounds 4..8, lengths 4 and 8 pass and 9 fails.
     */
    fun isValidateLength(length: Int): Boolean = length in minLength..maxLength

    fun setConfirmButtonEnabled(enabled: Boolean) {
        bottomSheetBinding.btnConfirm.isEnabled = enabled
    }

    fun putBundleExtra(key: String, value: String?) {
        // Does nothing when the screen has no bundleExtra.
        bundleExtra?.putString(key, value)
    }

    fun controlSoftKeyboard(show: Boolean) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) {
            bottomSheetBinding.edtCodeReader.requestFocus()
            imm.showSoftInput(bottomSheetBinding.edtCodeReader, 0)
        } else {
            // Moving focus to the root takes it off the code field before the keyboard is hidden.
            binding.root.requestFocus()
            imm.hideSoftInputFromWindow(bottomSheetBinding.edtCodeReader.windowToken, 0)
        }
    }

    companion object : QRScanReaderActivityCompanion()
}
