/*
 * Shows one photo at full size, fitted to the screen, taken from the ORIGINAL_URL intent extra.
 * Glide loads it while a progress dialog is shown, and PhotoOriginalLoadListener closes that
 * dialog whether the load succeeds or fails. The back icon finishes the activity through
 * PhotoClickListener.
 */
package com.dradalia.talsaro.presentation.photo

import android.view.LayoutInflater
import app.databinding.ActivityPhotoOriginalBinding
import com.imagezoom.ImageViewTouchBase
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.util.ImageRequestOptions

class PhotoOriginalActivity : PhotoOriginalActivityBase() {
    companion object {
        /**
         * Intent extra key that callers use to pass the image URL.
         */
        const val ORIGINAL_URL: String = "ORIGINAL_URL"
    }

    override val bindingInflater: (LayoutInflater) -> ActivityPhotoOriginalBinding get() =
        ActivityPhotoOriginalBinding::inflate

    override fun initializeViews() {
        super.initializeViews()

        setStatusBarColor(ColorResourceIds.white)

        (binding as ActivityPhotoOriginalBinding).ivBack.setOnClickListener(
            PhotoClickListener(
                this,
                PhotoClickListener.FINISH
            )
        )

        (binding as ActivityPhotoOriginalBinding).imageView.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN

        // With no URL extra, nothing is loaded and no progress is shown, leaving the image view
        // empty.
        intent.getStringExtra(ORIGINAL_URL)?.let { originalUrl ->
            showProgress(canceledOnTouchOutside = false)

            GlideHelper.with(this@PhotoOriginalActivity)
                .safeGlide { glide -> glide.load(originalUrl)
                    .apply(ImageRequestOptions.DIOThumbPhoto)
                    .addListener(PhotoOriginalLoadListener(this@PhotoOriginalActivity))
                    .into((binding as ActivityPhotoOriginalBinding).imageView)
                }
        }
    }
}
