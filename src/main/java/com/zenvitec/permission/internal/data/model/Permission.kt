package com.zenvitec.permission.internal.data.model

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * One Android permission as BuzzPermission handles it.
 */
class Permission(val manifestPermission: String) {
    /**
     * True when the user still has to grant it. The notification permission exists only from
     * Android 13 on; before that there is nothing to request.
     */
    fun isNeedToRequestPermission(context: Context): Boolean {
        if (manifestPermission == Manifest.permission.POST_NOTIFICATIONS &&
            Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
        ) {
            return false
        }
        return ContextCompat.checkSelfPermission(context, manifestPermission) != PackageManager.PERMISSION_GRANTED
    }
}
