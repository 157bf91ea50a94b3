/*
 * Starts the activity described by the intent captured at construction, launching it from the main
 * activity.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.content.Intent

internal class MainActivityProcessTalsaroSchemeClosure2(
    private val activity: MainActivity,
    private val finalIntent: Intent,
) : suspend () -> Unit {
    override suspend fun invoke() {
        activity.startActivity(finalIntent)
    }
}
