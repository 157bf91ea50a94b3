/*
 * On a confirmed single tap, hides the toolbar and save button when the toolbar is visible and
 * shows them otherwise, but only while the activity is neither finishing nor destroyed.
 */
package com.dradalia.talsaro.presentation.photo

import com.imagezoom.ImageViewTouch

class PhotoSingleTapListener(private val activity: PhotoDetailActivity) : ImageViewTouch.OnImageViewTouchSingleTapListener {
    override fun onSingleTapConfirmed() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.viewModel.setToolbarAndSaveButtonVisible(!(activity.binding.layoutToolbar.visibility == android.view.View.VISIBLE))
        }
    }
}
