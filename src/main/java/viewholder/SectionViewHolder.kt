package viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewsSectionTitleBinding

/**
 * A date section header of the alarm list: shows the section's name.
 */
class SectionViewHolder(val binding: NewsSectionTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBindViewHolder(sectionName: String?) {
        binding.titleTextView.text = sectionName
    }
}
