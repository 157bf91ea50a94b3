/*
 * Registers a reader code with the current description through the setting use case and routes the
 * outcome. On success it shows a toast, clears the description, marks the use case cache dirty and
 * reloads. On error it shows the dialog that matches a known error code.
 */
package com.dradalia.talsaro.autoattd.reader

import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.network.retrofit.onError
import com.talsaro.data.network.retrofit.onSuccess
import com.dradalia.talsaro.StringResourceIds

internal suspend fun insertReaderCoroutine(viewModel: AttdManReaderViewModel, code: String) {
    // The description is read once before the request, so edits made while the request runs are
    // not sent.
    val current = viewModel.readerDescription.value

    val result = viewModel.attdSettingUseCase.insertCenterReader(code = code, description = current)
    // The Boolean that handleInsertError returns is not used here.
    result.onSuccess { onInsertSuccess(viewModel, it) }.onError { handleInsertError(code, viewModel, it) }
}

private fun onInsertSuccess(viewModel: AttdManReaderViewModel, value: ApiSuccess<*>) {
    viewModel.showToast(StringResourceIds.attd_man_success_registration, 1)
    viewModel.readerDescription.value = ""
    // The flag is set before reload() is called, so the reload already sees it.
    viewModel.attdSettingUseCase.cacheIsDirty = true
    viewModel.reload()
}

// Shows the dialog for the server's known error code (err_code); any other code yields false.
private fun handleInsertError(code: String, viewModel: AttdManReaderViewModel, it: HttpErrorResponse): Boolean = when (it.errCode) {
    "full" -> viewModel.showDialogMaxLimit(true)
    "duplicated_code" -> viewModel.showDialogDuplicatedCode()
    "invalid_code" -> viewModel.showDialogInvalidDescription()
    "blank_code" -> viewModel.showDialogBlankCode()
    "partner_mismatch" -> viewModel.showDialogNoPartner()
    "no_partner" -> viewModel.showDialogNoPartner()
    "center_has_no_partner" -> viewModel.showDialogNoPartner()
    "invalid_description" -> viewModel.showDialogInvalidDescription()
    "blank_description" -> viewModel.showDialogInvalidDescription()
    else -> false
}
