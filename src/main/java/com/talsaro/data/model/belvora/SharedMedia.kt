/*
 * Groups lists of shared images and videos, each starting empty, in one Java-serializable
 * container.
 */
package com.talsaro.data.model.belvora

import com.talsaro.data.model.common.ImageInfo
import java.io.Serializable
import java.util.ArrayList

open class SharedMedia : Serializable {
    var sharedImagesInfo: ArrayList<ImageInfo> = ArrayList()
    var sharedVideosInfo = ArrayList<SharedVideo>()
}
