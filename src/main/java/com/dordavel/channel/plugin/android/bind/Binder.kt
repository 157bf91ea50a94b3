package com.dordavel.channel.plugin.android.bind

import io.channel.plugin.android.base.presenter.BasePresenter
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

    /**
     * Ties this binder to [presenter], under [action] where one is given: it is unbound when the
     * presenter is released, or when another binder is bound under the same action.
     */
    fun bind(presenter: BasePresenter, action: BindAction? = null): Binder {
        presenter.addBinder(this, action)
        return this
    }
}
