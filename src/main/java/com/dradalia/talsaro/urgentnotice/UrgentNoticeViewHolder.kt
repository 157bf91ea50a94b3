/*
 * Fills one notice row with title, content and creation date, and attaches two click listeners:
 * the send-notice area gets type 0 and the whole row gets type 1. A null notice leaves the row as
 * it was.
 */
package com.dradalia.talsaro.urgentnotice

import com.talsaro.data.model.urgentnotice.UrgentNotice
import app.databinding.ItemUrgentNoticeBinding
import com.dradalia.talsaro.widget.recyclerview.CoroutineViewHolder

class UrgentNoticeViewHolder(private val adapter: UrgentNoticeListAdapter, private val binding: ItemUrgentNoticeBinding) : CoroutineViewHolder(binding.root) {

    fun onBindViewHolder(notice: UrgentNotice?) {
        notice ?: return

        binding.lblTitle.text = notice.title
        binding.lblContent.text = notice.content
        binding.lblDate.text = notice.getCreated()
        // New listeners are created on every bind; they resolve the notice by position only when
        // clicked.
        binding.layoutSendNotice.setOnClickListener(UrgentNoticeItemClickListener(adapter.fragment, this, 0))

        binding.root.setOnClickListener(UrgentNoticeItemClickListener(adapter.fragment, this, 1))
    }
}
