/*
 * Reads a Serializable intent extra using the API that suits the device's SDK level.
 */
package io.channel.plugin.android.util

import android.content.Intent
import android.os.Build
import java.io.Serializable

internal inline fun <reified T : Serializable> Intent.getSerializableExtraCompat(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(name, T::class.java)
    } else {
        // The as? cast yields null when the stored value is not a T.
        @Suppress("DEPRECATION")
        getSerializableExtra(name) as? T
    }
}
