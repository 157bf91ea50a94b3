/*
 * Success callback for the link request; it fires FinishResult on the view model.
 */
package com.dradalia.talsaro.autoattd.talsaro

internal class LinkTagFinishedCallback(
    private val viewModel: TalsaroChildrenViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.fireEvent(FinishResult())
    }
}
