/*
 * Sets the drawable on the target's ImageView and ignores the width and height. A null target or
 * one that is not a ViewTarget does nothing, and a view that is not an ImageView makes the cast
 * throw.
 */
package com.dradalia.talsaro.ads.views.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget

internal class ImageDrawableSetter (
    private val target: Target<Drawable>?,
    private val drawable: Drawable,
) : (Int, Int) -> Unit {
    override fun invoke(width: Int, height: Int) {
        if (target is ViewTarget<*, *>) {
            (target.view as ImageView).setImageDrawable(drawable)
        }
    }
}
