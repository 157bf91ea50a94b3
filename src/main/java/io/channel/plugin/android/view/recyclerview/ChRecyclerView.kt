/*
 * RecyclerView that uses the standard recyclerViewStyle default and drops its adapter when it
 * leaves the window.
 */
package io.channel.plugin.android.view.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.R
import androidx.recyclerview.widget.RecyclerView

internal class ChRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyleAttr) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs after super, so the base detach logic still sees the adapter.
        adapter = null
    }
}
