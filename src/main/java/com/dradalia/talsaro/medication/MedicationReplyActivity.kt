/*
 * Lets the user write or edit the special note of a medication report and submit it. onCreate
 * restores the report and the create/edit mode, either from saved state or from the "reply" intent
 * extra. That mode then picks the toolbar title, the send item's label and whether sendReport
 * creates or updates. A success finishes with result 304 and the returned report. A 400 or 404
 * failure shows a dialog that finishes the activity.
 */
package com.dradalia.talsaro.medication

import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import cf.MedicationReplyBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity2
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.medication.MedicationReport
import session.UserSession
import api.ApiCallback
import api.ApiError
import dialog.CommonDialog
import retrofit2.Call
import retrofit2.Response
import logging.LogFacade

class MedicationReplyActivity : BaseActivity2() {
    private lateinit var binding: MedicationReplyBinding
    /**
     * Read from "wr_id" and defaults to -1; it is passed as the id for both the create and the
     * update call.
     */
    private var reportId: Long = 0
    private lateinit var medicationReport: MedicationReport
    /**
     * True when there was no reply extra, or when the parsed reply had no created value; this
     * chooses between the create and update requests.
     */
    private var isCreateMode = false

    override val trackScreenName: String
        get() = "Injection Report Write"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MedicationReplyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.injection_report_write)

        // retrieve necessary data
        reportId = intent.getLongExtra("wr_id", -1)
        // Must run before setupViews, which reads both lateinit/mode fields; reading
        // medicationReport earlier would throw.
        val (medicationReport, isCreateMode) = restoreReport(savedInstanceState)
        this.medicationReport = medicationReport
        this.isCreateMode = isCreateMode

        // setup views
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_medication_reply, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Stays true only for the send item; any other item takes the result of the superclass.
        var handled = true
        when (item.itemId) {
            R.id.menu_send -> {
                sendReport()
            }
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The label follows the mode: "send" when creating, "confirm" when editing.
        menu.findItem(R.id.menu_send).setTitle(if (isCreateMode) R.string.send else R.string.confirm)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones restoreReport reads back after recreation.
        outState.putString("report", medicationReport.toJson())
        outState.putBoolean("isModeCreate", isCreateMode)
        super.onSaveInstanceState(outState)
    }

    private fun setupViews() {
        binding.includedToolbar.toolbar
                .setTitle(toCapWords(if (isCreateMode) R.string.injection_report_write else R.string.injection_report_modify))
        binding.edtComment.requestFocus()
        // Prefills the field only when the note has characters above ' ' after trimming, then puts
        // the cursor at its end.
        medicationReport.special_note?.takeIf { it.trim { ch -> ch <= ' ' }.isNotEmpty() }?.also {
            binding.edtComment.setText(it)
            binding.edtComment.setSelection(it.length)
        }
    }

    private fun sendReport() {
        // Skips submission once the activity is finishing or while the progress popup from an
        // earlier tap is still open.
        if (isFinishing || isProgressShowing())
            return
        medicationReport.requestInit()
        // 1804 means create and 1805 means update; the same code goes to queryPopup and selects
        // the API call in submitReport.
        val CODE = if (isCreateMode) 1804 else 1805
        medicationReport.special_note = binding.edtComment.text.toString().trim { it <= ' ' }

        if (isCreateMode)
            // The reporter name is set only when creating a report.
            medicationReport.reporter_name = UserSession.getMyName()

        // The popup is opened before the request is queued, and both callbacks close it again, so
        // a second tap is ignored while isProgressShowing() holds.
        queryPopup(CODE)
        submitReport(CODE)
    }

    private fun submitReport(code: Int) {

        val callback = object : ApiCallback<MedicationReport?>(this) {
            override fun onSuccess(response: MedicationReport?, res: retrofit2.Response<MedicationReport?>, call: retrofit2.Call<MedicationReport?>): Boolean {
                // The result is set and finish is called before the progress popup is closed.
                finishWithResult(response)
                closeProgress()
                return false
            }

            override fun onFailure(error: ApiError<MedicationReport?>): Boolean {
                // Only 400 and 404 open the deleted-article dialog; any other failure just closes
                // the progress popup.
                if (error.code == 400 || error.code == 404)
                    showAlreadyDeletedDialog(error.code)
                closeProgress()
                return true
            }
        }
        LogFacade.i(TAG, "request data =" + medicationReport.toJson())
        when (code) {
            1804 -> MyApp.mApiService.medication_reply(reportId, medicationReport).enqueue(callback)
            1805 -> MyApp.mApiService.medication_reply_update(reportId, medicationReport).enqueue(callback)
        }

    }

    private fun restoreReport(savedInstanceState: Bundle?): Pair<MedicationReport, Boolean> {
        // Saved state takes priority over the intent, so an edit survives recreation instead of
        // being reloaded from the extra.
        return if (savedInstanceState != null) {
            CommonClass.fromJSon(MedicationReport::class.java, savedInstanceState.getString("report")) to
                    savedInstanceState.getBoolean("isModeCreate")
        } else {
            // In edit mode only special_note is copied into a fresh report. If the JSON parses to
            // null, created is treated as missing, so the result is create mode.
            intent.getStringExtra("reply")?.takeIf { !it.isBlank() }?.also {
                val tempReport: MedicationReport? = CommonClass.fromJSon(MedicationReport::class.java, it)
                return Pair(MedicationReport().apply {
                    special_note = tempReport?.special_note
                }, tempReport?.created == null)
            }
            // A missing or blank extra gives an empty report in create mode.
            MedicationReport() to true
        }
    }

    private fun showAlreadyDeletedDialog(errorCode: Int) {
        CommonDialog.DialogBuilder().with(this).title(R.string.notification)
                .content(R.string.already_write_and_deleted_article)
                .confirm(R.string.confirm) { _: String? ->
                    if (errorCode == 404)
                        // Only a 404 sets result 404; after a 400 the activity finishes without
                        // setting a result here.
                        setResult(404)
                    finish()
                }
                .cancelable(false).cancelOnTouchOutside(false)
                .build().show()
    }

    private fun finishWithResult(report: MedicationReport?) {
        // The returned report goes back under "reply", the same key restoreReport reads when the
        // activity is opened for editing.
        setResult(304, Intent().putExtra("reply", report?.toJson()))
        finish()
    }

}
