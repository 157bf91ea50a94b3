/*
 * Ignores its String argument and finishes the scheduled-read activity with result code 308.
 */
package com.dradalia.talsaro.album

internal class FinishWithResultCallback(
    private val activity: AlbumScheduledReadActivity
) : (String?) -> Unit {

    override fun invoke(p1: String?) {
        activity.run {
            setResult(308)
            finish()
        }
    }
}
