/*
 * Holder for a connection-release row: its image gets a gray round background once, when the
 * holder is created, and bind passes its position and the view model to the binding.
 */
package com.dradalia.talsaro.autoattd.talsaro

import app.databinding.ConnectionReleaseBinding
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ResourceIds2
import util.RoundBackgroundDrawer

class ConnectionReleaseViewHolder(
    val binding: ConnectionReleaseBinding,
    val viewModel: TalsaroChildrenViewModel
) : RecyclerView.ViewHolder(binding.root) {

    init {
        RoundBackgroundDrawer.drawRoundBackground(binding.connectionReleaseImageView, ResourceIds2.gray_1)
    }

    /* Methods */

    fun bind() {
        // A negative bindingAdapterPosition (NO_POSITION) leaves the previous binding values in
        // place.
        if (bindingAdapterPosition < 0) return

        val position = bindingAdapterPosition

        binding.position = position
        binding.viewModel = viewModel
    }
}
