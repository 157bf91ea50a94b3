/*
 * Coroutine body that re-enables the options menu, then shows a short error toast with a fixed
 * numeric code appended.
 */
package com.dradalia.talsaro.presentation.openboard

import android.widget.Toast
import com.dradalia.talsaro.R
import kotlinx.coroutines.CoroutineScope

internal class OpenBoardWriteActivityUploadPostClosure1x1(
    private val activity: OpenBoardWriteActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.isMenuEnabled = true
        // Rebuilds the menu after the flag changes, so that the menu can pick up the new value.
        activity.invalidateOptionsMenu()
        // The bracketed code is appended as-is to the localized message.
        Toast.makeText(
            activity,
            activity.getString(R.string.error_occurred) + "[992]",
            Toast.LENGTH_SHORT,
        ).show()
    }
}
