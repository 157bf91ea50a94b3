/*
 * Suspend closure that logs its caller, sets the fragment's progress popup to the whichApi query
 * message with showCancel, and then shows it; with no popup, nothing appears.
 */
package com.dradalia.talsaro.fragment

import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade

internal class BaseFragmentQueryPopupClosure(private val fragment: BaseFragment, private val whichApi: Int, private val showCancel: Boolean?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LazyLogFacade.d(fragment.TAG) { "**Progress** called ${LazyLogFacade.getCallerInfo()} querypopup3" }
        fragment.mProgress?.queryMessage(whichApi, showCancel)
        fragment.mProgress?.show()
    }
}
