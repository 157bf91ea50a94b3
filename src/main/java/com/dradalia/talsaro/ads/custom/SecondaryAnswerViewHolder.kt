/*
 * Binds an OX quiz answer item and hands presses on its answer layout to AnswerTouchListener as
 * kind 1, the path that also pauses and resumes item animation.
 */
package com.dradalia.talsaro.ads.custom

import app.databinding.AnswerOxItemBinding
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DrawableResourceIds

/**
 * ox 타입 퀴즈의 답변 표시 홀더
 */
class SecondaryAnswerViewHolder(
    private val adapter: AnswerItemAdapter,
    val binding: AnswerOxItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        this@SecondaryAnswerViewHolder.binding.answerLayout.setOnTouchListener(AnswerTouchListener(adapter,binding,this,1))
    }

    fun onBind(item: QuizAnswerItem?) {
        // Skips binding when the holder is not tied to an adapter position or the item is null,
        // leaving the previous look in place.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        item ?: return

        binding.item = item

        // Only id 1 gets the correct icon and colors; every other id, including 0 or negatives,
        // gets the incorrect ones.
        when (item.id) {
            1 /* 정답 */ -> {
                binding.tvAnswer.setTextColor(adapter.context.getColor(ResourceIds2.g700))
                binding.ivAnswer.setImageResource(DrawableResourceIds.vic_answer_correct)
                binding.answerLayout.setBackgroundColor(adapter.context.getColor(ResourceIds2.g100))
            }
            else /* 오답 */ -> {
                binding.tvAnswer.setTextColor(adapter.context.getColor(ResourceIds2.r600))
                binding.ivAnswer.setImageResource(DrawableResourceIds.vic_answer_incorrect)
                binding.answerLayout.setBackgroundColor(adapter.context.getColor(ResourceIds2.r100))
            }
        }
    }
}
