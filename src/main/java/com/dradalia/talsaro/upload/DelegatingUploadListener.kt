/*
 * Forwards image upload callbacks to another listener unchanged, except that success reports the
 * list given at construction.
 */
package com.dradalia.talsaro.upload

import app.error.UploadCallback
import com.talsaro.data.kage.KageException
import com.talsaro.data.model.common.ImageInfo

class DelegatingUploadListener(
	private val results: ArrayList<ImageInfo>,
	private val listener: UploadCallback<ArrayList<ImageInfo>, ImageInfo>
) :
	UploadCallback<ArrayList<ImageInfo>, ImageInfo> {
	override fun success(result: ArrayList<ImageInfo>) {
		// Ignores the result argument in favour of that stored list.
		listener.success(results)
	}

	override fun fail(e: KageException) {
		listener.fail(e)
	}

	override fun onProgressUpdate(payload: ImageInfo?, isComplete: Boolean) {
		listener.onProgressUpdate(payload, isComplete)
	}
}
