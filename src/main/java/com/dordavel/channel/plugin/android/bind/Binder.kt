package com.dordavel.channel.plugin.android.bind

/**
 * Something bound to a source of updates (a store's states, a job) until [unbind] is called.
 */
abstract class Binder {

    open fun isRunning(): Boolean = false

    abstract fun unbind()
}
