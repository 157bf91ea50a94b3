/*
 * Runs a suspend action at most once per window and ignores calls while the previous launch is
 * still active.
 */
package com.talsaro.common.ext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottleFirstTask(
    private val delayMillis: Long,
    private val action: suspend () -> Unit,
    private val jobRef: Ref.ObjectRef<Job>,
    private val scope: CoroutineScope
) : Function0<Any> {
    override fun invoke(): Any {
        val currentJob = jobRef.element
        // 현재 실행 중인게 없으면 바로 실행
        if (currentJob == null || currentJob.isCompleted) {
            // The job covers both the action and the delay, so an action that takes 100 ms under
            // delay 300 blocks new runs for about 400 ms.
            jobRef.element = scope.launch {
                action()
                delay(delayMillis)
            }
        }
        return Unit
    }
}
