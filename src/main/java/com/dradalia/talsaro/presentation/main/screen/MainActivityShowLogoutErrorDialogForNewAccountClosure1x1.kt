/*
 * Passes the stored extras bundle to the activity view model's changeNewAccount when run as a
 * suspend block in a coroutine scope.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

internal class MainActivityShowLogoutErrorDialogForNewAccountClosure1x1(
    private val activity: MainActivity,
    private val extrasBundle: Bundle,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.changeNewAccount(extrasBundle)
    }
}
