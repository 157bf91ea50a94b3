/*
 * Runs submitted suspend blocks on a dedicated thread pool as children of a coroutine launched in
 * the caller's scope. Each launched Job is emitted into a shared flow whose collector joins the
 * jobs one after another, and the pool is closed once that coroutine completes.
 */
package com.talsaro.compressor.jobqueue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FixedCountJobQueue(
    val scope: CoroutineScope,
    threadCount: Int,
) {

    private val fixedThreadPoolScope: CoroutineScope
    /**
     * The unbounded extra buffer keeps tryEmit in submit from failing for lack of space.
     */
    private val addedJobs = MutableSharedFlow<Job>(extraBufferCapacity = Int.MAX_VALUE)

    init {
        val threadPool = when {
            // A count of one, zero or below gets a single-thread context.
            threadCount <= 1 -> newSingleThreadContext("SingleJobQueue")
            else -> newFixedThreadPoolContext(threadCount, "FixedCountJobQueue")
        }
        // Submitted jobs run as children of this coroutine, on the dedicated pool.
        val poolJob = scope.launch(threadPool) {
            // Waits for each submitted job in turn.
            addedJobs
                .onEach { job ->
                    job.join()
                }
                .flowOn(Dispatchers.Default)
                .launchIn(this)
        }
        // poolJob as parent makes submitted blocks its children, so cancelling the scope cancels
        // them.
        fixedThreadPoolScope = CoroutineScope(scope.coroutineContext + poolJob + threadPool)
        poolJob.invokeOnCompletion { threadPool.close() }
    }

    fun submit(onAddJob: (Job) -> Unit, block: suspend CoroutineScope.() -> Unit) {
        val job = fixedThreadPoolScope.launch(block = block)
        // The callback receives the job before it is emitted.
        onAddJob(job)
        addedJobs.tryEmit(job)
    }
}
