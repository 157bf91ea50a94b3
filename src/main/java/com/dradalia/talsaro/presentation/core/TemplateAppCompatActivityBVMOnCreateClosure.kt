/*
 * Suspend block that runs the activity's loading-event collection and ignores the CoroutineScope
 * it receives.
 */
package com.dradalia.talsaro.presentation.core

import kotlinx.coroutines.CoroutineScope

internal class TemplateAppCompatActivityBVMOnCreateClosure(
    private val activity: BaseActivity3<*, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadingEventCollect()
    }
}
