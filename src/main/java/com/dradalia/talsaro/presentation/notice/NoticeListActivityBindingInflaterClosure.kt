package com.dradalia.talsaro.presentation.notice

import android.view.LayoutInflater
import com.dradalia.talsaro.databinding.ActivityNoticeListBinding

/**
 * Inflates the notice list binding from the given inflater, with no parent view group.
 */
internal object NoticeListActivityBindingInflaterClosure : (LayoutInflater) -> ActivityNoticeListBinding {
    override fun invoke(inflater: LayoutInflater): ActivityNoticeListBinding =
        ActivityNoticeListBinding.inflate(inflater)
}
