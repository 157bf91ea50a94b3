/*
 * Callback for the 404 read dialog, which finishes the screen with result code 305 and ignores its
 * message.
 */
package com.dradalia.talsaro.album

import kotlin.jvm.functions.Function1

internal class ReadNotFoundHandler(
    private val activity: AlbumNormalReadActivity
) : Function1<String?, Unit> {
    override fun invoke(message: String?) {
        activity.setResult(305)
        activity.finish()
    }
}
