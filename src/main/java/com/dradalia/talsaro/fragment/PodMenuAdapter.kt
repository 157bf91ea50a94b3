/*
 * RecyclerView adapter that shows a nullable list of POD models, treating null as empty, and
 * builds each row as a PhotoMallPodViewHolder.
 */
package com.dradalia.talsaro.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.clients.PodModel
import com.dradalia.talsaro.R

class PodMenuAdapter(private val fragment: MainPhotoMallFragment, private val items: ArrayList<PodModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first onCreateViewHolder call, or accessing this lateinit
     * throws.
     */
    lateinit var glide: com.bumptech.glide.RequestManager

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PhotoMallPodViewHolder(fragment, fragment.layoutInflater.inflate(R.layout.item_pod_menu, parent, false), glide)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder.
        items?.let{
            (holder as PhotoMallPodViewHolder).onBindViewHolder(position, it[position])
        }
    }

}
