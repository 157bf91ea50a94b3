/*
 * Closes the original-photo screen's progress dialog once Glide finishes, whether the load failed
 * or succeeded, and logs failures as warnings. Both methods return false, so Glide still goes on
 * to update the target as it normally would.
 */
package com.dradalia.talsaro.presentation.photo

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import logging.LazyLogFacade

class PhotoOriginalLoadListener(private val activity : PhotoOriginalActivity) : RequestListener<Drawable> {

    override fun onLoadFailed(e:GlideException?, model:Any?, target:Target<Drawable>, isFirstResource:Boolean) : Boolean {
        // The message lambda calls toString on e, which yields "null" when Glide supplies no
        // exception.
        LazyLogFacade.warn(activity.TAG, e, { e.toString() })

        activity.closeProgress()

        return false
    }

    override fun onResourceReady(resource:Drawable, model:Any, target:Target<Drawable>?, dataSource:DataSource, isFirstResource:Boolean) : Boolean {
        activity.closeProgress()

        return false
    }
}
