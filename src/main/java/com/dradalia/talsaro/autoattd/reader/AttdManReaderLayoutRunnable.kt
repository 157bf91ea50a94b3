/*
 * Adjusts the reader screen's layout when run: view type 0 shows the empty-state layout and hides
 * the list, and any other value expands the bottom sheet.
 */
package com.dradalia.talsaro.autoattd.reader

import android.view.View
import android.widget.FrameLayout

internal class AttdManReaderLayoutRunnable(private val activity: AttdManReaderActivity, private val viewType: Int) :
    Runnable {

    override fun run() {
        // The margin uses integer division, so a 900 px frame gives a 300 px top margin.
        when (viewType) {
            // Shows the empty state a third of the frame height down
            0 -> {
                (activity.binding.layoutReaderNone.layoutParams as FrameLayout.LayoutParams).topMargin =
                    activity.binding.layoutFrame.height / 3
                activity.binding.layoutReaderNone.visibility = View.VISIBLE
                activity.binding.recyclerView.visibility = View.GONE
            }

            else -> activity.binding.layoutBottomSheet.doExpend()
        }
    }
}
