/*
 * Header row of the emoticon grid; onBind writes the given title into its text view.
 */
package com.dradalia.talsaro.widget.comment.emoticon

import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.databinding.EmoticonHeaderBinding

/**
 * 이모티콘 목록 제목
 * */
class EmoticonTitleViewHolder(val binding: EmoticonHeaderBinding) : ViewHolder(binding.root) {

    fun onBind(title: String) {
        binding.tvEmoticonTitle.text = title
    }
}
