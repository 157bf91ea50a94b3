/*
 * Suspend callback that shows the filter layout; ReportListActivityUpdateUIFilterClosure2x1 hides
 * the same layout again.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import app.databinding.ListDataFilterBinding

internal class ReportListActivityUpdateUIFilterClosure1x1(
    private val binding: ListDataFilterBinding
) : suspend () -> Unit {
    override suspend fun invoke() {
        binding.layoutFilter.visibility = View.VISIBLE
    }
}
