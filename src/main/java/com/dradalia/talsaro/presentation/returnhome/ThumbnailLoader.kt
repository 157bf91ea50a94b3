/*
 * Serves as a Glide RequestManager callback that loads a URL into a ReturnHomeReadFragment image.
 * Image type 0 goes to the child photo view with the child thumbnail options. Any other value goes
 * to the main photo view with the photo thumbnail options.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions

class ThumbnailLoader(private val url: String?, private val fragment: ReturnHomeReadFragment, private val imageType: Int) : Function1<RequestManager, Unit> {
    override fun invoke(it: RequestManager) {

        when (this.imageType) {
            0 -> it.load(this.url).apply(ImageRequestOptions.DIOThumbChild).into(fragment.binding.imgKidPhoto)
            else -> it.load(this.url).apply(ImageRequestOptions.DIOThumbPhoto).into(fragment.binding.imgPhoto)
        }

    }
}
