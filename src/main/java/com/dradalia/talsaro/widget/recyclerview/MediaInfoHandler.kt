/*
 * Casts the media object to VideoInfo for kind 0, or to FileInfo for any other kind, and forwards
 * it to the optional callback. The cast runs, and can throw, even when the callback is null.
 */
package com.dradalia.talsaro.widget.recyclerview

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.VideoInfo

class MediaInfoHandler(
    private val callback: ((Any) -> Unit)?,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(mediaInfo: Any) {
        when (kind) {
            0 -> {
                val data = mediaInfo as VideoInfo
                callback?.invoke(data)
            }
            else -> {
                val data = mediaInfo as FileInfo
                callback?.invoke(data)
            }
        }
    }
}
