/*
 * Polls every 100 ms while the item view lacks window focus or a parent drawer is open at the
 * start edge. It emits -1 once when waiting begins and finally the number of polls. For example, a
 * view shown at once emits only 0, and three polls emit -1 and then 3.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.Gravity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import logging.LazyLogFacade
import text.StringFormatter

internal class BaseAdViewHolderWaitUntilShownClosure(
    private val viewHolder: BaseAdViewHolder
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        var count = 0
        // Looked up once; when it is null, only window focus is checked.
        val drawerLayout = viewHolder.findDrawerLayoutInParent(viewHolder.itemView)
        // 윈도우 포커스를 얻고 드로어가 닫힐 때까지 기다린다.
        while (!viewHolder.itemView.hasWindowFocus() || drawerLayout != null && drawerLayout.isDrawerVisible(Gravity.START)) {
            if (0 >= count) {
                collector.emit(-1)
            }
            val running = count++
            LazyLogFacade.d(viewHolder.tag) { StringFormatter.concatNumber(running, "waitUntilShown Running count ...") }
            // A detached item view ends the flow with IllegalStateException.
            viewHolder.itemView.parent
                ?: throw IllegalStateException("no parent")
            delay(100L)
        }
        collector.emit(count)
    }
}
