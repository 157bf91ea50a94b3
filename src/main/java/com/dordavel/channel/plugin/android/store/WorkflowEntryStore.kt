/*
 * Holds an optional WorkflowEntry for this module only, with get() returning getInstance's result
 * for this class.
 */
package com.dordavel.channel.plugin.android.store

import com.dordavel.channel.plugin.android.store.base.Store
import com.dordavel.channel.plugin.android.store.state.State
import io.channel.plugin.android.model.api.WorkflowEntry

internal class WorkflowEntryStore : Store() {

    companion object {
        @JvmStatic
        fun get(): WorkflowEntryStore = getInstance(WorkflowEntryStore::class.java)
    }

    /**
     * Built with no initial argument, unlike the states in the other stores.
     */
    val workflowEntry = State<WorkflowEntry?>()

    /**
     * Clearing is handed to the state's own reset.
     */
    override fun reset() {
        workflowEntry.reset()
    }

}
