/*
 * Failure callback for the link request that always asks the screen to refresh first.
 */
package com.dradalia.talsaro.autoattd.talsaro

internal class LinkTagResultCallback(
    private val viewModel: TalsaroChildrenViewModel
) : suspend (String, String?) -> Unit {
    override suspend fun invoke(message: String, result: String?) {
        viewModel.fireEvent(NeedRefreshResult())

        // Only these two result codes show the popup; a null or any other result just refreshes.
        if (result == "already_linked" || result == "invalid_child_id")
            viewModel.showAlreadyRegisteredPopup(result!!)
    }
}
