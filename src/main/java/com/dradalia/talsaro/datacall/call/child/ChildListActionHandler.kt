/*
 * Packs three callbacks into one function chosen by kind: pass a device-list response to the view
 * model, apply diff results to the child list's adapter, or open a button link. Owner and payload
 * are cast to what each kind expects, so a mismatched pairing throws when invoked.
 */
package com.dradalia.talsaro.datacall.call.child

import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.ApiSuccess
import app.ui.event.CheckOverCall
import app.ui.event.DispatchUpdates
import app.ui.event.UpdateEvent

// kind 0: device list response, 1: dispatch diff updates to the child list, otherwise: open the button link
class ChildListActionHandler(val kind: Int, val owner: Any?, val payload: Any?) :
    (Any?) -> Any? {

    /**
     * Builds the kind 1 handler, with the view model as owner and the activity as payload.
     */
    constructor(activity: CallListChildActivity, viewModel: CallListChildViewModel) :
        this(1, viewModel, activity)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val argument = payload as String
                val response = p1 as ApiSuccess<*>
                (owner as CallListChildViewModel).onDeviceListSuccess(
                    response.body as List<DeviceModel>,
                    argument
                )
            }
            1 -> {
                val event = p1 as UpdateEvent?
                val diffResult = (event as DispatchUpdates).diffResult
                val activity = payload as CallListChildActivity
                val adapter = activity.binding.recyclerView.adapter
                // Without an adapter, the updates are dropped and the refresh flag stays set.
                if (adapter != null) {
                    diffResult.dispatchUpdatesTo(adapter)
                    with(owner as CallListChildViewModel) {
                        // Scrolls to the top only once after a refresh, and clears the flag so
                        // later updates keep the scroll position.
                        if (isRefresh) {
                            isRefresh = false
                            activity.binding.recyclerView.scrollToPosition(0)
                        }
                    }
                }
                Unit
            }
            else -> {
                val btnLink = (payload as CheckOverCall).data.btnLink
                (owner as CallListChildActivity).startKbrowser(btnLink)
                Unit
            }
        }
    }
}
