/*
 * Opens the FenvaTro messenger from an activity after a chain of gates. Trial members get a
 * not-available dialog, sessions whose country code is not kr are only logged, and an already
 * booted wrapper shows the messenger at once. Otherwise bootFenvaTro(false) runs and its Status
 * picks the outcome: error statuses show a common error dialog, an outdated version offers an
 * update that opens the store, and success registers the push token and the listener before
 * showing the messenger. The private helpers supply the log texts and the store redirect with its
 * failure toast.
 */
package com.dradalia.talsaro.fenvatro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.talsaro.fenvatro.FenvaTroWrapper.Status
import com.talsaro.common.ext.safeStartActivity
import com.talsaro.data.PushTokenHelper
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import logging.LazyLogFacade

suspend fun FenvaTroManager.showMessengerAction(
    activity: Activity,
    trackScreenName: String,
) {
    if (memberInfoRepository.isTrial()) {
        ConfirmDialog.show(activity, StringResourceIds.not_available_in_trial_mode)
        return
    }
    // A non-kr session returns silently, with no dialog for the user.
    if (!sessionInfoUseCase.isEqualCountryCode("kr")) {
        LazyLogFacade.d("FenvaTroManager") { getNoKrLogMessage() }
        return
    }
    // An earlier successful boot is reused, so bootFenvaTro runs only while no boot has
    // succeeded.
    if (fenvaTroWrapper.isBootSuccess) {
        fenvaTroWrapper.showMessenger(activity, trackScreenName)
        return
    }
    when (bootFenvaTro(false)) {
        Status.NOT_INITIALIZED, Status.NETWORKING_ERROR, Status.ACCESS_DENIED, Status.SERVICE_UNDER_CONSTRUCTION ->
            ConfirmDialog.show(
                activity,
                StringResourceIds.fenvatro_common_error_message
            )
        Status.NOT_AVAILABLE_VERSION ->
            ConfirmDialogBuilder()
                .with(activity)
                .title(StringResourceIds.fenvatro_need_update_title)
                .content(StringResourceIds.fenvatro_need_update_message)
                .confirm(StringResourceIds.close)
                .cancel(StringResourceIds.update) { handleMarketRedirect(this, it) }.build().show()
        Status.SUCCESS -> {
            // A null push token skips initPushToken, but the listener is still registered and the
            // messenger still opens.
            PushTokenHelper.getToken()
                ?.also {
                    fenvaTroWrapper.initPushToken(it)
                }
            registerFenvaTroListener()
            fenvaTroWrapper.showMessenger(activity, trackScreenName)
        }
        else -> {
            LazyLogFacade.i("FenvaTroManager") { getNoMemberHashLogMessage() }
            val message: String = context.getString(StringResourceIds.fenvatro_common_error_message)
            ConfirmDialog.show(activity, message)
        }
    }
}

private fun getNoKrLogMessage(): String {
    return "[chatbot][fenvatro] showMessenger, no kr"
}

private fun getNoMemberHashLogMessage(): String {
    return "[chatbot][fenvatro] no member hash"
}

private fun handleMarketRedirect(
    fenvaTroManager: FenvaTroManager,
    isChecked: Boolean,
) {
    fenvaTroManager.context.safeStartActivity(
        Intent(
            "android.intent.action.VIEW",
            Uri.parse("market://details?id=com.example.android.release")
        )
    ) { showPlayStoreError(fenvaTroManager, it) }
}

private fun showPlayStoreError(
    fenvaTroManager: FenvaTroManager,
    it: Exception,
) {
    Toast.makeText(fenvaTroManager.context, StringResourceIds.playstore_not_installed_or_error,
            Toast.LENGTH_SHORT).show()
}
