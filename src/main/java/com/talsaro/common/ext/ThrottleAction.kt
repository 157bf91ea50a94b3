/*
 * Rate-limits an action through a Job kept in a shared Ref, so invocations that share the Ref see
 * each other's pending work. Kind 0 debounces. Kind 1 runs a MenuItem action synchronously and
 * then starts a cooldown job. Other kinds launch a suspend action and ignore calls until both the
 * action and the delay finish.
 */
package com.talsaro.common.ext

import android.view.MenuItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ThrottleAction(
    private val jobRef: Ref.ObjectRef<Job>,
    private val scope: CoroutineScope,
    private val action: Function<*>,
    private val delayMillis: Long,
    private val kind: Int,
) : Function1<Any, Any> {

    constructor(
        delayMillis: Long,
        action: Function1<*, *>,
        jobRef: Ref.ObjectRef<Job>,
        scope: CoroutineScope
    ) : this(jobRef, scope, action, delayMillis, 0)

    override fun invoke(p1: Any): Any {
        when(kind) {
            0 -> {
                // Each call cancels the pending launch, so only the last call within delayMillis
                // runs. With delay 300 and calls at 0 and 200 ms, the action runs once near 500 ms
                // with the second argument.
                jobRef.element?.cancel()
                jobRef.element = scope.launch {
                    delay(delayMillis)
                    (action as Function1<Any, Unit>)(p1)
                }
                return Unit
            }

            1 -> {
                val menuItem = p1 as MenuItem
                val isClickable = Ref.BooleanRef()
                isClickable.element = true
                val currentJob = jobRef.element
                // 현재 실행 중인게 없으면 바로 실행
                if (currentJob == null || currentJob.isCompleted) {
                    runBlocking {
                        isClickable.element = (action as Function1<MenuItem, Boolean>)(menuItem)
                    }
                    // This job only waits out the cooldown; clicks that arrive before it completes
                    // skip the action and return true.
                    jobRef.element = scope.launch {
                        delay(delayMillis)
                    }
                }
                return isClickable.element
            }
            else -> {
                val currentJob = jobRef.element
                // 현재 실행 중인게 없으면 바로 실행
                if (currentJob == null || currentJob.isCompleted) {
                    jobRef.element = scope.launch {
                        (action as suspend (Any) -> Unit)(p1)
                        delay(delayMillis)
                    }
                }
                return Unit
            }
        }
    }
}
