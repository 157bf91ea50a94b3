/*
 * Fetches the notice-talk count for the role's center and, when the response body is present,
 * shows a confirm dialog that includes the count. Cancel turns the notice-talk toggle on. Confirm
 * copies the screen's options into the model and then starts the center update. A failed count
 * request only logs a warning, so no dialog appears.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.talsaro.data.model.center.NoticeTalkCountModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.NoticeTalkRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import logging.LazyLogFacade

// 알림장 개수를 조회해 안내 팝업을 띄운다
internal suspend fun AdminFeatureActivity.apiNoticeTalkCount() {
    val centerNo: Long = (roleInfoRepository as MyRoleRepositoryImpl).centerNo
    (noticeTalkRepository as NoticeTalkRepositoryImpl).getNoticeTalkCount(centerNo)
        .onSuccess { showNoticeTalkPopup(it as ApiSuccess<NoticeTalkCountModel?>) }
        .onFailure { onNoticeTalkCountFailed(it) }
}

// Get notice talk count success
internal fun AdminFeatureActivity.showNoticeTalkPopup(
    success: ApiSuccess<NoticeTalkCountModel?>,
) {
    success.body?.let {
        val count = it.count
        val message = getString(StringResourceIds.allow_load_notice_talk_popup_desc, count)

        // The dialog is built only inside the non-null body branch, so a null body shows nothing.
        ConfirmDialogBuilder()
            .with(this@showNoticeTalkPopup)
            .title(StringResourceIds.allow_load_notice_talk_popup_title)
            .content(message)
            .cancel(StringResourceIds.cancel) { checkNoticeTalkToggle(it) }
            .confirm(StringResourceIds.turning_off) { onTalkPopupAction(it) }
            .build()
            .show()
    }
}

internal fun AdminFeatureActivity.checkNoticeTalkToggle(
    stateValue: Boolean,
) {
    binding.toggleNoticeTalk.let {
        // Whatever value the dialog passes, cancel always leaves the toggle checked.
        it.isChecked = true
    }
}

internal fun AdminFeatureActivity.onTalkPopupAction(
    stateValue: String,
) {
    collectOptionsToModel()
    updateCenter()
}

internal fun AdminFeatureActivity.onNoticeTalkCountFailed(
    failure: ApiFailure,
): Boolean {
    // The message lambda goes to the logger. For a failure that is not an HttpErrorResponse, the
    // logged message ends in null.
    LazyLogFacade.w(TAG) {
        val httpErrorResponse = failure as? HttpErrorResponse
        "notice_talk_count error " + httpErrorResponse?.errorMessage
    }
    // Returns true to the onFailure handler, where onUpdateFailed returns false.
    return true
}
