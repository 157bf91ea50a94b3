/*
 * A suspend lambda object that, when launched in a coroutine scope, runs the activity's
 * uiEventCollect and ignores the scope argument.
 */
package com.dradalia.talsaro.presentation.core

import kotlinx.coroutines.CoroutineScope

internal class TemplateAppCompatActivityBOnCreateClosure(
    private val activity: BaseActivity2<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.uiEventCollect()
    }
}
