package com.dordavel.channel.plugin.android.store.binder

import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.store.state.State

/**
 * Binds an action to 2 states: it runs with their current values at once and whenever one is set.
 */
class Binder2<A, B>(
    private val state1: State<A>,
    private val state2: State<B>,
) {
    fun bind(action: (A, B) -> Unit): StoreBinder =
        StoreBinder(listOf(state1, state2)) { action(state1.get(), state2.get()) }
}
