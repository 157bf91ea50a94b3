/*
 * Passes queue cancellation straight to BehaviorExecutor with the same context, either for all
 * queues or for the single queue named by tag.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor

internal object InteractExecutor {
    fun cancelToAllQueue(context: Context) {
        BehaviorExecutor.cancelToAllQueue(context = context)
    }
    fun cancelToQueue(context: Context, tag: String) {
        BehaviorExecutor.cancelToQueue(context = context, tag = tag)
    }
}
