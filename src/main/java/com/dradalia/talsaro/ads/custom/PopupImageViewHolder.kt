/*
 * Binds one popup slide. It loads the URL into the background image with Glide and shows a
 * "position/total" counter with part of the text tinted.
 */
package com.dradalia.talsaro.ads.custom

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.databinding.ImageItemBinding
import com.dradalia.talsaro.ColorResourceIds

/**
 * Clicks go back to the adapter's slide listener with this holder's position; with none set, the
 * click is ignored.
 */
class PopupImageViewHolder(private val adapter: PopupImageAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = ImageItemBinding.bind(itemView)
    init { itemView.setOnClickListener { adapter.imageSlideEventListener?.onClick(bindingAdapterPosition) } }

    fun onBindViewHolder(imageUrl: String) {
        // Allows 60000 ms for the image load.
        Glide.with(binding.imageBackground).load(imageUrl).timeout(60000).into(binding.imageBackground)
        // The adapter position is zero-based, so the first of three slides shows "1/3".
        val pos = bindingAdapterPosition + 1
        val total = adapter.images.size
        val indicatorText = SpannableStringBuilder("$pos/$total")
        // The span starts at index 1, so only the first character keeps the default color. "1/3"
        // tints "/3", and "10/12" tints "0/12".
        indicatorText.setSpan(ForegroundColorSpan(itemView.context.getColor(ColorResourceIds.tl054)), 1, indicatorText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvIndex.text = indicatorText
    }
}
