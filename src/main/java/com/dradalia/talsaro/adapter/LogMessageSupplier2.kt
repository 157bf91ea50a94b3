/*
 * Builds log text on demand: invoke picks a message by kind and fills in the size of images. Kinds
 * 2 and 8 first log each element as an ImageInfo at verbose level, then return a done message.
 */
package com.dradalia.talsaro.adapter

import com.talsaro.data.model.common.ImageInfo
import logging.LazyLogFacade

class LogMessageSupplier2(
    val kind: Int,
    val images: ArrayList<*>,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // For example, kind 0 with two items yields "getNotSentVideoList: 2". Kind 9 gives the
            // same text.
            0 -> "getNotSentVideoList: ${images.size}"
            1 -> "getImages() sequence list(${images.size})"
            2 -> {
                for (info in images) {
                    LazyLogFacade.v(FileListAdapter2.TAG) { info as ImageInfo }
                }
                "getImages() sequence list - done"
            }
            3 -> "getNotSentImageList:${images.size}"
            4 -> "resizeImageFlow, success, size=${images.size}"
            5 -> "[profile] setMemoryList : ${images.size} by ${LazyLogFacade.getCallerInfo()}"
            6 -> "[profile] updateCenterName : ${images.size} by ${LazyLogFacade.getCallerInfo()}"
            7 -> "getImages() sequence list(${images.size})"
            8 -> {
                for (info in images) {
                    LazyLogFacade.v("EditableMediaListAdapter") { info as ImageInfo }
                }
                "getImages() sequence list - done"
            }
            9 -> "getNotSentVideoList: ${images.size}"
            else -> "getNotSentImageList:${images.size}"
        }
}
