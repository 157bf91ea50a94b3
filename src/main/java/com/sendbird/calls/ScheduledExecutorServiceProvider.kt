/*
 * Each invoke creates a new single-thread scheduled executor, so its tasks run one at a time.
 */
package com.sendbird.calls

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal class ScheduledExecutorServiceProvider : () -> ScheduledExecutorService {
    override fun invoke(): ScheduledExecutorService {
        return Executors.newSingleThreadScheduledExecutor()
    }
}
