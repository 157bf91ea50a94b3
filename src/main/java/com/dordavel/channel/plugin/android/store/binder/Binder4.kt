package com.dordavel.channel.plugin.android.store.binder

import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.store.state.State

/**
 * Binds an action to 4 states: it runs with their current values at once and whenever one is set.
 */
class Binder4<A, B, C, D>(
    private val state1: State<A>,
    private val state2: State<B>,
    private val state3: State<C>,
    private val state4: State<D>,
) {
    fun bind(action: (A, B, C, D) -> Unit): StoreBinder =
        StoreBinder(listOf(state1, state2, state3, state4)) { action(state1.get(), state2.get(), state3.get(), state4.get()) }
}
