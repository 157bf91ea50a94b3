/*
 * Feeds a list of image URLs to a RecyclerView of popup slides, one holder per URL. It also holds
 * an optional slide listener that each holder reads at click time, so swapping or removing it
 * takes effect on the next click.
 */
package com.dradalia.talsaro.ads.custom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds

class PopupImageAdapter(
    val images: MutableList<String>,
) : RecyclerView.Adapter<PopupImageViewHolder>() {

    /**
     * Read by PopupImageViewHolder on every click; when it is null, clicks are dropped.
     */
    internal var imageSlideEventListener: OptionSelectionListener? = null

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Replaces the contents of the same list in place and sends no change notification, so the
     * caller has to notify the adapter before the RecyclerView redraws.
     */
    fun updateImages(imageUrls: List<String>) {
        images.clear()
        images.addAll(imageUrls)
    }

    fun removeImageSlideEventListener() {
        imageSlideEventListener = null
    }

    fun setImageSlideEventListener(imageSlideEventListener: OptionSelectionListener) {
        this.imageSlideEventListener = imageSlideEventListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(LayoutResourceIds.dialog_main_popup_item, parent, false)
        parent.findViewTreeLifecycleOwner()
        return PopupImageViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: PopupImageViewHolder, position: Int) {
        // getOrNull means a position past the end of the list binds nothing instead of throwing.
        val imageUrl = images.getOrNull(position)
        if (imageUrl != null) {
            holder.onBindViewHolder(imageUrl)
        }
    }
}
