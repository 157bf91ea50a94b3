package com.dradalia.talsaro.autoattd.tag.qrcode

import com.talsaro.data.network.retrofit.ApiFailure

/**
 * Shared callback for the tag confirmation flow; [mode] selects which action this instance runs.
 */
class TagEventLambda(
    @JvmField val viewModel: QRScanTagViewModel,
    @JvmField val mode: Int
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        // Mode 0 expects an ApiFailure. Any other mode needs a non-null String, which is only
        // type-checked, and then fires PopupConfirmedEvent.
        when (mode) {
            0 -> {
                return `QRScanTagViewModel$userConfirmedTagCode$1`.handleFailure(viewModel, result as ApiFailure)
            }
            else -> {
                result as String
                viewModel.fireEvent(PopupConfirmedEvent)
                return Unit
            }
        }
    }
}
