/*
 * Wraps a StaggeredGridLayoutManager so that exceptions from child layout and from scroll state
 * changes are logged as warnings rather than thrown.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import logging.LazyLogFacade

class WrapStaggeredGridLayoutManager : StaggeredGridLayoutManager {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(spanCount: Int, orientation: Int) : super(spanCount, orientation)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // When state is null the message begins with "null"; the lambda builds the message
            // text for the logger.
            LazyLogFacade.w("WrapStaggeredGridLayoutManager", e){ state?.toString() + e.stackTraceToString() }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        try {
            // A failure here is logged with the new scroll state value, and the scroll state
            // change goes no further.
            super.onScrollStateChanged(state)
        } catch (e: Exception) {
            LazyLogFacade.w("WrapStaggeredGridLayoutManager", e){ "State $state ${e.stackTraceToString()}" }
        }
    }
}
