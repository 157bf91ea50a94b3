package com.dordavel.channel.plugin.android.store.state

import java.util.concurrent.CopyOnWriteArrayList

/**
 * One value that a store holds. Setting it notifies every listener (the binders built over it);
 * [reset] sets it back to the value it was created with (null when created with none).
 */
open class State<T>(private val initialValue: T) {

    @Suppress("UNCHECKED_CAST")
    constructor() : this(null as T)

    @Volatile
    private var value: T = initialValue

    private val listeners = CopyOnWriteArrayList<(T) -> Unit>()

    fun get(): T = value

    fun set(value: T) {
        this.value = value
        listeners.forEach { it(value) }
    }

    open fun reset() {
        set(initialValue)
    }

    fun addListener(listener: (T) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (T) -> Unit) {
        listeners.remove(listener)
    }
}
