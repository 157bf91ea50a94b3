/*
 * Builds the header row that shows how many readers have read a notice. The item and Glide request
 * manager go into the data binding, then the count text is formatted from the item's readDone and
 * readNotYet, with the read-count phrase styled inside it. A tap on the count layout goes through
 * NoticeClickListener3 kind 1, which reads the bound item back from this holder's binding and
 * passes the notice id and read_by_parent to onClickDeliveredCount.
 */
package com.dradalia.talsaro.presentation.notice

import app.databinding.BoardNoticeHeaderBinding
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.StringResourceIds
import util.StringHelper
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder
import com.dradalia.talsaro.ColorResourceIds

class DeliveredCountViewHolder(
    private val owner: NoticeReadAdapter,
    val binding: BoardNoticeHeaderBinding,
    val onClickDeliveredCount: (Long, NoticeModel.ReadConfirm) -> Unit
) : CoroutineViewHolder(binding.root) {

    init {
        // Kind 1 reads binding.item when the tap happens, so the click always uses the item bound
        // most recently.
        binding.layoutDeliveredCount.setOnClickListener(NoticeClickListener3(this, 1))
    }

    fun onBindViewHolder(glide: RequestManager, item: NoticeItem?) {
        binding.requestManager = glide
        binding.item = item

        // Both binding variables are set before this check, so a null item still replaces the
        // previous row's values.
        item ?: return

        owner.fragment.run {
            val readDone = item.readDone ?: return@run
            val readNotYet = item.readNotYet ?: return@run
            val total = readDone + readNotYet

            if (total < 0) {
                return@run
            }

            // The full text is formatted from total and readDone, and strReadDone is the part
            // StringHelper styles; for example, readDone 3 and readNotYet 2 format with 5 and 3.
            val strReadDone = getString(StringResourceIds.notice_read_count, readDone)
            this@DeliveredCountViewHolder.binding.tvDeliveredCount.text =
                getString(StringResourceIds.notice_unread_count, total, readDone).let {
                    StringHelper.makeSpannableString(
                        requireContext(),
                        it,
                        ColorResourceIds.gray_9,
                        ColorResourceIds.transparent,
                        strReadDone
                    )
                }
        }
    }
}
