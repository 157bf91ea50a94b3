package com.dordavel.channel.plugin.android.store.binder

import com.dordavel.channel.plugin.android.bind.StoreBinder
import com.dordavel.channel.plugin.android.store.state.State

/**
 * Binds an action to 7 states: it runs with their current values at once and whenever one is set.
 */
class Binder7<A, B, C, D, E, F, G>(
    private val state1: State<A>,
    private val state2: State<B>,
    private val state3: State<C>,
    private val state4: State<D>,
    private val state5: State<E>,
    private val state6: State<F>,
    private val state7: State<G>,
) {
    fun bind(action: (A, B, C, D, E, F, G) -> Unit): StoreBinder =
        StoreBinder(listOf(state1, state2, state3, state4, state5, state6, state7)) { action(state1.get(), state2.get(), state3.get(), state4.get(), state5.get(), state6.get(), state7.get()) }
}
