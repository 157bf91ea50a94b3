/*
 * Delivers the latest argument once per window: the first call starts a delayed job, and later
 * calls only replace the stored value.
 */
package com.talsaro.common.ext

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ThrottleLatestAction(
    private val resultRef: Ref.ObjectRef<Any>,
    private val jobRef: Ref.ObjectRef<Job>,
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val action: Function1<Any, Unit>
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        resultRef.element = p1
        val currentJob = jobRef.element
        // 현재 실행 중인 작업이 없으면 새로 시작
        if (currentJob == null || currentJob.isCompleted) {
            jobRef.element = scope.launch {
                delay(delayMillis)
                // The value is read after the delay, so calls with a at 0, b at 100 and c at 250
                // ms under delay 300 deliver only c.
                action(resultRef.element)
            }
        }
    }
}
