/*
 * One-shot layout listener: after the first layout change it either starts the image load or
 * recomputes the dialog height, depending on whether ivImage is visible.
 */
package com.dradalia.talsaro.presentation.popup

import android.view.View
import app.databinding.DialogUserGuideBinding

class ImageLayoutListener(
    private val binding: DialogUserGuideBinding,
    private val dialog: UserGuidePageView
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first so later layout passes, including those caused by the height change, do
        // not trigger it again.
        v.removeOnLayoutChangeListener(this)

        if (binding.ivImage.visibility == View.VISIBLE) {
            dialog.loadImage()
        } else {
            dialog.adjustDialogHeight()
        }
    }
}
