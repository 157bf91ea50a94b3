/*
 * Each branch casts the argument to the type its kind expects and throws on a mismatch. Kinds 1 to
 * 4 pass API read and write results to the matching success or error handler. Kinds 0 and 5 reset
 * parts of the activity's returnHomeModel.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * Single-argument callback for the return-home write screen, selected by [kind].
 */
class ReturnHomeWriteCallback(private val activity: ReturnHomeWriteActivity, private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                p1 as String
                // The String argument is only type-checked. The model's id is cleared before the
                // delayed recent-data dialog step runs.
                activity.returnHomeModel.id = null
                activity.delayOnLifecycle(100L, block = ReturnHomeWriteActivityShowDialogRecentDataClosure1x1(activity))
                Unit
            }
            1 -> onReadSuccess(activity, p1 as ApiSuccess<*>)
            2 -> onReadError(activity, p1 as ApiFailure)
            3 -> onWriteSuccess(activity, p1 as ApiSuccess<*>)
            4 -> onWriteError(activity, p1 as ApiFailure)
            5 -> { p1 as Boolean
                    // Whether the Boolean is true or false, a fresh model replaces the current
                    // one. The today checkbox click handling then runs, and its result is
                    // returned.
                    activity.returnHomeModel = ReturnHomeModel()
                    activity.onClick(activity.binding.chkDateToday)
                }
            else -> {
                p1 as String
                ReturnHomeWriteActivity.buildModelLog(activity)
            }
        }
    }
}
