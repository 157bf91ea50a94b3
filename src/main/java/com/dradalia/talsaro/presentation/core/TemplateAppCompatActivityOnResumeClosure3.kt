/*
 * A suspend lambda that fetches version info through the CdnGlobalUseCase from the application's
 * AppComponent entry point. If info was fetched, it may show an update dialog on the main
 * dispatcher. VersionManager picks the dialog: below the minimum version forces an update, and
 * below the recommended version offers an optional one.
 */
package com.dradalia.talsaro.presentation.core

import com.talsaro.data.VersionManager
import com.talsaro.data.usecase.CdnGlobalUseCaseImpl
import com.dradalia.talsaro.presentation.SchemeActivity
import com.dradalia.talsaro.presentation.entry.EntryActivity
import app.di.AppComponent
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TemplateAppCompatActivityOnResumeClosure3(
    private val activity: TemplateAppCompatActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast to CdnGlobalUseCaseImpl throws if the component binds another implementation.
        val cdnGlobalUseCase = EntryPoints.get(activity.applicationContext, AppComponent::class.java).getCdnGlobalUseCase()
        (cdnGlobalUseCase as CdnGlobalUseCaseImpl).fetchVersionInfo() ?: return

        if (activity.isFinishing) return
        // EntryActivity and SchemeActivity never receive the update dialog from this path.
        if (activity is EntryActivity || activity is SchemeActivity) return

        // Offer a forced or optional update depending on the fetched version limits
        withContext(Dispatchers.Main) {
            when {
                !VersionManager.isOverMinimumVersion() -> activity.showAppUpdateDialog(true)
                // This branch is reached only when the minimum version is met. A true
                // checkedRecommendedVersion skips the optional prompt.
                !VersionManager.checkedRecommendedVersion && !VersionManager.isRecommendedVersion() -> activity.showAppUpdateDialog(false)
            }
        }
    }
}
