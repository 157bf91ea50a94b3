/*
 * Adapter for the photo-mall review list. It inflates each row, wraps it in a PodPhotoViewHolder
 * that shares one Glide manager, and hands that holder the item at the bound position.
 */
package com.dradalia.talsaro.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.clients.PodModel
import com.dradalia.talsaro.LayoutResourceIds
import java.util.ArrayList

class PodPhotoAdapter(
    val photoMallFragment: MainPhotoMallFragment,
    val items: ArrayList<PodModel>?,
    val glide: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    init {
        // Shuffling reorders the passed list in place, so the row order is random for each adapter
        // and the caller's list changes too.
        items?.shuffle()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = photoMallFragment.layoutInflater
        val view = layoutInflater.inflate(LayoutResourceIds.item_pod_review, parent, false)
        return PodPhotoViewHolder(photoMallFragment, view, glide)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items?.let {
            with(photoMallFragment) {
                with(holder as PodPhotoViewHolder) {
                    onBindViewHolder(position, it[position])
                }
            }
        }
    }

    /**
     * A null list counts as zero rows, so onBindViewHolder never indexes into it.
     */
    override fun getItemCount(): Int = items?.size ?: 0
}
