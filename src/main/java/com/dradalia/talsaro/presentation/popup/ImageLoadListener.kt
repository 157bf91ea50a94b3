package com.dradalia.talsaro.presentation.popup

import android.view.View

/**
 * One-shot listener: after the view's first layout change, it either loads the guide image or only
 * adjusts the dialog height.
 */
class ImageLoadListener(private val dialog: UserGuideDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Remove listener immediately to prevent multiple calls
        v.removeOnLayoutChangeListener(this)
        // Load the image when it is shown, otherwise only adjust the dialog height
        if (dialog.binding.ivImage.visibility == View.VISIBLE) {
            dialog.loadImage()
        } else {
            dialog.adjustDialogHeight()
        }
    }

}
