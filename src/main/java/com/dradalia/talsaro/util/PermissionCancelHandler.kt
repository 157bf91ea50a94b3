/*
 * Ends a pending permission wait by resuming the continuation with every requested permission
 * marked as denied, then unregisters the launcher if one is set.
 */
package com.dradalia.talsaro.util

import androidx.activity.result.ActivityResultLauncher
import app.permission.PermissionResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class PermissionCancelHandler(
    private val continuation: CancellableContinuation<PermissionResult>,
    private val permissions: Array<out String>,
    private val registration: Ref.ObjectRef<ActivityResultLauncher<*>?>
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, so every call counts as a denial.
     */
    override fun invoke(cause: Throwable?) {
        continuation.resume(PermissionResult(permissions.toList()))
        registration.element?.unregister()
    }
}
