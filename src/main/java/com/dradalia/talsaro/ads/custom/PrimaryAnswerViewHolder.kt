/*
 * Binds a regular quiz answer item and routes presses on its answer layout to AnswerTouchListener
 * as kind 0.
 */
package com.dradalia.talsaro.ads.custom

import app.databinding.AbstractAnswerItemBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 일반 퀴즈 의 답변 표시 홀더
 */
class PrimaryAnswerViewHolder(
    private val adapter: AnswerItemAdapter,
    val binding: AbstractAnswerItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.answerLayout.setOnTouchListener(AnswerTouchListener(adapter, binding, this, 0))
    }

    fun onBind(item: QuizAnswerItem?) {
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        item ?: return

        binding.item = item

        // Grows the answer text to the adapter's lastPosition height but never shrinks it: with
        // lastPosition 120, a view 90 high becomes 120 and a view 150 high stays as it is.
        adapter.lastPosition?.toInt()?.also { lastPosition ->
            if (binding.tvAnswer.height < lastPosition) {
                binding.tvAnswer.layoutParams.apply {
                    height = lastPosition
                    binding.tvAnswer.layoutParams = this
                }
            }
        }
    }
}
