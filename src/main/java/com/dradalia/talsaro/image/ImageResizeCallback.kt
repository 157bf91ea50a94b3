/*
 * Turns the resizer's final results into image infos, stores them in the shared reference and
 * hands them to the flow channel. Only success completes the flow: it sends once and closes the
 * channel, while fail and progress updates only log.
 */
package com.dradalia.talsaro.image

import app.error.UploadCallback
import gallery.GallerySelectedFile
import com.talsaro.data.kage.KageBase
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import java.io.File
import java.util.Collections
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import logging.LazyLogFacade

class ImageResizeCallback(private val result: Ref.ObjectRef<ArrayList<ImageInfo>>, private val pickerFiles: List<GallerySelectedFile>, private val channel: SendChannel<ArrayList<ImageInfo>>): UploadCallback<java.util.ArrayList<KageBase?>?, KageBase?> {

    override fun success(uploadResults: java.util.ArrayList<KageBase?>?) {

        val imageInfos = ArrayList<ImageInfo>()

        if (uploadResults != null) {
            // Results that are null or lack a crop file path are dropped, so this list can be
            // shorter than the picked files.
            val resultImageInfoList = uploadResults.mapNotNull { uploadResult ->
                if (uploadResult?.crop_file_path != null) {
                    ImageInfo().apply {
                        file = File(uploadResult.crop_file_path)
                        original_file_name = uploadResult.original_file_name
                        original_file_path = uploadResult.original_file_path
                        fileOriginalUri = uploadResult.fileOriginalUri
                        originUriLoadType = uploadResult.imageLoadType
                        sequence =  uploadResult.seq
                        file_size = uploadResult.file_size
                        width = uploadResult.width
                        height = uploadResult.height
                    }
                } else null
            }

            imageInfos.addAll(resultImageInfoList)
        }

        LazyLogFacade.info("ImageResize") { imageInfos.toString() }

        // The reference starts as an empty list, so with three picked files the first call copies
        // into that same list. A list already sized to the file count is replaced by the new one
        // instead.
        if (result.element!!.size != pickerFiles.size) {
            result.element!!.clear()
            result.element!!.addAll(imageInfos)
        } else {
            result.element = imageInfos
        }

        Collections.sort(result.element, ImageInfoSequenceComparator())

        channel.trySend(result.element!!)

        // Closing ends awaitClose in the producer, which clears the resizer and lets collection
        // return.
        channel.close()
    }

    override fun fail(e: KageException) {
        LazyLogFacade.warn("ImageResize", e) { e.toString() }
    }

    override fun onProgressUpdate(resultItem: KageBase?, reserved: Boolean) {
        LazyLogFacade.debug("ImageResize") { resultItem.toString() }
    }
}
