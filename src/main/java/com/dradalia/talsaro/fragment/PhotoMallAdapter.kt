/*
 * Lists photo mall pods in a RecyclerView, one PhotoMallPodItemViewHolder per pod, with every
 * holder sharing the fragment and one Glide RequestManager. A null pod list shows as an empty
 * list.
 */
package com.dradalia.talsaro.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.clients.PodModel
import com.dradalia.talsaro.LayoutResourceIds

class PhotoMallAdapter(
        private val fragment: MainPhotoMallFragment,
        private val pods: ArrayList<PodModel>?,
        private val glide: RequestManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return pods?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding is skipped when pods is null, which getItemCount already turns into zero rows.
        pods?.let { (holder as PhotoMallPodItemViewHolder).onBindViewHolder(position, it[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates against parent without attaching, so RecyclerView's layout params apply.
        val view = fragment.layoutInflater.inflate(LayoutResourceIds.item_pod_menu, parent, false)
        return PhotoMallPodItemViewHolder(fragment, view, glide)
    }
}
