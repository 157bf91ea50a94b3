/*
 * Gives presenters a coroutine scope that runs on the main thread, keeps sibling coroutines alive
 * when one fails, and logs uncaught failures rather than crashing.
 */
package io.channel.plugin.android.base.presenter

import com.dordavel.channel.plugin.android.util.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.plus

class PresenterScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) + object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.e(exception.message)
    }
}
