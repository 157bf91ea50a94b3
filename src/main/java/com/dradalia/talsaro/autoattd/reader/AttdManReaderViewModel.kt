/*
 * Backs the reader registration screen, keeping the description text, confirm-button state,
 * partner name and swipe-loading flag as state flows, and turning user actions into dialogs and
 * events through BaseViewModel. It caps registration at 10 cached readers. Text edits pass through
 * readerOnTextChanged, which strips leading whitespace and sets confirmEnabled. onClickConfirm
 * then trims the text and sends it on in a MoveQrScanReaderEvent. Reloads and deletions run in
 * apiCoroutineScope, and deletions mark the use case cache dirty before calling reload.
 */
package com.dradalia.talsaro.autoattd.reader

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.attendance.electronic.Reader
import com.talsaro.data.usecase.AttdSettingUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ClosedAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class AttdManReaderViewModel : BaseViewModel {

    /**
     * Read directly by AttdManReaderViewModelDeleteCenterReaderClosure, so it must stay visible to
     * that class.
     */
    val attdSettingUseCase: AttdSettingUseCase

    constructor(usecase: AttdSettingUseCase) : super() {
        this.attdSettingUseCase = usecase
    }

    val swipeLoading = MutableStateFlow(false)

    val readerDescription = MutableStateFlow("")

    val partnerName = MutableStateFlow("")

    val confirmEnabled =  MutableStateFlow(false)


    /**
     * Returns true when the cached list already holds 10 or more readers, after firing a refresh
     * and showing the limit dialog with clearText false, so closing that dialog does nothing
     * further; with 9 readers it returns false and does nothing.
     */
    fun checkCollapsedBottomSheet(): Boolean {
        if (attdSettingUseCase.getCachedCenterReaderList().size >= 10) {
            fireEvent(ReaderRefreshEvent.INSTANCE)

            showDialogMaxLimit(false)
            return true
        }
        return false
    }

    /**
     * Runs the same limit check without returning a result; the analytics event is sent on every
     * call, even when the limit is hit.
     */
    fun checkExpandedBottomSheet() {
        GoogleAnalyticsTracker.trackEvent("device", "add", "autoAttdDeviceSetting")

        if (attdSettingUseCase.getCachedCenterReaderList().size >= 10) {
            fireEvent(ReaderRefreshEvent.INSTANCE)

            showDialogMaxLimit(false)
        }
    }

    fun clearReaderDescription() {
        readerDescription.value = ""

    }

    /**
     * Inclusive length bounds for the description; both start at 0, so until they are set only
     * empty text enables confirm.
     */
    var inputTextMin: Int = 0
    var inputTextMax: Int = 0

    fun showDialogInvalidInput() {
        showConfirmDialog(R.string.confirm_title, R.string.attd_err_dialog_message_invalid_input,
            ConfirmAction(R.string.confirm_ok))
    }

    /**
     * Always returns true; like the other dialog helpers below, the Boolean carries no outcome.
     */
    internal fun showDialogInvalidDescription(): Boolean {
        showDialogInvalidInput()
        return true
    }

    /**
     * Closing this dialog sends the current description back through MoveQrScanReaderEvent.
     */
    internal fun showDialogBlankCode(): Boolean {
        showConfirmDialog(R.string.attd_man_confirm_title_registration, R.string.attd_err_dialog_message_blank_code,
            ConfirmAction(R.string.confirm_ok), null, ClosedAction { fireEvent(MoveQrScanReaderEvent(readerDescription.value)) })
        return true
    }

    internal fun showDialogDuplicatedCode(): Boolean {
        showConfirmDialog(R.string.attd_man_confirm_title_registration, R.string.attd_err_dialog_message_duplicated_code,
            ConfirmAction(R.string.confirm_ok), null, ClosedAction { fireEvent(MoveQrScanReaderEvent(readerDescription.value)) })
        return true
    }

    internal fun showDialogNoPartner(): Boolean {
        showConfirmDialog(R.string.attd_err_dialog_title_add_error, R.string.attd_err_dialog_message_no_partner,
            ConfirmAction(R.string.confirm_ok), null, ClosedAction { fireEvent(ReaderFinishEvent(false)) })
        return true
    }


    fun onClickCertified(reader: Reader?) {
        if(reader != null && !reader.isCertified) {
            fireEvent(ReaderUncertifiedEvent.INSTANCE)
        }
    }

    /**
     * The delete event is tracked before the null check; the use case is called only if the user
     * confirms and the reader has a non-null id.
     */
    fun onClickDeleteReader(reader: Reader?) {
        GoogleAnalyticsTracker.trackEvent("device", "delete", "autoAttdDeviceSetting")

        if(reader == null)
            return

        showConfirmDialog(R.string.confirm_reader_delete, R.string.confirm_reader_delete_detail,
            ConfirmAction(resText = R.string.confirm_yes, {
                reader.id?.let { deleteCenterReader(it) }
            }),
            CancelAction(resText = R.string.cancel))
    }

    /**
     * Text with leading whitespace is rewritten without it, and confirmEnabled is left as it was;
     * otherwise confirmEnabled follows the untrimmed length, e.g. with bounds 1..3, "ab " (length
     * 3) enables and "abcd" disables.
     */
    fun readerOnTextChanged(text: CharSequence) {
        val quipuPattern = Pattern.compile("^\\s+")
        val removeLeadingEmptyStringMatcher = quipuPattern.matcher(text)

        if (removeLeadingEmptyStringMatcher.find()) {
            readerDescription.value = text.toString().replace(Regex("^\\s+"), "")

        } else {
            confirmEnabled.value = text.length in inputTextMin..inputTextMax

        }
    }

    /**
     * Trims both ends before checking, so with bounds 1..3 the text "ab " passes as "ab"; the
     * refresh event is fired before the scan event that carries the trimmed text.
     */
    fun onClickConfirm() {
        val temp = readerDescription.value.trim()
        if(temp.length > inputTextMax || temp.length < inputTextMin) {
            showDialogInvalidInput()
        } else {
            fireEvent(ReaderRefreshEvent.INSTANCE)

            fireEvent(MoveQrScanReaderEvent(temp))

        }
    }

    fun insertReader(code: String) {
        apiCoroutineScope.launch { insertReaderCoroutine(this@AttdManReaderViewModel, code) }
    }



    /**
     * Collects the selected-partner flow into PartnerNameFlowCollector inside apiCoroutineScope.
     */
    fun reload() {
        (apiCoroutineScope).launch {
            attdSettingUseCase.getCenterSelectedPartner().collect(PartnerNameFlowCollector(this@AttdManReaderViewModel))
        }
    }

    fun showDialogMaxLimit(clearText: Boolean): Boolean {
        showConfirmDialog(R.string.attd_man_confirm_title_registration, R.string.reg_reader_max_limit,
            ConfirmAction(R.string.confirm_ok), null,
            closed = ClosedAction {
                // Only a true clearText acts: the sheet collapses, the description is cleared and
                // the list reloads.
                if (clearText) {
                    fireEvent(ReaderRefreshEvent.INSTANCE)
                    readerDescription.value = ""
                    reload()
                }
            })

        return true
    }

    /**
     * Marks the cache dirty before reload, which launches its own coroutine, so this returns at
     * once.
     */
    fun swipeRefresh() {
        this@AttdManReaderViewModel.swipeLoading.value = true
        attdSettingUseCase.setCacheIsDirty(true)
        reload()
    }

    /**
     * Suspends while collecting the reader list into ReaderListCollector, so callers must be in a
     * coroutine.
     */
    internal suspend fun getCenterReaderDeviceList() {
        attdSettingUseCase.getCenterReaderList().collect(ReaderListCollector(this))
    }


    private fun deleteCenterReader(readerId: Long) {
        apiCoroutineScope.launch(block = AttdManReaderViewModelDeleteCenterReaderClosure(this, readerId))
    }
}
