package com.dradalia.talsaro.rollbook.qr

import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo
import app.error.UploadCallback

class DelegatingUploadCallback(
    private val viewModel: RollBookDetailViewModel,
    private val images: ArrayList<ImageInfo>,
    private val delegate: UploadCallback<ArrayList<ImageInfo>, ImageInfo>
) : UploadCallback<ArrayList<ImageInfo>, ImageInfo> {

    /**
     * Every progress update goes to the delegate, whatever the image or flag (the view model holds
     * no upload event of its own).
     */
    override fun onProgressUpdate(imageInfo: ImageInfo?, isReceived: Boolean) {
        delegate.onProgressUpdate(imageInfo, isReceived)
    }

    override fun success(images: ArrayList<ImageInfo>) {
        // Passes on the list given when this was built, not the list the uploader returns.
        delegate.success(this@DelegatingUploadCallback.images)
    }

    /**
     * Failures go to the delegate unchanged, so the delegate's retry logic still applies.
     */
    override fun fail(exception: KageException) = delegate.fail(exception)
}
