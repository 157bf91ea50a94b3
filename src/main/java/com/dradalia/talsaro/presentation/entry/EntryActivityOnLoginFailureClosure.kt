/*
 * Sends a failed login from EntryActivity on to LoginActivity. When invoked, it logs the
 * network-error flag, starts LoginActivity with that flag and the shared media URIs as extras, and
 * then closes the entry screen.
 */
package com.dradalia.talsaro.presentation.entry

import android.content.Intent
import android.net.Uri
import com.dradalia.talsaro.presentation.login.LoginActivity
import logging.LazyLogFacade

/**
 * Handles login failure for [EntryActivity]: routes to [LoginActivity] with intent extras.
 *
 * Referenced from [EntryActivity] via `onLoginFailure`.
 */
internal class EntryActivityOnLoginFailureClosure(
    private val activity: EntryActivity,
    private val isNetworkError: Boolean,
    private val sharedMediaUris: ArrayList<Uri>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        LazyLogFacade.debug(activity.TAG) { "isNetworkError=$isNetworkError" }
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("isNetworkError", isNetworkError)
        intent.putExtra("sharedMediaUris", sharedMediaUris)
        activity.startActivity(intent)
        // Finishing after startActivity takes the entry screen off the back stack, so pressing
        // Back from login does not return here.
        activity.finish()
    }
}
