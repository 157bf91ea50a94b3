/*
 * Loads the originalImageUrl of whatever ImageInfo itemRef holds into one ImageView. It applies
 * the DIOThumbPhoto options and runs when given a Glide RequestManager.
 */
package com.dradalia.talsaro.presentation.education

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.util.ImageRequestOptions
import java.util.concurrent.atomic.AtomicReference

class ThumbnailImageLoader(private val itemRef: AtomicReference<ImageInfo?>, private val imageView: ImageView, private val mode: Int) : Function1<RequestManager, Unit> {

	override operator fun invoke(safeGlide: RequestManager) {
		when (mode) {
			// Mode 0 passes a null URL to Glide when itemRef is empty; other modes require a
			// non-null item.
			0 -> safeGlide
				.load(itemRef.get()?.originalImageUrl)
				.apply(ImageRequestOptions.DIOThumbPhoto)
				.into(imageView)
			else -> safeGlide
				.load(itemRef.get()!!.originalImageUrl)
				.apply(ImageRequestOptions.DIOThumbPhoto)
				.into(imageView)
		}
	}
}
