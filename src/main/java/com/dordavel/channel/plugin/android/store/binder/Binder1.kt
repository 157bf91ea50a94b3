package com.dordavel.channel.plugin.android.store.binder

import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.store.state.State

/**
 * Binds an action to 1 state: it runs with their current values at once and whenever one is set.
 */
class Binder1<A>(
    private val state1: State<A>,
) {
    fun bind(action: (A) -> Unit): StoreBinder =
        StoreBinder(listOf(state1)) { action(state1.get()) }
}
