/*
 * Suspend block that runs the activity's view-model initialization and ignores the CoroutineScope
 * it receives.
 */
package com.dradalia.talsaro.presentation.core

import kotlinx.coroutines.CoroutineScope

internal class TemplateAppCompatActivityBVMOnCreateClosure3(
    private val activity: BaseActivity3<*, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModelInitialize()
    }
}
