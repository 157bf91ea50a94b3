package handlers

import io.adrop.ads.helper.executors.BackgroundThreadExecutor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Catches what escapes a BackgroundThreadExecutor task and logs it through the executor's logger;
 * the executor's SupervisorJob keeps its other tasks running.
 */
internal class BackgroundExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val executor: BackgroundThreadExecutor,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        executor.logger.log("backgroundThreadExecutor exception, $exception")
    }
}
