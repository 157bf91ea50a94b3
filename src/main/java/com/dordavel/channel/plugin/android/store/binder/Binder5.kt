package com.dordavel.channel.plugin.android.store.binder

import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.store.state.State

/**
 * Binds an action to 5 states: it runs with their current values at once and whenever one is set.
 */
class Binder5<A, B, C, D, E>(
    private val state1: State<A>,
    private val state2: State<B>,
    private val state3: State<C>,
    private val state4: State<D>,
    private val state5: State<E>,
) {
    fun bind(action: (A, B, C, D, E) -> Unit): StoreBinder =
        StoreBinder(listOf(state1, state2, state3, state4, state5)) { action(state1.get(), state2.get(), state3.get(), state4.get(), state5.get()) }
}
