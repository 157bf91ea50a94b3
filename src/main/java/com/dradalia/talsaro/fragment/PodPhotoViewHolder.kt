/*
 * Row holder that draws a review item's background image into imgView through Glide.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.model.clients.PodModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import app.databinding.ItemPodReviewBinding

class PodPhotoViewHolder(
    fragment: MainPhotoMallFragment,
    itemView: View,
    val glide: RequestManager
) : CoroutineViewHolder(itemView) {
    val binding = ItemPodReviewBinding.bind(itemView)

    fun onBindViewHolder(position: Int, item: PodModel?) {
        item?.let {
            // A null item leaves the row as it was. Otherwise the image is decoded as a bitmap,
            // shows the none placeholder while loading, is cached on disk in every form and is
            // drawn without Glide's transformations.
            glide.asBitmap()
                .load(item.bg?.bgToMatchesDevice)
                .apply(RequestOptions().placeholder(DrawableResourceIds.photomall_button_none).diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform()).into(
                    binding.imgView
                )
        }
    }
}
