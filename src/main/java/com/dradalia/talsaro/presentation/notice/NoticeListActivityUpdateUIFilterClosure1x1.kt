/*
 * Suspending task that makes the filter layout in the given ListDataFilterBinding visible.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import app.databinding.ListDataFilterBinding

internal class NoticeListActivityUpdateUIFilterClosure1x1(
    private val filterBinding: ListDataFilterBinding,
) : suspend () -> Unit {
    override suspend fun invoke() {
        filterBinding.layoutFilter.visibility = View.VISIBLE
    }
}
