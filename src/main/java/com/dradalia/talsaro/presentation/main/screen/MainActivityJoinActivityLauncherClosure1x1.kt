package com.dradalia.talsaro.presentation.main.screen

import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope

internal class MainActivityJoinActivityLauncherClosure1x1(
    private val activity: MainActivity,
    private val activityResult: ActivityResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Extras may be absent; a null bundle is passed through to the view model as is.
        val bundle = activityResult.data?.extras
        activity.viewModel.changeNewAccount(bundle)
    }
}
