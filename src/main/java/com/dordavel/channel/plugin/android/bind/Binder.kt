package com.dordavel.channel.plugin.android.bind

import io.channel.plugin.android.base.view.BaseView

/**
 * Something bound to a source of updates (a store's states, a job) until [unbind] is called.
 */
abstract class Binder {

    open fun isRunning(): Boolean = false

    abstract fun unbind()

    /**
     * Ties this binder to [view]: it is unbound when the view is detached from its window.
     */
    fun bind(view: BaseView<*>): Binder {
        view.addBinder(this)
        return this
    }
}
