package com.dradalia.talsaro.presentation.community.post.report

import com.dradalia.talsaro.presentation.core.compose.ui.toast.ToastModel
import community.model.CommunityReportTypeModel

/**
 * Hands an argument on to [callback]; [kind] picks how:
 * 0 wraps a reason in [OnSelectReason], 1 wraps a text in [OnUpdateReasonDescription],
 * 2 passes a [Long] as it is and any other kind passes a [ToastModel] as it is.
 */
class ActionAdapter(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Each cast throws ClassCastException when the argument type does not match kind.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> callback(OnSelectReason(arg as CommunityReportTypeModel))
            1 -> callback(OnUpdateReasonDescription(arg as String))
            // Kind 2 passes the value on unwrapped, so the callback gets a raw Long rather than an
            // action.
            2 -> callback(arg as Long)
            else -> callback(arg as ToastModel)
        }
    }
}
