/*
 * Callback for the 403 dialog, which finishes the read screen with result 309 and hands back its
 * launch intent.
 */
package com.dradalia.talsaro.album

import kotlin.jvm.functions.Function0

internal class ReadForbiddenHandler(
    private val activity: AlbumNormalReadActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.setResult(309, activity.intent)
        activity.finish()
    }
}
