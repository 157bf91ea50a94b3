/*
 * Turns a Play services Task completion callback into the outcome of a suspended coroutine: a
 * result, the task's exception, or cancellation.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskCompletionListener(val continuation: CancellableContinuation<Any?>) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        if (exception == null) {
            // A cancelled task is checked before task.result is read, so result is only read for a
            // successful task.
            if (task.isCanceled) continuation.cancel() else continuation.resume(task.result)
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
