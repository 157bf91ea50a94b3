/*
 * A suspend lambda that logs its caller, loads a query message into the activity's progress view
 * from the API code and cancel flag, and then shows that view.
 */
package com.dradalia.talsaro.presentation.core

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class TemplateAppCompatActivityQueryPopupClosure(
    private val activity: TemplateAppCompatActivity,
    private val whichApi: Int,
    private val isCancel: Boolean?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LazyLogFacade.d(activity.TAG) { "**Progress** called ${LazyLogFacade.getCallerInfo()} querypopup" }
        // Both progress calls are skipped when mProgress is null.
        activity.mProgress?.queryMessage(whichApi, isCancel)
        activity.mProgress?.show()
    }
}
