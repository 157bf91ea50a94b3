/*
 * Runs a login step for the entry screen when a dialog answers, picked by the type fixed at
 * construction. Types 0 and 1 retry token login. Type 2 starts the rooting-checked login only if
 * the Play services check passes. Types 3 and 4 start that login with true, and type 4 first logs
 * a cancellation tagged with the device id.
 */
package com.dradalia.talsaro.presentation.entry

import app.device.DeviceInfo

// Shared dialog callback of the entry screen; [type] selects the action to run.
class EntryConfirmListener(
    private val activity: EntryActivity,
    private val type: Int
) : (Any?) -> Unit {
    /**
     * Type 0 retries the token login; any type outside 0–4 behaves the same as type 2.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                // The cast only checks the argument, and its value is unused; a non-null
                // non-String throws ClassCastException.
                p1 as String?
                activity.viewModel.startLoginWithToken()
            }

            1 -> {
                p1 as String?
                activity.viewModel.startLoginWithToken()
            }

            2 -> {
                p1 as String?
                if (activity.checkPlayServicesAvailable(null)) {
                    activity.viewModel.startLoginWithRootingCheck()
                }
            }

            3 -> {
                // This is a non-null cast, so a null or non-Boolean argument throws before login
                // starts.
                p1 as Boolean
                activity.viewModel.startLoginWithRootingCheck(true)
            }

            4 -> {
                p1 as Boolean
                ("device_id:" + DeviceInfo.mDeviceId)
                    .let { message ->
                        activity.reportGaEvent(
                            "Play service",
                            "user canceled",
                            message,
                            0L
                        )
                    }
                activity.viewModel.startLoginWithRootingCheck(true)
            }

            else -> {
                p1 as String?
                if (activity.checkPlayServicesAvailable(null)) {
                    activity.viewModel.startLoginWithRootingCheck()
                }
            }
        }
    }
}
