/*
 * Stateless singleton that inflates NoticeListBinding2 from a LayoutInflater, with no parent view,
 * so the activity can build its layout binding.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.LayoutInflater
import app.databinding.NoticeListBinding2
internal object NoticeListActivityBindingInflaterClosure : (LayoutInflater) -> NoticeListBinding2 {
    override fun invoke(inflater: LayoutInflater): NoticeListBinding2 =
        NoticeListBinding2.inflate(inflater)
}
