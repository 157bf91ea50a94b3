package com.dradalia.talsaro.ads

import logging.LazyLogFacade

/**
 * The retry button of the ad bridge screen's network error popup: it only records the error code
 * in the log.
 */
internal class ExecuteLogMessage(
    private val activity: AdSchemeActivity,
    private val errorCode: Int,
) : () -> Unit {
    override fun invoke() {
        LazyLogFacade.d(activity.javaClass.simpleName) { "showNetworkErrorDialog, execute errorCode:$errorCode" }
    }
}
