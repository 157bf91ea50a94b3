package com.dradalia.talsaro.presentation.main.screen

import android.os.Bundle
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope

internal class MainActivityJoinActivityLauncherClosure1x1(
    private val activity: MainActivity,
    private val activityResult: ActivityResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Extras may be absent; the view model then gets an empty bundle.
        val bundle = activityResult.data?.extras ?: Bundle()
        activity.viewModel.changeNewAccount(bundle)
    }
}
