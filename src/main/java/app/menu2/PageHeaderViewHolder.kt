/*
 * Draws a page header: a non-empty label shows the divider and page text, while a null or empty
 * label hides both and shows the empty spacer instead.
 */
package app.menu2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PageHeaderBinding

class PageHeaderViewHolder(val binding: PageHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBinding(label: String?) {
        val isVisible = !label.isNullOrEmpty()
        binding.viewDivider.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.tvPage.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.viewEmpty.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.tvPage.text = label ?: ""
    }
}
