/*
 * Function object that, once invoked, starts work on the view model's apiCoroutineScope and
 * returns at once. Action 0 runs linkTagWithChild; any other value unlinks the selected center
 * child and reports either FinishResult or NeedRefreshResult through the callbacks.
 */
package com.dradalia.talsaro.autoattd.talsaro

import kotlinx.coroutines.launch

class TagActionHandler constructor(
    private val viewModel: TalsaroChildrenViewModel,
    private val action: Int
) : (String) -> Unit {

    // Action 0 links the tag with the child, any other action unlinks it
    override fun invoke(tag: String) {
        when (action) {
            0 -> viewModel.apiCoroutineScope.launch {
                linkTagWithChild(viewModel)
            }
            else -> viewModel.apiCoroutineScope.launch {
                val useCase = viewModel.useCase
                // Read inside the coroutine, so the selection used is the one at the moment it
                // runs, not the one at invoke.
                val value = viewModel.selectedCenterSupportSystemChild.value
                useCase.unlinkChildCareChildWithTalsaroChild(
                    value,
                    { viewModel.fireEvent(FinishResult()) },
                    { viewModel.fireEvent(NeedRefreshResult()) })
            }
        }
    }
}
