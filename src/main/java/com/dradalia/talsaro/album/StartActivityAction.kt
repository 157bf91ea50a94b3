/*
 * Wraps a startActivity call with a fixed Intent as a no-argument function.
 */
package com.dradalia.talsaro.album

import android.content.Intent

internal class StartActivityAction(private val activity: AlbumListActivity, private val intent: Intent) : () -> Unit {
    override fun invoke() {
        activity.startActivity(intent)
    }
}
