/*
 * Wraps a LinearLayoutManager so that an exception during child layout is printed instead of
 * thrown.
 */
package com.dradalia.talsaro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapLinearLayoutManager : LinearLayoutManager {
    constructor(context: Context) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Any exception ends this layout pass early; the stack trace is printed and the views may
        // be left partly laid out.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Has the same value, 1, as LinearLayoutManager.VERTICAL, which this constant hides when
         * it is used inside this class.
         */
        const val VERTICAL = 1
    }
}
