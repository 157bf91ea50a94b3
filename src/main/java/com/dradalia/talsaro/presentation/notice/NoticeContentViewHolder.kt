/*
 * Binds the body row of a notice. The constructor connects each tappable view to one of the
 * supplied callbacks through small listener objects. onBindViewHolder passes the item view state
 * and the adapter's shared translateItem into the binding. When the item asks for it, the
 * adapter's fragment shows the more-button tooltip. Pending bindings then run at once, so the
 * views update immediately instead of on the next frame.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import app.databinding.NoticeCommentBinding
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder

class NoticeContentViewHolder(
    private val owner: NoticeReadAdapter,
    val binding: NoticeCommentBinding,
    onLongClickContent: (String) -> Any?,
    onClickTranslate: (String) -> Unit,
    onClickCompletedCount: (Boolean, View?) -> Unit,
    onClickNotCompletedCount: (Boolean, Long?, View?) -> Unit,
    onClickBtnMore: () -> Unit,
) : CoroutineViewHolder(binding.root) {
    init {
        binding.tvContent.setOnLongClickListener(TextLongClickListener(onLongClickContent, binding))
        // 글 내의 줄간 설정
        binding.tvContent.setLineSpacing(0f, 1.15f)
        // The text and the arrow icon of each count share one callback and differ only in the
        // listener's last constructor argument.
        binding.tvCompletedCount.setOnClickListener(ParticipantInfoClickListener(this, onClickCompletedCount, 0))
        binding.ivCompletedCountMore.setOnClickListener(ParticipantInfoClickListener(this, onClickCompletedCount, 1))
        binding.tvNotCompletedCount.setOnClickListener(NoticeItemClickListener(this, onClickNotCompletedCount, 0))
        binding.ivNotCompletedCountMore.setOnClickListener(NoticeItemClickListener(this, onClickNotCompletedCount, 1))
        binding.layoutTranslate.tvTranslate.setOnClickListener(NoticeClickListener2(1, onClickTranslate, binding))
        // NoticeClickListener3 kind 0 simply invokes onClickBtnMore.
        binding.ivMore.setOnClickListener(NoticeClickListener3(onClickBtnMore, 0))
    }

    fun onBindViewHolder(item: NoticeItemViewState?) {
        // The setters mark the binding dirty; the same-named public fields would take the values unseen.
        binding.setItem(item)
        binding.setTranslateItem(owner.translateItem)

        // A null item gives null here, so no tooltip is shown.
        if (item?.showToolTipForMore == true) {
            owner.fragment.showToolTipForBtnMore(binding.root, binding.ivMore)
        }

        binding.executePendingBindings()
    }
}
