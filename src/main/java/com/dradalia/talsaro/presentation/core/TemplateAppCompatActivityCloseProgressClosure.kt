/*
 * A suspend lambda that logs the activity's current progress object at verbose level and then
 * hides it. It does nothing when mProgress is null.
 */
package com.dradalia.talsaro.presentation.core

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class TemplateAppCompatActivityCloseProgressClosure(
    private val activity: TemplateAppCompatActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LazyLogFacade.v(activity.TAG) { "${activity.mProgress}" }
        activity.mProgress?.hide()
    }
}
