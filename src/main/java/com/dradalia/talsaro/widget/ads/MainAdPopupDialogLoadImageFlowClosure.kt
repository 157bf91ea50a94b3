/*
 * Acts as a producer block for a Bitmap channel: it starts a Glide load of the popup background
 * into the dialog's image view, with a 30-second timeout and a listener bound to the scope.
 */
package com.dradalia.talsaro.widget.ads

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Loads the popup background image and keeps the channel open until it is closed.
 */
internal class MainAdPopupDialogLoadImageFlowClosure(
    private val dialog: MainAdPopupDialog
) : suspend (ProducerScope<Bitmap>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Bitmap>) {
        Glide.with(dialog.binding.imageBackground.context)
            .load(dialog.popupModel.landingPopupBackgroundImage)
            .timeout(30000)
            .listener(ImageLoadRequestListener(dialog, scope))
            .into(dialog.binding.imageBackground)

        // Suspends until the channel is closed or cancelled, which keeps the producer alive.
        scope.awaitClose { }
    }
}
