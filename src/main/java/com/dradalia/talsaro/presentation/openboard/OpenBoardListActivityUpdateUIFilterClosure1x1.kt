/*
 * Suspending action that shows the filter layout of the given filter binding by making it visible.
 */
package com.dradalia.talsaro.presentation.openboard

import android.view.View
import app.databinding.ListDataFilterBinding

internal class OpenBoardListActivityUpdateUIFilterClosure1x1(
    private val binding: ListDataFilterBinding
) : suspend () -> Unit {

    override suspend fun invoke() {
        binding.layoutFilter.visibility = View.VISIBLE
    }
}
