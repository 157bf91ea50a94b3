/*
 * Binds one pod to a menu item view the same way as PhotoMallPodItemViewHolder: Glide loads the
 * pod's device-matched background into the image view with a placeholder, full disk caching and no
 * transformation, then a click listener is set. The listener receives model, fragment and position
 * in that order.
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

class PhotoMallPodViewHolder(
    private val fragment: MainPhotoMallFragment,
    itemView: View,
    private val glide: RequestManager
) : CoroutineViewHolder(itemView) {
    private val binding: PodMenuItemBinding = PodMenuItemBinding.bind(itemView)

    fun onBindViewHolder(position: Int, model: PodModel?) {
        // A null model skips both the image load and the listener, so a recycled view keeps
        // whatever an earlier binding left.
        if (null != model) {
            glide.asBitmap().load(model.bg?.bgToMatchesDevice)
                .apply(
                    RequestOptions()
                        .placeholder(DrawableResourceIds.photomall_button_none)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontTransform()
                )
                .into(binding.imgView)

            // The model comes first here, unlike in PhotoMallPodItemViewHolder, so this call
            // matches a PodItemClickListener constructor that takes the model first.
            itemView.setOnClickListener(
                PodItemClickListener(
                    model, fragment, position
                )
            )
        }
    }
}
