/*
 * Suspend callback that hides the filter layout with GONE, so it takes no space;
 * ReportListActivityUpdateUIFilterClosure1x1 shows it.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import app.databinding.ListDataFilterBinding

internal class ReportListActivityUpdateUIFilterClosure2x1(
    private val binding: ListDataFilterBinding
) : suspend () -> Unit {
    override suspend fun invoke() {
        binding.layoutFilter.visibility = View.GONE
    }
}
