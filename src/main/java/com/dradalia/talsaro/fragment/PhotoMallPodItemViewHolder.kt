/*
 * Binds one pod to a menu item view: Glide loads the pod's device-matched background into the
 * image view, and a click listener is set with the fragment, the pod and its position. A null
 * model changes nothing, so a recycled view keeps the image and listener from its earlier binding.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import app.databinding.PodMenuItemBinding
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.clients.PodModel
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PhotoMallPodItemViewHolder(
    private val fragment: MainPhotoMallFragment,
    itemView: View,
    private val glide: RequestManager
) : CoroutineViewHolder(itemView) {
    private val binding: PodMenuItemBinding = PodMenuItemBinding.bind(itemView)

    fun onBindViewHolder(position: Int, model: PodModel?) {
        model?.let {
            // Caches all disk variants and skips transformation; the placeholder shows until the
            // bitmap arrives.
            glide.asBitmap().load(it.bg?.bgToMatchesDevice)
                .apply(
                    RequestOptions().placeholder(DrawableResourceIds.photomall_button_none)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).dontTransform()
                ).into(binding.imgView)

            // A new listener replaces the old one on every bind, so a recycled row reports its
            // current pod and position.
            itemView.setOnClickListener(
                PodItemClickListener(
                    fragment, it, position
                )
            )
        }
    }

}
