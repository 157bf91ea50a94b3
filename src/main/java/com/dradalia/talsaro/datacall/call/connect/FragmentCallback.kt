/*
 * Turns an untyped observed value into an action on CallConnectingFragment. The type of value
 * expected is fixed by the mode given at construction.
 */
package com.dradalia.talsaro.datacall.call.connect

import app.binding.setVisibleIf
import com.talsaro.data.enums.CallType
import app.ui.event.Reset
import app.ui.event.Setting
import app.ui.event.VisibleSetting

// mode 0 handles the accept/reject decision, any other mode the fullscreen setting
class FragmentCallback(
    private val fragment: CallConnectingFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(t: Any?) {
        when (mode) {
            0 -> {
                // The value is cast without a check, so mode 0 must receive only Booleans. True
                // starts the call with the call model's type, falling back to CallType.UNKNOWN
                // when the model or its type is null.
                when (t as Boolean) {
                    true  -> fragment.connectingViewModel.startCall(fragment.connectingViewModel.callModel?.callType ?: CallType.UNKNOWN)
                    false -> fragment.connectingViewModel.onCallReject()
                }
            }
            else -> {
                // Only a VisibleSetting shows or hides the close-fullscreen group; a Reset changes
                // nothing.
                when (val setting = t as Setting) {
                    is VisibleSetting -> {
                        fragment.binding.groupCloseFullscreen.setVisibleIf(setting.isVisible)
                    }
                    is Reset -> { /* ignore */ }
                }
            }
        }
    }
}
