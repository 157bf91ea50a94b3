package app.menu2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextviewDescriptionBinding

class DescriptionViewHolder(val binding: ItemTextviewDescriptionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * A null description leaves the previous text in place, so a recycled holder can keep stale
     * text.
     */
    fun onBinding(description: String?) {
        if (description != null) {
            binding.tvDescription.text = description
        }
    }
}
