/*
 * Screen backed by UrgentNoticeViewModel and UrgentNoticeBinding; it hands each value of the view
 * model's uiEvent flow to an ActivityEventCollector for this activity, and goWriteNotice opens
 * NoticeWriteActivity with a notice serialized to JSON.
 */
package com.dradalia.talsaro.urgentnotice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels

import com.talsaro.data.model.notice.NoticeModel
import com.dradalia.talsaro.StringResourceIds
import app.databinding.UrgentNoticeBinding
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity

class UrgentNoticeActivity : UrgentNoticeActivityBase() {
    override val viewModel by viewModels<UrgentNoticeViewModel>()
    override val bindingInflater: (LayoutInflater) -> UrgentNoticeBinding
        get() = UrgentNoticeBinding::inflate
    override suspend fun uiEventCollect() = viewModel.uiEvent.collect(ActivityEventCollector(this))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.urgent_notice)
    }

    fun goWriteNotice(noticeModel: NoticeModel) {
        val intent = Intent(this, NoticeWriteActivity::class.java)
        // The same JSON goes under two keys, board_item and item, with urgentNotice set true.
        intent.putExtra("board_item", noticeModel.toJson())
        intent.putExtra("item", noticeModel.toJson())
        intent.putExtra("urgentNotice", true)
        startActivity(intent)
    }
}
