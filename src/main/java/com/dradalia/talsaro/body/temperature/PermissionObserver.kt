/*
 * Requests several permissions at once through an activity result registry and reports the
 * combined outcome to one of two callbacks. Because onCreate registers the launcher, calling
 * observe before it throws; each observe call replaces the earlier callbacks.
 */
package com.dradalia.talsaro.body.temperature

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionObserver(
    private val activityResultRegistry: ActivityResultRegistry
) : DefaultLifecycleObserver {
    private var onGranted: (() -> Unit)? = null
    private var onDenied: (() -> Unit)? = null
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(owner: LifecycleOwner) {
        this.requestPermissionLauncher =
            this.activityResultRegistry.register(
                "PERMISSION_REQUEST_CALL",
                ActivityResultContracts.RequestMultiplePermissions(),
                this::onPermissionResult
            )
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // Counts as granted only if every requested permission was granted; an empty result also
        // counts as granted.
        if (result.values.all { it }) {
            this.onGranted?.invoke()
        } else {
            this.onDenied?.invoke()
        }
    }

    fun observe(permission: Array<String>, onGranted: (() -> Unit)?, onDenied: (() -> Unit)?) {
        this.onGranted = onGranted
        this.onDenied = onDenied

        // A null callback means that outcome is silently ignored.
        this.requestPermissionLauncher.launch(permission)
    }

    companion object
}
