/*
 * Suspending task that hides the filter layout with GONE, so it also stops taking up space.
 */
package com.dradalia.talsaro.presentation.notice

import android.view.View
import app.databinding.ListDataFilterBinding

internal class NoticeListActivityUpdateUIFilterClosure1x2(
    private val filterBinding: ListDataFilterBinding,
) : suspend () -> Unit {
    override suspend fun invoke() {
        filterBinding.layoutFilter.visibility = View.GONE
    }
}
