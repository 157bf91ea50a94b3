/*
 * Tells the user that the session has expired, then sends them to login. Invoking it shows a
 * confirm dialog that touching outside will not dismiss. Only the confirm button starts
 * LoginActivity with the shared media URIs and finishes the entry activity.
 */
package com.dradalia.talsaro.presentation.entry

import android.content.Intent
import android.net.Uri
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder

/**
 * Shows confirm dialog when session expired and routes to [LoginActivity].
 *
 * Referenced from [EntryActivity] via `onLoginFailureExpiredToken`.
 * `confirm` listener: triggers [LoginActivity] and [EntryActivity.finish].
 */
internal class EntryActivityOnLoginFailureExpiredTokenClosure(
    private val activity: EntryActivity,
    private val sharedMediaUris: ArrayList<Uri>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        ConfirmDialogBuilder()
            .with(activity)
            .content(StringResourceIds.expired_session_retry_login)
            .confirm(StringResourceIds.confirm) {
                val intent = Intent(activity, LoginActivity::class.java)
                // Unlike the plain login-failure path, this path sets no isNetworkError extra, so
                // LoginActivity receives only the shared media URIs.
                intent.putExtra("sharedMediaUris", sharedMediaUris)
                activity.startActivity(intent)
                activity.finish()
            }
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }
}
