package com.dordavel.channel.plugin.android.bind

import com.dordavel.channel.plugin.android.store.state.State

/**
 * Calls its action with the current values of its states when bound and again whenever one of
 * them is set, until unbound. [revoke] runs the action once more with the latest values.
 */
class StoreBinder internal constructor(
    private val states: List<State<*>>,
    private val action: () -> Unit,
) : Binder() {

    @Volatile
    private var bound = true

    private val listener: (Any?) -> Unit = { if (bound) action() }

    init {
        @Suppress("UNCHECKED_CAST")
        states.forEach { (it as State<Any?>).addListener(listener) }
        action()
    }

    fun revoke() {
        if (bound) action()
    }

    override fun isRunning(): Boolean = bound

    override fun unbind() {
        bound = false
        @Suppress("UNCHECKED_CAST")
        states.forEach { (it as State<Any?>).removeListener(listener) }
    }
}
