/*
 * Given a RequestManager, this loads the child's thumb into the bound image view with the shared
 * child-thumbnail options; the member adapters pass it to GlideHelper.safeGlide.
 */
package com.dradalia.talsaro.rollbook.qr

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.presentation.popup.ChildItem
import com.dradalia.talsaro.util.ImageRequestOptions

class ThumbnailLoader(
    private val item: ChildItem,
    private val imageView: ImageView,
    private val type: Int
) : (RequestManager) -> Unit {

   override fun invoke(it: RequestManager) {
       it.load(item.thumb)
           .apply(ImageRequestOptions.DIOThumbChild)
           .into(imageView)
   }
}
