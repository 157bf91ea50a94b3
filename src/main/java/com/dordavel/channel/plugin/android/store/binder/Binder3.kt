package com.dordavel.channel.plugin.android.store.binder

import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.store.state.State

/**
 * Binds an action to 3 states: it runs with their current values at once and whenever one is set.
 */
class Binder3<A, B, C>(
    private val state1: State<A>,
    private val state2: State<B>,
    private val state3: State<C>,
) {
    fun bind(action: (A, B, C) -> Unit): StoreBinder =
        StoreBinder(listOf(state1, state2, state3)) { action(state1.get(), state2.get(), state3.get()) }
}
