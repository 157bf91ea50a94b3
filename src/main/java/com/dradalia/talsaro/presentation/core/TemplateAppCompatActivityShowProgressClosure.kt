/*
 * A suspend lambda that logs the progress object, sets its message resource and cancel flag, and
 * then shows it. setData is called before show.
 */
package com.dradalia.talsaro.presentation.core

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class TemplateAppCompatActivityShowProgressClosure(
    private val activity: TemplateAppCompatActivity,
    private val resMsg: Int,
    private val showCancel: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LazyLogFacade.v(activity.TAG) { "${activity.mProgress}" }
        activity.mProgress?.setData(resMsg, showCancel)
        activity.mProgress?.show()
    }
}
