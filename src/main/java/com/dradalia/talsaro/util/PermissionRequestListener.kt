/*
 * Turns a callback-style permission request into a coroutine result by resuming the continuation
 * once.
 */
package com.dradalia.talsaro.util

import app.permission.PermissionResultCallback2
import app.permission.PermissionResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PermissionRequestListener(
    private val continuation: CancellableContinuation<PermissionResult>
) : PermissionResultCallback2 {
    override fun onDenied(deniedPermissions: List<String>) {
        continuation.resume(PermissionResult(deniedPermissions))
    }

    override fun onGranted() {
        // A null denied list means all permissions were granted.
        continuation.resume(PermissionResult(null))
    }
}
