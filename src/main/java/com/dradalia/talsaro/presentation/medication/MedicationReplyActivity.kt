/*
 * Lets the user write a new medication report reply for an article, or edit an existing one, and
 * submits it through the medication repository. onCreate picks create or edit mode from saved
 * state or from the intent's reply JSON, and onSaveInstanceState writes the same two keys back.
 * Tapping the send item copies the comment into the report and launches a create (1804) or update
 * (1805) call. On success the server's report goes back as JSON with result code 304; codes 400
 * and 404 show a blocking dialog that finishes the activity.
 */
package com.dradalia.talsaro.presentation.medication

import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import analytics.GoogleAnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.medication.MedicationReport
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.MedicationApi
import com.talsaro.data.repository.MedicationRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.UserSession
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import app.databinding.InjectionReportWriteBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.StringHelper

class MedicationReplyActivity : MedicationReplyActivityBase() {

    @Inject
    lateinit var medicationRepository : MedicationApi

    @Inject
    lateinit var memberInfoRepository : UserSession

    private lateinit var binding: InjectionReportWriteBinding

    private var articleId: Long = 0L

    private lateinit var medicationReport: MedicationReport

    private var createMode = false

    /**
     * A null reply still sets result 304, with a null "reply" extra.
     */
    internal fun doAfterReply(reply: MedicationReport?) {
        val data = Intent()
        data.putExtra("reply", reply?.toJson())
        setResult(304, data)
        finish()
    }

    internal fun showAlreadyWrittenOrDeletedArticleDialog(code: Int) {
        // The dialog can't be dismissed by back or outside touch, so confirm is the only exit;
        // result 404 is set only for code 404, while code 400 finishes without setting a result
        // here.
        val dialog = ConfirmDialogBuilder()
            .with(this)
            .title(StringResourceIds.notification)
            .content(StringResourceIds.already_write_and_deleted_article)
            .confirm(StringResourceIds.confirm) { if (code == 404) setResult(404); finish() }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
        dialog.show()
    }

    public override fun getTrackScreenName(): String {
        // Returns a different analytics screen label for create and edit mode; the send event
        // below reuses it as its category.
        return if (createMode) "투약의뢰서_투약보고서작성" else "투약의뢰서_투약보고서수정"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = InjectionReportWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val toolbar : Toolbar = binding.includedToolbar.toolbar
        this.updateUIToolbar(toolbar, StringResourceIds.injection_report_write)

        // Yields -1 when the caller passed no "wr_id".
        articleId = intent.getLongExtra("wr_id", -1L)

        // Saved state wins over the intent; if the saved "report" is missing or fails to parse, a
        // fresh report in create mode is used.
        val (report:MedicationReport, isCreate:Boolean) = if (savedInstanceState != null) {
            CommonClass.fromJSon(MedicationReport::class.java,savedInstanceState.getString("report"))?.let { savedReport ->
                savedReport to savedInstanceState.getBoolean("isModeCreate")
            } ?: (MedicationReport() to true)
        } else {
            // A blank or unparseable "reply" means create mode; otherwise only special_note is
            // copied into a new report, and edit mode holds unless the original has no created
            // value.
            intent.getStringExtra("reply")?.takeIf(String::isNotBlank)?.let { reply ->
                CommonClass.fromJSon(MedicationReport::class.java, reply)?.let { original ->
                    MedicationReport().apply {
                        special_note = original.special_note
                    } to (original.created == null)
                }
            } ?: (MedicationReport() to true)
        }

        medicationReport = report
        createMode = isCreate

        binding.includedToolbar.toolbar.setTitle(
            toCapWords(if (createMode) StringResourceIds.injection_report_write else StringResourceIds.injection_report_modify)
        )

        binding.edtComment.requestFocus()
        // The comment field is prefilled only when StringHelper.isNotNull accepts the note, with
        // the cursor placed after the last character.
        val initialComment = medicationReport.special_note
            ?.takeIf(StringHelper::isNotNull)
        initialComment?.let {
            binding.edtComment.setText(it)
            binding.edtComment.setSelection(it.length)
        }
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_medication_reply, menu)

        return super.onCreateOptionsMenu(menu)
    }

    public override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Shows send in create mode and confirm in edit mode.
        menu.findItem(ViewIds.menu_send).setTitle(
            if (createMode) StringResourceIds.send else StringResourceIds.confirm
        )

        return super.onPrepareOptionsMenu(menu)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        // Uses the same keys that onCreate reads back, so mode and report survive recreation.
        outState.putString("report", medicationReport.toJson())
        outState.putBoolean("isModeCreate", createMode)
        super.onSaveInstanceState(outState)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.menu_send) {
            val category = getTrackScreenName()
            GoogleAnalyticsTracker.reportEvent(
                category,
                if (createMode) "투약의뢰서_투약보고서작성_보내기" else "투약의뢰서_투약보고서수정_확인"
            )

            // While a request's progress is showing or the activity is finishing, taps are
            // ignored, so one tap sends at most one request.
            if (!isFinishing && !isProgressShowing()) {
                medicationReport.requestInit()
                val requestType:Int = if (createMode) 1804 else 1805

                // Trims every character at or below a space from both ends, so control characters
                // go along with spaces.
                medicationReport.special_note = binding.edtComment.text.toString().trim { it <= ' ' }

                if (createMode) {
                    // The reporter name is set only when creating; edits keep whatever the report
                    // already holds.
                    medicationReport.reporter_name = (memberInfoRepository as MemberInfoRepositoryImpl).myName
                }

                queryPopup(requestType)

                apiCoroutineScope.launch {
                    LazyLogFacade.d(TAG) {
                        "request, request data = ${this@MedicationReplyActivity.medicationReport.toJson()}"
                    }

                    // For 400 or 404 it shows the dialog and returns true without closing
                    // progress, because the activity will finish; any other code closes progress
                    // and returns false so the user can retry.
                    fun onApiFailure(code: Int): Boolean {
                        LazyLogFacade.w(TAG) { "request, onApiFailure code:$code" }
                        if (code == 400 || code == 404) {
                            showAlreadyWrittenOrDeletedArticleDialog(code)
                            return true
                        }
                        closeProgress()
                        return false
                    }

                    val typeMedicationReply = requestType
                    // 1804 maps to the create endpoint; any other value falls through to the 1805
                    // update check.
                    if (typeMedicationReply == 1804) {
                        (this@MedicationReplyActivity.medicationRepository as MedicationRepositoryImpl).createMedicationReply(
                            this@MedicationReplyActivity.articleId, this@MedicationReplyActivity.medicationReport
                        )
                            .onSuccess {
                                // doAfterReply calls finish before closeProgress runs.
                                doAfterReply((it as ApiSuccess<*>).body as MedicationReport?)
                                closeProgress()
                            }
                            .onFailure { onApiFailure((it as ApiFailure).code) }
                    } else {
                        val typeMedicationReply2 = requestType
                        if (typeMedicationReply2 == 1805) {
                            (this@MedicationReplyActivity.medicationRepository as MedicationRepositoryImpl).updateMedicationReply(
                                this@MedicationReplyActivity.articleId, this@MedicationReplyActivity.medicationReport
                            )
                                .onSuccess {
                                    doAfterReply((it as ApiSuccess<*>).body as MedicationReport?)
                                    closeProgress()
                                }
                                .onFailure { onApiFailure((it as ApiFailure).code) }
                        }
                    }
                }
            }
            // The send item is consumed even when the guard above blocked the request.
            return true
        }
        return super.selectOptionsItem(item)
    }

}
