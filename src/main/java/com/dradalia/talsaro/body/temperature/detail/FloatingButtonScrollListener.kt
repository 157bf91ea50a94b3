/*
 * Calls the activity's showFloatingButton after each scroll that leaves the list unable to scroll
 * further up, that is, at its top. The check uses the constructor's recyclerView rather than the
 * callback's argument.
 */
package com.dradalia.talsaro.body.temperature.detail

import androidx.recyclerview.widget.RecyclerView

internal class FloatingButtonScrollListener(
    private val recyclerView: RecyclerView,
    private val activity: BodyTemperatureDetailRecordActivity
) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!this.recyclerView.canScrollVertically(-1)) {
            activity.showFloatingButton()
        }
    }
}
