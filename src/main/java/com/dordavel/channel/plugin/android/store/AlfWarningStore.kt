/*
 * Holds an AlfWarningType state that starts at Auto, with get() returning getInstance's result for
 * this class.
 */
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.enumerate.AlfWarningType
import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State

class AlfWarningStore : Store() {
    companion object {
        @JvmStatic
        fun get(): AlfWarningStore = getInstance(AlfWarningStore::class.java)
    }

    val alfWarningTypeState = State(AlfWarningType.Auto)

    /**
     * Clearing is handed to the state's own reset.
     */
    override fun reset() {
        alfWarningTypeState.reset()
    }
}
