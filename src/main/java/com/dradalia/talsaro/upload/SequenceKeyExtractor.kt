/*
 * Returns the sequence of a VideoInfo (kind 0), a FileInfo (kind 1) or an ImageInfo (any other
 * kind), with 0 for a null sequence. CallbackSupplier uses it as an int sort key.
 */
package com.dradalia.talsaro.upload

import com.talsaro.data.model.common.FileInfo
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo

class SequenceKeyExtractor(
    private val kind: Int
) : Function1<Any?, Int> {
    override fun invoke(item: Any?): Int {
        when (this.kind) {
            0 -> {
                // This cast is to non-null VideoInfo, so a null item throws here. The other
                // branches return 0 for a null item.
                return (item as VideoInfo).sequence ?: 0
            }
            1 -> {
                val fileInfo = item as FileInfo?
                return fileInfo?.sequence ?: 0
            }
            else -> {
                val imageInfo = item as ImageInfo?
                return imageInfo?.sequence ?: 0
            }
        }
    }
}
