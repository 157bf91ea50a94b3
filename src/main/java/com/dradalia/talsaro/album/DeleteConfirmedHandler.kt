/*
 * Confirm callback for the deleted-item dialog, which ends the read screen with result 303 and
 * ignores its message.
 */
package com.dradalia.talsaro.album

import kotlin.jvm.functions.Function1

internal class DeleteConfirmedHandler(
    private val activity: AlbumNormalReadActivity
) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        activity.setResult(303)
        activity.finish()
    }
}
