/*
 * Builds a coroutine dispatcher that runs work on the executor the component container holds under
 * the Lightweight qualifier.
 */
package dispatcher

import components.ComponentContainer
import components.ComponentFactory
import components.Qualified
import concurrent.Lightweight
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object ExecutorDispatcherProviderB : ComponentFactory<CoroutineDispatcher> {

    override fun create(container: ComponentContainer): CoroutineDispatcher {
        val executor = container.get(
            Qualified.qualified(
                Lightweight::class.java, Executor::class.java
            )
        )
        // Tasks dispatched here run on that executor's threads, so its concurrency limits apply.
        return executor.asCoroutineDispatcher()
    }
}
