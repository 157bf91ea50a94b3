package com.dradalia.talsaro.widget.ads

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the popup background image flow of the dialog.
 */
internal class MainAdPopupDialogLoadImageClosure(
    private val dialog: MainAdPopupDialog
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each image emitted by the flow is handed to an ImageLoadListener bound to this dialog.
        dialog.loadImageFlow().collect(ImageLoadListener(dialog))
    }
}
