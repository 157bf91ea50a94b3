package app.menu2

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextviewDescriptionBinding

class DescriptionViewHolder(val binding: ItemTextviewDescriptionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * A null description clears the previous text, so a recycled holder does not keep stale
     * text.
     */
    fun onBinding(description: String?) {
        if (description != null) {
            binding.tvDescription.text = description
        } else {
            binding.tvDescription.text = ""
        }
    }
}
