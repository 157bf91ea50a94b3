package com.dradalia.talsaro.autoattd.reader

import android.view.View
import com.talsaro.common.ext.delayOnLifecycle

internal class ReaderItemClickListener2(
    private val adapter: AttdManReaderAdapter,
    private val position: Int,
    private val activity: AttdManReaderActivity
) : View.OnClickListener {

    /**
     * Tapping the selected row deselects it, and tapping another row moves the selection there.
     * The old row is redrawn before selectedPosition changes, and the row is scrolled into view 500 ms
     * later.
     */
    override fun onClick(v: View?) {
        when {
            adapter.selectedStates[position] -> adapter.selectedStates.delete(position)
            else -> {
                adapter.selectedStates.delete(adapter.selectedPosition)
                adapter.selectedStates.put(position, true)
            }
        }

        when {
            adapter.selectedPosition != -1 -> adapter.notifyItemChanged(adapter.selectedPosition)
            else -> Unit
        }

        adapter.notifyItemChanged(position)
        adapter.selectedPosition = position

        activity.delayOnLifecycle(duration = 500) { activity.scrollToPosition(position) }
    }
}
