/*
 * Suspending action that hides the filter layout by setting it to gone, so it takes no space.
 */
package com.dradalia.talsaro.presentation.openboard

import android.view.View
import app.databinding.ListDataFilterBinding

internal class OpenBoardListActivityUpdateUIFilterClosure1x2(
    private val binding: ListDataFilterBinding
) : suspend () -> Unit {

    override suspend fun invoke() {
        binding.layoutFilter.visibility = View.GONE
    }
}
