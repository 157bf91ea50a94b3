/*
 * Timer task that switches to the UI thread and scrolls the read activity's recycler view to its
 * last item; it does nothing while medication or the adapter is null.
 */
package com.dradalia.talsaro.medication

import java.util.TimerTask
import logging.LogFacade

class ScrollToBottomTask internal constructor(private val activity: MedicationReadActivity): TimerTask() {
    override fun run() {
        LogFacade.i(activity.TAG, "scroll To position")
        activity.runOnUiThread {scrollToBottom(activity)}
    }

    private fun scrollToBottom(activity: MedicationReadActivity) {
        activity.medication ?: return
        val list = activity.binding.recyclerView
        val adapter = activity.adapter ?: return
        list.scrollToPosition(adapter.itemCount-1)
    }
}
