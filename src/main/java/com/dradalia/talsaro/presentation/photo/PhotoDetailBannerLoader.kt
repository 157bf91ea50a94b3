/*
 * Loads the photo detail banner image from the session use case's URL into the detail screen's
 * event image, letting Glide pick its disk caching automatically.
 */
package com.dradalia.talsaro.presentation.photo

import app.databinding.ActivityPhotoDetailBinding
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.usecase.SessionInfoUseCaseImpl

class PhotoDetailBannerLoader(private val activity: PhotoDetailActivity) : (RequestManager) -> Unit {
    override fun invoke(glide: RequestManager) {
        glide.load((activity.allInfoUseCase as SessionInfoUseCaseImpl).photoDetailBannerUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
            .into((activity.binding as ActivityPhotoDetailBinding).imgEvent)
    }
}
