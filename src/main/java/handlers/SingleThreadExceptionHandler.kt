package handlers

import io.adrop.ads.helper.executors.SingleThreadExecutor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Catches what escapes a SingleThreadExecutor task and logs it through the executor's logger, so
 * a failing task never takes the thread down.
 */
internal class SingleThreadExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val executor: SingleThreadExecutor,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        executor.logger.log("singleThreadExecutor exception, $exception")
    }
}
