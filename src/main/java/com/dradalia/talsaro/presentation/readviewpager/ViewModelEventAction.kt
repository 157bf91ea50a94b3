/*
 * Fires FinishResultCode with the code given at construction. Both branches do the same, so action
 * does not change the outcome, and p1 is ignored.
 */
package com.dradalia.talsaro.presentation.readviewpager

internal class ViewModelEventAction(
    private val viewModel: ReadViewPagerBaseViewModel,
    private val code: Int,
    private val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = when (action) {
        0 -> {
            viewModel.fireEvent(FinishResultCode(code))
            Unit
        }
        else -> {
            viewModel.fireEvent(FinishResultCode(code))
            Unit
        }
    }
}
