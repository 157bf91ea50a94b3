/*
 * Bridges the callback-style PermissionResultCallback2 to a suspended coroutine: a denial resumes
 * the continuation with the denied permissions, and a grant resumes it with a null list; a
 * continuation may be resumed only once.
 */
package com.dradalia.talsaro.util

import kotlinx.coroutines.CancellableContinuation
import app.permission.PermissionResult
import app.permission.PermissionResultCallback2

class PermissionResultCallback(private val continuation: CancellableContinuation<PermissionResult>) : PermissionResultCallback2 {

    override fun onDenied(deniedPermissions: List<String>) {
        continuation.resumeWith(Result.success(PermissionResult(deniedPermissions)))
    }

    override fun onGranted() {
        continuation.resumeWith(Result.success(PermissionResult(null)))
    }
}
