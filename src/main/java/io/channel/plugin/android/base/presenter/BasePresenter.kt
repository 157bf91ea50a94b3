package io.channel.plugin.android.base.presenter

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.bind.Binder
import io.channel.plugin.android.base.contract.BasePresenterContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The base of the chat screens' presenters: the binders bound to it (fetches, store bindings,
 * socket watches), at most one per [BindAction] (binding a second unbinds the first), and the
 * coroutine scope its jobs run in. [release] unbinds them all and cancels the scope.
 */
abstract class BasePresenter : BasePresenterContract {
    val presenterScope = PresenterScope()

    private val actionBinders = HashMap<BindAction, Binder>()
    private val binders = ArrayList<Binder>()

    fun addBinder(binder: Binder, action: BindAction?) {
        if (action == null) {
            binders.add(binder)
        } else {
            actionBinders.put(action, binder)?.takeIf { it !== binder }?.unbind()
        }
    }

    fun isRunning(action: BindAction): Boolean = actionBinders[action]?.isRunning() == true

    fun unbind(action: BindAction) {
        actionBinders.remove(action)?.unbind()
    }

    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    override fun release() {
        actionBinders.values.forEach { it.unbind() }
        actionBinders.clear()
        binders.forEach { it.unbind() }
        binders.clear()
        presenterScope.cancel()
    }
}
