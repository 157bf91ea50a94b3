/*
 * A view holder for a separator view whose height, and optionally its color, are set at bind time.
 */
package com.dradalia.talsaro.widget.recyclerview

import app.databinding.DetailCommonSeparatorBinding

class SeparatorViewHolder(val binding: DetailCommonSeparatorBinding) : CoroutineViewHolder(binding.root) {

    fun onBindViewHolder(height: Int, color: Int? = null) {
        // Reassigning the layout params makes the view apply the new height, and any exception
        // during binding is printed rather than thrown.
        try {
            binding.apply {
                val layoutParams = layoutSeparator.layoutParams
                layoutParams.height = height
                layoutSeparator.layoutParams = layoutParams
                color?.let { layoutSeparator.setBackgroundColor(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBindViewHolder() {}
}
