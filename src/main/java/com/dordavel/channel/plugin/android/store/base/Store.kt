package com.dordavel.channel.plugin.android.store.base

import java.util.concurrent.ConcurrentHashMap

/**
 * A chat SDK store: one instance a class, built on first use through [getInstance], holding
 * [com.dordavel.channel.plugin.android.store.state.State]s that binders observe. [reset] returns
 * the store's states to their initial values.
 */
abstract class Store {

    abstract fun reset()

    companion object {
        private val instances = ConcurrentHashMap<Class<out Store>, Store>()

        @JvmStatic
        fun <S : Store> getInstance(storeClass: Class<S>): S {
            return storeClass.cast(instances.getOrPut(storeClass) { storeClass.getDeclaredConstructor().newInstance() })!!
        }
    }
}
