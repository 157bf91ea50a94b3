/*
 * Resizes a set of picked images on the IO dispatcher and suspends until the result list arrives.
 * Each bundle becomes a gallery file that carries its list index. The shared resizer singleton is
 * reset and given one task per file. The callback then sends the final list and closes the flow,
 * which triggers cleanup and returns the collected list.
 */
package com.dradalia.talsaro.image

import android.net.Uri
import android.os.Bundle
import app.resize.ImageResizer
import gallery.GallerySelectedFile
import com.talsaro.data.model.common.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlin.jvm.internal.Ref
import logging.LazyLogFacade

object ImageResize {
    suspend fun getResizeImageInfo(resolutionType: Int, imageInfoList: List<Bundle>): ArrayList<ImageInfo>? {
        // A missing path becomes an empty string, and the index comes from the bundle's position
        // in the input list.
        val pickerFiles = imageInfoList.map { bundle ->
            GallerySelectedFile(
                Uri.parse(bundle.getString("originalUri")),
                bundle.getString("path") ?: "",
                imageInfoList.indexOf(bundle)
            )
        }

        val assignedResult = Ref.ObjectRef<ArrayList<ImageInfo>>()

        callbackFlow<ArrayList<ImageInfo>> {
            val resizedResult = Ref.ObjectRef<ArrayList<ImageInfo>>()
            resizedResult.element = ArrayList<ImageInfo>()

            val imageResizer = ImageResizer.getsInstance()
            imageResizer.clear()
            imageResizer.initialize()
            imageResizer.resolutionType = resolutionType

            val callback = ImageResizeCallback(resizedResult, pickerFiles, this)
            for (i in pickerFiles.indices) {
                imageResizer.startTask(pickerFiles[i], pickerFiles.size, callback)
            }

            awaitClose {
                LazyLogFacade.info("ImageResize") { "finish!!" }
                ImageResizer.getsInstance().clear()
            }
        }.flowOn(Dispatchers.IO).collect(ImageListCollector(assignedResult))

        // Null if the flow closes without emitting.
        return assignedResult.element
    }
}
