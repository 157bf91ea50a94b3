/*
 * Takes the result map of a multi-permission request, resumes the waiting coroutine with the
 * denied permissions, and unregisters the launcher afterwards.
 */
package com.dradalia.talsaro.util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultCallback
import app.permission.PermissionResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class PermissionResultCallback2(
    private val continuation: CancellableContinuation<PermissionResult>,
    private val registration: Ref.ObjectRef<ActivityResultLauncher<*>?>,
    private val permissions: Array<String>
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(resultMap: Map<String, Boolean>) {
        // A cancelled request gives an empty map, which counts as denied for every asked permission.
        val isAllGranted = resultMap.isNotEmpty() && resultMap.all { it.value }

        // The coroutine is resumed only while it is still active, so a cancelled or finished wait
        // is left alone.
        if (continuation.isActive) {
            if (isAllGranted) {
                continuation.resume(PermissionResult(null))
            } else {
                // For example, {CAMERA=true, MIC=false} gives [MIC], and an empty map gives the
                // whole requested array.
                continuation.resume(PermissionResult(if (resultMap.isEmpty()) permissions.toList() else resultMap.filterNot { it.value }.keys.toList()))
            }
        }

        // Runs even when the coroutine was not resumed, so the launcher is always released.
        registration.element?.unregister()
    }
}
