/*
 * Wraps an image-upload callback: success reports the list given at construction instead of the
 * incoming result, and failures pass through unchanged.
 */
package com.dradalia.talsaro.meal

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo

class MealImagesCallback(
    private val items: ArrayList<ImageInfo>,
    private val downstream: UploadCallback<ArrayList<ImageInfo>, ImageInfo>
) : UploadCallback<ArrayList<ImageInfo>, ImageInfo> {
    override fun success(result: ArrayList<ImageInfo>) {
        downstream.success(items)
    }

    override fun fail(e: KageException) {
        downstream.fail(e)
    }

    /**
     * Progress updates are dropped here and never reach downstream.
     */
    override fun onProgressUpdate(info: ImageInfo, completed: Boolean) {
    }
}
