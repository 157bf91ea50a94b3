/*
 * Binds a profile picture URL and a placeholder drawable from layout XML onto a ProfileView,
 * loading the image with Glide into the view's inner picture image view.
 */
package com.dradalia.talsaro.body.temperature.custom

import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.dradalia.talsaro.DrawableResourceIds
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

object ProfilePictureBindings {
    /**
     * With requireAll set to true, data binding calls this adapter only when a layout sets both
     * attributes.
     */
    @BindingAdapter(
        value = ["profile_picture", "profile_placeholder"],
        requireAll = true
    )
    @JvmStatic
    fun ProfileView.setProfilePicture(profilePictureUrl: String?, placeholderRes: Int?) {
        // A null placeholderRes falls back to the default adult profile drawable, and the loaded
        // image is cropped to a circle.
        Glide.with(context)
            .load(profilePictureUrl)
            .apply(
                RequestOptions()
                    .placeholder(placeholderRes ?: DrawableResourceIds.vic_profile_adult)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
            )
            .into(binding.pictureImageView)
    }
}
