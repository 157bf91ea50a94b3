/*
 * Fills a guide row with a message that includes the category, wires its button to the given
 * listener, and makes the row visible.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ItemMemoryViewGuideBinding

class MemoryGuideViewHolder(val binding: ItemMemoryViewGuideBinding) : CoroutineViewHolder(binding.root) {
    fun onBindViewHolder(category: String, clickListener: View.OnClickListener?) {
        binding.lblMemoryViewGuideMessage.text = binding.root.context.getString(StringResourceIds.to_check_old_report_move_memories, category)
        binding.lblMemoryViewGuideButton.isClickable = true
        // Passing a null listener removes the handler left from a previous bind.
        binding.lblMemoryViewGuideButton.setOnClickListener(clickListener)

        binding.item.visibility = View.VISIBLE
    }
}
