package com.dradalia.talsaro.widget.ads

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each loaded background image of the dialog: the card takes the image's proportions and the
 * progress goes.
 */
internal class ImageLoadListener(private val dialog: MainAdPopupDialog) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        val card = dialog.binding.cardViewImage
        (card.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "${value.width}:${value.height}"
        card.requestLayout()
        dialog.binding.layoutProgress.visibility = View.GONE
    }
}
