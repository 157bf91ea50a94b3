/*
 * Routes one callback result to one of four handlers, chosen by the mode fixed when the instance
 * is built. The two-argument constructor always sets mode 0. Modes 0 and 1 hand an ApiSuccess or
 * ApiFailure to the `QRScanTagViewModel$getTags$1` handlers, and mode 2 hands an ApiSuccess to the
 * `QRScanTagViewModel$userConfirmedTagCode$1` success handler. Each cast throws ClassCastException
 * if the caller passes the wrong result type for the mode.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode

import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.attendance.electronic.TagChild
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess

/**
 * Shared callback for tag requests; [mode] selects which result handler this instance runs.
 */
class TagChildLambda : (Any?) -> Any? {
    @JvmField
    val mode: Int

    @JvmField
    val child: TagChild

    @JvmField
    val viewModel: QRScanTagViewModel

    constructor(child: TagChild, viewModel: QRScanTagViewModel) {
        mode = 0
        this.child = child
        this.viewModel = viewModel
    }

    constructor(viewModel: QRScanTagViewModel, child: TagChild, mode: Int) {
        this.mode = mode
        this.viewModel = viewModel
        this.child = child
    }

    override fun invoke(result: Any?): Any? {
        when (mode) {
            0 -> {
                return `QRScanTagViewModel$getTags$1`.handleSuccess(child, viewModel, result as ApiSuccess<*>)
            }
            1 -> {
                return `QRScanTagViewModel$getTags$1`.handleFailure(viewModel, child, result as ApiFailure)
            }
            2 -> {
                return `QRScanTagViewModel$userConfirmedTagCode$1`.handleSuccess(child, viewModel, result as ApiSuccess<*>)
            }
            else -> {
                // Any mode other than 0 to 2 lands here. The result must be a String, although its
                // value is not used. The view model then moves to the next item with true.
                result as String
                GoogleAnalyticsTracker.trackEvent("popup", "ok", "skipAddingTag")
                viewModel.moveNextItem(child, true)
                return Unit
            }
        }
    }
}
