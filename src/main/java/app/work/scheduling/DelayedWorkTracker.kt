/*
 * Delays each tracked token's MultiDispatchTask by the timeout through a RunnableScheduler. The
 * pending runnable is kept in a lock-guarded map, so cancel can find it and stop it.
 */
package app.work.scheduling

import androidx.work.RunnableScheduler
import androidx.work.impl.M_2
import androidx.work.impl.x_2
import app.dispatch.MultiDispatchTask
import java.util.concurrent.TimeUnit

/**
 * Schedules one delayed runnable per token, which runs after [timeoutMillis]
 * unless the token is cancelled first.
 */
class DelayedWorkTracker @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    val launcher: M_2,
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)
) {
    private val mLock: Any
    private val mRunnables: MutableMap<x_2?, Runnable>

    init {
        mLock = Any()
        mRunnables = LinkedHashMap<x_2?, Runnable>()
    }

    fun cancel(token: x_2) {
        var runnable: Runnable?
        synchronized(mLock) { runnable = mRunnables.remove(token) }
        if (runnable != null) {
            runnableScheduler.cancel(runnable)
        }
    }

    fun track(token: x_2) {
        // The runnable is stored before it is scheduled, so a cancel right after track can find
        // it.
        val runnable: Runnable = MultiDispatchTask(10, this, token)
        synchronized(mLock) { mRunnables.put(token, runnable) }
        runnableScheduler.scheduleWithDelay(timeoutMillis, runnable)
    }
}
