/*
 * Glide target that plays the affordance GIF a single time on the binding's button. On success it
 * shows the button and starts the GIF; on failure it still shows the button but hides the ad link
 * area. Both resource paths set the drawable on previewImageAffordanceButton from the binding
 * rather than through the target's own view.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import android.view.View
import app.databinding.BannerVideoBinding
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition
import pl.droidsonroids.gif.GifImageButton

class AffordanceButtonTarget(private val binding: BannerVideoBinding, button: GifImageButton) : ImageViewTarget<GifDrawable>(button) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        binding.previewImageAffordanceButton.visibility = View.VISIBLE
        binding.previewImageAdLinkArea.visibility = View.INVISIBLE
    }

    override fun setResource(resource: GifDrawable?) {
        resource?.let {
            // A loop count of 1 plays one pass instead of repeating.
            it.setLoopCount(1)
            it.start()

            binding.previewImageAffordanceButton.setImageDrawable(it)
        }
    }

    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        binding.previewImageAffordanceButton.visibility = View.VISIBLE
        resource.apply {
            setLoopCount(1)
            start()
            binding.previewImageAffordanceButton.setImageDrawable(resource)
        }
    }
}
